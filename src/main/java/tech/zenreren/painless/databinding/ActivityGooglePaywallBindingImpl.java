/*
 * Connects the Google paywall layout to two variables. A Boolean collapses the included pay-bottom
 * section, and the paywall activity receives clicks on the image view. Setters record which inputs
 * changed as bits in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the lock and pushes only the affected values to the views. Invalidation,
 * pending checks and the lifecycle owner are forwarded to the included payBottom binding, whose
 * own bindings run at the end of every pass.
 */
package tech.zenreren.painless.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import handler.FragmentWordBasicComponent;

import tech.zenreren.painless.R;
import tech.zenreren.painless.ui.activity.GooglePlayPaywallActivity;
import tech.zenreren.painless.vdb.binding.BindingViewKt;

public class ActivityGooglePaywallBindingImpl extends ActivityGooglePaywallBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots, one per mapped view: the root in 0, the image in 1, the include host in 2,
        // payBottom in 3, and the three id-only views in 4 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include inside slot 2 is bound as a separate binding, and that binding is stored in
        // slot 3.
        sIncludes.setIncludes(2, 
            new String[] {"layout_pay_bottom_normal"},
            new int[] {3},
            new int[] {R.layout.layout_pay_bottom_normal});
        // These views are found by id. Of them, only slot 6 is kept, passed to the base class as a
        // RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 4);
        sViewsWithIds.put(R.id.bg_iv, 5);
        sViewsWithIds.put(R.id.app_product_comment, 6);
    }
    // views
    @NonNull
    public final AppCompatImageView mboundView1;
    // variables
    @Nullable
    public FragmentWordBasicComponent mClickHandlerKtUtilsBindingClicks;

    public ActivityGooglePaywallBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityGooglePaywallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[6]
            , (LayoutPayBottomNormalBinding) bindings[3]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        // Clears the tag left on the image view once mapping has located it.
        this.mboundView1.setTag(null);
        ((ConstraintLayout) bindings[2]).setTag(null);
        // Registers payBottom as local field 0, which is how its changes reach onFieldChange.
        setContainedBinding(this.bottomLayout);
        setRootTag(root);
        // Field initializers run right after super(...), so this replaces the all-ones start value
        // with just the full-refresh bit 0x8.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 alone marks a full refresh; executeBindings tests it together with each
                // input bit, so every value is pushed.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, so both refresh in the same pass.
        bottomLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 14 stores showBottom and marks 0x2, and id 6 stores the activity and marks 0x4. Any
        // other id returns false and changes nothing. A value of the wrong type fails the cast.
        if (14 == variableId) {
            this.mShowBottom = (java.lang.Boolean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
        }
        else if (6 == variableId) {
            this.mPaywallActivity = (GooglePlayPaywallActivity) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included pay-bottom binding observes the same lifecycle.
        bottomLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePayBottom((LayoutPayBottomNormalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePayBottom(LayoutPayBottomNormalBinding PayBottom, int fieldId) {
        // 0 is the id for "all fields changed"
        if (fieldId == 0) {
            synchronized(this) {
                    // Any change reported by payBottom sets 0x1. No view here reads that bit, but
                    // it keeps hasPendingBindings true until the next pass.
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
            // Taking and clearing the flags under the lock means changes arriving during this pass
            // set fresh bits for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showBottom = mShowBottom;
        GooglePlayPaywallActivity paywallActivity = mPaywallActivity;
        FragmentWordBasicComponent androidXDatabindingViewDatabindingKtxViewsSetOnTouchSharedHandlerKtUtils = null;

        // 0xc covers paywallActivity (0x4) or a full refresh (0x8). With no activity set, the
        // handler stays null and null is passed to clicks below.
        if ((dirtyFlags & 0xcL) != 0) {
                if (paywallActivity != null) {
                    // reuse the cached click handler, creating it on first use
                    androidXDatabindingViewDatabindingKtxViewsSetOnTouchSharedHandlerKtUtils = this.mClickHandlerKtUtilsBindingClicks;
                    if (androidXDatabindingViewDatabindingKtxViewsSetOnTouchSharedHandlerKtUtils == null) {
                        // Created once and cached in the field; later passes only retarget it to
                        // the current activity.
                        androidXDatabindingViewDatabindingKtxViewsSetOnTouchSharedHandlerKtUtils = new FragmentWordBasicComponent(0);
                        this.mClickHandlerKtUtilsBindingClicks = androidXDatabindingViewDatabindingKtxViewsSetOnTouchSharedHandlerKtUtils;
                    }
                    androidXDatabindingViewDatabindingKtxViewsSetOnTouchSharedHandlerKtUtils.target = paywallActivity;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Example: setVariable(14, TRUE) sets only 0x2. Since 0x2 & 0xc is 0, this call is
            // skipped, while 0x2 & 0xa is nonzero, so setCollapsed runs.
            BindingViewKt.clicks(this.mboundView1, androidXDatabindingViewDatabindingKtxViewsSetOnTouchSharedHandlerKtUtils);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.bottomLayout.setCollapsed(showBottom);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The countdown is switched on only during a full refresh, never by a variable change.
            this.bottomLayout.setShowCountdown(Boolean.TRUE);
        }
        // Runs payBottom's pending bindings after its inputs were set above.
        executeBindingsOn(bottomLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): payBottom
        flag 1 (0x2L): showBottom
        flag 2 (0x4L): paywallActivity
        flag 3 (0x8L): null
    flag mapping end*/
}
