/*
 * Passes the three page variables into two included bindings and runs those bindings within its
 * own pass. Each variable setter stores the value, sets its own dirty bit (hidden 0x4,
 * visible 0x8, buttonText 0x10) and requests a rebind. invalidateAll sets 0x20 and also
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
        setContainedBinding(this.customRootAffixView);
        setContainedBinding(this.yellowButton);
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
        customRootAffixView.invalidateAll();
        yellowButton.invalidateAll();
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
        if (customRootAffixView.hasPendingBindings()) {
            return true;
        }
        if (yellowButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable ids: 15 is hidden, 17 is visible and 5 is buttonText; any other id
        // returns false.
        if (15 == variableId) {
            this.mHidden = (java.lang.Boolean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(15);
            super.requestRebind();
        }
        else if (17 == variableId) {
            this.mVisible = (java.lang.Boolean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
        }
        else if (5 == variableId) {
            this.mButtonText = (java.lang.String) variable;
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
        customRootAffixView.setLifecycleOwner(lifecycleOwner);
        yellowButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCustomRootAffixView((tech.zenreren.painless.databinding.ViewCustomRootAffixBinding) object, fieldId);
            case 1 :
                return onChangeYellowButton((tech.zenreren.painless.databinding.LayoutYellowBtnBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change in the child (field id 0) sets 0x1. No test in executeBindings checks
     * that bit, so its only effect is a rebind, in which executeBindingsOn runs the child.
     */
    private boolean onChangeCustomRootAffixView(tech.zenreren.painless.databinding.ViewCustomRootAffixBinding CustomRootAffixView, int fieldId) {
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
    private boolean onChangeYellowButton(tech.zenreren.painless.databinding.LayoutYellowBtnBinding YellowButton, int fieldId) {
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
        java.lang.Boolean hidden = mHidden;
        java.lang.Boolean visible = mVisible;
        java.lang.String buttonText = mButtonText;

        // Example: after only the buttonText setter, the flags are 0x10. 0x10 & 0x30 is nonzero, so
        // both children get the text. 0x10 & 0x24 and 0x10 & 0x28 are zero, so neither flag setter
        // runs.
        if ((dirtyFlags & 0x30L) != 0) {

            this.customRootAffixView.setButtonText(buttonText);
            this.yellowButton.setText(buttonText);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.customRootAffixView.setHidden(hidden);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.customRootAffixView.setVisible(visible);
        }
        // The children run after the setters above, so they show the values set in this same pass.
        executeBindingsOn(customRootAffixView);
        executeBindingsOn(yellowButton);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): customRootAffixView
        flag 1 (0x2L): yellowButton
        flag 2 (0x4L): hidden
        flag 3 (0x8L): visible
        flag 4 (0x10L): buttonText
        flag 5 (0x20L): null
    flag mapping end*/
}
