/*
 * Declares the wheel picker dialog binding, which exposes a LoopView and a submit button. The
 * inflate overloads and bind create it from R.layout.dialog_wheel_picker with the default
 * component, and ViewDataBinding creates the subclass, which hands both views to this constructor.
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
import com.weigan.loopview.LoopView;

import tech.zenreren.painless.R;

public abstract class DialogWheelPickerBinding extends ViewDataBinding {
    @NonNull
    public static DialogWheelPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Uses root for layout parameters; attachToRoot decides whether the tree is added to it.
        return (DialogWheelPickerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_wheel_picker, root, attachToRoot, component);
    }
    @NonNull
    public static DialogWheelPickerBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // The returned tree has no parent until the caller adds it.
        return (DialogWheelPickerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_wheel_picker, null, false, component);
    }
    public static DialogWheelPickerBinding bind(@NonNull View view) {
        // The view must be the root of this layout.
        return (DialogWheelPickerBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_wheel_picker);
    }

    public DialogWheelPickerBinding(DataBindingComponent _bindingComponent, View _root
, LoopView loopView, SleTextButton submitBtn) {
        // The 0 means no observed fields.
        super((Object) _bindingComponent, _root, 0);
        this.loopView = loopView;
        this.submitBtn = submitBtn;
    }
    public final LoopView loopView;
    public final SleTextButton submitBtn;
}
