/*
 * Base type for the layout_pay_bottom_normal binding. It holds that layout's views, including a
 * nested LayoutCountDownBinding for the included count-down layout. It also holds three nullable
 * variables, a PayBottomCoupon, a collapsed flag and a show-countdown flag, whose setters a
 * subclass supplies. Static inflate and bind methods create instances through ViewDataBinding with
 * the default DataBindingComponent and cast the result to this type.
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
import tech.zenreren.painless.data.PayBottomCoupon;

public abstract class LayoutPayBottomNormalBinding extends ViewDataBinding {
    /**
     * A nested binding, not a view; the implementation registers it as contained and forwards
     * invalidation, pending checks and the lifecycle owner to it.
     */
    public final LayoutCountDownBinding countDownLayout;
    public final androidx.appcompat.widget.AppCompatImageView icon;
    public Boolean mCollapsed;
    public PayBottomCoupon mCoupon;
    public final android.widget.LinearLayout priceLayout;
    public final androidx.appcompat.widget.AppCompatTextView originalPriceText;
    public final com.freddy.silhouette.widget.layout.SleFrameLayout shineFrame;
    public Boolean mShowCountdown;
    public final androidx.appcompat.widget.AppCompatTextView payBtn;
    public final androidx.appcompat.widget.AppCompatTextView text;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public LayoutPayBottomNormalBinding(DataBindingComponent _bindingComponent, View _root, LayoutCountDownBinding countDownLayout, androidx.appcompat.widget.AppCompatImageView iconView, android.widget.LinearLayout priceLayout, androidx.appcompat.widget.AppCompatTextView originalPriceText, com.freddy.silhouette.widget.layout.SleFrameLayout shineFrame, androidx.appcompat.widget.AppCompatTextView payText, androidx.appcompat.widget.AppCompatTextView descText, androidx.appcompat.widget.AppCompatTextView titleText) {
        // 1 reserves one observed local field, which the implementation uses at id 0 for
        // countDownLayout.
        super(_bindingComponent, _root, 1);
        this.countDownLayout = countDownLayout;
        this.icon = iconView;
        this.priceLayout = priceLayout;
        this.originalPriceText = originalPriceText;
        this.shineFrame = shineFrame;
        this.payBtn = payText;
        this.text = descText;
        this.titleText = titleText;
    }
    /**
     * In the implementation each of the three setters marks only its own dirty bit, so they can be
     * called independently and in any order before the next pass.
     */
    public abstract void setCoupon(@Nullable PayBottomCoupon Coupon);
    @Nullable
    public PayBottomCoupon getCoupon() {
        return mCoupon;
    }
    public abstract void setCollapsed(@Nullable Boolean Collapsed);
    public abstract void setShowCountdown(@Nullable Boolean ShowCountdown);
    @NonNull
    public static LayoutPayBottomNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (LayoutPayBottomNormalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_pay_bottom_normal, root, attachToRoot, defaultComponent);
    }
    @NonNull
    public static LayoutPayBottomNormalBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Inflates without a parent and without attaching.
        return (LayoutPayBottomNormalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_pay_bottom_normal, null, false, defaultComponent);
    }
    /**
     * view must be the root of a layout_pay_bottom_normal tree.
     */
    public static LayoutPayBottomNormalBinding bind(@NonNull View view) {
        return (LayoutPayBottomNormalBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_pay_bottom_normal);
    }
}
