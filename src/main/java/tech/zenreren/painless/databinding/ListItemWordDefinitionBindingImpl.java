/*
 * Concrete binding for the definition row whose level, content and type views are handed to the
 * constructor ready-made and passed straight to the parent binding. No variable or observable
 * field feeds those views, so the class only keeps one dirty flag: invalidateAll sets it and
 * schedules a pass, and executeBindings clears it.
 */
package tech.zenreren.painless.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.freddy.silhouette.widget.button.SleTextButton;

import tech.zenreren.painless.R;
import tech.zenreren.painless.ui.widgets.GradientTextView;

public class ListItemWordDefinitionBindingImpl extends ListItemWordDefinitionBinding  {

    // view ids of the layout mapped to their binding index
    public static final SparseIntArray sViewsWithIds;
    static {
        // Keys are layout view ids and values are the binding index each view takes, here 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.type_tv, 1);
        sViewsWithIds.put(R.id.content_level, 2);
        sViewsWithIds.put(R.id.content_tv, 3);
    }
    /**
     * A nonzero value means a rebind is pending; it is written and read only inside
     * synchronized(this).
     */
    public long mDirtyFlags;

    public ListItemWordDefinitionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, GradientTextView contentLevel,
            AppCompatTextView contentTv, SleTextButton typeTv) {
        super(bindingComponent, root, contentLevel
            , contentTv
            , typeTv
            );
    }
    @Override
    public final void executeBindings() {
        // Clearing the flag is the whole pass, because nothing is bound into the views.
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
        // Called after the lock is released; the base class then schedules the pass that runs
        // executeBindings.
        requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and value, yet stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is no change to react to, so no rebind is ever requested
        // from here.
        return false;
    }
}
