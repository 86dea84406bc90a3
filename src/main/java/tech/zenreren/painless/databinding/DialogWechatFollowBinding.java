/*
 * Declares the follow dialog binding, which exposes a close button and a follow button. Instances
 * come from R.layout.dialog_wechat_follow through the inflate overloads or bind, using the default
 * component; ViewDataBinding creates the subclass, which passes the two views into this
 * constructor.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.freddy.silhouette.widget.button.SleTextButton;

import tech.zenreren.painless.R;

public abstract class DialogWechatFollowBinding extends ViewDataBinding {
    @NonNull
    public static DialogWechatFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Uses root for layout parameters; attachToRoot decides whether the tree is added to it.
        return (DialogWechatFollowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_wechat_follow, root, attachToRoot, component);
    }
    @NonNull
    public static DialogWechatFollowBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Gives a detached tree, to be added by the caller.
        return (DialogWechatFollowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_wechat_follow, null, false, component);
    }
    public static DialogWechatFollowBinding bind(@NonNull View view) {
        // The view must be the root of this layout.
        return (DialogWechatFollowBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_wechat_follow);
    }

    public DialogWechatFollowBinding(DataBindingComponent _bindingComponent, View _root
, AppCompatImageView closeBtn, SleTextButton followBtn) {
        // The 0 means no observed fields, so no change callbacks.
        super((Object) _bindingComponent, _root, 0);
        this.closeBtn = closeBtn;
        this.followBtn = followBtn;
    }
    public final AppCompatImageView closeBtn;
    public final SleTextButton followBtn;
}
