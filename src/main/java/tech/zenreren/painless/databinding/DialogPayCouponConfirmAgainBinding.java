/*
 * Declares handles to the coupon confirm-again dialog, which consist of an included pay-bottom
 * binding and a count-down view. Static entry points inflate dialog_pay_coupon_confirm_again or
 * bind to an existing root through the default component. The subclass supplies both handles and
 * drives the included binding.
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
import tech.zenreren.painless.ui.view.HMSCountDownView;

public abstract class DialogPayCouponConfirmAgainBinding extends ViewDataBinding {

    /**
     * This is the included layout's own binding. The subclass forwards invalidation, rebinds and
     * the lifecycle owner to it.
     */
    @Nullable
    public final LayoutPayBottomNormalBinding layoutPayBottomNormal;

    @NonNull
    public final HMSCountDownView countDownView;

    public DialogPayCouponConfirmAgainBinding(
        DataBindingComponent bindingComponent,
        View root,
        LayoutPayBottomNormalBinding layoutPayBottomNormal,
        HMSCountDownView countDownView
    ) {
        // Declares one observable local field: slot 0 is the included binding, whose changes
        // arrive through onFieldChange.
        super((Object) bindingComponent, root, 1);
        this.layoutPayBottomNormal = layoutPayBottomNormal;
        this.countDownView = countDownView;
    }

    @NonNull
    public static DialogPayCouponConfirmAgainBinding inflate(@NonNull LayoutInflater inflater) {
        return (DialogPayCouponConfirmAgainBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.dialog_pay_coupon_confirm_again, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPayCouponConfirmAgainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return (DialogPayCouponConfirmAgainBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.dialog_pay_coupon_confirm_again, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of this layout, or the cast fails.
     */
    public static DialogPayCouponConfirmAgainBinding bind(@NonNull View view) {
        return (DialogPayCouponConfirmAgainBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.dialog_pay_coupon_confirm_again);
    }
}
