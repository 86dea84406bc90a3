/*
 * Connects the join-pro layout to three variables: a JoinProViewModel, a Boolean isPro flag and a
 * JoinProActivity.ClickProxy. setVariable and the StateFlow change callbacks set bits in
 * mDirtyFlags and then ask for a rebind. executeBindings reads and clears those bits under the
 * instance lock, observes the view model's StateFlows and pushes values into its own views and
 * into six included child bindings. Those children share this binding's lifecycle owner and are
 * invalidated, checked and executed together with it. Click handlers are created once and then
 * reused, and only their clickProxy is swapped on later rebinds.
 */
package tech.zenreren.painless.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.freddy.silhouette.widget.layout.SleLinearLayout;

import listener.AgreementClickHandler;
import listener.PrivacyClickHandler;
import listener.RestoreClickHandler;
import listener.CouponClickHandler;

import kotlinx.coroutines.flow.StateFlow;

import tech.zenreren.painless.R;
import tech.zenreren.painless.data.PayBottomCoupon;
import tech.zenreren.painless.ui.activity.JoinProActivity;
import tech.zenreren.painless.vdb.binding.BindingTextViewKt;
import tech.zenreren.painless.vdb.binding.BindingViewKt;
import tech.zenreren.painless.vm.JoinProViewModel;

public class ActivityJoinProBindingSw600dpLandImpl extends ActivityJoinProBinding {

    /**
     * Describes the layouts included in the 28 binding slots: the parent in slot 1 includes a
     * comment layout at slot 13, slots 2 and 4 each include two pay-category layouts (11 and 12,
     * then 14 and 15), and slot 10 includes the normal pay-bottom layout at slot 16.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 17 to 27 for views that have no expression of their own but are
     * exposed by id; mapBindings uses this table to place them in the array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(1, 
            new String[] {"layout_other_comment"},
            new int[] {13},
            new int[] {R.layout.layout_other_comment});
        sIncludes.setIncludes(2, 
            new String[] {"layout_pay_category", "layout_pay_category"},
            new int[] {11, 12},
            new int[] {R.layout.layout_pay_category, R.layout.layout_pay_category});
        sIncludes.setIncludes(4, 
            new String[] {"layout_pay_category", "layout_pay_category"},
            new int[] {14, 15},
            new int[] {R.layout.layout_pay_category, R.layout.layout_pay_category});
        sIncludes.setIncludes(10, 
            new String[] {"layout_pay_bottom_normal"},
            new int[] {16},
            new int[] {R.layout.layout_pay_bottom_normal});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 17);
        sViewsWithIds.put(R.id.bg_iv, 18);
        sViewsWithIds.put(R.id.app_product_comment, 19);
        sViewsWithIds.put(R.id.pay_mode_rg, 20);
        sViewsWithIds.put(R.id.wx_pay_ll, 21);
        sViewsWithIds.put(R.id.wx_pay_rb, 22);
        sViewsWithIds.put(R.id.alipay_ll, 23);
        sViewsWithIds.put(R.id.alipay_rb, 24);
        sViewsWithIds.put(R.id.pro_rights_cv, 25);
        sViewsWithIds.put(R.id.membership_private_right_rv, 26);
        sViewsWithIds.put(R.id.membership_private_welfare_rv, 27);
    }
    // click handlers, created lazily and bound to the current click proxy
    public AgreementClickHandler mAgreementClickHandler;
    public PrivacyClickHandler mPrivacyClickHandler;
    public RestoreClickHandler mRestoreClickHandler;
    public CouponClickHandler mCouponClickHandler;
    /**
     * Bit map of pending work: 0x1 payBottomCoupon flow, 0x2 pay-bottom child binding, 0x4 comment
     * child binding, 0x8 yearly product flow, 0x10 ever product flow, 0x20 viewModel, 0x40 isPro,
     * 0x80 clickProxy, 0x100 full rebind. The constructor's invalidateAll replaces the initial -1
     * with 0x100.
     */
    public long mDirtyFlags = -1L;
    // views
    public final tech.zenreren.painless.databinding.LayoutPayCategoryBinding mboundView11;
    public final tech.zenreren.painless.databinding.LayoutPayCategoryBinding mboundView12;
    public final tech.zenreren.painless.databinding.LayoutPayCategoryBinding mboundView14;
    public final tech.zenreren.painless.databinding.LayoutPayCategoryBinding mboundView15;
    /**
     * Targets of the click handlers: 6 privacy, 7 agreement, 8 coupon (also shown only for pro
     * users), 9 restore.
     */
    public final AppCompatTextView mboundView6;
    public final AppCompatTextView mboundView7;
    public final AppCompatTextView mboundView8;
    public final AppCompatImageView mboundView9;

    /**
     * mapBindings walks the inflated root once and fills a 28-element array indexed by the slot
     * numbers used in the two static tables.
     */
    public ActivityJoinProBindingSw600dpLandImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityJoinProBindingSw600dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed by position, so this order must match the superclass constructor's
        // parameter list exactly, or views land in the wrong typed fields.
        super(bindingComponent, root
            , (LinearLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (RecyclerView) bindings[26]
            , (RecyclerView) bindings[27]
            , (tech.zenreren.painless.databinding.LayoutOtherCommentBinding) bindings[13]
            , (tech.zenreren.painless.databinding.LayoutPayBottomNormalBinding) bindings[16]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[4]
            , (RadioGroup) bindings[20]
            , (com.freddy.silhouette.widget.layout.SleLinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (LinearLayout) bindings[21]
            , (AppCompatRadioButton) bindings[22]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        ((ConstraintLayout) bindings[10]).setTag(null);
        // setContainedBinding attaches each included binding as a child of this one, so it takes
        // part in this binding's rebind cycle.
        this.mboundView11 = (tech.zenreren.painless.databinding.LayoutPayCategoryBinding) bindings[11];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (tech.zenreren.painless.databinding.LayoutPayCategoryBinding) bindings[12];
        setContainedBinding(this.mboundView12);
        this.mboundView14 = (tech.zenreren.painless.databinding.LayoutPayCategoryBinding) bindings[14];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (tech.zenreren.painless.databinding.LayoutPayCategoryBinding) bindings[15];
        setContainedBinding(this.mboundView15);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        // Clearing the tag removes the binding marker that mapBindings matched against, leaving
        // the view's tag free again.
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatImageView) bindings[9];
        this.mboundView9.setTag(null);
        setContainedBinding(this.otherCommentLayout);
        setContainedBinding(this.payBottomLayout);
        this.monthlyLayout.setTag(null);
        this.planLayout.setTag(null);
        this.planCardYearly.setTag(null);
        this.appProductLabelBase.setTag(null);
        // The root is tagged with this binding, and invalidateAll then schedules the first full
        // pass, which means no view holds bound values until executeBindings runs.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Only 0x100 is set, and every mask tested in executeBindings includes 0x100, so the next
        // pass runs every branch, including the one-time underline setup.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // Children are invalidated as well, so a full rebind of this layout also fully rebinds
        // every included layout.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        otherCommentLayout.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        payBottomLayout.invalidateAll();
        // requestRebind schedules executeBindings instead of running it here, so several
        // invalidations made in a row are merged into one pass.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock. Children are queried afterwards, and the first
            // one that has pending work ends the search.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (otherCommentLayout.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        if (payBottomLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Each known variable id stores the value, sets its dirty bit, notifies observers of that
        // id and requests a rebind. An unknown id returns false, so callers can tell the variable
        // does not belong to this layout.
        boolean variableSet = true;
        // Id 34 carries the view model (bit 0x20). Replacing it forces all three StateFlows to be
        // read again, because 0x20 is part of masks 0x121, 0x128 and 0x130.
        if (34 == variableId) {
            this.mViewModel = (tech.zenreren.painless.vm.JoinProViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(34);
            super.requestRebind();
        }
        else if (14 == variableId) {
            // A null Boolean is stored as is and is unboxed to false later by safeUnbox.
            this.mIsPro = (java.lang.Boolean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
        }
        else if (6 == variableId) {
            // Bit 0x80 drives only the click-handler setup and the clicks calls.
            this.mClickProxy = (tech.zenreren.painless.ui.activity.JoinProActivity.ClickProxy) variable;
            synchronized(this) {
                mDirtyFlags |= 0x80L;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateStateFlowRegistration: 0 coupon, 3 yearly
        // product, 4 ever product. Slots 1 and 2 are routed to the pay-bottom and comment child
        // bindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPayBottomCoupon((StateFlow<tech.zenreren.painless.data.PayBottomCoupon>) object, fieldId);
            case 1 :
                return onChangeViewModelPayBottomDialogBinding((tech.zenreren.painless.databinding.LayoutPayBottomNormalBinding) object, fieldId);
            case 2 :
                return onChangeOtherCommentLayout((tech.zenreren.painless.databinding.LayoutOtherCommentBinding) object, fieldId);
            case 3 :
                return onChangeViewModelYearPayProductState((StateFlow<tech.zenreren.painless.vm.JoinProViewModel.PayProduct>) object, fieldId);
            case 4 :
                return onChangeViewModelEverPayProductState((StateFlow<tech.zenreren.painless.vm.JoinProViewModel.PayProduct>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPayBottomCoupon(StateFlow<tech.zenreren.painless.data.PayBottomCoupon> ViewModelPayBottomCoupon, int fieldId) {
        // Only fieldId 0, meaning the whole value changed, marks the binding dirty and returns
        // true. Any other property id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPayBottomDialogBinding(tech.zenreren.painless.databinding.LayoutPayBottomNormalBinding ViewModelPayBottomDialogBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOtherCommentLayout(tech.zenreren.painless.databinding.LayoutOtherCommentBinding OtherCommentLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelYearPayProductState(StateFlow<tech.zenreren.painless.vm.JoinProViewModel.PayProduct> ViewModelYearPayProductState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEverPayProductState(StateFlow<tech.zenreren.painless.vm.JoinProViewModel.PayProduct> ViewModelEverPayProductState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The same owner is passed to every child, so this layout and its included layouts all
        // follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        otherCommentLayout.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
        payBottomLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so a change that arrives during
            // this pass sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied into locals once, so the whole pass works from one consistent set
        // of values.
        tech.zenreren.painless.vm.JoinProViewModel viewModel = mViewModel;
        java.lang.Boolean isPro = mIsPro;
        tech.zenreren.painless.ui.activity.JoinProActivity.ClickProxy clickProxy = mClickProxy;
        StateFlow<PayBottomCoupon> viewModelPayBottomCoupon = null;
        boolean isProPostValueValueBoolean = false;
        StateFlow<JoinProViewModel.PayProduct> viewModelYearPayProductState = null;
        JoinProViewModel.PayProduct viewModelYearPayProductStateGetValue = null;
        StateFlow<JoinProViewModel.PayProduct> viewModelEverPayProductState = null;
        JoinProViewModel.PayProduct viewModelEverPayProductStateGetValue = null;
        boolean isProGetValue = false;
        tech.zenreren.painless.data.PayBottomCoupon viewModelPayBottomCouponGetValue = null;
        CouponClickHandler couponHandler = null;
        AgreementClickHandler agreementHandler = null;
        PrivacyClickHandler privacyHandler = null;
        RestoreClickHandler restoreHandler = null;

        // 0x139 is the union of the three StateFlow masks below. A change to isPro alone (0x40)
        // skips every view-model read.
        if ((dirtyFlags & 0x139L) != 0) {
            if ((dirtyFlags & 0x121L) != 0) {
                if (viewModel != null) {
                    // read viewModel.payBottomCoupon
                    viewModelPayBottomCoupon = viewModel.getPayBottomCoupon();
                }
                // Re-registers the observer in slot 0 for the current flow. When viewModel is null
                // the flow stays null, which drops the earlier registration and leaves the coupon
                // value null.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelPayBottomCoupon);
                if (viewModelPayBottomCoupon != null) {
                    // read viewModel.payBottomCoupon.getValue()
                    viewModelPayBottomCouponGetValue = viewModelPayBottomCoupon.getValue();
                }
            }
            if ((dirtyFlags & 0x128L) != 0) {
                if (viewModel != null) {
                    // read viewModel.yearPayProductState
                    viewModelYearPayProductState = viewModel.getYearPayProductState();
                }
                // Same pattern for slot 3. The value read here reaches mboundView11 and
                // mboundView14 only under mask 0x128 further down.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelYearPayProductState);
                if (viewModelYearPayProductState != null) {
                    // read viewModel.yearPayProductState.getValue()
                    viewModelYearPayProductStateGetValue = viewModelYearPayProductState.getValue();
                }
            }
            if ((dirtyFlags & 0x130L) != 0) {
                if (viewModel != null) {
                    // read viewModel.everPayProductState
                    viewModelEverPayProductState = viewModel.getEverPayProductState();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelEverPayProductState);
                if (viewModelEverPayProductState != null) {
                    // read viewModel.everPayProductState.getValue()
                    viewModelEverPayProductStateGetValue = viewModelEverPayProductState.getValue();
                }
            }
        }
        // safeUnbox turns a null isPro into false. Example: setVariable(14, TRUE) sets only 0x40,
        // so isProGetValue becomes true and isProPostValueValueBoolean becomes false, and no flow
        // is touched.
        if ((dirtyFlags & 0x140L) != 0) {
            // read isPro
            isProGetValue = androidx.databinding.ViewDataBinding.safeUnbox(isPro);
            // read !isPro
            isProPostValueValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(!isProGetValue);
        }

        // When clickProxy is null the handlers stay null and are still passed to clicks. Otherwise
        // the cached instances are created on first use and then only rebound to the new proxy.
        if ((dirtyFlags & 0x180L) != 0 && clickProxy != null) {
            couponHandler = mCouponClickHandler;
            if (couponHandler == null) {
                couponHandler = new CouponClickHandler();
                mCouponClickHandler = couponHandler;
            }
            couponHandler.clickProxy = clickProxy;
            agreementHandler = mAgreementClickHandler;
            if (agreementHandler == null) {
                agreementHandler = new AgreementClickHandler();
                mAgreementClickHandler = agreementHandler;
            }
            agreementHandler.clickProxy = clickProxy;
            privacyHandler = mPrivacyClickHandler;
            if (privacyHandler == null) {
                privacyHandler = new PrivacyClickHandler();
                mPrivacyClickHandler = privacyHandler;
            }
            privacyHandler.clickProxy = clickProxy;
            restoreHandler = mRestoreClickHandler;
            if (restoreHandler == null) {
                restoreHandler = new RestoreClickHandler();
                mRestoreClickHandler = restoreHandler;
            }
            restoreHandler.clickProxy = clickProxy;
        }

        // Every child receives the raw Boolean, including null. Locally the coupon view follows
        // isPro, while the rights layout and its price text follow the negated value.
        if ((dirtyFlags & 0x140L) != 0) {
            this.mboundView11.setVip(isPro);
            this.mboundView12.setVip(isPro);
            this.mboundView14.setVip(isPro);
            this.mboundView15.setVip(isPro);
            BindingViewKt.isVisibleGone(this.mboundView8, isProGetValue);
            this.otherCommentLayout.setCommentHidden(isPro);
            this.payBottomLayout.setCollapsed(isPro);
            tech.zenreren.painless.vdb.binding.BindingViewKt.isVisibleGone(this.planCardYearly, isProPostValueValueBoolean);
            tech.zenreren.painless.vdb.binding.BindingViewKt.isVisibleGone(this.appProductLabelBase, isProPostValueValueBoolean);
        }
        // Under mask 0x128 the yearly product is pushed into both first-position categories. Under
        // 0x130 the ever product goes to both second-position categories.
        if ((dirtyFlags & 0x128L) != 0) {
            this.mboundView11.setProduct(viewModelYearPayProductStateGetValue);
            this.mboundView14.setProduct(viewModelYearPayProductStateGetValue);
        }
        if ((dirtyFlags & 0x130L) != 0) {
            this.mboundView12.setProduct(viewModelEverPayProductStateGetValue);
            this.mboundView15.setProduct(viewModelEverPayProductStateGetValue);
        }
        // Runs after the handler block above, which saw the same 0x180 bits and so already
        // prepared the handlers or left them null.
        if ((dirtyFlags & 0x180L) != 0) {
            BindingViewKt.clicks(this.mboundView6, privacyHandler);
            BindingViewKt.clicks(this.mboundView7, agreementHandler);
            BindingViewKt.clicks(this.mboundView8, couponHandler);
            BindingViewKt.clicks(this.mboundView9, restoreHandler);
        }
        // Underlining depends on no variable, so it runs only during a full rebind (0x100).
        if ((dirtyFlags & 0x100L) != 0) {
            BindingTextViewKt.setUnderline(this.mboundView6, true);
            BindingTextViewKt.setUnderline(this.mboundView7, true);
        }
        // Bit 0x1 is set by a coupon flow emission, bit 0x20 by a new view model. Either one
        // resends the latest coupon, possibly null, to the pay-bottom binding.
        if ((dirtyFlags & 0x121L) != 0) {
            this.payBottomLayout.setCoupon(viewModelPayBottomCouponGetValue);
        }
        // Children execute last, so they see the isPro, product and coupon values set earlier in
        // this same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(otherCommentLayout);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
        executeBindingsOn(payBottomLayout);
    }
}
