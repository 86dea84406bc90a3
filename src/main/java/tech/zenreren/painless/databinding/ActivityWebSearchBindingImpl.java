/*
 * Finds the views of activity_web_search and tracks one refresh bit, with no variables or bound
 * expressions. mapBindings fills six slots from the id map, the private constructor casts them
 * into the base fields and clears the root tag, and invalidateAll leaves the binding dirty until
 * executeBindings resets the flag.
 */
package tech.zenreren.painless.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tech.zenreren.painless.R;

public class ActivityWebSearchBindingImpl extends ActivityWebSearchBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;


    static {
        // Slot 0 is the root LinearLayout; the ids fill slots 1 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.go_back, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.tag_rv, 3);
        sViewsWithIds.put(R.id.web_container, 4);
        sViewsWithIds.put(R.id.no_network_rl, 5);
    }

    public ActivityWebSearchBindingImpl(@NonNull android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityWebSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: titleText is
        // slot 2 but the fourth argument, and noNetworkLayout is slot 5 but the second.
        super(bindingComponent, root
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (android.widget.FrameLayout) bindings[4]
        );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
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

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag; it means the whole layout is due for a pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as set, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
