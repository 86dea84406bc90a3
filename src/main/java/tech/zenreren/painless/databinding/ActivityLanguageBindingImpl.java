/*
 * Concrete binding for activity_language with no bound variables of its own. It maps the inflated
 * views into four slots, adopts the toolbar include as a child, and forwards invalidation,
 * lifecycle and execution to it. Its only observer slot watches the toolbar binding, whose changes
 * set bit 0x1, while invalidateAll sets 0x4. executeBindings clears all bits without testing any
 * and then just runs the toolbar binding.
 */
package tech.zenreren.painless.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import tech.zenreren.painless.R;
import tech.zenreren.painless.ui.activity.ContactActivity;

public class ActivityLanguageBindingImpl extends ActivityLanguageBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are four slots: 0 is the root ConstraintLayout, 1 is the FrameLayout holding the
        // toolbar include, 2 is the include's binding and 3 is the language list.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.language_list, 3);
    }

    public ActivityLanguageBindingImpl(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }
    private ActivityLanguageBindingImpl(View view, DataBindingComponent component, Object[] bindings) {
        // The superclass parameter order differs from slot order, so slot 1 is passed as
        // rootLayout and slot 2 as toolbarBinding.
        super(view
            , (FrameLayout) bindings[1]
            , component
            , (RecyclerView) bindings[3]
            , (LayoutToolbarBinding) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registering the toolbar as contained lets its changes reach onChangeToolbarBinding
        // through observer slot 0.
        setContainedBinding(this.toolbarBinding);
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Sets 0x4 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated as well, so its own views are rebuilt on the next pass.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Only variable id 6 is recognized, and other ids return false; a non-null value of
        // another type makes the cast throw ClassCastException.
        if (6 == variableId) {
            ContactActivity.ClickProxy clickProxy = (ContactActivity.ClickProxy) variable;
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarBinding((LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarBinding(LayoutToolbarBinding ToolbarBinding, int fieldId) {
        // Only whole-object changes (fieldId 0) mark work.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing here depends on variables, so no bit is inspected; clearing the flags leaves
        // hasPendingBindings depending only on the toolbar.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarBinding);
    }
    /**
     * Starts with all bits set until the constructor's invalidateAll replaces it with 0x4.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
