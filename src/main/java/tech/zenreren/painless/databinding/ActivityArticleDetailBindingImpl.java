/*
 * Concrete binding for the article-detail layout. A static table places every view in an 11-slot
 * array: slot 0 is the root ConstraintLayout, slot 1 is the FrameLayout that hosts the toolbar
 * include in slot 2, and slots 3 to 10 are views found by id. The constructor maps the tree into
 * that array, hands the typed views to the parent class and requests a first rebind. The layout
 * binds no variables, so dirty tracking follows only the toolbar, and executeBindings just clears
 * the flags and rebinds the toolbar.
 */
package tech.zenreren.painless.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tech.zenreren.painless.R;

public class ActivityArticleDetailBindingImpl extends ActivityArticleDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 11 is the slot count. It must equal the size passed to mapBindings and cover the highest
        // slot used, which is 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Parent slot 1 holds the include tagged layout_toolbar, and that include's binding goes
        // into slot 2.
        sIncludes.setIncludes(1
            , new String[] {"layout_toolbar"}
            , new int[] {2}
            , new int[] {R.layout.layout_toolbar});
        // Example: article_action_rv is put at slot 8, so the constructor passes bindings[8], cast
        // to RecyclerView, as articleActionRv.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.article_title, 3);
        sViewsWithIds.put(R.id.article_level, 4);
        sViewsWithIds.put(R.id.article_author, 5);
        sViewsWithIds.put(R.id.article_rv, 6);
        sViewsWithIds.put(R.id.auto_generate_layout, 7);
        sViewsWithIds.put(R.id.article_action_rv, 8);
        sViewsWithIds.put(R.id.audio_loading_layout, 9);
        sViewsWithIds.put(R.id.audio_loading_tv, 10);
    }

    public ActivityArticleDetailBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree from root and uses the two static tables to fill the
        // array slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityArticleDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (tech.zenreren.painless.ui.widgets.GradientTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.lihang.ShadowLayout) bindings[9]
            , (androidx.emoji2.widget.EmojiTextView) bindings[10]
            , (com.lihang.ShadowLayout) bindings[7]
            , (tech.zenreren.painless.databinding.LayoutToolbarBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Registers the toolbar as a child binding so that its rebind requests go through this
        // binding.
        setContainedBinding(this.layoutToolbar);
        // The tags on the root view and on rootLayout were needed only to find those views during
        // mapping, so they are cleared.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2, so the first pass is a
        // full rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind flag. The toolbar is invalidated separately because its
                // dirty flags live in its own binding.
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
        // Pending work in the toolbar also counts, so the result is false only when both this
        // binding and the toolbar are clean.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar, the single observed field counted in the parent
        // constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((tech.zenreren.painless.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(tech.zenreren.painless.databinding.LayoutToolbarBinding LayoutToolbar, int fieldId) {
        // field id 0 means any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets the toolbar flag and returns true, which tells the library to schedule
                    // a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the toolbar rebinds. A change that arrives
            // during the pass therefore sets a new flag and causes another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutToolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
