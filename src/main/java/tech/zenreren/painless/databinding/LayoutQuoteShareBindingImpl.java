/*
 * Implements the quote-share binding with a single full-rebind flag. There are no variables or
 * bound expressions, so executeBindings only clears the mask; its real effect is that
 * hasPendingBindings turns false again.
 */
package tech.zenreren.painless.databinding;

import android.util.SparseIntArray;
import android.view.View;

import tech.zenreren.painless.R;

public class LayoutQuoteShareBindingImpl extends LayoutQuoteShareBinding{

    /**
     * Associates each listed view id with a slot index, from 1 to 7.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.english_tv, 1);
        sViewsWithIds.put(R.id.translate_tv, 2);
        sViewsWithIds.put(R.id.avatar_rl, 3);
        sViewsWithIds.put(R.id.default_iv, 4);
        sViewsWithIds.put(R.id.avatar_iv, 5);
        sViewsWithIds.put(R.id.author_tv, 6);
        sViewsWithIds.put(R.id.logo_iv, 7);
    }

    /**
     * The dirty mask starts at 0 here, so nothing is pending until invalidateAll is called.
     */
    public LayoutQuoteShareBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding has.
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
    public final boolean setVariable(int variableId, Object variable)  {
        // The value is never stored and every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flags: 0x1L full rebind
    public long mDirtyFlags;
}
