/*
 * Finds the views of activity_word_stat in one pass by slot index and hands them to the abstract
 * parent. It also forwards lifecycle, invalidation and execution to the included toolbar binding.
 * mDirtyFlags records pending work under the object lock: invalidateAll and toolbar changes set
 * bits in it, executeBindings clears it, and hasPendingBindings reads it together with the
 * toolbar's own state. The layout has no expressions of its own, so a binding pass here only runs
 * the toolbar's.
 */
package tech.zenreren.painless.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tech.zenreren.painless.R;

public class ActivityWordStatBindingImpl extends ActivityWordStatBinding {

    /**
     * Tells mapBindings that the view in slot 1 contains the layout_toolbar include, and that the
     * toolbar's binding goes into slot 2 of the 12-slot array.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {R.layout.layout_toolbar});
        // Slots 0, 1 and 2 are taken by the root, the container and the toolbar binding, so the
        // views with ids are numbered from 3 up to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.word_rv, 3);
        sViewsWithIds.put(R.id.placeholder_iv, 4);
        sViewsWithIds.put(R.id.edit_tools_card, 5);
        sViewsWithIds.put(R.id.edit_tools_rv, 6);
        sViewsWithIds.put(R.id.mask_view, 7);
        sViewsWithIds.put(R.id.dropdown_layout, 8);
        sViewsWithIds.put(R.id.dict_list, 9);
        sViewsWithIds.put(R.id.screen_list, 10);
        sViewsWithIds.put(R.id.quality_list, 11);
    }

    /**
     * The size 12 must cover the highest slot used, which is 11; a smaller array would leave no
     * room for the last views.
     */
    public ActivityWordStatBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast reads the slot that sViewsWithIds or sIncludes gave that view. For example,
     * R.id.dict_list was put at 9, so bindings[9] becomes dictList. The arguments follow the
     * parent constructor's order, not the slot numbers.
     */
    private ActivityWordStatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.freddy.silhouette.widget.layout.SleLinearLayout) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (tech.zenreren.painless.databinding.LayoutToolbarBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        ((android.widget.RelativeLayout) bindings[1]).setTag(null);
        // Registers the toolbar as a contained binding, so a rebind request from the toolbar is
        // forwarded to this binding instead of being scheduled on its own.
        setContainedBinding(this.layoutToolbar);
        // Stores this binding on the root view, so the library can find it again from the view.
        setRootTag(root);
        // Schedules the first binding pass; until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation and is kept apart from the toolbar bit 0x1
                // that onChangeLayoutToolbar sets. Assigning the value, rather than OR-ing it in,
                // also drops the all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so that a full rebind also covers the included views.
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The own flags are read under the lock first; the toolbar is asked afterwards,
            // outside the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the toolbar counts as pending here, because executeBindings is what runs
        // it.
        if (layoutToolbar.hasPendingBindings()) {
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
        // Without forwarding, the included toolbar would observe with no lifecycle owner while
        // this binding had one.
        this.layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the single local field reserved in the parent constructor, which is the
        // toolbar binding.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((tech.zenreren.painless.databinding.LayoutToolbarBinding) object, fieldId);
        }
        // Any other local field id is not handled and reports no change.
        return false;
    }
    private boolean onChangeLayoutToolbar(tech.zenreren.painless.databinding.LayoutToolbarBinding LayoutToolbar, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps a pending full invalidation while adding the toolbar bit; for
                    // example, after invalidateAll the flags are 0x2, and they become 0x3 here.
                    mDirtyFlags |= 0x1L;
            }
            // Returning true reports that the change needs a rebind.
            return true;
        }
        // A change to a single toolbar property leaves this binding clean.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the toolbar runs, so a bit set during its pass survives
            // for the next pass.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings now, as part of this pass, rather than on a schedule
        // of its own.
        executeBindingsOn(layoutToolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
