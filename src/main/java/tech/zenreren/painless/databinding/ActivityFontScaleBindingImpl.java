/*
 * Concrete binding for the font scale screen. It locates the root ConstraintLayout, a FrameLayout
 * holding the included toolbar, a ShadowLayout container, the slider and the reset container in
 * the inflated tree, and passes them up to ActivityFontScaleBinding. It binds no expressions
 * itself, so invalidation, pending checks, the lifecycle owner and binding runs are forwarded to
 * the toolbar binding. Its state is one dirty-flag word, guarded by synchronizing on this.
 */
package tech.zenreren.painless.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lihang.ShadowLayout;

public class ActivityFontScaleBindingImpl extends ActivityFontScaleBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six slots: 0 the root, 1 the FrameLayout, 2 the toolbar included under slot 1,
        // and 3 to 5 the id-only views mapped below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {tech.zenreren.painless.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(tech.zenreren.painless.R.id.font_scale_container, 3);
        sViewsWithIds.put(tech.zenreren.painless.R.id.font_scale_slider, 4);
        sViewsWithIds.put(tech.zenreren.painless.R.id.reset_font_scale_container, 5);
    }

    public ActivityFontScaleBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The slot count 6 must match the highest index used in the private constructor plus one,
        // or the casts there would read past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityFontScaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (tech.zenreren.painless.ui.widgets.seekbar.NiftySlider) bindings[4]
            , (com.lihang.ShadowLayout) bindings[5]
            , (tech.zenreren.painless.databinding.LayoutToolbarBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            );
        // font_scale_container has no field, its view is only type-checked
        ShadowLayout fontScaleContainer = (ShadowLayout) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setContainedBinding(this.layoutToolbar);
        // Clears the tag mapBindings used to find the FrameLayout, now that the view is held in a
        // field.
        this.frameLayout.setTag(null);
        // Stores this binding on the root so that later lookups for the root view return this
        // object.
        setRootTag(root);
        // Replaces the all-ones initial flag value with the invalidate-all bit 0x2 and schedules
        // the first bind.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner so its bindings observe with this screen's lifecycle.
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
        // Only a whole-object change of the toolbar (fieldId 0) marks bit 0x1; other ids return
        // false and request nothing.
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
