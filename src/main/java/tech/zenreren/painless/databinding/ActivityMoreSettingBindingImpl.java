/*
 * Binds the more-settings screen layout. The constructor pulls seven views out of the inflated
 * tree, and setVariable stores checkedValue or clickProxy and marks a dirty bit. executeBindings
 * later reads and clears those bits and pushes only the changed values into the views. The
 * included toolbar is a child binding that is invalidated, given the lifecycle owner, checked for
 * pending work and executed together with this one. Every write to dirtyFlags happens under the
 * instance lock, so a setter on one thread and a bind pass on another never lose a bit.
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

import com.freddy.silhouette.widget.layout.SleRelativeLayout;

import listener.MoreSettingGroupClickListener;
import listener.MoreSettingRowClickListener;
import listener.MoreSettingTextClickListener;
import tech.zenreren.painless.R;
import tech.zenreren.painless.ui.activity.MoreSettingActivity;
import tech.zenreren.painless.vdb.binding.BindingViewKt;

public class ActivityMoreSettingBindingImpl extends ActivityMoreSettingBinding {

    /**
     * Describes one included layout, layout_toolbar, whose binding goes to slot 5 of the
     * seven-slot bindings array and whose host view sits at slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the list's view id to slot 6, so mapBindings stores that view there.
     */
    public static final SparseIntArray sViewsWithIds;
    public final SleRelativeLayout mboundView2;
    public final SleRelativeLayout mboundView3;
    public final AppCompatTextView mboundView4;
    /**
     * Click listener adapters, created on the first bind that has a non-null clickProxy and then
     * reused, with only their clickProxy field replaced on later binds.
     */
    public MoreSettingTextClickListener textClickListener;
    public MoreSettingRowClickListener rowClickListener;
    public MoreSettingGroupClickListener groupClickListener;

    // dirty flags: 0x1 toolbar, 0x2 checkedValue, 0x4 clickProxy, 0x8 full rebind
    public long dirtyFlags = -1;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar"},
            new int[] {5},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.market_account_list, 6);
    }
    public ActivityMoreSettingBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Slot layout: 0 the outer ConstraintLayout, 1 the FrameLayout host of the include, 2 and
        // 3 the two row layouts, 4 the text view, 5 the toolbar binding, 6 the RecyclerView.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMoreSettingBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root
            , (FrameLayout) bindings[1]
            , bindingComponent
            , (RecyclerView) bindings[6]
            , (LayoutToolbarBinding) bindings[5]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (SleRelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (SleRelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        setContainedBinding(this.toolbarBinding);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the first executeBindings pass sees the full-rebind bit and
        // writes every view.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 alone is enough because executeBindings masks it
                // into both the checkedValue test (0xa) and the clickProxy test (0xc).
                dirtyFlags = 0x8L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // 14: checkedValue
        if (14 == variableId) {
            this.mCheckedValue = (Boolean) variable;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
            return true;
        }
        // 6: clickProxy
        if (6 == variableId) {
            this.mClickProxy = (MoreSettingActivity.ClickProxy) variable;
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
            return true;
        }
        // Any id other than 14 or 6 is not a variable of this layout, and false tells the caller
        // it was ignored.
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        toolbarBinding.setLifecycleOwner(owner);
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
                    // Sets the toolbar bit so hasPendingBindings reports work even when no
                    // variable of this screen changed.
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
            // Flags are copied and cleared in one locked step, so a setter that runs during the
            // bind sets a fresh bit that the next pass picks up.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean checkedValue = this.mCheckedValue;
        MoreSettingActivity.ClickProxy clickProxy = this.mClickProxy;
        long checkedValueDirty = dirtyFlags & 0xaL;
        boolean notChecked;
        // Flags 0x2 or 0x8 both trigger this read. A null checkedValue unboxes to false, so
        // notChecked is true, while checkedValue TRUE gives notChecked false.
        if (checkedValueDirty != 0) {
            // read !checkedValue
            notChecked = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(checkedValue)));
        } else {
            notChecked = false;
        }
        long clickProxyDirty = dirtyFlags & 0xcL;
        MoreSettingTextClickListener textListener;
        MoreSettingRowClickListener rowListener;
        MoreSettingGroupClickListener groupListener;
        // With a null clickProxy all three listeners stay null, and clicks receives null for each
        // view.
        if (clickProxyDirty != 0 && clickProxy != null) {
            textListener = this.textClickListener;
            if (textListener == null) {
                textListener = new MoreSettingTextClickListener();
                this.textClickListener = textListener;
            }
            textListener.clickProxy = clickProxy;

            rowListener = this.rowClickListener;
            if (rowListener == null) {
                rowListener = new MoreSettingRowClickListener();
                this.rowClickListener = rowListener;
            }
            rowListener.clickProxy = clickProxy;

            groupListener = this.groupClickListener;
            if (groupListener == null) {
                groupListener = new MoreSettingGroupClickListener();
                this.groupClickListener = groupListener;
            }
            groupListener.clickProxy = clickProxy;
        } else {
            textListener = null;
            rowListener = null;
            groupListener = null;
        }
            // Row layout 2 gets the row listener, layout 3 the group listener and text view 4 the
            // text listener.
            if (clickProxyDirty != 0) {
                BindingViewKt.clicks(this.mboundView2, rowListener);
                BindingViewKt.clicks(this.mboundView3, groupListener);
                BindingViewKt.clicks(this.mboundView4, textListener);
            }
            // Only views 2 and 4 follow notChecked and view 3 is not touched here; for example,
            // checkedValue true passes false to isVisibleGone for both.
            if (checkedValueDirty != 0) {
                BindingViewKt.isVisibleGone(this.mboundView2, notChecked);
                BindingViewKt.isVisibleGone(this.mboundView4, notChecked);
            }
        // Runs the toolbar's own pending bindings last, on every pass, whichever bits were set.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }
}
