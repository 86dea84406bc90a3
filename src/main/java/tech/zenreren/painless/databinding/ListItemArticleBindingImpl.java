/*
 * Binds an article list item made of two text views, one for the article and one for the
 * translation, and binds no data variables. It keeps a single dirty flag that is read and written
 * under a lock on this. invalidateAll sets the flag and asks for a rebind, executeBindings clears
 * it, and setVariable accepts any id without storing the value.
 */
package tech.zenreren.painless.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import tech.zenreren.painless.R;

public class ListItemArticleBindingImpl extends ListItemArticleBinding {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds;
    static {
        // Binding index 1 goes to article_tv and index 2 to translate_tv; no entry in this table
        // uses index 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.article_tv, 1);
        sViewsWithIds.put(R.id.translate_tv, 2);
    }
    // dirty flag
    public long mDirtyFlags;

    public ListItemArticleBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatTextView articleTv, AppCompatTextView translateTv) {
        super(bindingComponent, root, articleTv, translateTv);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There is nothing to write into the views, so running the bindings only resets the
            // flag, and hasPendingBindings returns false afterwards.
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
                // 0x1 is the only flag bit, and any nonzero value makes hasPendingBindings report
                // pending work.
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
