/*
 * Holds the custom dictionary detail screen's views for data binding. It pulls the root
 * ConstraintLayout, a FrameLayout holding an included toolbar, a list, placeholder and importing
 * panels, and two buttons out of the inflated tree, then passes them to the parent's fields.
 * Because it has no variables, it forwards invalidation, pending checks, the lifecycle owner and
 * binding runs to the toolbar binding. Its own state is one dirty-flag word, guarded by
 * synchronizing on this.
 */
package tech.zenreren.painless.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.freddy.silhouette.widget.button.SleTextButton;

public class ActivityCustomDictDetailBindingImpl extends ActivityCustomDictDetailBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are ten slots: 0 is the root, 1 the FrameLayout, 2 the included toolbar, and 3 to
        // 9 the views found by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The toolbar layout included under the view in slot 1 is stored as a binding object in
        // slot 2, which is why slot 2 is cast to LayoutToolbarBinding.
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {tech.zenreren.painless.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(tech.zenreren.painless.R.id.word_rv, 3);
        sViewsWithIds.put(tech.zenreren.painless.R.id.placeholder_rl, 4);
        sViewsWithIds.put(tech.zenreren.painless.R.id.import_desc_tv, 5);
        sViewsWithIds.put(tech.zenreren.painless.R.id.import_btn, 6);
        sViewsWithIds.put(tech.zenreren.painless.R.id.importing_rl, 7);
        sViewsWithIds.put(tech.zenreren.painless.R.id.importing_gradient_view, 8);
        sViewsWithIds.put(tech.zenreren.painless.R.id.sync_tv, 9);
    }

    public ActivityCustomDictDetailBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings walks root once and fills a 10-element array in that slot order before the
        // private constructor casts each entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCustomDictDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (SleTextButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (SleTextButton) bindings[9]
            , (tech.zenreren.painless.databinding.LayoutToolbarBinding) bindings[2]
            , (FrameLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Links the toolbar binding to this one so that its rebind requests are routed through
        // this binding.
        setContainedBinding(this.layoutToolbar);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer has already set every dirty bit; this call narrows the flags to
        // the invalidate-all bit 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // No variables exist here, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((tech.zenreren.painless.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(tech.zenreren.painless.databinding.LayoutToolbarBinding LayoutToolbar, int fieldId) {
        // fieldId 0 is a whole-object change of the toolbar and sets bit 0x1; any other field id
        // is ignored and returns false.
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
            // With no expressions of its own, clearing the flags is the only local work before the
            // toolbar runs its pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutToolbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutToolbar
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
