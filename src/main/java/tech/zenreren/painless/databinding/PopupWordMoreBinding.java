/*
 * Exposes the seven views of the word "more" popup as public final fields and supplies the inflate
 * and bind entry points for popup_word_more. Four of the views are SwitchCompat toggles and three
 * are RelativeLayout rows. The constructor stores them, and PopupWordMoreBindingImpl adds the
 * rebind flag. Zero observable fields are registered with the superclass, so toggling a switch
 * changes no bound state, and callers read or listen to the switches directly.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tech.zenreren.painless.R;

abstract public class PopupWordMoreBinding extends androidx.databinding.ViewDataBinding {
	/**
	 * The four SwitchCompat parameters are not adjacent: a RelativeLayout sits between the first
	 * two and two more precede the last two. A reordering still compiles but assigns the wrong
	 * switch.
	 */
	public PopupWordMoreBinding(DataBindingComponent bindingComponent, View viewRoot, SwitchCompat chineseHideSwitch, RelativeLayout hideTranslateLayout, SwitchCompat immersionSwitch, RelativeLayout moreSettingView, RelativeLayout reportErrorView, SwitchCompat slideSwitch, SwitchCompat slowlyShowSwitch) {
		// The cast selects the Object-typed superclass constructor, and 0 declares no observable
		// local fields.
		super((Object) bindingComponent, viewRoot, 0);
		this.chineseHideSwitch = chineseHideSwitch;
		this.hideTranslateLayout = hideTranslateLayout;
		this.immersionSwitch = immersionSwitch;
		this.moreSettingView = moreSettingView;
		this.reportErrorView = reportErrorView;
		this.slideSwitch = slideSwitch;
		this.slowlyShowSwitch = slowlyShowSwitch;
	}

	@androidx.annotation.NonNull
	public final androidx.appcompat.widget.SwitchCompat chineseHideSwitch;
	@androidx.annotation.NonNull
	public final RelativeLayout hideTranslateLayout;
	@androidx.annotation.NonNull
	public final androidx.appcompat.widget.SwitchCompat immersionSwitch;
	@androidx.annotation.NonNull
	public final RelativeLayout moreSettingView;
	@androidx.annotation.NonNull
	public final RelativeLayout reportErrorView;
	@androidx.annotation.NonNull
	public final androidx.appcompat.widget.SwitchCompat slideSwitch;
	@androidx.annotation.NonNull
	public final androidx.appcompat.widget.SwitchCompat slowlyShowSwitch;

	@NonNull
	public static PopupWordMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// attachToRoot false keeps the root detached while still using the parent's layout params.
		return (PopupWordMoreBinding)inflateInternal(inflater, R.layout.popup_word_more, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static PopupWordMoreBinding inflate(@NonNull LayoutInflater inflater) {
		// No parent is used, so the caller both sizes and attaches the returned root.
		return (PopupWordMoreBinding)inflateInternal(inflater, R.layout.popup_word_more, null, false, DataBindingUtil.getDefaultComponent());
	}
	public static PopupWordMoreBinding bind(@NonNull View view) {
		// Wraps views that already exist rather than inflating; the layout id tells the library
		// which binding to build.
		return (PopupWordMoreBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.popup_word_more);
	}
}
