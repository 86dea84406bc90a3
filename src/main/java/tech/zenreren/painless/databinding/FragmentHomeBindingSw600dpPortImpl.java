/*
 * Binds the home-screen layout variant named sw600dp-port to a MainViewModel and a
 * HomeFragment.ClickProxy, using the same 33-slot plan, the same dirty-bit layout and the same
 * three includes as its counterpart. State changes only set bits in dirtyFlags under this object's
 * lock, and executeBindings later takes and clears them in one step. It then reattaches click
 * wrappers that forward to the proxy, re-reads the bottomPadding flow into contentLayout's bottom
 * padding, and finally executes the child bindings. The constructor takes views that are already
 * resolved and only forwards them to the superclass.
 */
package tech.zenreren.painless.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.lihang.ShadowLayout;

import listener.PortClickListenerV;
import listener.PortClickListenerW;
import listener.PortClickListenerX;
import listener.PortClickListenerY;
import listener.PortClickListenerZ;
import listener.PortClickListenerA;
import listener.PortClickListenerB;
import listener.PortClickListenerC;

import kotlinx.coroutines.flow.StateFlow;

import tech.zenreren.painless.R;
import tech.zenreren.painless.ui.fragment.HomeFragment;
import tech.zenreren.painless.ui.view.ConcaveFlagView;
import tech.zenreren.painless.ui.view.SegmentedProgressBar;
import tech.zenreren.painless.vdb.binding.BindingViewKt;
import tech.zenreren.painless.vm.MainViewModel;

public class FragmentHomeBindingSw600dpPortImpl extends FragmentHomeBinding {

    /**
     * The slot count and include indices match the slots used by the superclass fields: includes
     * in 12 to 14, and id-only views in 15 to 32.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS =
        new ViewDataBinding.IncludedLayouts(33);
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDED_LAYOUTS.setIncludes(0,
            new String[]{"layout_study_complete", "layout_study_no_task",
                    "layout_guide_advancement"},
            new int[]{12, 13, 14},
            new int[]{R.layout.layout_study_complete, R.layout.layout_study_no_task,
                    R.layout.layout_guide_advancement});
        // These ids cover views that only need a field reference, which is why none of them are
        // touched during binding.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.top_shadow_layout, 15);
        VIEWS_WITH_IDS.put(R.id.maskable_frame_layout, 16);
        VIEWS_WITH_IDS.put(R.id.word_vp2, 17);
        VIEWS_WITH_IDS.put(R.id.gradient_bottom_layer, 18);
        VIEWS_WITH_IDS.put(R.id.mask_view, 19);
        VIEWS_WITH_IDS.put(R.id.progressBar, 20);
        VIEWS_WITH_IDS.put(R.id.global_et, 21);
        VIEWS_WITH_IDS.put(R.id.star_iv, 22);
        VIEWS_WITH_IDS.put(R.id.del_iv, 23);
        VIEWS_WITH_IDS.put(R.id.keyboard_show_above, 24);
        VIEWS_WITH_IDS.put(R.id.first_answer, 25);
        VIEWS_WITH_IDS.put(R.id.second_answer, 26);
        VIEWS_WITH_IDS.put(R.id.third_answer, 27);
        VIEWS_WITH_IDS.put(R.id.top_shadow_btn, 28);
        VIEWS_WITH_IDS.put(R.id.top_shadow_tv, 29);
        VIEWS_WITH_IDS.put(R.id.top_coupon_rl, 30);
        VIEWS_WITH_IDS.put(R.id.top_coupon_tv, 31);
        VIEWS_WITH_IDS.put(R.id.vertical_guideline, 32);
    }

    /**
     * The wrappers are cached across rebinds and retargeted through their wrapped field, so each
     * view keeps the same listener object.
     */
    public PortClickListenerC clickListenerC;
    public PortClickListenerV clickListenerV;
    public PortClickListenerW clickListenerW;
    public PortClickListenerX clickListenerX;
    public PortClickListenerY clickListenerY;
    public PortClickListenerZ clickListenerZ;
    public PortClickListenerA clickListenerA;
    public PortClickListenerB clickListenerB;

    // 0x1 no-task include, 0x2 complete include, 0x4 viewModel.bottomPadding, 0x8 guide include,
    // 0x10 viewModel, 0x20 clickProxy, 0x40 full rebind
    public long dirtyFlags;
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The snapshot-and-clear happens atomically, so a bit set by another thread afterwards
        // triggers the next pass instead of being cleared unseen.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        MainViewModel vm = this.mViewModel;
        HomeFragment.ClickProxy proxy = this.mClickProxy;

        float vmBottomPadding = 0.0f;
        // 84 is 0x54, the full-rebind, view-model and bottomPadding bits. A change reported from
        // the flow alone sets 0x4, and 0x4 AND 84 is nonzero, so the value is re-read even though
        // the view model itself did not change.
        if ((dirtyFlags & 84L) != 0) {
            StateFlow<Float> bottomPadding;
            if (vm != null) {
                bottomPadding = vm.getBottomPadding();
            } else {
                bottomPadding = null;
            }
            // Observer slot 2 is the one onFieldChange maps to the bottomPadding handler; a null
            // flow removes any earlier registration.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 2, bottomPadding);
            // A null flow or a null value unboxes to 0.0f, which then becomes the bottom padding.
            vmBottomPadding = ViewDataBinding.safeUnbox(bottomPadding != null ? bottomPadding.getValue() : null);
        }

        // These locals stay null whenever the proxy is null or the click bits are clear, which is
        // the value passed to clicks in that case.
        PortClickListenerC portClickListenerC = null;
        PortClickListenerV portClickListenerV = null;
        PortClickListenerW portClickListenerW = null;
        PortClickListenerX portClickListenerX = null;
        PortClickListenerY portClickListenerY = null;
        PortClickListenerZ portClickListenerZ = null;
        PortClickListenerA portClickListenerA = null;
        PortClickListenerB portClickListenerB = null;

        // 96 is 0x60, the full-rebind and click-proxy bits, so a view-model change alone leaves
        // the listeners untouched.
        if ((dirtyFlags & 96L) != 0) {
            // Each wrapper is created only on first use and then pointed at the current proxy.
            if (proxy != null) {
                if (clickListenerC == null) {
                    clickListenerC = new PortClickListenerC();
                }
                portClickListenerC = clickListenerC;
                portClickListenerC.wrapped = proxy;
                if (clickListenerV == null) {
                    clickListenerV = new PortClickListenerV();
                }
                portClickListenerV = clickListenerV;
                portClickListenerV.wrapped = proxy;
                if (clickListenerW == null) {
                    clickListenerW = new PortClickListenerW();
                }
                portClickListenerW = clickListenerW;
                portClickListenerW.wrapped = proxy;
                if (clickListenerX == null) {
                    clickListenerX = new PortClickListenerX();
                }
                portClickListenerX = clickListenerX;
                portClickListenerX.wrapped = proxy;
                if (clickListenerY == null) {
                    clickListenerY = new PortClickListenerY();
                }
                portClickListenerY = clickListenerY;
                portClickListenerY.wrapped = proxy;
                if (clickListenerZ == null) {
                    clickListenerZ = new PortClickListenerZ();
                }
                portClickListenerZ = clickListenerZ;
                portClickListenerZ.wrapped = proxy;
                if (clickListenerA == null) {
                    clickListenerA = new PortClickListenerA();
                }
                portClickListenerA = clickListenerA;
                portClickListenerA.wrapped = proxy;
                if (clickListenerB == null) {
                    clickListenerB = new PortClickListenerB();
                }
                portClickListenerB = clickListenerB;
                portClickListenerB.wrapped = proxy;
            }
        }

        // The wrappers are shared: C serves backIcon and shadowButtonRight, X serves closeIcon and
        // shadowButtonRecall, and Y serves hintIcon and shadowLayoutCenter, so each pair always
        // forwards to the same proxy.
        if ((dirtyFlags & 96L) != 0) {
            {
                BindingViewKt.clicks(this.firstActionIv, portClickListenerC);
                BindingViewKt.clicks(this.secondActionIv, portClickListenerX);
                BindingViewKt.clicks(this.thirdActionIv, portClickListenerY);
                BindingViewKt.clicks(this.fourthActionLayout, portClickListenerB);
                BindingViewKt.clicks(this.firstActionLayout, portClickListenerC);
                BindingViewKt.clicks(this.firstAnswerLayout, portClickListenerV);
                BindingViewKt.clicks(this.secondAnswerLayout, portClickListenerZ);
                BindingViewKt.clicks(this.actionButton, portClickListenerA);
                BindingViewKt.clicks(this.secondActionLayout, portClickListenerX);
                BindingViewKt.clicks(this.thirdActionLayout, portClickListenerY);
                BindingViewKt.clicks(this.topActionIv, portClickListenerW);
            }
        }
        // Uses the same 84 mask as the read above, so the padding is written only when a fresh
        // value was computed.
        if ((dirtyFlags & 84L) != 0) {
            ViewBindingAdapter.setPaddingBottom(this.contentLayout, vmBottomPadding);
        }
        // The children run last and each one skips work when it has no pending bits of its own.
        ViewDataBinding.executeBindingsOn(this.layoutStudyComplete);
        ViewDataBinding.executeBindingsOn(this.layoutStudyNoTask);
        ViewDataBinding.executeBindingsOn(this.layoutGuideAdvancement);
    }
    /**
     * True if this binding or any included binding still has dirty bits; only the read of this
     * object's flags is done under the lock.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.layoutStudyComplete.hasPendingBindings()) {
            return true;
        }
        if (this.layoutStudyNoTask.hasPendingBindings()) {
            return true;
        }
        if (this.layoutGuideAdvancement.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 0x40 discards the narrower bits, since 0x40 already falls in both the 84
            // and the 96 masks.
            this.dirtyFlags = 0x40L;
        }
        // Children are invalidated on their own because their dirty state is separate from this
        // one.
        this.layoutStudyComplete.invalidateAll();
        this.layoutStudyNoTask.invalidateAll();
        this.layoutGuideAdvancement.invalidateAll();
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases follow the observer slot numbers: 0 no-task include, 1 complete include, 2
        // bottomPadding flow, 3 guide include. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeStudyNoTask((LayoutStudyNoTaskBinding) object, fieldId);
            case 1 :
                return onChangeStudyComplete((LayoutStudyCompleteBinding) object, fieldId);
            case 2 :
                return onChangeViewModelBottomPadding((StateFlow) object, fieldId);
            case 3 :
                return onChangeGuideAdvancement((LayoutGuideAdvancementBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStudyNoTask(LayoutStudyNoTaskBinding Object, int fieldId) {
        // Only fieldId 0, meaning the whole observed object, sets bit 0x1; other field ids return
        // false and leave the flags unchanged.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeStudyComplete(LayoutStudyCompleteBinding Object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelBottomPadding(StateFlow Object, int fieldId) {
        // Bit 0x4 makes the next executeBindings re-read the flow through the 84 mask.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeGuideAdvancement(LayoutGuideAdvancementBinding Object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Every include receives the same owner as the parent, so their observations share one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutStudyComplete.setLifecycleOwner(lifecycleOwner);
        this.layoutStudyNoTask.setLifecycleOwner(lifecycleOwner);
        this.layoutGuideAdvancement.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 34 sets the view model with bit 0x10, and id 6 sets the click proxy with bit 0x20.
        // Each bit is set before the rebind is requested, and any other id returns false.
        if (34 == variableId) {
            this.mViewModel = (MainViewModel) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(34);
            super.requestRebind();
        }
        else if (6 == variableId) {
            this.mClickProxy = (HomeFragment.ClickProxy) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Forwards the supplied views and include bindings in superclass parameter order, so the
     * parameter order must match the one FragmentHomeBinding expects.
     */
    public FragmentHomeBindingSw600dpPortImpl(
        DataBindingComponent bindingComponent, View root,
        AppCompatImageView backIcon,
        AppCompatImageView closeIcon,
        AppCompatImageView hintIcon,
        ShadowLayout shadowButtonLeft,
        ShadowLayout shadowButtonRight,
        AppCompatImageView delIcon,
        ShadowLayout shadowButtonCenter,
        AppCompatImageView firstAnswerShadow,
        AppCompatEditText globalEditText,
        View gradientBottomLayer,
        LayoutGuideAdvancementBinding layoutGuideAdvancement,
        ConstraintLayout contentLayout,
        ShadowLayout keyboardShowAbove,
        View maskView,
        MaskableFrameLayout maskableFrameLayout,
        LayoutStudyNoTaskBinding layoutStudyNoTask,
        SegmentedProgressBar progressBar,
        AppCompatImageView secondAnswerShadow,
        ShadowLayout shadowButtonIPivotal,
        SleTextButton submitButton,
        ShadowLayout shadowButtonRecall,
        ShadowLayout shadowLayoutCenter,
        AppCompatImageView starIcon,
        LayoutStudyCompleteBinding layoutStudyComplete,
        AppCompatImageView thirdAnswerShadow,
        RelativeLayout topCouponLayout,
        ConcaveFlagView topCouponFlag,
        AppCompatImageView topCouponIcon,
        ShadowLayout topShadowButton,
        ShadowLayout topShadowLayout,
        TextView topShadowText,
        ViewPager2 wordViewPager) {
        super(bindingComponent, root, backIcon, closeIcon,
            hintIcon, shadowButtonLeft, shadowButtonRight, delIcon, shadowButtonCenter,
            firstAnswerShadow, globalEditText, gradientBottomLayer, layoutGuideAdvancement, contentLayout,
            keyboardShowAbove, maskView, maskableFrameLayout, layoutStudyNoTask, progressBar,
            secondAnswerShadow, shadowButtonIPivotal, submitButton, shadowButtonRecall,
            shadowLayoutCenter, starIcon, layoutStudyComplete, thirdAnswerShadow, topCouponLayout,
            topCouponFlag, topCouponIcon, topShadowButton, topShadowLayout, topShadowText, wordViewPager
            );
    }

}
