/*
 * Implements the root affix item binding with nothing bound. It tracks a single dirty bit that
 * invalidateAll sets and executeBindings clears, with no view writes in between.
 */
package tech.zenreren.painless.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import tech.zenreren.painless.R;

public class ListItemWordRootAffixBindingImpl extends ListItemWordRootAffixBinding {

    /**
     * Gives root_affix_tv slot 1 and root_affix_explain_tv slot 2 in the mapped bindings array, so
     * these views are found by id when the layout is mapped.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.root_affix_tv, 1);
        sViewsWithIds.put(R.id.root_affix_explain_tv, 2);
    }

    // Bit 0: full rebind requested
    public long mDirtyFlags;

    public ListItemWordRootAffixBindingImpl(DataBindingComponent bindingComponent, View root,
            LinearLayout rootAffixLayout, AppCompatTextView rootAffixExplainTv, AppCompatTextView rootAffixTv) {
        super(bindingComponent, root, rootAffixLayout, rootAffixExplainTv, rootAffixTv);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag, so the value is set outright rather than combined.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock that invalidateAll and executeBindings use, so
            // the answer reflects the latest request.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a field change never marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound to the views, so handling a rebind only means clearing the pending
            // flag.
            mDirtyFlags = 0;
        }
    }
}
