/*
 * Binds the returning-customer coupon dialog and hides the countdown in its included pay-bottom
 * layout. Dirty bit 0x2 means a full invalidation, and bit 0x1 means the included binding changed.
 * executeBindings sets showCountdown to false only when 0x2 is present, then always executes the
 * included binding. Unlike the confirm-again dialog, this pass sets no collapsed value.
 */
package tech.zenreren.painless.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import tech.zenreren.painless.R;

public class DialogPayCouponOldFriendBindingImpl extends DialogPayCouponOldFriendBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are nine slots: 0 is the root, 1 is the ConstraintLayout hosting the include, 2 is
        // the included binding, and the six ids below take slots 3 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1,
            new String[] {"layout_pay_bottom_normal"},
            new int[] {2},
            new int[] {R.layout.layout_pay_bottom_normal}
        );
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recite_efficiency_text, 3);
        sViewsWithIds.put(R.id.privacy_policy_text, 4);
        sViewsWithIds.put(R.id.terms_of_service_text, 5);
        sViewsWithIds.put(R.id.subscribe_info_text, 6);
        sViewsWithIds.put(R.id.restore_purchase_text, 7);
        // close_btn takes the last slot, 8, and is passed first to the parent as closeButton.
        sViewsWithIds.put(R.id.close_btn, 8);
    }

    public DialogPayCouponOldFriendBindingImpl(View view, DataBindingComponent component) {
        // The count 9 must exceed the largest slot index, 8.
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, sIncludes, sViewsWithIds));
    }

    private DialogPayCouponOldFriendBindingImpl(
        @NonNull DataBindingComponent bindingComponent,
        @NonNull View root_,
        Object[] bindings
    ) {
        // The arguments follow the parent's parameter order: privacyPolicyText takes slot 4,
        // reciteEfficiencyText slot 3, restorePurchaseText slot 7, subscribeInfoText slot 6 and
        // termsOfServiceText slot 5.
        super(bindingComponent, root_,
            (androidx.appcompat.widget.AppCompatImageView) bindings[8],
            (tech.zenreren.painless.databinding.LayoutPayBottomNormalBinding) bindings[2],
            (androidx.appcompat.widget.AppCompatTextView) bindings[4],
            (androidx.appcompat.widget.AppCompatTextView) bindings[3],
            (androidx.appcompat.widget.AppCompatTextView) bindings[7],
            (androidx.appcompat.widget.AppCompatTextView) bindings[6],
            (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
        ((com.freddy.silhouette.widget.layout.SleRelativeLayout) bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        // Registers the included binding as local field 0. This must happen before invalidateAll,
        // which dereferences it.
        setContainedBinding(this.implPayBottomCouponNormal);
        setRootTag(root_);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the one bit that executeBindings tests and also invalidates the included
            // binding, so both rebind fully.
            mDirtyFlags = 0x2L;
        }
        this.implPayBottomCouponNormal.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // The snapshot and clear happen under the lock, so changes during the pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction dirtyFlags is 0x2, so the countdown is hidden. A later child
        // change leaves only 0x1, and 0x1 & 0x2 is 0, so it is not set again.
        if ((dirtyFlags & 0x2L) != 0) {
            this.implPayBottomCouponNormal.setShowCountdown(false);
        }
        // Executes the included binding in the same pass so the hidden countdown reaches its
        // views.
        executeBindingsOn(implPayBottomCouponNormal);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty included binding also counts as pending.
        if (implPayBottomCouponNormal.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutPayBottomNormal((tech.zenreren.painless.databinding.LayoutPayBottomNormalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutPayBottomNormal(LayoutPayBottomNormalBinding LayoutPayBottomNormal, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true marks the change as handled so a rebind follows.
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
        this.implPayBottomCouponNormal.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
