/*
 * Declares the log-out dialog binding, with the join-pro button, the log-out text and the close
 * icon as final fields. Static factories inflate R.layout.dialog_log_out or wrap an existing
 * view, using the default binding component.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.freddy.silhouette.widget.button.SleTextButton;

import tech.zenreren.painless.R;

public abstract class DialogLogOutBinding extends ViewDataBinding {

    @NonNull
    public final SleTextButton btnJoinPro;

    @NonNull
    public final AppCompatTextView btnLogOut;

    @NonNull
    public final AppCompatImageView ivClose;

    /**
     * Subclasses must supply the views in the order join-pro button, log-out text, close icon.
     */
    public DialogLogOutBinding(DataBindingComponent component, View view,
            SleTextButton btnJoinPro, AppCompatTextView btnLogOut, AppCompatImageView ivClose) {
        // The Object cast picks the super constructor overload that takes Object; 0 means no
        // fields are observed.
        super((Object) component, view, 0);
        this.btnJoinPro = btnJoinPro;
        this.btnLogOut = btnLogOut;
        this.ivClose = ivClose;
    }

    @NonNull
    public static DialogLogOutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogLogOutBinding>inflateInternal(inflater, R.layout.dialog_log_out, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogLogOutBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns the view detached, with no parent.
        return ViewDataBinding.<DialogLogOutBinding>inflateInternal(inflater, R.layout.dialog_log_out, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an already inflated view of this layout using the default binding component.
     */
    public static DialogLogOutBinding bind(@NonNull View view) {
        return (DialogLogOutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_log_out);
    }
}
