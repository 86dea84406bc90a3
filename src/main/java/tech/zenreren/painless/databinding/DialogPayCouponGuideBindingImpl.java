/*
 * Feeds the coupon guide dialog's two variables into its included count-down layout. Each setter
 * stores a value, sets one dirty bit, notifies observers and requests a rebind. executeBindings
 * then snapshots the bits, pushes only the changed values into countDownLayout and executes it.
 * The bits are 0x1 when the included binding changed, 0x2 for showCountDown, 0x4 for title and 0x8
 * for a full invalidation.
 */
package tech.zenreren.painless.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import tech.zenreren.painless.R;

public class DialogPayCouponGuideBindingImpl extends DialogPayCouponGuideBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five slots. setIncludes(0, ...) places layout_count_down inside the root at
        // slot 1, and the ids below take slots 2 to 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"layout_count_down"},
            new int[] {1},
            new int[] {R.layout.layout_count_down}
        );
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.coupon_price, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
    }

    /**
     * Takes views that are already resolved rather than mapping a tree, and it does not call
     * invalidateAll. The dirty flags therefore start at the field default of 0 until a setter or
     * invalidateAll runs.
     */
    public DialogPayCouponGuideBindingImpl(DataBindingComponent bindingComponent, View root_,
            LayoutCountDownBinding countDownLayout, AppCompatTextView titleText, RelativeLayout couponPriceLayout,
            AppCompatImageView closeButton, AppCompatTextView descriptionText) {
        super(bindingComponent, root_, countDownLayout, titleText, couponPriceLayout, closeButton, descriptionText);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of both masks tested in executeBindings, so one invalidation pushes both
            // title and showCountDown again.
            mDirtyFlags = 0x8L;
        }
        this.countDownLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are read after the snapshot, so the newest assigned values are used even if a
        // setter ran after its bit was set.
        java.lang.Boolean showCountDown = mShowCountDown;
        java.lang.String title = mTitle;

        // 0xc is 0x4 | 0x8. Example: after only setTitle, dirtyFlags is 0x4. 0x4 & 0xc is nonzero,
        // so the text is pushed, while 0x4 & 0xa is 0, so the running state is left alone.
        if ((dirtyFlags & 0xcL) != 0) {
            this.countDownLayout.setText(title);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // 0xa is 0x2 | 0x8. A null showCountDown is passed through unchanged.
            this.countDownLayout.setRunning(showCountDown);
        }
        // Executes the included binding in this pass so the values just set reach its views.
        executeBindingsOn(countDownLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty included binding also counts as pending.
        if (countDownLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // 16: showCountDown, 7: title
        boolean variableSet = true;
        if (16 == variableId) {
            setShowCountDown((java.lang.Boolean) variable);
        }
        else if (7 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setShowCountDown(@Nullable Boolean ShowCountDown) {
        // The value is stored before the bit is set, so any pass that sees 0x2 reads this value.
        this.mShowCountDown = ShowCountDown;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding first. The view update itself waits for
        // executeBindings on the scheduled rebind.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Uses the same order as setShowCountDown: store, mark 0x4, notify id 7, then schedule.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCountDownLayout((tech.zenreren.painless.databinding.LayoutCountDownBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCountDownLayout(LayoutCountDownBinding CountDownLayout, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // This bit is outside both masks tested in executeBindings. It makes
                    // hasPendingBindings report true, and the pass still executes the included
                    // binding.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner.
        this.countDownLayout.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    public long mDirtyFlags;
}
