/*
 * Finds the list view and the included toolbar binding in an inflated hierarchy and keeps one
 * dirty-flag word, guarded by the object's lock, that records whether a rebind is due. The
 * constructor maps three slots, links the toolbar and calls invalidateAll for a first pass. A
 * toolbar change sets bit 0x1 through onFieldChange, and executeBindings clears all flags before
 * handing off to the toolbar.
 */
package tech.zenreren.painless.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityShowLearnedBindingImpl extends ActivityShowLearnedBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The RelativeLayout root in slot 0 includes the layout named layout_toolbar, and its
        // binding goes to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {2131492966});
        sViewsWithIds = new SparseIntArray();
        // The view with id 2131296612 fills slot 2, cast to RecyclerView for the list field.
        sViewsWithIds.put(2131296612, 2);
    }

    public ActivityShowLearnedBindingImpl(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityShowLearnedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , bindingComponent
            , (tech.zenreren.painless.databinding.LayoutToolbarBinding) bindings[1]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Registers the toolbar as a child, so its rebind requests reach this binding.
        setContainedBinding(this.toolbar);
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 means everything is stale. The included toolbar is invalidated too, since
                // its own flags are separate.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((tech.zenreren.painless.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(tech.zenreren.painless.databinding.LayoutToolbarBinding Toolbar, int fieldId) {
        // field id 0 stands for any change of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Setting the bit and returning true lets the base class schedule a rebind for
                    // the toolbar change.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags reset before the toolbar executes, so anything flagged during its run is not
            // lost.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(toolbar);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
