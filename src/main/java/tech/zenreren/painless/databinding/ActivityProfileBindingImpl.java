/*
 * Concrete binding for the profile screen. The constructor takes seven slots from the inflated
 * tree, and setVariable records a new clickProxy as dirty bit 0x2. executeBindings turns that
 * proxy into two cached listeners attached to the button and the text view. The toolbar include is
 * a child binding kept in step for invalidation, the lifecycle owner, pending checks and
 * execution. dirtyFlags is only touched under the instance lock.
 */
package tech.zenreren.painless.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.freddy.silhouette.widget.button.SleTextButton;

import listener.ProfileRowClickListener;
import listener.ProfileTextClickListener;
import tech.zenreren.painless.R;
import tech.zenreren.painless.ui.activity.ProfileActivity;
import tech.zenreren.painless.vdb.binding.BindingViewKt;

public class ActivityProfileBindingImpl extends ActivityProfileBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final SleTextButton mboundView1;
    public final AppCompatTextView mboundView2;
    /**
     * Listener adapters built once, on the first bind with a non-null clickProxy, then reused with
     * only their proxy swapped.
     */
    public ProfileRowClickListener rowClickListener;
    public ProfileTextClickListener textClickListener;

    // dirty flags: 0x1 toolbar, 0x2 clickProxy, 0x4 full rebind
    public long dirtyFlags = -1;
    static {
        // Seven slots: 0 the ConstraintLayout, 1 the FrameLayout hosting the include, 2 the
        // button, 3 the text view, 4 the toolbar binding, 5 and 6 the two lists found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar"},
            new int[] {4},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.basic_info_list, 5);
        sViewsWithIds.put(R.id.bind_info_list, 6);
    }
    public ActivityProfileBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityProfileBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[6]
            , (LayoutToolbarBinding) bindings[4]
            , (FrameLayout) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // mboundView1 is slot 2 and mboundView2 is slot 3, so the field names do not follow the
        // slot numbers.
        this.mboundView1 = (SleTextButton) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[3];
        this.mboundView2.setTag(null);
        setContainedBinding(this.toolbar);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first bind pass with the full-rebind bit set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 alone suffices, because the clickProxy mask 0x6 covers both the proxy bit
                // and the full-rebind bit.
                dirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // 6: clickProxy
        if (6 == variableId) {
            this.clickProxy = (ProfileActivity.ClickProxy) variable;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
            return true;
        }
        // Ids other than 6 are not variables of this layout.
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        toolbar.setLifecycleOwner(owner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(LayoutToolbarBinding IncludeToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copy and clear happen in one locked step, so a setVariable racing with this pass
            // leaves its bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProfileActivity.ClickProxy clickProxy = this.clickProxy;
        // After setVariable alone the flags are 0x2, and 0x2 & 0x6 is nonzero. After a toolbar
        // change alone, 0x1 & 0x6 is zero and the listeners are left alone.
        long clickProxyDirty = dirtyFlags & 0x6L;
        ProfileRowClickListener rowListener;
        ProfileTextClickListener textListener;
        // A null proxy yields null listeners, which are still passed to clicks because the proxy
        // bit was dirty.
        if (clickProxyDirty != 0 && clickProxy != null) {
            rowListener = this.rowClickListener;
            if (rowListener == null) {
                rowListener = new ProfileRowClickListener();
                this.rowClickListener = rowListener;
            }
            rowListener.clickProxy = clickProxy;

            textListener = this.textClickListener;
            if (textListener == null) {
                textListener = new ProfileTextClickListener();
                this.textClickListener = textListener;
            }
            textListener.clickProxy = clickProxy;
        } else {
            rowListener = null;
            textListener = null;
        }
            if (clickProxyDirty != 0) {
                BindingViewKt.clicks(this.mboundView1, rowListener);
                BindingViewKt.clicks(this.mboundView2, textListener);
            }
        // The toolbar's bindings run on every pass regardless of the bits read above.
        ViewDataBinding.executeBindingsOn(toolbar);
    }
}
