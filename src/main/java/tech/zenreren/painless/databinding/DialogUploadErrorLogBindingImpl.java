/*
 * Binds the upload error log layout. The constructor maps the root and the two buttons into slots,
 * gives the buttons to the base class and schedules a first pass. No variables or observed fields
 * exist, so the flags only show whether a pass is pending.
 */
package tech.zenreren.painless.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.freddy.silhouette.widget.button.SleTextButton;

import tech.zenreren.painless.R;

public class DialogUploadErrorLogBindingImpl extends DialogUploadErrorLogBinding  {

    /**
     * With the root in slot 0, the two IDs take slots 1 and 2 and the array size is 3.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_btn, 1);
        sViewsWithIds.put(R.id.upload_btn, 2);
    }

    /**
     * Every bit is set until the constructor's invalidateAll leaves only 0x1.
     */
    public long mDirtyFlags = -1L;

    public DialogUploadErrorLogBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private DialogUploadErrorLogBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 1 becomes the close button and slot 2 the upload button, matching the base
        // constructor's order.
        super(bindingComponent, root
            , (AppCompatImageView) bindings[1]
            , (SleTextButton) bindings[2]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Runs after the root's own tag is cleared to null.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a pass does, because this binding sets no view values.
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
        // Returns true for every id and keeps no value.
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
