/*
 * Abstract binding for pop_tip_custom that holds a ShadowLayout container and the tip's text view.
 * The static factories inflate or bind the layout through the default component and cast the
 * result to this type. The constructor registers no observed fields.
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

import com.lihang.ShadowLayout;

import tech.zenreren.painless.R;

public abstract class PopTipCustomBinding extends ViewDataBinding {

    @NonNull
    public static PopTipCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return ((PopTipCustomBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pop_tip_custom, root, attachToRoot, component));
    }

    @NonNull
    public static PopTipCustomBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return ((PopTipCustomBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pop_tip_custom, null, false, component));
    }

    public static PopTipCustomBinding bind(@NonNull View view) {
        // The view must come from pop_tip_custom, or the cast to this type fails.
        return ((PopTipCustomBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.pop_tip_custom));
    }

    public final ShadowLayout shadowLayout;
    public final AppCompatTextView popTipText;

    public PopTipCustomBinding(DataBindingComponent _bindingComponent, View _root,
                  ShadowLayout shadowLayout, AppCompatTextView popTipText
) {
        // The 0 means no observed fields.
        super((Object) _bindingComponent, _root, 0);
            this.shadowLayout = shadowLayout;
            this.popTipText = popTipText;
    }
}
