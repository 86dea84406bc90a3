/*
 * Finds the views of activity_web and keeps a single refresh bit; there are no variables or bound
 * expressions. The public constructor fills a three-slot array, the private one hands slots 2 and
 * 1 to the base class as close button and container, and invalidateAll marks the binding dirty
 * until executeBindings clears it.
 */
package tech.zenreren.painless.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tech.zenreren.painless.R;

public class ActivityWebBindingImpl extends ActivityWebBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;


    static {
        // Slot 0 is the root ConstraintLayout; the two ids map to slots 1 and 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.web_container, 1);
        sViewsWithIds.put(R.id.close_button, 2);
    }

    public ActivityWebBindingImpl(@NonNull android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root, Object[] bindings) {
        super(bindingComponent, root
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (android.widget.FrameLayout) bindings[1]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves bit 0x1 set, so hasPendingBindings reports true until the first executeBindings.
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // There are no views to update, so clearing the flag is all a pass does.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
