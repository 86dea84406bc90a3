/*
 * Describes the dialog_del_word layout's binding, which exposes a single know_btn button as a
 * final field. Inflate and bind both use the default DataBindingComponent and this layout id. The
 * concrete subclass supplies the button from slot 1 of its view array and tracks no observable
 * fields.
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

public abstract class DialogDelWordBinding extends ViewDataBinding {

    @NonNull
    public final SleTextButton knowBtn;

    @NonNull
    public static DialogDelWordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing attachToRoot true adds the inflated view to root and requires root to be
        // non-null.
        return ViewDataBinding.<DialogDelWordBinding>inflateInternal(inflater, R.layout.dialog_del_word, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogDelWordBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<DialogDelWordBinding>inflateInternal(inflater, R.layout.dialog_del_word, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static DialogDelWordBinding bind(@NonNull View view) {
        return (DialogDelWordBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_del_word);
    }

    /**
     * The button arrives already resolved from the subclass's view array. It is never looked up
     * here.
     */
    public DialogDelWordBinding(DataBindingComponent _bindingComponent, View _root,
        SleTextButton knowBtn) {
        // 0 local fields, since the layout binds no observables.
        super((Object) _bindingComponent, _root, 0);
        this.knowBtn = knowBtn;
    }
}
