/*
 * Declares the unlock private article dialog binding: a close button, an efficiency text view and
 * the included pay bottom binding, plus an unlocked value that the subclass pushes down to the
 * included binding. Instances are made by the inflate and bind factories, which use the default
 * component and R.layout.dialog_unlock_private_article. Callers change the dialog through
 * setUnlocked, whose override stores the value and schedules a rebind.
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

import tech.zenreren.painless.R;

public abstract class DialogUnlockPrivateArticleBinding extends ViewDataBinding {
    @NonNull
    public static DialogUnlockPrivateArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Uses root for layout parameters; attachToRoot decides whether the tree is added to it.
        return (DialogUnlockPrivateArticleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_unlock_private_article, root, attachToRoot, component);
    }
    @NonNull
    public static DialogUnlockPrivateArticleBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Returns a tree with no parent, to be placed by the caller.
        return (DialogUnlockPrivateArticleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_unlock_private_article, null, false, component);
    }
    public static DialogUnlockPrivateArticleBinding bind(@NonNull View view) {
        return (DialogUnlockPrivateArticleBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_unlock_private_article);
    }

    /**
     * A null value is accepted and passed on as is to the included binding's setCollapsed.
     */
    public abstract void setUnlocked(@Nullable Boolean unlocked);

    @Nullable
    public Boolean getUnlocked() {
        return mUnlocked;
    }

    public DialogUnlockPrivateArticleBinding(DataBindingComponent _bindingComponent, View _root
, AppCompatImageView closeBtn, AppCompatTextView efficiencyUpText, LayoutPayBottomNormalBinding payBottomLayout) {
        // Reserves one observed local field; the subclass fills it with the included binding so
        // that its changes reach onFieldChange as slot 0.
        super((Object) _bindingComponent, _root, 1);
        this.closeBtn = closeBtn;
        this.efficiencyUpText = efficiencyUpText;
        this.payBottomLayout = payBottomLayout;
    }
    public final AppCompatImageView closeBtn;
    public final AppCompatTextView efficiencyUpText;
    public final LayoutPayBottomNormalBinding payBottomLayout;
    /**
     * Holds the last value given to setUnlocked and is read by executeBindings; it stays null
     * until that setter runs.
     */
    public Boolean mUnlocked;
}
