/*
 * Declares the coupon guide dialog's handles and its two bound variables: a title and whether the
 * countdown shows. Both values end up in the included count-down layout. Static entry points
 * inflate dialog_pay_coupon_guide or bind to an existing root through the default component. The
 * subclass implements the setters, which are the only path that marks a variable dirty.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tech.zenreren.painless.R;

public abstract class DialogPayCouponGuideBinding extends ViewDataBinding {

    /**
     * Read by executeBindings. Assign it through setShowCountDown; a direct write sets no dirty
     * bit, so it is not pushed until something else dirties the binding.
     */
    public Boolean mShowCountDown;

    /**
     * Same rule: assign through setTitle so bit 0x4 is set.
     */
    public String mTitle;

    @NonNull
    public final LayoutCountDownBinding countDownLayout;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    @NonNull
    public final RelativeLayout couponRl;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivClose;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView descriptionText;

    public DialogPayCouponGuideBinding(
        DataBindingComponent bindingComponent,
        View root,
        LayoutCountDownBinding countDownLayout,
        androidx.appcompat.widget.AppCompatTextView titleText,
        RelativeLayout couponPriceLayout,
        androidx.appcompat.widget.AppCompatImageView closeButton,
        androidx.appcompat.widget.AppCompatTextView descriptionText
    ) {
        // Declares one observable local field, which is the included count-down binding.
        super((Object) bindingComponent, root, 1);
        this.countDownLayout = countDownLayout;
        this.titleText = titleText;
        this.couponRl = couponPriceLayout;
        this.ivClose = closeButton;
        this.descriptionText = descriptionText;
    }

    /**
     * The implementation stores the value, sets bit 0x2, notifies property id 16 and requests a
     * rebind.
     */
    public abstract void setShowCountDown(@Nullable Boolean showCountDown);

    @Nullable
    public Boolean getShowCountDown() {
        return mShowCountDown;
    }

    /**
     * The implementation stores the value, sets bit 0x4, notifies property id 7 and requests a
     * rebind.
     */
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public static DialogPayCouponGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return (DialogPayCouponGuideBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_pay_coupon_guide,
                null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPayCouponGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return (DialogPayCouponGuideBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_pay_coupon_guide,
                parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of this layout, or the cast fails.
     */
    public static DialogPayCouponGuideBinding bind(@NonNull View view) {
        return (DialogPayCouponGuideBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.dialog_pay_coupon_guide);
    }
}
