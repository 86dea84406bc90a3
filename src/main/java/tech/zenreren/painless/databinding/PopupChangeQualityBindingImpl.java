/*
 * Concrete binding for the quality popup, with no variables and no observed fields. invalidateAll
 * sets the single dirty bit and requests a pass, and executeBindings clears that bit without
 * updating the close button or the slider.
 */
package tech.zenreren.painless.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import tech.zenreren.painless.R;
import tech.zenreren.painless.ui.widgets.seekbar.NiftySlider;

public class PopupChangeQualityBindingImpl extends PopupChangeQualityBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // close_btn takes slot 1 and quality_slider slot 2; slot 0 is reserved for the root.
        sViewsWithIds.put(R.id.close_btn, 1);
        sViewsWithIds.put(R.id.quality_slider, 2);
    }

    public PopupChangeQualityBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatImageView closeBtn,
            NiftySlider qualitySlider) {
        // Both views arrive already resolved; this constructor does no mapping or tagging.
        super(bindingComponent, root, closeBtn, qualitySlider);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under the lock so hasPendingBindings reads a consistent value.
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
     * Starts at 0, so nothing is pending before invalidateAll.
     */
    public long mDirtyFlags;
}
