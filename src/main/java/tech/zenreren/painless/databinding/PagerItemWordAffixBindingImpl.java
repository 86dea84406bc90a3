/*
 * Passes the three page variables into two included bindings and runs those bindings within its
 * own pass. Each variable setter stores the value, sets its own dirty bit (primaryFlag 0x4,
 * secondaryFlag 0x8, affixText 0x10) and requests a rebind. invalidateAll sets 0x20 and also
 * invalidates both children. executeBindings uses the bits to choose which child setters to call,
 * then always asks each child to execute its own pending bindings. The lifecycle owner is passed
 * down to the children, and pending state is checked in them too.
 */
package tech.zenreren.painless.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import tech.zenreren.painless.R;

public class PagerItemWordAffixBindingImpl extends PagerItemWordAffixBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots in all: the root at 0, the two includes at 1 and 2, and the
        // placeholder at 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Both includes sit inside the root view at index 0 and land at binding indices 1 and 2,
        // matching the casts in the constructor.
        sIncludes.setIncludes(0, 
            new String[] {"view_custom_root_affix", "layout_yellow_btn"},
            new int[] {1, 2},
            new int[] {R.layout.view_custom_root_affix,
                R.layout.layout_yellow_btn});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_placeholder, 3);
    }

    // The bindings are mapped before the super constructor runs, so the work is delegated.
    public PagerItemWordAffixBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PagerItemWordAffixBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[3]
            , (tech.zenreren.painless.databinding.ViewCustomRootAffixBinding) bindings[1]
            , (tech.zenreren.painless.databinding.LayoutYellowBtnBinding) bindings[2]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Makes each child send its rebind requests to this binding, so a change in a child is
        // executed during this binding's pass.
        setContainedBinding(this.ugdBottom);
        setContainedBinding(this.withDesignLayoutYellowBtn);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x20 alone passes all three tests in executeBindings (0x30, 0x24, 0x28), so
                // every child setter runs.
                mDirtyFlags = 0x20L;
        }
        // The children are invalidated as well, because their flags are kept separately from this
        // word.
        ugdBottom.invalidateAll();
        withDesignLayoutYellowBtn.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, because this pass is what executes
        // it.
        if (ugdBottom.hasPendingBindings()) {
            return true;
        }
        if (withDesignLayoutYellowBtn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable ids: 15 is primaryFlag, 17 is secondaryFlag and 5 is affixText; any other id
        // returns false.
        if (15 == variableId) {
            this.mPrimaryFlag = (java.lang.Boolean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(15);
            super.requestRebind();
        }
        else if (17 == variableId) {
            this.mSecondaryFlag = (java.lang.Boolean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
        }
        else if (5 == variableId) {
            this.mAffixText = (java.lang.String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(5);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children get the same owner, so any lifecycle-aware observation in them follows
        // this page's owner.
        ugdBottom.setLifecycleOwner(lifecycleOwner);
        withDesignLayoutYellowBtn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUgdBottom((tech.zenreren.painless.databinding.ViewCustomRootAffixBinding) object, fieldId);
            case 1 :
                return onChangeWithDesignLayoutYellowBtn((tech.zenreren.painless.databinding.LayoutYellowBtnBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change in the child (field id 0) sets 0x1. No test in executeBindings checks
     * that bit, so its only effect is a rebind, in which executeBindingsOn runs the child.
     */
    private boolean onChangeUgdBottom(tech.zenreren.painless.databinding.ViewCustomRootAffixBinding UgdBottom, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeWithDesignLayoutYellowBtn(tech.zenreren.painless.databinding.LayoutYellowBtnBinding WithDesignLayoutYellowBtn, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock; bits set during the pass trigger a later pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean primaryFlag = mPrimaryFlag;
        java.lang.Boolean secondaryFlag = mSecondaryFlag;
        java.lang.String affixText = mAffixText;

        // Example: after only the affixText setter, the flags are 0x10. 0x10 & 0x30 is nonzero, so
        // both children get the text. 0x10 & 0x24 and 0x10 & 0x28 are zero, so neither flag setter
        // runs.
        if ((dirtyFlags & 0x30L) != 0) {

            this.ugdBottom.setButtonText(affixText);
            this.withDesignLayoutYellowBtn.setText(affixText);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.ugdBottom.setHidden(primaryFlag);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.ugdBottom.setVisible(secondaryFlag);
        }
        // The children run after the setters above, so they show the values set in this same pass.
        executeBindingsOn(ugdBottom);
        executeBindingsOn(withDesignLayoutYellowBtn);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ugdBottom
        flag 1 (0x2L): withDesignLayoutYellowBtn
        flag 2 (0x4L): primaryFlag
        flag 3 (0x8L): secondaryFlag
        flag 4 (0x10L): affixText
        flag 5 (0x20L): null
    flag mapping end*/
}
