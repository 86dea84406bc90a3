/*
 * Binds a PayBottomCoupon and two flags onto the payment bar and drives the included count-down
 * binding from the coupon. The constructor maps ten slots from the root views, with slot 5 filled
 * by the included layout's binding. It then stores the slots in fields, registers the nested
 * binding and invalidates everything. Each setter sets one bit and requests a rebind.
 * executeBindings takes a snapshot of the bits, computes only the values whose bits are set,
 * pushes text and running state into countDownLayout, sets texts and visibility, and then runs the
 * nested binding's own pass.
 */
package tech.zenreren.painless.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.freddy.silhouette.widget.layout.SleFrameLayout;

import tech.zenreren.painless.R;
import tech.zenreren.painless.data.PayBottomCoupon;
import tech.zenreren.painless.vdb.binding.BindingTextViewKt;
import tech.zenreren.painless.vdb.binding.BindingViewKt;

public class LayoutPayBottomNormalBindingImpl extends LayoutPayBottomNormalBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots; setIncludes(1, ...) marks the view in slot 1 as the host of the include
        // tagged layout_count_down, whose binding goes into slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1
            , new String[] {"layout_count_down"}
            , new int[] {5}
            , new int[] {R.layout.layout_count_down});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pay_shine_view, 6);
        sViewsWithIds.put(R.id.pay_tv, 7);
        sViewsWithIds.put(R.id.icon, 8);
        sViewsWithIds.put(R.id.text, 9);
    }
    // views
    @NonNull
    public final LinearLayout mboundView4;
    // 0x1: countDownLayout, 0x2: collapsed, 0x4: showCountdown, 0x8: coupon, 0x10: invalidate all
    public long mDirtyFlags = -1L;
    public LayoutPayBottomNormalBindingImpl(DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Slots: 0 titleText, 1 priceLayout, 2 originalPriceText, 3 shineFrame, 4 mboundView4, 5 the
     * nested binding, and 6 to 9 from sViewsWithIds, where slot 6 gets no field.
     */
    private LayoutPayBottomNormalBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0]
            , (LayoutCountDownBinding) bindings[5]
            , (AppCompatImageView) bindings[8]
            , (LinearLayout) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (SleFrameLayout) bindings[3]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[0]
            );
        // Registers countDownLayout as nested in this binding; changes from it arrive at
        // onFieldChange with local id 0.
        setContainedBinding(this.countDownLayout);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.priceLayout.setTag(null);
        this.originalPriceText.setTag(null);
        this.shineFrame.setTag(null);
        this.titleText.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 16L;
        }
        // The nested binding is invalidated too, so a full rebind here also redraws its own views.
        this.countDownLayout.invalidateAll();
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here.
        if (countDownLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the nested binding observes with the same owner.
        this.countDownLayout.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids: 14 is collapsed, 27 is showCountdown and 8 is coupon; any other id returns false,
        // so the caller knows the value was not taken.
        if (14 == variableId) {
            setCollapsed((Boolean) variable);
        }
        else if (27 == variableId) {
            setShowCountdown((Boolean) variable);
        }
        else if (8 == variableId) {
            setCoupon((PayBottomCoupon) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setCoupon(@Nullable PayBottomCoupon Coupon) {
        this.mCoupon = Coupon;
        synchronized(this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public final void setCollapsed(@Nullable Boolean Collapsed) {
        this.mCollapsed = Collapsed;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public final void setShowCountdown(@Nullable Boolean ShowCountdown) {
        this.mShowCountdown = ShowCountdown;
        synchronized(this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCountDownLayout((LayoutCountDownBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for fieldId 0, after setting bit 0x1 under the lock; any other field id
     * changes nothing.
     */
    private boolean onChangeCountDownLayout(LayoutCountDownBinding CountDownLayout, int fieldId) {
        // field id 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean mCollapsed = this.mCollapsed;
        java.lang.Boolean mShowCountdown = this.mShowCountdown;
        PayBottomCoupon mCoupon = this.mCoupon;
        boolean convertCollapsedToBooleanNot = false;
        // 0x12 is collapsed (0x2) plus invalidate-all (0x10). A null collapsed unboxes to false,
        // so priceLayout's flag becomes true.
        if ((dirtyFlags & 0x12L) != 0) {
            convertCollapsedToBooleanNot = !ViewDataBinding.safeUnbox(mCollapsed);
        }
        boolean showCountdownBoolean = false;
        // 0x14 is showCountdown (0x4) plus invalidate-all; null gives false.
        if ((dirtyFlags & 0x14L) != 0) {
            showCountdownBoolean = ViewDataBinding.safeUnbox(mShowCountdown);
        }
        java.lang.String couponTitle = null;
        java.lang.String couponCountdownTime = null;
        java.lang.String couponOriginalPrice = null;
        boolean countdownFinished = false;
        boolean convertCountdownFinishedToBooleanNot = false;
        // 0x18 is coupon (0x8) plus invalidate-all. A null coupon leaves all three strings null
        // and countdownFinished false, so running becomes true; a coupon whose countdown is
        // finished sets running to false.
        if ((dirtyFlags & 0x18L) != 0) {
            if (mCoupon != null) {
                couponTitle = mCoupon.getTitle();
                couponCountdownTime = mCoupon.getCountdownTime();
                couponOriginalPrice = mCoupon.getOriginalPrice();
                countdownFinished = mCoupon.getCountdownFinished();
            }
            convertCountdownFinishedToBooleanNot = !countdownFinished;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // These go to the nested binding's setters, which mark its own dirty bits; it renders
            // them when executeBindingsOn runs at the end.
            this.countDownLayout.setText(couponCountdownTime);
            this.countDownLayout.setRunning(convertCountdownFinishedToBooleanNot);
            TextViewBindingAdapter.setText(this.originalPriceText, couponOriginalPrice);
            TextViewBindingAdapter.setText(this.titleText, couponTitle);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            BindingViewKt.isVisibleGone(this.mboundView4, showCountdownBoolean);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            BindingViewKt.isVisibleGone(this.priceLayout, convertCollapsedToBooleanNot);
        }
        // Only on a full invalidation, such as the first pass from the constructor: isCenterLine
        // is applied to originalPriceText once, with a fixed true.
        if ((dirtyFlags & 0x10L) != 0) {
            BindingTextViewKt.isCenterLine(this.originalPriceText, true);
        }
        // Runs last, so the nested binding sees the text and running values set earlier in this
        // same pass.
        executeBindingsOn(countDownLayout);
    }
}
