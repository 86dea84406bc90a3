/*
 * Defines a view binding for a dialog with two text buttons and a close image, and exposes them as
 * final fields. The static factories either inflate a view or bind an existing one through
 * ViewDataBinding with the default component, then cast the result to this type. Subclasses pass
 * in the three view instances through the constructor.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.freddy.silhouette.widget.button.SleTextButton;

public abstract class DialogAppRateBinding extends ViewDataBinding {

    @NonNull
    public final SleTextButton btnFeedback;

    @NonNull
    public final SleTextButton btnRate;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public static DialogAppRateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // This is the same constant the other two factories use, so every path inflates or binds
        // one layout.
        return (DialogAppRateBinding) ViewDataBinding.inflateInternal(inflater, 2131492921, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogAppRateBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root is not attached to anything, and the caller must add
        // it to a view tree.
        return (DialogAppRateBinding) ViewDataBinding.inflateInternal(inflater, 2131492921, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    public static DialogAppRateBinding bind(@NonNull View view) {
        return (DialogAppRateBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131492921);
    }

    public DialogAppRateBinding(Object _bindingComponent, View _root,
        SleTextButton laterButton, SleTextButton rateButton, AppCompatImageView closeIcon) {
        // The zero means no observable fields are tracked, so only explicit invalidation can
        // schedule a rebind.
        super(_bindingComponent, _root, 0);
        // Arguments are stored by position: the first button becomes btnFeedback and the second
        // becomes btnRate.
        this.btnFeedback = laterButton;
        this.btnRate = rateButton;
        this.ivClose = closeIcon;
    }

}
