/*
 * Gives access to the dialog_email_bind layout. It has no view fields and no variables. The two
 * inflate overloads and bind all resolve through ViewDataBinding with the default
 * DataBindingComponent and this layout id, and return the binding typed as this class. The
 * constructor only forwards the component, root and local field count to ViewDataBinding.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tech.zenreren.painless.R;

public abstract class DialogEmailBindBinding extends ViewDataBinding {

    @NonNull
    public static DialogEmailBindBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogEmailBindBinding>inflateInternal(inflater, R.layout.dialog_email_bind, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogEmailBindBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<DialogEmailBindBinding>inflateInternal(inflater, R.layout.dialog_email_bind, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static DialogEmailBindBinding bind(@NonNull View view) {
        // The result is cast to this class, so the view must come from this layout.
        return (DialogEmailBindBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_email_bind);
    }

    /**
     * _localFieldCount is passed straight through and sizes the binding's observable
     * registrations.
     */
    public DialogEmailBindBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
