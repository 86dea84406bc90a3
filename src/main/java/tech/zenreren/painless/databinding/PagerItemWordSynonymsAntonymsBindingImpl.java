/*
 * Concrete binding that finds the layout's views with mapBindings and the sViewsWithIds table,
 * hands them to the abstract parent, and then schedules a first pass. The layout has no variables
 * and no observed fields. mDirtyFlags therefore only records that a pass was asked for, and
 * executeBindings just clears it.
 */
package tech.zenreren.painless.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tech.zenreren.painless.R;
import tech.zenreren.painless.ui.view.SynonymsAntonymsView;

public class PagerItemWordSynonymsAntonymsBindingImpl extends PagerItemWordSynonymsAntonymsBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root LinearLayout, and these three ids fill slots 1 to 3 of the four-slot
        // array.
        sViewsWithIds.put(R.id.synonyms_view, 1);
        sViewsWithIds.put(R.id.empty_placeholder, 2);
        sViewsWithIds.put(R.id.empty_text, 3);
    }

    public PagerItemWordSynonymsAntonymsBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 4 is the array size: the root plus the three views that have ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private PagerItemWordSynonymsAntonymsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to match the parent's parameters: slot 2 is the image, slot 3
        // the text, and slot 1 the synonyms view.
        super(bindingComponent, root
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (SynonymsAntonymsView) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so that a later bind(view) finds this instance.
        setRootTag(root);
        // Sets flag 0x1 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, so hasPendingBindings returns true until the first
     * executeBindings clears it.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
