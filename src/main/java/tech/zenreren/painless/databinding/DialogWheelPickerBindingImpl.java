/*
 * Binds the single wheel picker layout. The constructor maps the root RelativeLayout, the LoopView
 * and the submit button into slots, stores the last two in the base class and requests a first
 * pass. No variables are bound, so a pass only clears the dirty flags.
 */
package tech.zenreren.painless.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.weigan.loopview.LoopView;

import tech.zenreren.painless.R;

public class DialogWheelPickerBindingImpl extends DialogWheelPickerBinding  {

    /**
     * Slot 0 is the root, so R.id.loopView takes slot 1 and the submit button slot 2, out of 3
     * slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loopView, 1);
        sViewsWithIds.put(R.id.submit_btn, 2);
    }

    /**
     * Every bit is set until the constructor's invalidateAll leaves only 0x1.
     */
    public long mDirtyFlags = -1L;

    public DialogWheelPickerBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private DialogWheelPickerBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The casts throw ClassCastException if the layout holds other view types under these IDs.
        super(bindingComponent, root
            , (LoopView) bindings[1]
            , (SleTextButton) bindings[2]
        );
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
                // A single bit is enough here, because no variable needs its own flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
