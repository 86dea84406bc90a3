/*
 * Abstract binding for popup_anti_addiction that exposes the continue button and the description
 * text. Instances come from the static inflate and bind helpers, which look the layout up through
 * the default component and cast the result. No fields are observed.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.freddy.silhouette.widget.button.SleTextButton;

import tech.zenreren.painless.R;

public abstract class PopupAntiAddictionBinding extends ViewDataBinding {

    @NonNull
    public static PopupAntiAddictionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; the inflated view is added to it only when attachToRoot is true.
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return ((PopupAntiAddictionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popup_anti_addiction, root, attachToRoot, component));
    }

    @NonNull
    public static PopupAntiAddictionBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attach, so the caller adds the returned root where it is needed.
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return ((PopupAntiAddictionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popup_anti_addiction, null, false, component));
    }

    public static PopupAntiAddictionBinding bind(@NonNull View view) {
        // The view must have been inflated from popup_anti_addiction.
        return ((PopupAntiAddictionBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.popup_anti_addiction));
    }

    public final SleTextButton continueBtn;
    public final AppCompatTextView descTv;

    public PopupAntiAddictionBinding(DataBindingComponent _bindingComponent, View _root,
                  SleTextButton continueBtn, AppCompatTextView descTv
) {
        // The 0 means this layout has no observed fields.
        super((Object) _bindingComponent, _root, 0);
            this.continueBtn = continueBtn;
            this.descTv = descTv;
    }
}
