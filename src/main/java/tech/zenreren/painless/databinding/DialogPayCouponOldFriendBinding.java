/*
 * Declares handles to the returning-customer coupon dialog: a close button, an included pay-bottom
 * binding and five text views. Static entry points inflate dialog_pay_coupon_old_friend or bind to
 * an existing root through the default component. The subclass fills every handle once and drives
 * the included binding.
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

import tech.zenreren.painless.R;

public abstract class DialogPayCouponOldFriendBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView closeBtn;

    /**
     * This is the included layout's own binding. The subclass dereferences it unconditionally when
     * it invalidates, rebinds and forwards the lifecycle owner.
     */
    @NonNull
    public final LayoutPayBottomNormalBinding implPayBottomCouponNormal;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView privacyPolicyText;

    /**
     * The subclass fills this from the recite_efficiency_text slot.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView reciteEfficiencyText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView restorePurchaseText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subscribeInfoText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView termsOfServiceText;

    /**
     * The parameters are in alphabetical order by handle name. The subclass passes slots in this
     * order, not in layout order.
     */
    public DialogPayCouponOldFriendBinding(
        DataBindingComponent bindingComponent,
        View root,
        androidx.appcompat.widget.AppCompatImageView closeButton,
        LayoutPayBottomNormalBinding implPayBottomCouponNormal,
        androidx.appcompat.widget.AppCompatTextView privacyPolicyText,
        androidx.appcompat.widget.AppCompatTextView reciteEfficiencyText,
        androidx.appcompat.widget.AppCompatTextView restorePurchaseText,
        androidx.appcompat.widget.AppCompatTextView subscribeInfoText,
        androidx.appcompat.widget.AppCompatTextView termsOfServiceText
    ) {
        // Declares one observable local field: the included binding at local id 0.
        super((Object) bindingComponent, root, 1);
        this.closeBtn = closeButton;
        this.implPayBottomCouponNormal = implPayBottomCouponNormal;
        this.privacyPolicyText = privacyPolicyText;
        this.reciteEfficiencyText = reciteEfficiencyText;
        this.restorePurchaseText = restorePurchaseText;
        this.subscribeInfoText = subscribeInfoText;
        this.termsOfServiceText = termsOfServiceText;
    }

    @NonNull
    public static DialogPayCouponOldFriendBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and attachToParent false, so the root comes back detached.
        return (DialogPayCouponOldFriendBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.dialog_pay_coupon_old_friend, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPayCouponOldFriendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, the inflated root is also added to parent.
        return (DialogPayCouponOldFriendBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.dialog_pay_coupon_old_friend, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }

    public static DialogPayCouponOldFriendBinding bind(@NonNull View view) {
        // view must be the root of this layout, or the cast fails.
        return (DialogPayCouponOldFriendBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.dialog_pay_coupon_old_friend);
    }
}
