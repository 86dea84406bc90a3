/*
 * Binding implementation for the export-PDF action row. It receives its three views already
 * resolved and keeps only a dirty flag, which invalidateAll sets and executeBindings clears,
 * because the layout binds no data.
 */
package tech.zenreren.painless.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import tech.zenreren.painless.R;

public class ListItemExportPdfActionBindingImpl extends ListItemExportPdfActionBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 1);
        sViewsWithIds.put(R.id.action_tv, 2);
    }

    /**
     * Forwards the views in the superclass's parameter order: action view, root layout, then title
     * view.
     */
    public ListItemExportPdfActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, android.widget.TextView actionView, android.widget.RelativeLayout rootLayout, android.widget.TextView titleView) {
        super(bindingComponent, root, actionView, rootLayout, titleView);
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
     * Reports success for every variable id even though the row has no variables to hold.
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
     * Zeroing the flag is all a pass does. No view is written, so repeated passes change nothing
     * on screen.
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
