/*
 * Declares the learned-clear confirmation dialog binding: a cancel button, a confirm layout and a
 * count text, stored as final fields. Static factories inflate R.layout.dialog_learned_clear or
 * wrap an existing view, using the default binding component.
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
import com.freddy.silhouette.widget.layout.SleLinearLayout;

import tech.zenreren.painless.R;

public abstract class DialogLearnedClearBinding extends ViewDataBinding {

    @NonNull
    public final SleTextButton cancelBtn;

    @NonNull
    public final SleLinearLayout confirmBtn;

    @NonNull
    public final AppCompatTextView confirmCountTv;

    /**
     * Subclasses pass the cancel button, the confirm layout and the count text in that order; each
     * is stored once.
     */
    public DialogLearnedClearBinding(DataBindingComponent component, View view,
            SleTextButton cancelBtn, SleLinearLayout confirmBtn, AppCompatTextView confirmCountTv) {
        // Casting to Object selects the super constructor overload that takes Object; 0 means no
        // fields are observed.
        super((Object) component, view, 0);
        this.cancelBtn = cancelBtn;
        this.confirmBtn = confirmBtn;
        this.confirmCountTv = confirmCountTv;
    }

    @NonNull
    public static DialogLearnedClearBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogLearnedClearBinding>inflateInternal(inflater, R.layout.dialog_learned_clear, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the three-argument form with a null parent and attachToRoot set to false.
     */
    @NonNull
    public static DialogLearnedClearBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<DialogLearnedClearBinding>inflateInternal(inflater, R.layout.dialog_learned_clear, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an existing view of this layout instead of inflating a new one.
     */
    public static DialogLearnedClearBinding bind(@NonNull View view) {
        return (DialogLearnedClearBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_learned_clear);
    }
}
