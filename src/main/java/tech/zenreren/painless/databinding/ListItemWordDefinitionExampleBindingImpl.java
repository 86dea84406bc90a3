/*
 * Concrete binding for the example-sentence row that takes its three views already built and hands
 * them to the parent type. Its state is one dirty flag: invalidateAll sets it to 0x1 and schedules
 * a pass, executeBindings resets it, and hasPendingBindings reports whether it is nonzero. No
 * variables are bound, so a pass changes no view.
 */
package tech.zenreren.painless.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import tech.zenreren.painless.R;

public class ListItemWordDefinitionExampleBindingImpl extends ListItemWordDefinitionExampleBinding {

    // view ids of the layout mapped to their binding index
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id of the layout to its binding index, 1 for the speak view through 3 for
        // the translation.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sentence_speak_bt, 1);
        sViewsWithIds.put(R.id.sentence_tv, 2);
        sViewsWithIds.put(R.id.sentence_translate_tv, 3);
    }
    /**
     * Zero means up to date; every access is under the instance lock so the three methods see one
     * value.
     */
    public long mDirtyFlags;

    public ListItemWordDefinitionExampleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, AppCompatImageView sentenceSpeakBt,
            AppCompatTextView sentenceTranslateTv, AppCompatTextView sentenceTv) {
        super(bindingComponent, root, sentenceSpeakBt
            , sentenceTranslateTv
            , sentenceTv
            );
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting the flag is all the pass does, since no expression writes to the views.
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True only between invalidateAll and the next executeBindings.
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
        // Runs outside the lock; the base class uses it to schedule executeBindings.
        requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id by returning true, but keeps no value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so every change report is declined.
        return false;
    }
}
