/*
 * Concrete binding for the tag row that keeps only a dirty flag. invalidateAll sets bit 0x1 and
 * requests a rebind, and hasPendingBindings tests for any set bit. executeBindings clears the flag
 * without writing to tagIcon, tagShadow or tagText, which callers fill in themselves.
 */
package tech.zenreren.painless.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.lihang.ShadowLayout;

import tech.zenreren.painless.R;

public class ListItemTagBindingImpl extends ListItemTagBinding  {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tag_iv, 1);
        sViewsWithIds.put(R.id.tag_tv, 2);
    }

    public ListItemTagBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatImageView tagIcon, ShadowLayout tagShadow, AppCompatTextView tagText) {
        // Forwards the three views unchanged; the parent stores them in its final fields.
        super(bindingComponent, root, tagIcon, tagShadow, tagText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The write is made under the lock on this, the same lock executeBindings uses to
                // clear it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is 0 by default, so this stays false until invalidateAll is called.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // Only the flag is reset here; no view is updated because the row binds no variables.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
