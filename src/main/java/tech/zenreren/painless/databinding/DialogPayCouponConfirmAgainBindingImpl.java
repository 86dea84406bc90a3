/*
 * Binds the confirm-again dialog and pushes fixed values into its included pay-bottom layout: not
 * collapsed, with the countdown shown. Dirty bit 0x2 means a full invalidation, and bit 0x1 means
 * the included binding reported a change. executeBindings snapshots the bits, applies the fixed
 * values only on 0x2, and then always executes the included binding in the same pass.
 * Invalidation, pending checks and the lifecycle owner are all forwarded to the included binding.
 */
package tech.zenreren.painless.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import tech.zenreren.painless.R;

public class DialogPayCouponConfirmAgainBindingImpl extends DialogPayCouponConfirmAgainBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four slots: 0 is the root, 1 is the ConstraintLayout that hosts the include, 2
        // is the included binding and 3 is the count-down view. setIncludes(1, ...) records that
        // slot 1 contains layout_pay_bottom_normal, whose binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1,
            new String[] {"layout_pay_bottom_normal"},
            new int[] {2},
            new int[] {R.layout.layout_pay_bottom_normal}
        );
        sViewsWithIds = new android.util.SparseIntArray();
        // recite_efficiency_text maps to slot 3. The constructor casts that slot to
        // HMSCountDownView and passes it as countDownView.
        sViewsWithIds.put(R.id.recite_efficiency_text, 3);
    }

    public DialogPayCouponConfirmAgainBindingImpl(View view, DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }

    private DialogPayCouponConfirmAgainBindingImpl(
        @NonNull DataBindingComponent bindingComponent,
        @NonNull View root_,
        Object[] bindings
    ) {
        super(bindingComponent, root_,
            (tech.zenreren.painless.databinding.LayoutPayBottomNormalBinding) bindings[2],
            (tech.zenreren.painless.ui.view.HMSCountDownView) bindings[3]
        );
        ((com.freddy.silhouette.widget.layout.SleRelativeLayout) bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        // Registers the included binding as local field 0, so its changes reach onFieldChange.
        // This must run before invalidateAll, which dereferences it.
        setContainedBinding(this.layoutPayBottomNormal);
        setRootTag(root_);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit executeBindings tests, so this forces the fixed values to be
            // pushed on the next pass.
            mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so it rebinds all of its own expressions.
        this.layoutPayBottomNormal.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // The snapshot and clear happen under the lock, so a change that arrives during the
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: just after construction dirtyFlags is 0x2, so both values are set. After a
        // child change only 0x1 is set; 0x1 & 0x2 is 0, so only the child is executed.
        if ((dirtyFlags & 0x2L) != 0) {
            this.layoutPayBottomNormal.setCollapsed(Boolean.FALSE);
            this.layoutPayBottomNormal.setShowCountdown(Boolean.TRUE);
        }
        // Executes the included binding now, in this pass, so the values set above reach its
        // views.
        executeBindingsOn(layoutPayBottomNormal);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so a clean parent with a dirty child
        // still reports true.
        if (layoutPayBottomNormal.hasPendingBindings()) {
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
        // Forwarded so the included binding uses the same lifecycle owner as this one.
        this.layoutPayBottomNormal.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
