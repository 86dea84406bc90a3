/*
 * Concrete binding for the words item; it passes the ConstraintLayout to the base class and binds
 * no data. A static table maps title_tv, badge_pro, color_line and keyword_list to binding indices
 * 1 to 4. A single dirty flag is locked on this, set by invalidateAll and cleared by
 * executeBindings.
 */
package tech.zenreren.painless.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import tech.zenreren.painless.R;

public class ListItemArticleWordsBindingImpl extends ListItemArticleWordsBinding {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds;
    static {
        // Indices follow the listed order from 1 to 4; no entry uses index 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 1);
        sViewsWithIds.put(R.id.badge_pro, 2);
        sViewsWithIds.put(R.id.color_line, 3);
        sViewsWithIds.put(R.id.keyword_list, 4);
    }
    // dirty flag
    public long mDirtyFlags;

    public ListItemArticleWordsBindingImpl(DataBindingComponent bindingComponent, View root, ConstraintLayout wordsLayout) {
        super(bindingComponent, root, wordsLayout);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only the flag is reset, so hasPendingBindings turns false until the next
            // invalidateAll.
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
                // Assigns 0x1 rather than ORing, so any earlier flag value is replaced.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id and keeps nothing.
        return true;
    }


}
