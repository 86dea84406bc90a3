/*
 * Binds the unfamiliar words layout. The constructor maps the views into slots, hands the button
 * and list to the base class and requests a first binding pass. With no variables or observed
 * fields, the dirty flags only mark a pending pass, which executeBindings clears.
 */
package tech.zenreren.painless.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import tech.zenreren.painless.R;

public class DialogUnfamiliarWordsBindingImpl extends DialogUnfamiliarWordsBinding  {

    /**
     * Slot 0 is the root LinearLayout, so these IDs take slots 1 and 2 and mapBindings is given a
     * size of 3.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_btn, 1);
        sViewsWithIds.put(R.id.unfamiliar_words_list, 2);
    }

    /**
     * Every bit is set until the constructor's invalidateAll sets the flags to 0x1.
     */
    public long mDirtyFlags = -1L;

    public DialogUnfamiliarWordsBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private DialogUnfamiliarWordsBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Passes slot 1 as the close button and slot 2 as the list, in the base constructor's
        // order of root, button, component, list.
        super(root
            , (AppCompatImageView) bindings[1]
            , bindingComponent
            , (RecyclerView) bindings[2]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Runs after the root tag is cleared, so the root carries this binding's tag.
        setRootTag(root);
        // Marks the binding dirty and schedules its first pass.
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
        // Always true for any id, and no value is kept.
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
