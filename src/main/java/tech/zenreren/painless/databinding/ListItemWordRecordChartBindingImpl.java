/*
 * Implements the record chart item binding for a layout with no binding variables or expressions,
 * so its only state is a single dirty bit. invalidateAll sets that bit and asks for a rebind, and
 * hasPendingBindings reports it. executeBindings just clears it, because there is nothing to write
 * to the views.
 */
package tech.zenreren.painless.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import tech.zenreren.painless.R;

public class ListItemWordRecordChartBindingImpl extends ListItemWordRecordChartBinding {

    /**
     * Maps view ids in the layout to their slots in the mapped bindings array, so the listed
     * views, including time_line_rl and circle, can be found by id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.time_line_rl, 1);
        sViewsWithIds.put(R.id.full_line, 2);
        sViewsWithIds.put(R.id.half_line, 3);
        sViewsWithIds.put(R.id.circle, 4);
        sViewsWithIds.put(R.id.data_time_tv, 5);
        sViewsWithIds.put(R.id.record_content_tv, 6);
    }

    // Bit 0: full rebind requested
    public long mDirtyFlags;

    public ListItemWordRecordChartBindingImpl(DataBindingComponent bindingComponent, View root, TextView dataTimeTv,
            View fullLine, View halfLine, TextView recordContentTv) {
        super(bindingComponent, root, dataTimeTv, fullLine, halfLine, recordContentTv);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // The flags are overwritten rather than combined, because bit 0 is the only flag this
            // binding tracks.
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observer slots exist, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flag is cleared under the same lock that hasPendingBindings and invalidateAll
            // use, so those calls always see a consistent value.
            mDirtyFlags = 0;
        }
    }
}
