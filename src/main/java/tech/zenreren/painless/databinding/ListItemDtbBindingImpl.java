/*
 * Binding implementation for the list_item_dtb row, which holds a shadow layout and a text view
 * but no bound variables. Only the dirty-flag bookkeeping that the binding runtime expects is kept
 * here.
 */
package tech.zenreren.painless.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import tech.zenreren.painless.R;

public class ListItemDtbBindingImpl extends ListItemDtbBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cylinder, 1);
        sViewsWithIds.put(R.id.percent, 2);
    }

    /**
     * Takes the two views as already resolved and hands them to the superclass unchanged.
     * mDirtyFlags starts at 0, so nothing is pending until invalidateAll runs.
     */
    public ListItemDtbBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, com.lihang.ShadowLayout shadowLayout, android.widget.TextView textView) {
        super(bindingComponent, root, shadowLayout, textView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every id, and nothing is stored, since this class has no variable fields.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No view receives data from here. A pass only zeroes the flags, so hasPendingBindings reports
     * false afterwards.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    
}
