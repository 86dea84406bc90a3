/*
 * Concrete header binding that passes the card, the ai text and five word views to the base class
 * and binds no data. A static table maps the ai text id and the word view ids to binding indices 1
 * to 7. A single dirty flag, read and written under a lock on this, is set by invalidateAll before
 * requestRebind and cleared by executeBindings.
 */
package tech.zenreren.painless.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import tech.zenreren.painless.R;

public class ListItemArticleHeaderBindingImpl extends ListItemArticleHeaderBinding {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds;
    static {
        // Indices run from 1 to 7 in the order the ids are listed; no entry uses index 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ai_text, 1);
        sViewsWithIds.put(R.id.word_tv_01, 2);
        sViewsWithIds.put(R.id.word_tv_02, 3);
        sViewsWithIds.put(R.id.word_tv_03, 4);
        sViewsWithIds.put(R.id.word_tv_04, 5);
        sViewsWithIds.put(R.id.word_tv_05, 6);
        sViewsWithIds.put(R.id.word_tv_06, 7);
    }
    // dirty flag
    public long mDirtyFlags;

    public ListItemArticleHeaderBindingImpl(DataBindingComponent bindingComponent, View root, CardView headerCard, AppCompatTextView wordTv01, AppCompatTextView wordTv02, AppCompatTextView wordTv03, AppCompatTextView wordTv04, AppCompatTextView wordTv05, AppCompatTextView wordTv06) {
        // The view arguments must stay in the base constructor's order: card, then word views 01
        // to 06.
        super(bindingComponent, root, headerCard, wordTv01, wordTv02, wordTv03, wordTv04, wordTv05, wordTv06);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view is updated, so only the flag is reset.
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
                // Assigns rather than ORs, so any earlier flag value becomes 0x1.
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
        // Reports the variable as set, whatever the id.
        return true;
    }


}
