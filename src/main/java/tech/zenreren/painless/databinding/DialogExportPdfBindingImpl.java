/*
 * Builds the export-PDF dialog binding from an inflated tree. mapBindings collects the views
 * listed in sViewsWithIds into an array, and the four exposed ones go to the superclass by slot.
 * The root's plain tag is then cleared and this binding is recorded on the root before the first
 * invalidation. No variable or observed field affects the views, so a rebind only clears the dirty
 * flags.
 */
package tech.zenreren.painless.databinding;

import android.view.View;

import tech.zenreren.painless.R;

public class DialogExportPdfBindingImpl extends DialogExportPdfBinding  {

    /**
     * One slot per view id: seven ids plus the root at slot 0 give the array size 8. The title
     * row, the title and the action container get slots but no field.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.close_btn, 3);
        sViewsWithIds.put(R.id.preview_table, 4);
        sViewsWithIds.put(R.id.action_container, 5);
        sViewsWithIds.put(R.id.action_list, 6);
        sViewsWithIds.put(R.id.export_btn, 7);
    }
    public long mDirtyFlags = -1L;

    public DialogExportPdfBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private DialogExportPdfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots must match sViewsWithIds: 6 is action_list, 3 is close_btn, 7 is export_btn and 4
        // is preview_table.
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.lihang.ShadowLayout) bindings[7]
            , (tech.zenreren.painless.ui.view.CustomTableView) bindings[4]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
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

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
