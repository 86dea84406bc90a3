/*
 * Gives the media-speed popup binding its concrete behaviour, which comes down to one
 * pending-rebind flag. invalidateAll sets the flag and asks for a rebind, executeBindings clears
 * it, and hasPendingBindings reports whether it is set. No variable or observed field feeds the
 * views, so a rebind changes nothing on screen.
 */
package tech.zenreren.painless.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import tech.zenreren.painless.R;

public class PopupMediaSpeedBindingImpl extends PopupMediaSpeedBinding {

	/**
	 * Assigns each of the seven view ids a distinct index from 1 to 7. The table is filled once
	 * when the class loads and is shared by every instance.
	 */
	public static final SparseIntArray sViewIds = new SparseIntArray();
	static {
		sViewIds.put(R.id.speed_radio_group, 1);
		sViewIds.put(R.id.slow_speed_layout, 2);
		sViewIds.put(R.id.slow_radio_button, 3);
		sViewIds.put(R.id.standard_speed_layout, 4);
		sViewIds.put(R.id.standard_radio_button, 5);
		sViewIds.put(R.id.fast_speed_layout, 6);
		sViewIds.put(R.id.fast_radio_button, 7);
	}
	/**
	 * Holds 1 after invalidateAll and 0 after executeBindings. Every access holds this object's
	 * lock, which also keeps reads and writes of the 64-bit value atomic across threads.
	 */
	public long dirtyFlags;

	public PopupMediaSpeedBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatRadioButton fastRadioButton, ConstraintLayout fastSpeedLayout, AppCompatRadioButton slowRadioButton, ConstraintLayout slowSpeedLayout, RadioGroup speedRadioGroup, AppCompatRadioButton standardRadioButton, ConstraintLayout standardSpeedLayout) {
		super(bindingComponent, root, fastRadioButton, fastSpeedLayout, slowRadioButton, slowSpeedLayout, speedRadioGroup, standardRadioButton, standardSpeedLayout);
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
				dirtyFlags = 0x1L;
		}
		// Runs after the lock is released and after the flag is set, so a rebind that follows sees
		// pending work.
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
			return variableSet;
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Always reports no change, so only invalidateAll can mark this binding dirty.
		return false;
	}

	@Override
	public final void executeBindings() {
		synchronized(this) {
			// Only clears the flag, which makes hasPendingBindings return false; no view is
			// written.
			this.dirtyFlags = 0;
		}
	}
}
