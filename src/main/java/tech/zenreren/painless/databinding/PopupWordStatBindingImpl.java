/*
 * Supplies the word statistics binding's rebind bookkeeping: a single flag guarded by the instance
 * lock. invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings tests it. No data reaches the views through binding.
 */
package tech.zenreren.painless.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import tech.zenreren.painless.R;

public class PopupWordStatBindingImpl extends PopupWordStatBinding {

	/**
	 * Indices run 1 to 4 in a different order from the constructor, which takes editTv first
	 * although edit_tv is 3 here.
	 */
	public static final SparseIntArray sViewIds = new SparseIntArray();
	static {
		sViewIds.put(R.id.hide_translate_layout, 1);
		sViewIds.put(R.id.translation_switch, 2);
		sViewIds.put(R.id.edit_tv, 3);
		sViewIds.put(R.id.export_pdf_rl, 4);
	}
	/**
	 * Holds 1 while a rebind is pending and 0 after executeBindings, with every access
	 * synchronized.
	 */
	public long dirtyFlags;

	public PopupWordStatBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatTextView editTv, RelativeLayout exportPdfRl, RelativeLayout hideTranslateLayout, Switch translationSwitch) {
		super(bindingComponent, root, editTv, exportPdfRl, hideTranslateLayout, translationSwitch);
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
				dirtyFlags = 0x1L;
		}
		// Runs after the flag is set and the lock is released.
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
		// Always false, so field changes never schedule a rebind.
		return false;
	}

	@Override
	public final void executeBindings() {
		synchronized(this) {
			// Only clears the flag; the four views are not touched.
			this.dirtyFlags = 0;
		}
	}
}
