/*
 * Binds a dialog layout whose root FrameLayout holds one included list-item layout, passing
 * invalidation, pending checks, the lifecycle owner and binding execution on to that included
 * binding. Pending state lives in mDirtyFlags, guarded by synchronizing on this. Bit 0x1 marks a
 * change of the included binding, and bit 0x2 is set by invalidateAll. The constructor maps the
 * views, registers the included binding and then invalidates, so the first rebind gets requested.
 */
package tech.zenreren.painless.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import tech.zenreren.painless.R;

public class DialogWordInfoBindingImpl extends DialogWordInfoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Two view slots: index 0 is the root FrameLayout and index 1 is the included layout,
        // which is attached under index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
                new String[] {"list_item_word"},
                new int[] {1},
                new int[] {R.layout.list_item_word});
    }

    /**
     * Starts with every bit set, so bindings count as pending until the constructor's
     * invalidateAll narrows the value to 0x2.
     */
    public long mDirtyFlags = -1L;

    public DialogWordInfoBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, null));
    }

    private DialogWordInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ListItemWordBinding) bindings[1]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        // Registering it routes its changes into onFieldChange with localFieldId 0.
        setContainedBinding(this.listItemWord);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        listItemWord.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit here, or pending work in the included binding, both count as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (listItemWord.hasPendingBindings()) {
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
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes the same lifecycle.
        listItemWord.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeListItemWord((ListItemWordBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the binding dirty: flags 0x0 become 0x1, while any other id returns
     * false and leaves the flags unchanged.
     */
    private boolean onChangeListItemWord(ListItemWordBinding ListItemWord, int fieldId) {
        // field id 0 means the whole included binding changed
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
        synchronized(this) {
            // Cleared before delegating, so a change that arrives during execution sets a fresh
            // bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(listItemWord);
    }
    /* flag mapping
        flag 0 (0x1L): listItemWord
        flag 1 (0x2L): null
    flag mapping end*/
}
