/*
 * Binds the tablet-portrait join-pro screen to three inputs: a JoinProViewModel, a nullable isPro
 * flag and a JoinProActivity.ClickProxy. Their values go into plain views and into six included
 * layout bindings. setVariable and onFieldChange only record work as bits in mDirtyFlags and
 * schedule a rebind. executeBindings later takes and clears those bits, reads the view model's
 * three StateFlows, moves their observers onto them, updates each view whose bits are set, and
 * finally runs the included bindings. The bits are 0x1 coupon flow, 0x2 pay-bottom include, 0x4
 * comment include, 0x8 year product flow, 0x10 ever product flow, 0x20 view model, 0x40 isPro,
 * 0x80 click proxy and 0x100 full invalidation.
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

import handler.AgreementClickHandler2;
import handler.CloseClickHandler;
import handler.PayHintClickHandler;
import handler.PrivacyClickHandler2;

import kotlinx.coroutines.flow.StateFlow;

import tech.zenreren.painless.R;
import tech.zenreren.painless.data.PayBottomCoupon;
import tech.zenreren.painless.ui.activity.JoinProActivity;
import tech.zenreren.painless.vdb.binding.BindingTextViewKt;
import tech.zenreren.painless.vdb.binding.BindingViewKt;
import tech.zenreren.painless.vm.JoinProViewModel;

public class ActivityJoinProBindingSw600dpPortImpl extends ActivityJoinProBinding  {

    /**
     * Records which slots hold include tags and where their bindings go; 28 is the total slot
     * count, which must match the count passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        // Slot 1 holds one include whose binding takes slot 13; slots 2 and 4 each hold two copies
        // of the same category layout, at 11/12 and 14/15.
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
        // Views that carry an id but no binding expression are mapped to slots 17–27, so
        // mapBindings can place them in the array and the superclass can expose them as fields.
        sViewsWithIds = new SparseIntArray();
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
    /**
     * Each of these four handlers is created at most once and reused across rebinds; they stay
     * null until a non-null click proxy has been bound.
     */
    public PrivacyClickHandler2 wClickListener;
    public AgreementClickHandler2 vClickListener;
    public CloseClickHandler yClickListener;
    public PayHintClickHandler xClickListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x100 before
     * any pass runs; every read and write is under synchronized(this).
     */
    public long mDirtyFlags = -1L;
    /**
     * Views and bindings at slots 6–9, 11, 12, 14 and 15 have no view id, so they are held here by
     * slot number instead of in the superclass.
     */
    public final LayoutPayCategoryBinding mboundView11;
    public final LayoutPayCategoryBinding mboundView12;
    public final LayoutPayCategoryBinding mboundView14;
    public final LayoutPayCategoryBinding mboundView15;
    public final AppCompatTextView mboundView6;
    public final AppCompatTextView mboundView7;
    public final AppCompatTextView mboundView8;
    public final AppCompatImageView mboundView9;

    public ActivityJoinProBindingSw600dpPortImpl(View view, DataBindingComponent component) {
        // mapBindings walks the inflated hierarchy once and returns a 28-entry array indexed by
        // the slot numbers in the static tables; the private constructor then casts each entry.
        this(view, component, ViewDataBinding.mapBindings(component, view, 28, sIncludes, sViewsWithIds));
    }
    private ActivityJoinProBindingSw600dpPortImpl(View view, DataBindingComponent component, Object[] bindings) {
        // The superclass takes its views in its own parameter order, not slot order, so slot 23
        // (alipay_ll) is passed first and slot 22 last.
        super(component, view
            , (LinearLayout) bindings[23]
            , (AppCompatRadioButton) bindings[24]
            , (RecyclerView) bindings[19]
            , (RecyclerView) bindings[26]
            , (RecyclerView) bindings[27]
            , (LayoutOtherCommentBinding) bindings[13]
            , (LayoutPayBottomNormalBinding) bindings[16]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[4]
            , (RadioGroup) bindings[20]
            , (SleLinearLayout) bindings[3]
            , (AppCompatTextView) bindings[5]
            , (LinearLayout) bindings[21]
            , (AppCompatRadioButton) bindings[22]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        ((ConstraintLayout) bindings[10]).setTag(null);
        // Each include is registered as a child of this binding; the four category includes are
        // reachable only through these fields.
        this.mboundView11 = (LayoutPayCategoryBinding) bindings[11];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (LayoutPayCategoryBinding) bindings[12];
        setContainedBinding(this.mboundView12);
        this.mboundView14 = (LayoutPayCategoryBinding) bindings[14];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (LayoutPayCategoryBinding) bindings[15];
        setContainedBinding(this.mboundView15);
        this.mboundView6 = (AppCompatTextView) bindings[6];
        // Clearing the tag removes the marker that mapBindings used to locate the view, so the tag
        // no longer holds binding data.
        this.mboundView6.setTag(null);
        this.mboundView7 = (AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (AppCompatImageView) bindings[9];
        this.mboundView9.setTag(null);
        setContainedBinding(this.otherCommentLayout);
        setContainedBinding(this.payBottomLayout);
        this.monthlyLayout.setTag(null);
        this.planLayout.setTag(null);
        this.planCardYearly.setTag(null);
        this.appProductLabelBase.setTag(null);
        // setRootTag ties the root view to this binding; invalidateAll comes last so the first
        // pass sees every field assigned.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask tested in executeBindings, so this one bit forces
                // every view to be set on the next pass.
                mDirtyFlags = 0x100L;
        }
        // The includes are invalidated too, so they also redo everything when this pass runs them.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        otherCommentLayout.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        payBottomLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first, then each include in turn; any include with work makes
            // this binding report pending as well.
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
        // 34, 14 and 6 are variable ids. Each branch stores the value, sets its own bit, notifies
        // listeners on this binding and schedules a rebind. Any other id returns false, so the
        // caller knows it was not applied here.
        if (34 == variableId) {
            this.mViewModel = (JoinProViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(34);
            super.requestRebind();
            return true;
        }
        if (14 == variableId) {
            // A null isPro is accepted here and is unboxed to false only in executeBindings.
            this.mIsPro = (Boolean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
            return true;
        }
        if (6 == variableId) {
            this.mClickProxy = (JoinProActivity.ClickProxy) variable;
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The same owner is handed to every include, so their lifecycle-aware observers follow
        // this binding's owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        otherCommentLayout.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
        payBottomLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot: 0, 3 and 4 are the StateFlow slots registered in
        // executeBindings, and 1 and 2 are the pay-bottom and comment includes. Unknown slots
        // return false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCouponInfo((StateFlow<PayBottomCoupon>) object, fieldId);
            case 1 :
                return onChangeLayoutPayBottom((LayoutPayBottomNormalBinding) object, fieldId);
            case 2 :
                return onChangeLayoutOtherComment((LayoutOtherCommentBinding) object, fieldId);
            case 3 :
                return onChangeViewModelYearPayProduct((StateFlow<JoinProViewModel.PayProduct>) object, fieldId);
            case 4 :
                return onChangeViewModelEverPayProduct((StateFlow<JoinProViewModel.PayProduct>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCouponInfo(StateFlow<PayBottomCoupon> ViewModelCouponInfo, int fieldId) {
        // Only fieldId 0, which is a change of the whole observed object, marks work;
        // property-level ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern in every handler here; each sets the single bit that executeBindings' masks use
     * for that source.
     */
    private boolean onChangeLayoutOtherComment(LayoutOtherCommentBinding LayoutOtherComment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEverPayProduct(StateFlow<JoinProViewModel.PayProduct> ViewModelEverPayProduct, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelYearPayProduct(StateFlow<JoinProViewModel.PayProduct> ViewModelYearPayProduct, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutPayBottom(LayoutPayBottomNormalBinding LayoutPayBottom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PayBottomCoupon viewModelCouponInfo = null;
        JoinProViewModel.PayProduct viewModelEverPayProduct = null;
        JoinProViewModel.PayProduct viewModelYearPayProduct = null;
        // The variables are copied into locals once, so the whole pass uses one consistent set
        // even if setVariable runs meanwhile.
        JoinProViewModel viewModel = mViewModel;
        Boolean isPro = mIsPro;
        JoinProActivity.ClickProxy clickProxy = mClickProxy;
        boolean tmpIsProVm = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsPro = false;
        PayHintClickHandler clickProxyXClickMClickProxyJavaLangObjectNullXClickHandler = null;
        PrivacyClickHandler2 clickProxyWClickMClickProxyJavaLangObjectNullWClickHandler = null;
        AgreementClickHandler2 clickProxyVClickMClickProxyJavaLangObjectNullVClickHandler = null;
        CloseClickHandler clickProxyYClickMClickProxyJavaLangObjectNullYClickHandler = null;

        // 0x139 is the union of the three flow masks below, so the view model is not touched when
        // only isPro or the click proxy changed; with only 0x40 set, 0x139 & 0x40 is 0 and the
        // block is skipped.
        if ((dirtyFlags & 0x139L) != 0) {
            // Runs on full invalidation, a new view model (0x20) or a coupon emission (0x1).
            if ((dirtyFlags & 0x121L) != 0) {
                StateFlow<PayBottomCoupon> viewModelPayBottomCoupon = null;
                if (viewModel != null) {
                    viewModelPayBottomCoupon = viewModel.getPayBottomCoupon();
                }
                // Moves observer slot 0 onto the current flow, dropping the old one when the view
                // model changed; with a null view model the flow is null, so the slot is
                // unregistered and a null coupon is passed on.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelPayBottomCoupon);
                if (viewModelPayBottomCoupon != null) {
                    viewModelCouponInfo = viewModelPayBottomCoupon.getValue();
                }
            }
            if ((dirtyFlags & 0x128L) != 0) {
                StateFlow<JoinProViewModel.PayProduct> viewModelYearPayProductState = null;
                if (viewModel != null) {
                    viewModelYearPayProductState = viewModel.getYearPayProductState();
                }
                // The same happens for slot 3 with the year product, whose emissions set 0x8.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelYearPayProductState);
                if (viewModelYearPayProductState != null) {
                    viewModelYearPayProduct = viewModelYearPayProductState.getValue();
                }
            }
            if ((dirtyFlags & 0x130L) != 0) {
                StateFlow<JoinProViewModel.PayProduct> viewModelEverPayProductState = null;
                if (viewModel != null) {
                    viewModelEverPayProductState = viewModel.getEverPayProductState();
                }
                // The same happens for slot 4 with the ever product, whose emissions set 0x10.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelEverPayProductState);
                if (viewModelEverPayProductState != null) {
                    viewModelEverPayProduct = viewModelEverPayProductState.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x140L) != 0) {
                // safeUnbox turns null into false, so the second value is always the negation: a
                // null or false isPro gives tmpIsProVm true, and a true isPro gives false.
                androidxDatabindingViewDataBindingSafeUnboxIsPro = ViewDataBinding.safeUnbox(isPro);
                tmpIsProVm = ViewDataBinding.safeUnbox(Boolean.valueOf(!androidxDatabindingViewDataBindingSafeUnboxIsPro));
        }
        // With a null proxy the handler locals stay null and are passed as null to clicks below,
        // while the cached handlers keep their last proxy.
        if ((dirtyFlags & 0x180L) != 0 && clickProxy != null) {
            // handlers are created once and then only pointed at the current proxy
            clickProxyXClickMClickProxyJavaLangObjectNullXClickHandler = xClickListener;
            if (clickProxyXClickMClickProxyJavaLangObjectNullXClickHandler == null) {
                clickProxyXClickMClickProxyJavaLangObjectNullXClickHandler = new PayHintClickHandler();
                xClickListener = clickProxyXClickMClickProxyJavaLangObjectNullXClickHandler;
            }
            clickProxyXClickMClickProxyJavaLangObjectNullXClickHandler.clickProxy = clickProxy;
            clickProxyWClickMClickProxyJavaLangObjectNullWClickHandler = wClickListener;
            if (clickProxyWClickMClickProxyJavaLangObjectNullWClickHandler == null) {
                clickProxyWClickMClickProxyJavaLangObjectNullWClickHandler = new PrivacyClickHandler2();
                wClickListener = clickProxyWClickMClickProxyJavaLangObjectNullWClickHandler;
            }
            clickProxyWClickMClickProxyJavaLangObjectNullWClickHandler.clickProxy = clickProxy;
            clickProxyVClickMClickProxyJavaLangObjectNullVClickHandler = vClickListener;
            if (clickProxyVClickMClickProxyJavaLangObjectNullVClickHandler == null) {
                clickProxyVClickMClickProxyJavaLangObjectNullVClickHandler = new AgreementClickHandler2();
                vClickListener = clickProxyVClickMClickProxyJavaLangObjectNullVClickHandler;
            }
            clickProxyVClickMClickProxyJavaLangObjectNullVClickHandler.clickProxy = clickProxy;
            clickProxyYClickMClickProxyJavaLangObjectNullYClickHandler = yClickListener;
            if (clickProxyYClickMClickProxyJavaLangObjectNullYClickHandler == null) {
                clickProxyYClickMClickProxyJavaLangObjectNullYClickHandler = new CloseClickHandler();
                yClickListener = clickProxyYClickMClickProxyJavaLangObjectNullYClickHandler;
            }
            clickProxyYClickMClickProxyJavaLangObjectNullYClickHandler.clickProxy = clickProxy;
        }

        if ((dirtyFlags & 0x140L) != 0) {
            // The includes get the raw Boolean, which may be null; mboundView8 gets the unboxed
            // flag, and payLayout and nonProTv get its inverse. For example, isPro true passes
            // true for mboundView8 and false for the other two.
            this.mboundView11.setVip(isPro);
            this.mboundView12.setVip(isPro);
            this.mboundView14.setVip(isPro);
            this.mboundView15.setVip(isPro);
            BindingViewKt.isVisibleGone(this.mboundView8, androidxDatabindingViewDataBindingSafeUnboxIsPro);
            this.otherCommentLayout.setCommentHidden(isPro);
            this.payBottomLayout.setCollapsed(isPro);
            BindingViewKt.isVisibleGone(this.planCardYearly, tmpIsProVm);
            BindingViewKt.isVisibleGone(this.appProductLabelBase, tmpIsProVm);
        }
        if ((dirtyFlags & 0x128L) != 0) {
            // The year product feeds the first category of each pair (slots 11 and 14) and the
            // ever product feeds the second (12 and 15).
            this.mboundView11.setProduct(viewModelYearPayProduct);
            this.mboundView14.setProduct(viewModelYearPayProduct);
        }
        if ((dirtyFlags & 0x130L) != 0) {
            this.mboundView12.setProduct(viewModelEverPayProduct);
            this.mboundView15.setProduct(viewModelEverPayProduct);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // Listeners are re-passed whenever the proxy changes, including as null after the
            // proxy was cleared.
            BindingViewKt.clicks(this.mboundView6, clickProxyVClickMClickProxyJavaLangObjectNullVClickHandler);
            BindingViewKt.clicks(this.mboundView7, clickProxyWClickMClickProxyJavaLangObjectNullWClickHandler);
            BindingViewKt.clicks(this.mboundView8, clickProxyXClickMClickProxyJavaLangObjectNullXClickHandler);
            BindingViewKt.clicks(this.mboundView9, clickProxyYClickMClickProxyJavaLangObjectNullYClickHandler);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // The underline is a constant, so it is applied only on full invalidation, meaning
            // after construction or invalidateAll.
            BindingTextViewKt.setUnderline(this.mboundView6, true);
            BindingTextViewKt.setUnderline(this.mboundView7, true);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            // The coupon is null when no view model or flow is set.
            this.payBottomLayout.setCoupon(viewModelCouponInfo);
        }
        // Includes run last, after their inputs were set above, so they apply the new values in
        // this same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(otherCommentLayout);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
        executeBindingsOn(payBottomLayout);
    }
}
