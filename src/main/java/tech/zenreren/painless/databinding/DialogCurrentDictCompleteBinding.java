/*
 * Gives access to the dialog_current_dict_complete layout. Both inflate overloads and bind route
 * through ViewDataBinding with the default DataBindingComponent, and return the concrete binding
 * typed as this class. It exposes no view fields. Subclasses only forward how many observable
 * fields they track.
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

public abstract class DialogCurrentDictCompleteBinding extends ViewDataBinding {

    @NonNull
    public static DialogCurrentDictCompleteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogCurrentDictCompleteBinding>inflateInternal(inflater, R.layout.dialog_current_dict_complete, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogCurrentDictCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the layout's root parameters are not resolved against any container.
        return ViewDataBinding.<DialogCurrentDictCompleteBinding>inflateInternal(inflater, R.layout.dialog_current_dict_complete, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static DialogCurrentDictCompleteBinding bind(@NonNull View view) {
        return (DialogCurrentDictCompleteBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_current_dict_complete);
    }

    public DialogCurrentDictCompleteBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        // _localFieldCount sets how many observables the binding can register. The subclass passes
        // 0.
        super(_bindingComponent, _root, _localFieldCount);
    }
}
