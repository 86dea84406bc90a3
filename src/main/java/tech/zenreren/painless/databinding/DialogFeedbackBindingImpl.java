/*
 * Concrete binding that maps three id-bearing child views and the LinearLayout root, type-checks
 * them, and tags the root with this binding. It keeps only a dirty-flag word because it has no
 * variables or observed fields. invalidateAll marks it dirty and schedules a rebind, and
 * executeBindings just clears the flag, so hasPendingBindings turns false after each pass.
 */
package tech.zenreren.painless.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.freddy.silhouette.widget.button.SleTextButton;

public class DialogFeedbackBindingImpl extends DialogFeedbackBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 holds the root, so the three
        // ids fill slots 1 to 3 and mapBindings is asked for 4 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296473, 1);
        sViewsWithIds.put(2131296561, 2);
        sViewsWithIds.put(2131296493, 3);
    }

    public DialogFeedbackBindingImpl(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private DialogFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            );
        // the views with ids have no fields, but are still type-checked
        AppCompatImageView imageView = (AppCompatImageView) bindings[1];
        SleTextButton secondButton = (SleTextButton) bindings[3];
        SleTextButton firstButton = (SleTextButton) bindings[2];
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is set, which keeps hasPendingBindings true until executeBindings
                // runs.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
