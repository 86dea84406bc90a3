/*
 * Concrete binding for view_custom_inflection with no variables. Its dirty-flag word only records
 * whether invalidateAll has requested a pass, and executeBindings clears the word without touching
 * any view.
 */
package tech.zenreren.painless.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.freddy.silhouette.widget.layout.SleLinearLayout;

import tech.zenreren.painless.R;

public class ViewCustomInflectionBindingImpl extends ViewCustomInflectionBinding {

    /**
     * Index 1 is the title view, which has no field of its own, and index 2 is the list.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.inflection_title, 1);
        sViewsWithIds.put(R.id.inflection_rv, 2);
    }

    public ViewCustomInflectionBindingImpl(DataBindingComponent bindingComponent, View root,
            SleLinearLayout sleLayout, RecyclerView inflectionRv) {
        super(bindingComponent, root, sleLayout, inflectionRv);
    }
    public long mDirtyFlags;


    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Sets the single bit and schedules a rebind; hasPendingBindings stays true until
     * executeBindings resets the word to 0.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
