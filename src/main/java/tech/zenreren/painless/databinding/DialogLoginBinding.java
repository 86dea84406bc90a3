/*
 * Declares typed handles to the login dialog's views, plus static entry points that either inflate
 * the dialog_login layout or attach to a tree that already exists. Both inflate overloads and bind
 * go through the default DataBindingComponent and cast the layout's concrete binding to this type.
 * The subclass constructor fills every handle once, and the final fields keep them from being
 * reassigned afterwards.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tech.zenreren.painless.R;

public abstract class DialogLoginBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView closeBtn;

    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText codeText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText emailText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView getCodeBtn;

    @NonNull
    public final com.freddy.silhouette.widget.layout.SleRelativeLayout googleLoginBtn;

    @NonNull
    public final com.freddy.silhouette.widget.button.SleTextButton loginBtn;

    @NonNull
    public final LinearLayout privacyCheck;

    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox privacyCheckBox;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView privacyTip;

    @NonNull
    public final com.freddy.silhouette.widget.layout.SleRelativeLayout wechatLoginBtn;

    public DialogLoginBinding(
        DataBindingComponent bindingComponent,
        View root,
        androidx.appcompat.widget.AppCompatImageView closeButton,
        androidx.appcompat.widget.AppCompatEditText codeText,
        androidx.appcompat.widget.AppCompatEditText emailText,
        androidx.appcompat.widget.AppCompatTextView getCodeButton,
        com.freddy.silhouette.widget.layout.SleRelativeLayout googleLoginButton,
        com.freddy.silhouette.widget.button.SleTextButton loginButton,
        LinearLayout privacyCheckLayout,
        androidx.appcompat.widget.AppCompatCheckBox privacyCheckBox,
        androidx.appcompat.widget.AppCompatTextView privacyTipText,
        com.freddy.silhouette.widget.layout.SleRelativeLayout wechatLoginButton
    ) {
        // The final 0 declares no observable local fields. This matches a subclass whose
        // onFieldChange handles none.
        super((Object) bindingComponent, root, 0);
        // All ten views must come through this constructor because the fields are final. The
        // argument order here is the one the subclass must follow.
        this.closeBtn = closeButton;
        this.codeText = codeText;
        this.emailText = emailText;
        this.getCodeBtn = getCodeButton;
        this.googleLoginBtn = googleLoginButton;
        this.loginBtn = loginButton;
        this.privacyCheck = privacyCheckLayout;
        this.privacyCheckBox = privacyCheckBox;
        this.privacyTip = privacyTipText;
        this.wechatLoginBtn = wechatLoginButton;
    }

    @NonNull
    public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return (DialogLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_login, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return (DialogLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_login, parent,
                attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of an inflated dialog_login tree. The cast assumes the binding built
     * for that layout is this type.
     */
    public static DialogLoginBinding bind(@NonNull View view) {
        return (DialogLoginBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.dialog_login);
    }
}
