/*
 * Binds the time wheel picker dialog layout: the constructor scans the view tree into an array
 * whose slots follow sViewsWithIds, tags the root and asks for a first rebind. The layout has no
 * variables and no observed fields, so mDirtyFlags only records whether a rebind is pending, and
 * executeBindings simply clears it.
 */
package tech.zenreren.painless.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.weigan.loopview.LoopView;

import tech.zenreren.painless.R;

public class DialogTimeWheelPickerBindingImpl extends DialogTimeWheelPickerBinding  {

    /**
     * Maps each view ID to its slot in the array that mapBindings fills; slot 0 is the root, so
     * the IDs take slots 1 to 3 and the array size is 4.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hour_loop, 1);
        sViewsWithIds.put(R.id.minute_loop, 2);
        sViewsWithIds.put(R.id.submit_btn, 3);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public DialogTimeWheelPickerBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private DialogTimeWheelPickerBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        // Each cast throws ClassCastException if the layout puts a different view type under that
        // ID.
        LoopView hourLoop = (LoopView) bindings[1];
        LoopView minuteLoop = (LoopView) bindings[2];
        SleTextButton submitBtn = (SleTextButton) bindings[3];
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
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
        requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id yields true, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
