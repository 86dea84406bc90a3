/*
 * Keeps a pay screen's views in step with three bound variables (a view model, a nullable isPro
 * flag and a click proxy). Each change becomes a bit in a shared dirty mask, and a later pass
 * applies only the parts of the screen that mask touches. setVariable and onFieldChange set bits
 * under the object's lock and ask for a rebind. executeBindings then takes and clears the mask,
 * reads three StateFlows from the view model, and pushes the values into views and into six
 * included child bindings. invalidateAll, hasPendingBindings and setLifecycleOwner all fan out to
 * those same six children, which are rebound at the end of every pass.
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

import e1.WClickHandler;
import e1.VClickHandler;
import e1.YClickHandler;
import e1.XClickHandler;

import kotlinx.coroutines.flow.StateFlow;

import tech.zenreren.painless.R;
import tech.zenreren.painless.data.PayBottomCoupon;
import tech.zenreren.painless.ui.activity.JoinProActivity;
import tech.zenreren.painless.vdb.binding.BindingTextViewKt;
import tech.zenreren.painless.vdb.binding.BindingViewKt;
import tech.zenreren.painless.vm.JoinProViewModel;

public class ActivityJoinProBindingImpl extends ActivityJoinProBinding {

    /**
     * Records which of the 28 view slots hold included layouts, so that mapBindings can create the
     * child bindings at slots 11 to 16.
     */
    public static final IncludedLayouts includedLayouts;
    /**
     * Maps view ids that have no binding expression to fixed slots 17 to 27 of the bindings array,
     * so that mapBindings still collects them.
     */
    public static final SparseIntArray viewIndexMap;
    /**
     * Click handlers are made lazily on the first pass that has a non-null clickProxy and are then
     * reused; later passes only reassign their clickProxy field.
     */
    public WClickHandler wClickHandler;
    public VClickHandler vClickHandler;
    public YClickHandler yClickHandler;
    public XClickHandler xClickHandler;
    /**
     * Dirty bits are 0x1 coupon flow, 0x2 bottom layout, 0x4 comment layout, 0x8 year flow, 0x10
     * ever flow, 0x20 viewModel, 0x40 isPro, 0x80 clickProxy and 0x100 full refresh. The -1 start
     * value is overwritten when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;
    /**
     * The year and forever category layouts appear twice, once under container slot 2 and once
     * under slot 4. The Alt pair receives exactly the same values as the first pair in every pass.
     */
    public final LayoutPayCategoryBinding yearPayCategory;
    public final LayoutPayCategoryBinding foreverPayCategory;
    public final LayoutPayCategoryBinding yearPayCategoryAlt;
    public final LayoutPayCategoryBinding foreverPayCategoryAlt;
    public final AppCompatTextView userAgreementTv;
    public final AppCompatTextView privacyPolicyTv;
    public final AppCompatTextView restorePurchaseTv;
    public final AppCompatImageView closeIv;

    static {
        // 28 is the total slot count and must equal the count passed to mapBindings. Slot 1 holds
        // the comment include, slots 2 and 4 each hold a year and forever pair, and slot 10 holds
        // the bottom bar include.
        includedLayouts = new IncludedLayouts(28);
        includedLayouts.setIncludes(1, new String[]{"layout_other_comment"}, new int[]{13}, new int[]{R.layout.layout_other_comment});
        includedLayouts.setIncludes(2, new String[]{"layout_pay_category", "layout_pay_category"}, new int[]{11, 12}, new int[]{R.layout.layout_pay_category, R.layout.layout_pay_category});
        includedLayouts.setIncludes(4, new String[]{"layout_pay_category", "layout_pay_category"}, new int[]{14, 15}, new int[]{R.layout.layout_pay_category, R.layout.layout_pay_category});
        includedLayouts.setIncludes(10, new String[]{"layout_pay_bottom_normal"}, new int[]{16}, new int[]{R.layout.layout_pay_bottom_normal});
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.scroll_view, 17);
        viewIndexMap.put(R.id.bg_iv, 18);
        viewIndexMap.put(R.id.app_product_comment, 19);
        viewIndexMap.put(R.id.pay_mode_rg, 20);
        viewIndexMap.put(R.id.wx_pay_ll, 21);
        viewIndexMap.put(R.id.wx_pay_rb, 22);
        viewIndexMap.put(R.id.alipay_ll, 23);
        viewIndexMap.put(R.id.alipay_rb, 24);
        viewIndexMap.put(R.id.pro_rights_cv, 25);
        viewIndexMap.put(R.id.membership_private_right_rv, 26);
        viewIndexMap.put(R.id.membership_private_welfare_rv, 27);
    }

    public ActivityJoinProBindingImpl(View view, DataBindingComponent bindingComponent) {
        // mapBindings walks the inflated tree once and fills an array indexed by slot, which the
        // private constructor then casts into typed fields.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 28, includedLayouts, viewIndexMap));
    }

    /**
     * Every cast index here must agree with includedLayouts and viewIndexMap. If an index is
     * shifted, the cast either fails with a ClassCastException or yields the wrong view.
     */
    private ActivityJoinProBindingImpl(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (LinearLayout) bindings[23],
                (AppCompatRadioButton) bindings[24],
                (RecyclerView) bindings[19],
                (RecyclerView) bindings[26],
                (RecyclerView) bindings[27],
                (LayoutOtherCommentBinding) bindings[13],
                (LayoutPayBottomNormalBinding) bindings[16],
                (LinearLayout) bindings[2],
                (LinearLayout) bindings[4],
                (RadioGroup) bindings[20],
                (SleLinearLayout) bindings[3],
                (AppCompatTextView) bindings[5],
                (LinearLayout) bindings[21],
                (AppCompatRadioButton) bindings[22]);
        ((RelativeLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        ((ConstraintLayout) bindings[10]).setTag(null);
        yearPayCategory = (LayoutPayCategoryBinding) bindings[11];
        // Each include is attached as a contained binding of this one, and the same call follows
        // every child field, so all six are driven from this binding.
        setContainedBinding(this.yearPayCategory);
        foreverPayCategory = (LayoutPayCategoryBinding) bindings[12];
        setContainedBinding(this.foreverPayCategory);
        yearPayCategoryAlt = (LayoutPayCategoryBinding) bindings[14];
        setContainedBinding(this.yearPayCategoryAlt);
        foreverPayCategoryAlt = (LayoutPayCategoryBinding) bindings[15];
        setContainedBinding(this.foreverPayCategoryAlt);
        userAgreementTv = (AppCompatTextView) bindings[6];
        userAgreementTv.setTag(null);
        privacyPolicyTv = (AppCompatTextView) bindings[7];
        privacyPolicyTv.setTag(null);
        restorePurchaseTv = (AppCompatTextView) bindings[8];
        restorePurchaseTv.setTag(null);
        closeIv = (AppCompatImageView) bindings[9];
        closeIv.setTag(null);
        setContainedBinding(this.otherCommentLayout);
        setContainedBinding(this.payBottomLayout);
        monthlyLayout.setTag(null);
        planLayout.setTag(null);
        planCardYearly.setTag(null);
        appProductLabelBase.setTag(null);
        // Ending with invalidateAll means the first executeBindings applies every value, including
        // the underline that only a full refresh triggers.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a value was registered under: 0, 3 and 4 are the StateFlows
        // registered in executeBindings, and 1 and 2 are the included layouts. Any other id
        // returns false and marks nothing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPayBottomCoupon((StateFlow<PayBottomCoupon>) object, fieldId);
            case 1:
                return onChangePayBottomLayout((LayoutPayBottomNormalBinding) object, fieldId);
            case 2:
                return onChangeOtherCommentLayout((LayoutOtherCommentBinding) object, fieldId);
            case 3:
                return onChangeViewModelYearPayProductState((StateFlow<JoinProViewModel.PayProduct>) object, fieldId);
            case 4:
                return onChangeViewModelEverPayProductState((StateFlow<JoinProViewModel.PayProduct>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelPayBottomCoupon(StateFlow<PayBottomCoupon> viewModelPayBottomCoupon, int fieldId) {
        // Only fieldId 0 marks the coupon bit; any other field id leaves the mask unchanged and
        // returns false. The four handlers below follow the same pattern with their own bits.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * No mask in executeBindings tests bit 0x2. It only makes hasPendingBindings true so that a
     * pass runs, and that pass rebinds the child through executeBindingsOn.
     */
    private boolean onChangePayBottomLayout(LayoutPayBottomNormalBinding payBottomLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 works like 0x2: it forces a pass but selects no block of its own.
     */
    private boolean onChangeOtherCommentLayout(LayoutOtherCommentBinding otherCommentLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelYearPayProductState(StateFlow<JoinProViewModel.PayProduct> viewModelYearPayProductState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEverPayProductState(StateFlow<JoinProViewModel.PayProduct> viewModelEverPayProductState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Passes the owner to all six includes, so their observations follow the same lifecycle as
     * this binding's StateFlow registrations.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        yearPayCategory.setLifecycleOwner(lifecycleOwner);
        foreverPayCategory.setLifecycleOwner(lifecycleOwner);
        otherCommentLayout.setLifecycleOwner(lifecycleOwner);
        yearPayCategoryAlt.setLifecycleOwner(lifecycleOwner);
        foreverPayCategoryAlt.setLifecycleOwner(lifecycleOwner);
        payBottomLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The mask is copied and cleared under the lock. A change that arrives while this pass
        // runs sets its bit again and triggers another pass, rather than being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Variables are read once into locals, so a single pass uses one consistent set even if
        // setVariable runs meanwhile.
        JoinProViewModel viewmodel = this.mViewModel;
        Boolean ispro = this.mIsPro;
        JoinProActivity.ClickProxy clickproxy = this.mClickProxy;
        PayBottomCoupon viewModelPayBottomCouponGetValue;
        JoinProViewModel.PayProduct viewModelEverPayProductState = null;
        JoinProViewModel.PayProduct viewModelYearPayProductState = null;
        viewModelPayBottomCouponGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIspro = false, androidxDatabindingViewDataBindingSafeUnboxNot = false;
        StateFlow<PayBottomCoupon> viewModelPayBottomCoupon = null;
        StateFlow<JoinProViewModel.PayProduct> viewModelEverPayProductStateState = null;
        StateFlow<JoinProViewModel.PayProduct> viewModelYearPayProductStateState = null;
        XClickHandler mdRXClickProxyJavaLangObjectNullXClickHandler = null;
        WClickHandler mdRWClickProxyJavaLangObjectNullWClickHandler = null;
        VClickHandler mdRVClickProxyJavaLangObjectNullVClickHandler = null;
        YClickHandler mdRYClickProxyJavaLangObjectNullYClickHandler = null;

        // 0x139 is the union of the three flow masks below. Each of those includes 0x20, so
        // replacing the view model re-reads every flow, and 0x100, so a full refresh does too.
        // Example: a new year emission sets only 0x8, so 0x128 matches while 0x121 and 0x130 do
        // not.
        if ((dirtyFlags & 0x139L) != 0) {
            if ((dirtyFlags & 0x121L) != 0) {
                if (viewmodel != null) {
                    viewModelPayBottomCoupon = viewmodel.getPayBottomCoupon();
                }
                // Registers the flow under id 0, matching case 0 of onFieldChange, so later
                // emissions set bit 0x1. With a null view model the registration is made with null
                // and the coupon value stays null.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelPayBottomCoupon);
                if (viewModelPayBottomCoupon != null) {
                    viewModelPayBottomCouponGetValue = viewModelPayBottomCoupon.getValue();
                }
            }
            if ((dirtyFlags & 0x128L) != 0) {
                if (viewmodel != null) {
                    viewModelYearPayProductStateState = viewmodel.getYearPayProductState();
                }
                // Ids 3 and 4 pair with cases 3 and 4 of onFieldChange in the same way.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelYearPayProductStateState);
                if (viewModelYearPayProductStateState != null) {
                    viewModelYearPayProductState = viewModelYearPayProductStateState.getValue();
                }
            }
            if ((dirtyFlags & 0x130L) != 0) {
                if (viewmodel != null) {
                    viewModelEverPayProductStateState = viewmodel.getEverPayProductState();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelEverPayProductStateState);
                if (viewModelEverPayProductStateState != null) {
                    viewModelEverPayProductState = viewModelEverPayProductStateState.getValue();
                }
            }
        }
        // safeUnbox turns a null isPro into false, so a null isPro is treated as not pro: the
        // first flag is false and the negated one is true.
        if ((dirtyFlags & 0x140L) != 0) {
            // read isPro
            androidxDatabindingViewDataBindingSafeUnboxIspro = ViewDataBinding.safeUnbox(ispro);
            // read !isPro
            androidxDatabindingViewDataBindingSafeUnboxNot = ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxIspro);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // With a null clickProxy, all four handler locals stay null and the clicks calls below
            // receive null. Any cached handlers keep the proxy they were last given.
            if (clickproxy != null) {
                // click handlers are created once and reused, only the proxy is swapped
                mdRXClickProxyJavaLangObjectNullXClickHandler = (xClickHandler == null) ? (xClickHandler = new XClickHandler()) : xClickHandler;
                mdRXClickProxyJavaLangObjectNullXClickHandler.clickProxy = clickproxy;
                mdRWClickProxyJavaLangObjectNullWClickHandler = (wClickHandler == null) ? (wClickHandler = new WClickHandler()) : wClickHandler;
                mdRWClickProxyJavaLangObjectNullWClickHandler.clickProxy = clickproxy;
                mdRVClickProxyJavaLangObjectNullVClickHandler = (vClickHandler == null) ? (vClickHandler = new VClickHandler()) : vClickHandler;
                mdRVClickProxyJavaLangObjectNullVClickHandler.clickProxy = clickproxy;
                mdRYClickProxyJavaLangObjectNullYClickHandler = (yClickHandler == null) ? (yClickHandler = new YClickHandler()) : yClickHandler;
                mdRYClickProxyJavaLangObjectNullYClickHandler.clickProxy = clickproxy;
            }
        }
        // restorePurchaseTv gets isPro while planCardYearly and appProductLabelBase get its negation, so the two
        // groups are always in opposite states. The raw, possibly null Boolean is passed on to
        // each include.
        if ((dirtyFlags & 0x140L) != 0) {
            yearPayCategory.setVip(ispro);
            foreverPayCategory.setVip(ispro);
            yearPayCategoryAlt.setVip(ispro);
            foreverPayCategoryAlt.setVip(ispro);
            BindingViewKt.isVisibleGone(restorePurchaseTv, androidxDatabindingViewDataBindingSafeUnboxIspro);
            otherCommentLayout.setCommentHidden(ispro);
            payBottomLayout.setCollapsed(ispro);
            BindingViewKt.isVisibleGone(planCardYearly, androidxDatabindingViewDataBindingSafeUnboxNot);
            BindingViewKt.isVisibleGone(appProductLabelBase, androidxDatabindingViewDataBindingSafeUnboxNot);
        }
        // Both copies of each category receive the same product value, which is null when the view
        // model or its flow is null.
        if ((dirtyFlags & 0x128L) != 0) {
            yearPayCategory.setProduct(viewModelYearPayProductState);
            yearPayCategoryAlt.setProduct(viewModelYearPayProductState);
        }
        if ((dirtyFlags & 0x130L) != 0) {
            foreverPayCategory.setProduct(viewModelEverPayProductState);
            foreverPayCategoryAlt.setProduct(viewModelEverPayProductState);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            BindingViewKt.clicks(userAgreementTv, mdRVClickProxyJavaLangObjectNullVClickHandler);
            BindingViewKt.clicks(privacyPolicyTv, mdRWClickProxyJavaLangObjectNullWClickHandler);
            BindingViewKt.clicks(restorePurchaseTv, mdRXClickProxyJavaLangObjectNullXClickHandler);
            BindingViewKt.clicks(closeIv, mdRYClickProxyJavaLangObjectNullYClickHandler);
        }
        // Only 0x100 reaches this block, and only invalidateAll sets that bit. Underlining is
        // therefore applied on the first pass and after later full invalidations, never on
        // ordinary variable changes.
        if ((dirtyFlags & 0x100L) != 0) {
            BindingTextViewKt.setUnderline(userAgreementTv, true);
            BindingTextViewKt.setUnderline(privacyPolicyTv, true);
        }
        // This block shares mask 0x121 with the fetch above, so the coupon pushed here was read in
        // this same pass.
        if ((dirtyFlags & 0x121L) != 0) {
            payBottomLayout.setCoupon(viewModelPayBottomCouponGetValue);
        }
        // Children are rebound on every pass regardless of bits. This is how changes marked
        // through 0x2 or 0x4, or pending in the children's own flags, are applied.
        ViewDataBinding.executeBindingsOn(yearPayCategory);
        ViewDataBinding.executeBindingsOn(foreverPayCategory);
        ViewDataBinding.executeBindingsOn(otherCommentLayout);
        ViewDataBinding.executeBindingsOn(yearPayCategoryAlt);
        ViewDataBinding.executeBindingsOn(foreverPayCategoryAlt);
        ViewDataBinding.executeBindingsOn(payBottomLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x100 is part of every mask in executeBindings and
            // so already implies every other bit.
            dirtyFlags = 0x100L;
        }
        // Children are invalidated as well, because this binding's flag alone does not refresh
        // expressions inside the includes.
        yearPayCategory.invalidateAll();
        foreverPayCategory.invalidateAll();
        otherCommentLayout.invalidateAll();
        yearPayCategoryAlt.invalidateAll();
        foreverPayCategoryAlt.invalidateAll();
        payBottomLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Checks its own mask first and then each include in turn; a single pending child is
        // enough to report true.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (yearPayCategory.hasPendingBindings()) {
            return true;
        }
        if (foreverPayCategory.hasPendingBindings()) {
            return true;
        }
        if (otherCommentLayout.hasPendingBindings()) {
            return true;
        }
        if (yearPayCategoryAlt.hasPendingBindings()) {
            return true;
        }
        if (foreverPayCategoryAlt.hasPendingBindings()) {
            return true;
        }
        if (payBottomLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable ids map to viewModel (34), isPro (14) and clickProxy (6). Each one stores the
        // value, sets its bit, notifies that property and schedules a rebind. Example:
        // setVariable(14, true) sets 0x40, so the next pass runs only the two isPro blocks.
        if (34 == variableId) {
            this.mViewModel = (JoinProViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(34);
            super.requestRebind();
        } else if (14 == variableId) {
            this.mIsPro = (Boolean) variable;
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
        } else if (6 == variableId) {
            mClickProxy = (JoinProActivity.ClickProxy) variable;
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
