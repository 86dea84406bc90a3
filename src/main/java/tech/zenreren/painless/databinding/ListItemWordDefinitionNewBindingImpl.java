/*
 * Concrete binding for the indexed definition row that takes the index and content views
 * ready-made and forwards them to the parent type. It keeps one dirty flag, set to 0x1 by
 * invalidateAll and cleared by executeBindings, and hasPendingBindings reports that flag. A pass
 * writes nothing to the views, since no variables exist.
 */
package tech.zenreren.painless.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import tech.zenreren.painless.R;
import tech.zenreren.painless.ui.widgets.GradientTextView;

public class ListItemWordDefinitionNewBindingImpl extends ListItemWordDefinitionNewBinding {

    // view ids of the layout mapped to their binding index
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its binding index: the index text is 1 and the content 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_index_tv, 1);
        sViewsWithIds.put(R.id.content_tv, 2);
    }
    /**
     * Zero when up to date; accessed only under the instance lock.
     */
    public long mDirtyFlags;

    /**
     * Passes the views in the parent's order: root, content, component, index text.
     */
    public ListItemWordDefinitionNewBindingImpl(@NonNull View root, AppCompatTextView contentTv,
            @Nullable DataBindingComponent bindingComponent, GradientTextView contentIndexTv) {
        super(root, contentTv
            , bindingComponent
            , contentIndexTv
            );
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The pass only clears the flag, as no expression targets the views.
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
        // Called once the lock is released, so the base class can schedule executeBindings.
        requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id while storing nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so every change report returns false.
        return false;
    }
}
