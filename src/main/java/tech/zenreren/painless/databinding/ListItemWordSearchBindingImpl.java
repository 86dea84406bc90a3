/*
 * Implements the word search item binding without any variables, so the rebind cycle reduces to
 * one dirty bit. invalidateAll sets it and requests a rebind, and hasPendingBindings reports it.
 * executeBindings clears it without touching the views.
 */
package tech.zenreren.painless.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import tech.zenreren.painless.R;

public class ListItemWordSearchBindingImpl extends ListItemWordSearchBinding {

    /**
     * Assigns word_tv, word_translate and current_dict_iv to slots 1 to 3 of the mapped bindings
     * array, so these views are located by id when the layout is mapped.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.word_tv, 1);
        sViewsWithIds.put(R.id.word_translate, 2);
        sViewsWithIds.put(R.id.current_dict_iv, 3);
    }

    // Bit 0: full rebind requested
    public long mDirtyFlags;

    public ListItemWordSearchBindingImpl(DataBindingComponent bindingComponent, View root,
            AppCompatImageView currentDictIv, RelativeLayout wordLayout, AppCompatTextView wordTranslate,
            AppCompatTextView wordTv) {
        super(bindingComponent, root, currentDictIv, wordLayout, wordTranslate, wordTv);
    }

    @Override
    public final void invalidateAll() {
        // Plain assignment is enough because bit 0 is the only flag.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it now, so several
        // invalidations before the next frame collapse into one pass.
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
        // No fields are observed, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flag is cleared under the lock, matching the locked read in hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
}
