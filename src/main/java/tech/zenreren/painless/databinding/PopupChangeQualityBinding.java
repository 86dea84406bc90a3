/*
 * Abstract binding for popup_change_quality that exposes a close image button and a NiftySlider
 * for the quality value. The static helpers inflate or bind the layout through the default
 * component and cast the result. The constructor stores both views and registers no observed
 * fields.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tech.zenreren.painless.R;
import tech.zenreren.painless.ui.widgets.seekbar.NiftySlider;

public abstract class PopupChangeQualityBinding extends ViewDataBinding {

    @NonNull
    public static PopupChangeQualityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // root may be null; the inflated view is added to it only when attachToRoot is true.
        return ((PopupChangeQualityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popup_change_quality, root, attachToRoot, component));
    }

    @NonNull
    public static PopupChangeQualityBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Inflates with no parent and does not attach.
        return ((PopupChangeQualityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popup_change_quality, null, false, component));
    }

    public static PopupChangeQualityBinding bind(@NonNull View view) {
        // The view must come from popup_change_quality for the cast to succeed.
        return ((PopupChangeQualityBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.popup_change_quality));
    }

    public final AppCompatImageView closeBtn;
    public final NiftySlider qualitySlider;

    public PopupChangeQualityBinding(DataBindingComponent _bindingComponent, View _root,
                  AppCompatImageView closeBtn, NiftySlider qualitySlider
) {
        // The 0 means no observed fields.
        super((Object) _bindingComponent, _root, 0);
            this.closeBtn = closeBtn;
            this.qualitySlider = qualitySlider;
    }
}
