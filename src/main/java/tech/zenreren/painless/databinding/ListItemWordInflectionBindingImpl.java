/*
 * Concrete binding for the inflection row that takes its two text views directly and hands them to
 * the parent type. It tracks one dirty flag: invalidateAll sets it to 0x1 and asks for a pass,
 * executeBindings resets it, and hasPendingBindings reports it. No values reach the views during a
 * pass.
 */
package tech.zenreren.painless.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import tech.zenreren.painless.R;

public class ListItemWordInflectionBindingImpl extends ListItemWordInflectionBinding {

    // view ids of the layout mapped to their binding index
    public static final SparseIntArray sViewsWithIds;
    static {
        // View id to binding index: the description is 1 and the inflection text 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inflection_desc_tv, 1);
        sViewsWithIds.put(R.id.inflection_tv, 2);
    }
    /**
     * Nonzero marks a pending pass; every access holds the instance lock.
     */
    public long mDirtyFlags;

    public ListItemWordInflectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, AppCompatTextView inflectionDescTv,
            AppCompatTextView inflectionTv) {
        super(bindingComponent, root, inflectionDescTv
            , inflectionTv
            );
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the complete pass, as no values are bound.
            mDirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; the base class then schedules executeBindings.
        requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id while keeping nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there are never changes to handle.
        return false;
    }
}
