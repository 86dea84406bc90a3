/*
 * Binds a dialog layout that has no variables. The public constructor maps the layout's tagged
 * views into an array. It passes the cancel_btn view (slot 3) and then the confirm_btn view (slot
 * 2) to the superclass, clears the root's tag and schedules a first pass. dirtyFlags is the only
 * state. invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it, each
 * under the instance lock.
 */
package tech.zenreren.painless.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.lihang.ShadowLayout;

import tech.zenreren.painless.R;

public class DialogClearSearchHistoryBindingImpl extends DialogClearSearchHistoryBinding  {

    /**
     * Maps view ids to array slots. Slot 0 is always the root, so the ids start at 1.
     */
    public static final SparseIntArray viewIndexMap;
    /**
     * Starts at -1, all bits set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs.
     */
    public long dirtyFlags = -1;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.desc_tv, 1);
        viewIndexMap.put(R.id.confirm_btn, 2);
        viewIndexMap.put(R.id.cancel_btn, 3);
    }

    public DialogClearSearchHistoryBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The array size 4 is the root plus the three ids in viewIndexMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIndexMap));

    }
    private DialogClearSearchHistoryBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] viewIndexMapArr
    ) {
        super(bindingComponent, root, (SleTextButton) viewIndexMapArr[3],
            (SleTextButton) viewIndexMapArr[2]
        );

        ((ShadowLayout) viewIndexMapArr[0]).setTag(null);

        setRootTag(root);

        // Sets flag 0x1 and requests a rebind, so executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass only clears the pending state.
            dirtyFlags = 0;
        }
    }
}
