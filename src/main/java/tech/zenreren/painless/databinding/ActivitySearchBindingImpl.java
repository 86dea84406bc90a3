/*
 * Finds the views of an inflated hierarchy, fills the fields of the abstract binding and keeps a
 * dirty-flag word that decides whether a rebind is pending. The constructor maps eight slots,
 * links the included word-item binding and schedules a first pass. invalidateAll,
 * hasPendingBindings, onFieldChange and executeBindings all read or write that word under the
 * object's lock, and several of them also forward to the included binding.
 */
package tech.zenreren.painless.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The LinearLayout in slot 1 includes the layout named list_item_word, whose binding is
        // stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"list_item_word"},
            new int[] {2},
            new int[] {2131492972});
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 7 hold views found by id. For example, the view with id 2131296822 lands in
        // slot 3 and becomes editText.
        sViewsWithIds.put(2131296822, 3);
        sViewsWithIds.put(2131296445, 4);
        sViewsWithIds.put(2131296427, 5);
        sViewsWithIds.put(2131296828, 6);
        sViewsWithIds.put(2131296826, 7);
    }

    public ActivitySearchBindingImpl(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot numbers do not follow field order: textView comes from slot 5, imageView from 4,
        // recyclerView from 7 and relativeLayout from 6.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.freddy.silhouette.widget.layout.SleRelativeLayout) bindings[6]
            , (tech.zenreren.painless.databinding.ListItemWordBinding) bindings[2]
            );
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        // Forwards rebind requests raised by the word-item binding to this binding.
        setContainedBinding(this.wordItem);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation, kept apart from the 0x1 bit that onChangeWordItem
                // sets.
                mDirtyFlags = 0x2L;
        }
        wordItem.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the included binding also counts, even when this object's own
        // flags are clear.
        if (wordItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the same owner down lets the included binding follow the same lifecycle as this
        // one.
        wordItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWordItem((tech.zenreren.painless.databinding.ListItemWordBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWordItem(tech.zenreren.painless.databinding.ListItemWordBinding WordItem, int fieldId) {
        // field id 0 stands for any change of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing first means a change flagged while the word item executes survives for the
            // next pass.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(wordItem);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
