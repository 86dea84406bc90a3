/*
 * Binds the dialog_current_dict_complete layout, which has no variables and observes nothing. The
 * constructor resolves the three-slot view array and passes a field count of 0 upward. It then
 * clears the root FrameLayout's tag and invalidates. dirtyFlags is shared by invalidateAll,
 * hasPendingBindings and executeBindings under the instance lock, and its only transition is 0x1
 * to 0.
 */
package tech.zenreren.painless.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import tech.zenreren.painless.R;

public class DialogCurrentDictCompleteBindingImpl extends DialogCurrentDictCompleteBinding  {

    /**
     * Only tip_text (slot 1) and know_btn (slot 2) are mapped. Slot 0 is the root.
     */
    public static final SparseIntArray viewIndexMap;
    /**
     * Starts with all bits set, so a pass counts as pending from construction onward.
     */
    public long dirtyFlags = -1;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.tip_text, 1);
        viewIndexMap.put(R.id.know_btn, 2);
    }

    public DialogCurrentDictCompleteBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The size 3 covers the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIndexMap));

    }
    private DialogCurrentDictCompleteBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] viewIndexMapArr
    ) {
        // Zero local fields, so onFieldChange is never reached with a real field id.
        super(bindingComponent, root, 0
        );

        ((FrameLayout) viewIndexMapArr[0]).setTag(null);

        // Records this binding on the root view so the root can later be matched back to it.
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag. Any non-zero value makes hasPendingBindings return true.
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
            // With nothing to bind, the pass only resets the flags to 0.
            dirtyFlags = 0;
        }
    }
}
