/*
 * Binds the home-screen layout variant named sw600dp-land to a MainViewModel and a
 * HomeFragment.ClickProxy, and drives three included child bindings. The constructor maps 33 view
 * slots from the inflated tree, links the children and schedules a full bind. setVariable and
 * onFieldChange only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * those bits atomically and applies just the affected work: it points the shared click listeners
 * at the proxy, and it observes the bottomPadding StateFlow to pad contentLayout. Child bindings
 * are always invalidated, checked and executed after this binding's own step.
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

import listener.LandClickListenerM;
import listener.LandClickListenerN;
import listener.LandClickListenerO;
import listener.LandClickListenerP;
import listener.LandClickListenerQ;
import listener.LandClickListenerS;
import listener.LandClickListenerT;
import listener.LandClickListenerU;

import kotlinx.coroutines.flow.StateFlow;

import tech.zenreren.painless.R;
import tech.zenreren.painless.ui.fragment.HomeFragment;
import tech.zenreren.painless.ui.view.ConcaveFlagView;
import tech.zenreren.painless.ui.view.SegmentedProgressBar;
import tech.zenreren.painless.vdb.binding.BindingViewKt;
import tech.zenreren.painless.vm.MainViewModel;

public class FragmentHomeBindingSw600dpLandImpl extends FragmentHomeBinding {

    /**
     * Thirty-three slots are shared by the whole tree: 0 to 11 hold tagged views, 12 to 14 hold
     * the include bindings, and 15 to 32 hold the views found only by id.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(33);
    public static final SparseIntArray sViewsWithIds;

    static {
        // The includes hang off slot 0, the root ConstraintLayout, and their child bindings land
        // in slots 12, 13 and 14 in the same order as the layout names.
        sIncludes.setIncludes(0, new String[]{"layout_study_complete", "layout_study_no_task", "layout_guide_advancement"},
                new int[]{12, 13, 14},
                new int[]{R.layout.layout_study_complete, R.layout.layout_study_no_task,
                        R.layout.layout_guide_advancement});
        // Views listed here get a slot only from their resource id, with no binding expressions,
        // so none of them appear in executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_shadow_layout, 15);
        sViewsWithIds.put(R.id.maskable_frame_layout, 16);
        sViewsWithIds.put(R.id.word_vp2, 17);
        sViewsWithIds.put(R.id.gradient_bottom_layer, 18);
        sViewsWithIds.put(R.id.mask_view, 19);
        sViewsWithIds.put(R.id.progressBar, 20);
        sViewsWithIds.put(R.id.global_et, 21);
        sViewsWithIds.put(R.id.star_iv, 22);
        sViewsWithIds.put(R.id.del_iv, 23);
        sViewsWithIds.put(R.id.keyboard_show_above, 24);
        sViewsWithIds.put(R.id.first_answer, 25);
        sViewsWithIds.put(R.id.second_answer, 26);
        sViewsWithIds.put(R.id.third_answer, 27);
        sViewsWithIds.put(R.id.top_shadow_btn, 28);
        sViewsWithIds.put(R.id.top_shadow_tv, 29);
        sViewsWithIds.put(R.id.top_coupon_rl, 30);
        sViewsWithIds.put(R.id.top_coupon_tv, 31);
        sViewsWithIds.put(R.id.vertical_guideline, 32);
    }

    /**
     * Listener wrappers are created lazily on the first bind that has a proxy and then reused, so
     * later rebinds only retarget their value field instead of allocating new objects.
     */
    public LandClickListenerU mClickListenerU;
    public LandClickListenerM mClickListenerM;
    public LandClickListenerN mClickListenerN;
    public LandClickListenerO mClickListenerO;
    public LandClickListenerP mClickListenerP;
    public LandClickListenerQ mClickListenerQ;
    public LandClickListenerS mClickListenerS;
    public LandClickListenerT mClickListenerT;
    // 0x1 no-task include, 0x2 complete include, 0x4 viewModel.bottomPadding, 0x8 guide include,
    // 0x10 viewModel, 0x20 clickProxy, 0x40 full rebind
    public long mDirtyFlags = -1L;

    /**
     * Walks the root view once through mapBindings, filling the array by the slot plans above, and
     * then hands the array to the private constructor.
     */
    public FragmentHomeBindingSw600dpLandImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast takes a fixed slot, so the superclass parameter order must match the slot numbers:
     * for example, slot 8 becomes backIcon and slot 0 becomes contentLayout.
     */
    private FragmentHomeBindingSw600dpLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[8]
                , (AppCompatImageView) bindings[9]
                , (AppCompatImageView) bindings[7]
                , (ShadowLayout) bindings[4]
                , (ShadowLayout) bindings[3]
                , (AppCompatImageView) bindings[23]
                , (ShadowLayout) bindings[1]
                , (AppCompatImageView) bindings[25]
                , (AppCompatEditText) bindings[21]
                , (View) bindings[18]
                , (LayoutGuideAdvancementBinding) bindings[14]
                , (ConstraintLayout) bindings[0]
                , (ShadowLayout) bindings[24]
                , (View) bindings[19]
                , (MaskableFrameLayout) bindings[16]
                , (LayoutStudyNoTaskBinding) bindings[13]
                , (SegmentedProgressBar) bindings[20]
                , (AppCompatImageView) bindings[26]
                , (ShadowLayout) bindings[5]
                , (SleTextButton) bindings[10]
                , (ShadowLayout) bindings[6]
                , (ShadowLayout) bindings[2]
                , (AppCompatImageView) bindings[22]
                , (LayoutStudyCompleteBinding) bindings[12]
                , (AppCompatImageView) bindings[27]
                , (RelativeLayout) bindings[30]
                , (ConcaveFlagView) bindings[31]
                , (AppCompatImageView) bindings[11]
                , (ShadowLayout) bindings[28]
                , (ShadowLayout) bindings[15]
                , (TextView) bindings[29]
                , (ViewPager2) bindings[17]
        );
        // Clears the tag on every view that was located through slots 0 to 11, leaving those tags
        // free once mapping is done.
        this.firstActionIv.setTag(null);
        this.secondActionIv.setTag(null);
        this.thirdActionIv.setTag(null);
        this.fourthActionLayout.setTag(null);
        this.firstActionLayout.setTag(null);
        this.firstAnswerLayout.setTag(null);
        // Registers each include as a contained binding so that it is tied to this parent.
        setContainedBinding(this.layoutGuideAdvancement);
        this.contentLayout.setTag(null);
        setContainedBinding(this.layoutStudyNoTask);
        this.secondAnswerLayout.setTag(null);
        this.actionButton.setTag(null);
        this.secondActionLayout.setTag(null);
        this.thirdActionLayout.setTag(null);
        setContainedBinding(this.layoutStudyComplete);
        this.topActionIv.setTag(null);
        // Attaches this binding to the root view so a later lookup from the same root returns this
        // instance.
        setRootTag(root);
        // Schedules the first full bind; without it nothing would be bound until a variable
        // changed.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Replaces rather than ORs the bits: 0x40 alone overlaps both the 0x54 padding mask and
        // the 0x60 click mask, so the next executeBindings redoes everything.
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        // Children keep their own dirty state, so they must be invalidated separately for a full
        // rebind to reach them.
        this.layoutStudyComplete.invalidateAll();
        this.layoutStudyNoTask.invalidateAll();
        this.layoutGuideAdvancement.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or any of the three children does;
     * the lock guards only the read of the shared flags.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutStudyComplete.hasPendingBindings()) {
            return true;
        }
        if (layoutStudyNoTask.hasPendingBindings()) {
            return true;
        }
        if (layoutGuideAdvancement.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 34 stores the view model and id 6 stores the click proxy; each sets its own dirty
        // bit, 0x10 or 0x20, before requesting a rebind, so the bit is in place when
        // executeBindings runs.
        if (34 == variableId) {
            this.mViewModel = (MainViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(34);
            super.requestRebind();
        }
        else if (6 == variableId) {
            this.mClickProxy = (HomeFragment.ClickProxy) variable;
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
        }
        else {
            // Any other id leaves the state unchanged and returns false, telling the caller this
            // layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The same owner is passed to every child so that values they observe follow the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutStudyComplete.setLifecycleOwner(lifecycleOwner);
        this.layoutStudyNoTask.setLifecycleOwner(lifecycleOwner);
        this.layoutGuideAdvancement.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the observer slots: 0 and 1 are the no-task and complete includes, 2
        // is the bottomPadding flow, and 3 is the guide include. Unknown ids return false and mark
        // nothing dirty.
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
    private boolean onChangeStudyNoTask(LayoutStudyNoTaskBinding studyNoTask, int fieldId) {
        // Only fieldId 0, a change of the whole observed object, marks the include dirty; any
        // other field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStudyComplete(LayoutStudyCompleteBinding studyComplete, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBottomPadding(StateFlow viewModelBottomPadding, int fieldId) {
        // Setting 0x4 makes the next executeBindings fall inside the 0x54 mask and re-read the
        // flow's current value.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGuideAdvancement(LayoutGuideAdvancementBinding guideAdvancement, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Padding work runs when bit 0x4, 0x10 or 0x40 is set, and click work runs when bit 0x20 or
     * 0x40 is set. Both groups finish before the children are executed.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means bits set during this pass are kept for the
        // next pass rather than lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MainViewModel viewModel = mViewModel;
        HomeFragment.ClickProxy clickProxy = mClickProxy;
        // 0x54 is 0x40, 0x10 and 0x04 together. After setVariable(34, vm) the flags are 0x10, and
        // 0x10 AND 0x54 gives 0x10, so the padding is refreshed; after setVariable(6, proxy) the
        // flags are 0x20, which gives 0, so it is skipped.
        long bottomPaddingDirty = 0x54L & dirtyFlags;
        LandClickListenerU listenerU = null;
        float viewModelBottomPadding;

        if (bottomPaddingDirty != 0L) {
            StateFlow<Float> bottomPadding;
            if (viewModel != null) {
                bottomPadding = viewModel.getBottomPadding();
            } else {
                bottomPadding = null;
            }
            // Registers the flow in observer slot 2, which is what routes its later emissions to
            // onFieldChange case 2. Passing null when there is no view model drops the earlier
            // registration.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 2, bottomPadding);
            // safeUnbox turns a missing view model or a null value into 0.0f, so the padding
            // becomes 0 instead of throwing.
            viewModelBottomPadding = ViewDataBinding.safeUnbox(bottomPadding != null ? bottomPadding.getValue() : null);
        } else {
            // The 0.0f here is never applied, because setPaddingBottom is guarded by the same
            // mask.
            viewModelBottomPadding = 0.0f;
        }
        // 0x60 is 0x40 and 0x20 together, so only a full rebind or a new click proxy rewires the
        // listeners.
        long clickProxyDirty = dirtyFlags & 0x60L;
        LandClickListenerM listenerM;
        LandClickListenerN listenerN;
        LandClickListenerO listenerO;
        LandClickListenerP listenerP;
        LandClickListenerQ listenerQ;
        LandClickListenerS listenerS;
        LandClickListenerT listenerT;
        // Each wrapper is created once and then given the current proxy; the same instance
        // therefore reaches clicks on every rebind.
        if (clickProxyDirty != 0L && clickProxy != null) {
            if (mClickListenerU == null) {
                mClickListenerU = new LandClickListenerU();
            }
            listenerU = mClickListenerU;
            listenerU.value = clickProxy;

            if (mClickListenerM == null) {
                mClickListenerM = new LandClickListenerM();
            }
            listenerM = mClickListenerM;
            listenerM.value = clickProxy;

            if (mClickListenerN == null) {
                mClickListenerN = new LandClickListenerN();
            }
            listenerN = mClickListenerN;
            listenerN.value = clickProxy;

            if (mClickListenerO == null) {
                mClickListenerO = new LandClickListenerO();
            }
            listenerO = mClickListenerO;
            listenerO.value = clickProxy;

            if (mClickListenerP == null) {
                mClickListenerP = new LandClickListenerP();
            }
            listenerP = mClickListenerP;
            listenerP.value = clickProxy;

            if (mClickListenerQ == null) {
                mClickListenerQ = new LandClickListenerQ();
            }
            listenerQ = mClickListenerQ;
            listenerQ.value = clickProxy;

            if (mClickListenerS == null) {
                mClickListenerS = new LandClickListenerS();
            }
            listenerS = mClickListenerS;
            listenerS.value = clickProxy;

            if (mClickListenerT == null) {
                mClickListenerT = new LandClickListenerT();
            }
            listenerT = mClickListenerT;
            listenerT.value = clickProxy;
        }
        else {
            // With no proxy every listener local is null, so each clicks call below receives null
            // for its view.
            listenerM = null;
            listenerN = null;
            listenerO = null;
            listenerP = null;
            listenerQ = null;
            listenerS = null;
            listenerT = null;
        }
        // Several views share one wrapper: backIcon and shadowButtonRight use U, closeIcon and
        // shadowButtonRecall use O, and hintIcon and shadowLayoutCenter use P. Changing one
        // wrapper's target changes both views.
        if (clickProxyDirty != 0L) {
            BindingViewKt.clicks(this.firstActionIv, listenerU);
            BindingViewKt.clicks(this.secondActionIv, listenerO);
            BindingViewKt.clicks(this.thirdActionIv, listenerP);
            BindingViewKt.clicks(this.fourthActionLayout, listenerT);
            BindingViewKt.clicks(this.firstActionLayout, listenerU);
            BindingViewKt.clicks(this.firstAnswerLayout, listenerM);
            BindingViewKt.clicks(this.secondAnswerLayout, listenerQ);
            BindingViewKt.clicks(this.actionButton, listenerS);
            BindingViewKt.clicks(this.secondActionLayout, listenerO);
            BindingViewKt.clicks(this.thirdActionLayout, listenerP);
            BindingViewKt.clicks(this.topActionIv, listenerN);
        }
        if (bottomPaddingDirty != 0L) {
            // The value comes from the flow's current value as read above, with 0.0f if there is
            // none.
            ViewBindingAdapter.setPaddingBottom(this.contentLayout, viewModelBottomPadding);
        }
        // Children run after this binding's own updates; each call does nothing for a child that
        // has no pending bits.
        ViewDataBinding.executeBindingsOn(layoutStudyComplete);
        ViewDataBinding.executeBindingsOn(layoutStudyNoTask);
        ViewDataBinding.executeBindingsOn(layoutGuideAdvancement);
    }
}
