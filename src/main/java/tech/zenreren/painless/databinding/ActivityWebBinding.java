/*
 * Exposes the close button and web container of the activity_web layout as final fields and offers
 * static factories for it. Both inflate overloads use the default binding component; the
 * one-argument form has no parent and does not attach, and bind wraps a view that is already
 * inflated.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWebBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView closeButton;
    @NonNull
    public final android.widget.FrameLayout webContainer;

    public ActivityWebBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root
            , androidx.appcompat.widget.AppCompatImageView closeButton
            , android.widget.FrameLayout webContainer
    ) {
        // Zero observed local fields are reserved, as this binding registers none.
        super((Object) _bindingComponent, _root, 0);
        this.closeButton = closeButton;
        this.webContainer = webContainer;
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, tech.zenreren.painless.R.layout.activity_web, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateInternal(inflater, tech.zenreren.painless.R.layout.activity_web, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWebBinding bind(@NonNull android.view.View view) {
        // Looks up the binding for an already inflated activity_web view and casts it to this
        // type.
        return (ActivityWebBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, tech.zenreren.painless.R.layout.activity_web);
    }
}
