/*
 * Binds view_custom_similar, where the only dynamic part is the text view's visibility, taken from
 * visible. setVisible sets bit 0x1 and requests a rebind. invalidateAll sets 0x2. executeBindings
 * copies and clears the flags under the lock and applies the value when either bit is set. No
 * observable fields exist, so onFieldChange never marks anything dirty.
 */
package tech.zenreren.painless.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import tech.zenreren.painless.R;
import tech.zenreren.painless.vdb.binding.BindingViewKt;

public class ViewCustomSimilarBindingImpl extends ViewCustomSimilarBinding {

    /**
     * similar_rv, at index 2, has an id but no binding expressions.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.similar_rv, 2);
    }

    /**
     * 0x1 is visible and 0x2 is a full refresh; both are read and cleared under the lock on this.
     */
    public long mDirtyFlags;

    public ViewCustomSimilarBindingImpl(DataBindingComponent bindingComponent,
                                        View root,
                                        CardView card,
                                        RecyclerView recyclerView,
                                        AppCompatTextView textView) {
        super(bindingComponent,
                root,
                card,
                recyclerView,
                textView);
    }

    /**
     * 2 is the full-refresh bit, caught by the 0x3 mask in executeBindings.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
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
     * Only id 17 (visible) is known; other ids return false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (17 == variableId) {
            setVisible((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setVisible(@Nullable Boolean Visible) {
        this.visible = Visible;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so a change notification never triggers a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: setVisible(null) sets 0x1; 0x1 & 0x3 is nonzero, so safeUnbox gives false and that
     * false goes to the text view. With flags at 0, nothing is read or applied.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean visible = this.visible;
        boolean visibleGetValue = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // read visible
                visibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(visible);
        }
        // batch finished
        if ((0x3L & dirtyFlags) != 0) {
            // Only the text view depends on visible; the card and the list are not changed here.
            BindingViewKt.isVisibleGone(this.textView, visibleGetValue);
        }
    }
}
