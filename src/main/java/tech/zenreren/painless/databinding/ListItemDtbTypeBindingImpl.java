/*
 * Binding implementation for the list_item_dtb_type row, made of an icon button and a text view.
 * The layout declares no variables, so the binding pass only clears the pending flag.
 */
package tech.zenreren.painless.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import tech.zenreren.painless.R;

public class ListItemDtbTypeBindingImpl extends ListItemDtbTypeBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.text, 2);
    }

    /**
     * The icon button and text view are passed through unchanged. No mapBindings call or tag
     * clearing happens in this constructor.
     */
    public ListItemDtbTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, com.freddy.silhouette.widget.button.SleTextButton iconButton, android.widget.TextView textView) {
        super(bindingComponent, root, iconButton, textView);
    }

    /**
     * Setting flag 0x1 makes hasPendingBindings return true until executeBindings zeroes it again.
     */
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

    /**
     * Any variable id is reported as set, but nothing is stored or bound.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flags is the whole pass, because no view here takes a bound value.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    
}
