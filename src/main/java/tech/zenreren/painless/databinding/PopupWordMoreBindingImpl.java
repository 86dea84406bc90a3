/*
 * Adds the rebind bookkeeping for the word "more" popup binding: one flag under the instance lock,
 * set by invalidateAll, cleared by executeBindings and reported by hasPendingBindings. Nothing is
 * bound to the switches, so a rebind only resets the flag.
 */
package tech.zenreren.painless.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;

import tech.zenreren.painless.R;

public class PopupWordMoreBindingImpl extends PopupWordMoreBinding {

	/**
	 * The indices do not follow the constructor's parameter order: the two switches at 4 and 5 are
	 * the last two constructor arguments. Neither order can be inferred from the other.
	 */
	public static final SparseIntArray sViewIds = new SparseIntArray();
	static {
		sViewIds.put(R.id.slowly_show_switch, 1);
		sViewIds.put(R.id.hide_translate_layout, 2);
		sViewIds.put(R.id.chinese_hide_switch, 3);
		sViewIds.put(R.id.immersion_switch, 4);
		sViewIds.put(R.id.slide_switch, 5);
		sViewIds.put(R.id.report_error_view, 6);
		sViewIds.put(R.id.more_setting_view, 7);
	}
	/**
	 * Holds 1 after invalidateAll and 0 after executeBindings, read and written only under
	 * synchronized(this).
	 */
	public long dirtyFlags;

	public PopupWordMoreBindingImpl(DataBindingComponent bindingComponent, View root, SwitchCompat chineseHideSwitch, RelativeLayout hideTranslateLayout, SwitchCompat immersionSwitch, RelativeLayout moreSettingView, RelativeLayout reportErrorView, SwitchCompat slideSwitch, SwitchCompat slowlyShowSwitch) {
		super(bindingComponent, root, chineseHideSwitch, hideTranslateLayout, immersionSwitch, moreSettingView, reportErrorView, slideSwitch, slowlyShowSwitch);
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
				dirtyFlags = 0x1L;
		}
		// Asked for after the flag is set, so the scheduled pass sees something pending.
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
		// Ignores the value and answers true for every id.
		boolean variableSet = true;
			return variableSet;
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Always false, so no observed change ever marks this binding dirty.
		return false;
	}

	@Override
	public final void executeBindings() {
		synchronized(this) {
			// Only the flag is reset; switch states are left as the user or caller set them.
			this.dirtyFlags = 0;
		}
	}
}
