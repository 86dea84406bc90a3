/*
 * Concrete binding for the contact layout. It maps a 6-slot view array and stores the clickProxy
 * variable. On rebind it wraps that proxy in a cached ClickHandler and passes the handler to
 * clicks for the container in slot 2, which has no id. The dirty flags record what changed: 0x1
 * for the toolbar, 0x2 for clickProxy and 0x4 for a full rebind. executeBindings redoes the click
 * wiring only when 0x2 or 0x4 is set, but it rebinds the toolbar on every pass.
 */
package tech.zenreren.painless.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import listener.ClickHandler;

import tech.zenreren.painless.R;
import tech.zenreren.painless.ui.activity.ContactActivity;

public class ActivityContactBindingImpl extends ActivityContactBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: root 0, rootLayout 1, the SleRelativeLayout 2, the toolbar include 3, and the
        // two views found by id, 4 and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1
            , new String[] {"layout_toolbar"}
            , new int[] {3}
            , new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.market_account_card, 4);
        sViewsWithIds.put(R.id.market_account_list, 5);
    }
    // views
    @NonNull
    public final com.freddy.silhouette.widget.layout.SleRelativeLayout mboundView2;
    // listeners
    public ClickHandler mClickProxyAddAccountInfoAndroidViewViewOnClickListener;

    public ActivityContactBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings fills the six slots from the view tree, using the include table and the id
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order: root, rootLayout from slot 1, the
        // component, the list from slot 5 and the toolbar from slot 3.
        super(root
            , (android.widget.FrameLayout) bindings[1]
            , bindingComponent
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (tech.zenreren.painless.databinding.LayoutToolbarBinding) bindings[3]
            );
        androidx.cardview.widget.CardView marketAccountCard = (androidx.cardview.widget.CardView) bindings[4];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Slot 2 has no id entry, so mapBindings found it by its tag. It is the view that receives
        // the click handler, and its tag is cleared once it has been found.
        this.mboundView2 = (com.freddy.silhouette.widget.layout.SleRelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Registers the toolbar as a child binding so that its rebind requests go through this
        // binding.
        setContainedBinding(this.layoutToolbar);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind flag 0x4. That flag falls inside the 0x6 mask, so the
                // next pass rewires the click handler even if clickProxy never changed.
                mDirtyFlags = 0x4L;
        }
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set flag means work is pending, and so does a pending toolbar.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the variable id of clickProxy
        if (6 == variableId) {
            // The value is cast to ClickProxy, so passing another type under id 6 throws
            // ClassCastException.
            this.clickProxy = (ContactActivity.ClickProxy) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            // Notifies observers of property 6, then schedules executeBindings.
            notifyPropertyChanged(6);
            super.requestRebind();
        }
        else {
            // Any other id is rejected, and the caller sees false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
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
        // field id 0 means any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets only the toolbar flag, which lies outside the 0x6 mask, so the click
                    // wiring is left untouched.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a change made during the
            // pass marks a fresh flag instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // clickProxy is read once into a local, so the whole pass uses a single value.
        tech.zenreren.painless.ui.activity.ContactActivity.ClickProxy clickProxy = this.clickProxy;
        ClickHandler clickProxyAddAccountInfoAndroidViewViewOnClickListener = null;

        // The 0x6 mask covers clickProxy (0x2) and full rebind (0x4). Example: after
        // setVariable(6, proxy) the flags are 0x2, and 0x2 & 0x6 = 2, so the handler is built. A
        // change to the toolbar alone gives 0x1 & 0x6 = 0, and this step is skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                if (clickProxy != null) {
                    // One ClickHandler is created on first need and reused afterwards, with its
                    // clickProxy field updated on each pass. If clickProxy is null, the local
                    // stays null and clicks receives null.
                    clickProxyAddAccountInfoAndroidViewViewOnClickListener = ((mClickProxyAddAccountInfoAndroidViewViewOnClickListener == null) ? (mClickProxyAddAccountInfoAndroidViewViewOnClickListener = new ClickHandler()) : mClickProxyAddAccountInfoAndroidViewViewOnClickListener);
                    clickProxyAddAccountInfoAndroidViewViewOnClickListener.clickProxy = clickProxy;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            tech.zenreren.painless.vdb.binding.BindingViewKt.clicks(this.mboundView2, clickProxyAddAccountInfoAndroidViewViewOnClickListener);
        }
        // Runs whatever the flags are, so changes recorded on the toolbar's own binding still get
        // applied.
        executeBindingsOn(layoutToolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutToolbar
        flag 1 (0x2L): clickProxy
        flag 2 (0x4L): null
    flag mapping end*/
}
