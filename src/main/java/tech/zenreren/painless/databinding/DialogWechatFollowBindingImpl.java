/*
 * Binds the follow dialog layout. The views are mapped into slots, the two buttons go to the base
 * class and a first pass is requested in the constructor. With nothing bound, a pass only clears
 * mDirtyFlags.
 */
package tech.zenreren.painless.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.freddy.silhouette.widget.button.SleTextButton;

import tech.zenreren.painless.R;

public class DialogWechatFollowBindingImpl extends DialogWechatFollowBinding  {

    /**
     * The root takes slot 0, so the close and follow buttons take slots 1 and 2, out of 3 in all.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_btn, 1);
        sViewsWithIds.put(R.id.follow_btn, 2);
    }

    /**
     * Every bit stays set until invalidateAll in the constructor leaves 0x1.
     */
    public long mDirtyFlags = -1L;

    public DialogWechatFollowBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private DialogWechatFollowBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 1 is the close button and slot 2 the follow button, in the base constructor's
        // order.
        super(bindingComponent, root
            , (AppCompatImageView) bindings[1]
            , (SleTextButton) bindings[2]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Runs after the root's tag is cleared to null.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        // True only from construction or invalidateAll until the next pass.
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
        requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
