/*
 * Describes the dialog_del_custom_dict layout's binding. It exposes the cancel and confirm buttons
 * as final fields, set once in the constructor. The static inflate and bind methods go through
 * ViewDataBinding with the default component and this layout id. The concrete subclass resolves
 * the buttons from its view array and passes them here together with a local field count of 0.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.freddy.silhouette.widget.button.SleTextButton;

import tech.zenreren.painless.R;

public abstract class DialogDelCustomDictBinding extends ViewDataBinding {

    /**
     * Filled from the constructor argument, so it is non-null only if the subclass passes a
     * resolved view.
     */
    @NonNull
    public final SleTextButton cancelBtn;
    @NonNull
    public final SleTextButton confirmBtn;

    @NonNull
    public static DialogDelCustomDictBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogDelCustomDictBinding>inflateInternal(inflater, R.layout.dialog_del_custom_dict, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogDelCustomDictBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<DialogDelCustomDictBinding>inflateInternal(inflater, R.layout.dialog_del_custom_dict, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static DialogDelCustomDictBinding bind(@NonNull View view) {
        return (DialogDelCustomDictBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_del_custom_dict);
    }

    /**
     * The order of arguments is cancel first, then confirm. The subclass must pass array slots 3
     * and 2 in that order.
     */
    public DialogDelCustomDictBinding(DataBindingComponent _bindingComponent, View _root,
        SleTextButton cancelBtn,
        SleTextButton confirmBtn) {
        // 0 local fields, so this binding registers no observables.
        super((Object) _bindingComponent, _root, 0);
        this.cancelBtn = cancelBtn;
        this.confirmBtn = confirmBtn;
    }
}
