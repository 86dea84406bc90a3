/*
 * Concrete binding for the compact definition row that receives its level and definition views
 * directly and passes them up to the parent type. A single dirty flag is its only state:
 * invalidateAll sets it and asks for a pass, executeBindings clears it, and hasPendingBindings
 * reports it. Nothing is bound into the views during a pass.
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

public class ListItemWordDefinitionMiniBindingImpl extends ListItemWordDefinitionMiniBinding {

    // view ids of the layout mapped to their binding index
    public static final SparseIntArray sViewsWithIds;
    static {
        // View id to binding index: the level view is 1 and the definition text 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_level, 1);
        sViewsWithIds.put(R.id.definition_tv, 2);
    }
    /**
     * Nonzero while a rebind is pending; guarded by synchronized(this) on every access.
     */
    public long mDirtyFlags;

    /**
     * Arguments follow the parent's order of root, definitionTv, component and level view, not the
     * usual component-first order.
     */
    public ListItemWordDefinitionMiniBindingImpl(@NonNull View root, AppCompatTextView definitionTv,
            @Nullable DataBindingComponent bindingComponent, GradientTextView contentLevelTv) {
        super(root, definitionTv
            , bindingComponent
            , contentLevelTv
            );
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag finishes the pass because no values flow into the views.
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
        // Issued after leaving the lock; the base class schedules the next executeBindings.
        requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Answers true for every id and value and keeps none of them.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so changes never lead to a rebind.
        return false;
    }
}
