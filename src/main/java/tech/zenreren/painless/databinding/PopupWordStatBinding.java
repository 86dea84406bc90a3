/*
 * Exposes the four views of the word statistics popup, an edit label, two RelativeLayout rows and
 * a platform Switch, as public final fields. The static inflate and bind methods create or wrap
 * popup_word_stat. With no observable fields registered, the switch's state is read and changed
 * only by callers, and PopupWordStatBindingImpl adds just a rebind flag.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tech.zenreren.painless.R;

abstract public class PopupWordStatBinding extends androidx.databinding.ViewDataBinding {
	/**
	 * The two RelativeLayout parameters are adjacent and share a type, so swapping them compiles
	 * but exchanges the rows.
	 */
	public PopupWordStatBinding(DataBindingComponent bindingComponent, View viewRoot, AppCompatTextView editTv, RelativeLayout exportPdfRl, RelativeLayout hideTranslateLayout, Switch translationSwitch) {
		super((Object) bindingComponent, viewRoot, 0);
		this.editTv = editTv;
		this.exportPdfRl = exportPdfRl;
		this.hideTranslateLayout = hideTranslateLayout;
		this.translationSwitch = translationSwitch;
	}

	@androidx.annotation.NonNull
	public final androidx.appcompat.widget.AppCompatTextView editTv;
	@androidx.annotation.NonNull
	public final RelativeLayout exportPdfRl;
	@androidx.annotation.NonNull
	public final RelativeLayout hideTranslateLayout;
	/**
	 * This is android.widget.Switch, not the SwitchCompat used by the "more" popup, so only the
	 * platform Switch API applies.
	 */
	@androidx.annotation.NonNull
	public final Switch translationSwitch;

	@NonNull
	public static PopupWordStatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// attachToRoot false gives the parent's layout params without adding the root to it.
		return (PopupWordStatBinding)inflateInternal(inflater, R.layout.popup_word_stat, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static PopupWordStatBinding inflate(@NonNull LayoutInflater inflater) {
		// No parent: the caller must attach the returned root and supply its layout params.
		return (PopupWordStatBinding)inflateInternal(inflater, R.layout.popup_word_stat, null, false, DataBindingUtil.getDefaultComponent());
	}
	public static PopupWordStatBinding bind(@NonNull View view) {
		// Builds the binding over views already inflated from popup_word_stat instead of inflating
		// again.
		return (PopupWordStatBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.popup_word_stat);
	}
}
