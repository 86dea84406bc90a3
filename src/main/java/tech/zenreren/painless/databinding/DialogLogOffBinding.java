/*
 * Declares the log-off confirmation dialog binding, with fields for the cancel button, the confirm
 * layout and the count text. Static factories inflate R.layout.dialog_log_off or wrap an existing
 * view with the default binding component.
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

public abstract class DialogLogOffBinding extends ViewDataBinding {

    @NonNull
    public final SleTextButton cancelBtn;

    @NonNull
    public final SleLinearLayout confirmBtn;

    @NonNull
    public final AppCompatTextView confirmCountTv;

    /**
     * The views arrive in the order cancel button, confirm layout, count text, and are kept for
     * the binding's lifetime.
     */
    public DialogLogOffBinding(DataBindingComponent component, View view,
            SleTextButton cancelBtn, SleLinearLayout confirmBtn, AppCompatTextView confirmCountTv) {
        // The Object cast picks the super constructor overload that takes Object; 0 declares that
        // no fields are observed.
        super((Object) component, view, 0);
        this.cancelBtn = cancelBtn;
        this.confirmBtn = confirmBtn;
        this.confirmCountTv = confirmCountTv;
    }

    @NonNull
    public static DialogLogOffBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the view is added to root; otherwise it is returned without being
        // attached.
        return ViewDataBinding.<DialogLogOffBinding>inflateInternal(inflater, R.layout.dialog_log_off, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogLogOffBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<DialogLogOffBinding>inflateInternal(inflater, R.layout.dialog_log_off, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds to an inflated view of this layout rather than creating a new one.
     */
    public static DialogLogOffBinding bind(@NonNull View view) {
        return (DialogLogOffBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_log_off);
    }
}
