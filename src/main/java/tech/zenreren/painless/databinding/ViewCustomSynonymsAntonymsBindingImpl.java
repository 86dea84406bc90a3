/*
 * Binds view_custom_synonyms_antonyms, which has no variables or expressions. The only state is a
 * dirty flag that invalidateAll sets and executeBindings clears. The views are fixed at inflation,
 * and a rebind does no view work.
 */
package tech.zenreren.painless.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.freddy.silhouette.widget.layout.SleRelativeLayout;

import tech.zenreren.painless.R;

public class ViewCustomSynonymsAntonymsBindingImpl extends ViewCustomSynonymsAntonymsBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // synonyms_rv, at index 1, gets an id lookup only.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.synonyms_rv, 1);
    }

    /**
     * Only bit 0x1, set by invalidateAll, is used.
     */
    public long mDirtyFlags;

    public ViewCustomSynonymsAntonymsBindingImpl(DataBindingComponent bindingComponent,
                                                 View root,
                                                 SleRelativeLayout layout,
                                                 RecyclerView recyclerView) {
        super(bindingComponent,
                root,
                layout,
                recyclerView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The value and id are not used, and the result is always true.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flag, so hasPendingBindings turns false after one pass.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
