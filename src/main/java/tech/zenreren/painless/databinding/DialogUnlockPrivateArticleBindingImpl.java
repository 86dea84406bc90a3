/*
 * Binds the unlock private article layout and drives its included pay bottom binding. The
 * constructor maps the views, including the include at slot 2, registers that child with
 * setContainedBinding and invalidates everything. The bits of mDirtyFlags have fixed meanings: 0x1
 * means the child reported a change, 0x2 means unlocked was set and 0x4 means a full invalidation.
 * executeBindings reads and clears them under the lock, then sets values on the child and runs the
 * child's own pending bindings.
 */
package tech.zenreren.painless.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tech.zenreren.painless.R;

public class DialogUnlockPrivateArticleBindingImpl extends DialogUnlockPrivateArticleBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The 5 is the slot count; the include sits inside the view in slot 1, gets slot 2 and is
        // inflated from layout_pay_bottom_normal.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"layout_pay_bottom_normal"},
            new int[] {2},
            new int[] {R.layout.layout_pay_bottom_normal});
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 2 are taken by the root, the ConstraintLayout and the include, so the named
        // views start at slot 3.
        sViewsWithIds.put(R.id.efficiency_up_text, 3);
        sViewsWithIds.put(R.id.close_btn, 4);
    }

    /**
     * All bits stay set until invalidateAll replaces them with 0x4.
     */
    public long mDirtyFlags = -1L;

    public DialogUnlockPrivateArticleBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogUnlockPrivateArticleBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatImageView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (tech.zenreren.painless.databinding.LayoutPayBottomNormalBinding) bindings[2]
        );
        ((com.freddy.silhouette.widget.layout.SleRelativeLayout) bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        // Makes the child its observed field 0, so that its changes and its rebinds are tied to
        // this binding.
        setContainedBinding(this.payBottomLayout);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying the flags and clearing them together under the lock means a setUnlocked call
            // made during the pass sets a fresh bit and triggers a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean unlocked = mUnlocked;

        // Only a full invalidation sets this, so the countdown is turned on once after
        // construction and not on every unlocked change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.payBottomLayout.setShowCountdown(Boolean.TRUE);
        }
        // 0x6 covers both the unlocked bit and the full invalidation. For example, after
        // setUnlocked(true) the flags are 0x2: 0x2 & 0x4 is 0, so the countdown is skipped, while
        // 0x2 & 0x6 is not 0, so setCollapsed(true) runs. A lone 0x1 from the child runs neither
        // setter.
        if ((dirtyFlags & 0x6L) != 0) {
            this.payBottomLayout.setCollapsed(unlocked);
        }
        // Runs the child's binding pass right now, in this pass, after its inputs have been set.
        executeBindingsOn(payBottomLayout);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Dirty bits in the child count as pending too, even when this binding's own flags are
        // zero.
        if (payBottomLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Also invalidates the child, so a full rebind covers both layouts.
        payBottomLayout.invalidateAll();
        requestRebind();
    }
    private boolean onChangeLayoutPayBottomNormal(tech.zenreren.painless.databinding.LayoutPayBottomNormalBinding LayoutPayBottomNormal, int fieldId) {
        // field id 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // The 0x1 bit triggers a pass that only flushes the child, since neither
                    // setter checks it.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that the child observes under the same lifecycle.
        payBottomLayout.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 14 is the same id that setUnlocked passes to notifyPropertyChanged; any other id returns
        // false.
        if (14 == variableId) {
            setUnlocked((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setUnlocked(java.lang.Boolean Unlocked) {
        this.mUnlocked = Unlocked;
        synchronized(this) {
            // Sets only 0x2, so the next pass updates collapsed and leaves the countdown alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the included binding registered in the constructor; other slots return
                // false.
                return onChangeLayoutPayBottomNormal((tech.zenreren.painless.databinding.LayoutPayBottomNormalBinding) object, fieldId);
        }
        return false;
    }

}
