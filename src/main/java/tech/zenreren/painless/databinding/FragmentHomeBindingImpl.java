/*
 * Wires the home fragment's bound views to its view model and click proxy. setVariable and
 * onFieldChange only record what changed as bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, then updates only the parts
 * whose bits are set: the content layout's bottom padding from the view model's flow, and the
 * click listeners from the proxy. Invalidation, pending checks, the lifecycle owner and binding
 * passes are all forwarded to the included layouts.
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

import listener.CustomDictDetailComponent;
import listener.TopActionClickListener;
import listener.FontScaleComponent;
import listener.SpeakWordComponent;
import listener.FragmentWordCollectComponent;
import listener.WordMoreComponent;
import listener.GeneratePrivateArticleComponent;
import listener.TopShadowComponent;

import kotlinx.coroutines.flow.StateFlow;

import tech.zenreren.painless.R;
import tech.zenreren.painless.ui.fragment.HomeFragment;
import tech.zenreren.painless.ui.view.ConcaveFlagView;
import tech.zenreren.painless.ui.view.SegmentedProgressBar;
import tech.zenreren.painless.vdb.binding.BindingViewKt;
import tech.zenreren.painless.vm.MainViewModel;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    /**
     * Sized for the 32 bound view indexes, 0 to 31, that this layout uses.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(32);
    public static final SparseIntArray sViewsWithIds;
    static {
        // The three included layouts sit inside the root view at index 0 and take indexes 12 to
        // 14, matched by position with their tags and layout ids.
        sIncludes.setIncludes(0, 
            new String[] {"layout_study_complete", "layout_study_no_task", "layout_guide_advancement"},
            new int[] {12, 13, 14},
            new int[] {R.layout.layout_study_complete, R.layout.layout_study_no_task, R.layout.layout_guide_advancement});
        // Views looked up by id take indexes 15 to 31, after the includes.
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
    }
    // Click listeners, created once and re-pointed at the current click proxy
    public TopShadowComponent topShadowComponent;
    public CustomDictDetailComponent customDictDetailComponent;
    public TopActionClickListener topActionClickListener;
    public FontScaleComponent fontScaleComponent;
    public SpeakWordComponent speakWordComponent;
    public FragmentWordCollectComponent fragmentWordCollectComponent;
    public WordMoreComponent wordMoreComponent;
    public GeneratePrivateArticleComponent generatePrivateArticleComponent;
    // Bits 0x1-0x8: observed includes and bottom padding, 0x10: view model, 0x20: click proxy, 0x40: full rebind
    public long mDirtyFlags;

    /**
     * All views pass straight through; no listener object exists until the first rebind that has a
     * click proxy.
     */
    public FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatImageView firstActionIv, AppCompatImageView secondActionIv, AppCompatImageView thirdActionIv, ShadowLayout fourthActionLayout, ShadowLayout firstActionLayout, AppCompatImageView delIv, ShadowLayout firstAnswerLayout, AppCompatImageView firstAnswer, AppCompatEditText globalEt, View gradientBottomLayer, LayoutGuideAdvancementBinding layoutGuideAdvancement, ConstraintLayout contentLayout, ShadowLayout keyboardShowAbove, View maskView, MaskableFrameLayout maskableFrameLayout, LayoutStudyNoTaskBinding layoutStudyNoTask, SegmentedProgressBar progressBar, AppCompatImageView secondAnswer, ShadowLayout secondAnswerLayout, SleTextButton actionButton, ShadowLayout secondActionLayout, ShadowLayout thirdActionLayout, AppCompatImageView starIv, LayoutStudyCompleteBinding layoutStudyComplete, AppCompatImageView thirdAnswer, RelativeLayout topCouponRl, ConcaveFlagView topCouponTv, AppCompatImageView topActionIv, ShadowLayout topShadowBtn, ShadowLayout topShadowLayout, TextView topShadowTv, ViewPager2 wordVp2) {
        super(bindingComponent, root, firstActionIv, secondActionIv, thirdActionIv, fourthActionLayout, firstActionLayout, delIv, firstAnswerLayout, firstAnswer, globalEt, gradientBottomLayer, layoutGuideAdvancement, contentLayout, keyboardShowAbove, maskView, maskableFrameLayout, layoutStudyNoTask, progressBar, secondAnswer, secondAnswerLayout, actionButton, secondActionLayout, thirdActionLayout, starIv, layoutStudyComplete, thirdAnswer, topCouponRl, topCouponTv, topActionIv, topShadowBtn, topShadowLayout, topShadowTv, wordVp2);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and then zeroing under the lock means a change flagged during this pass sets
            // a fresh bit and schedules another rebind, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainViewModel viewModel = mViewModel;
        HomeFragment.ClickProxy clickProxy = mClickProxy;
        // 0x54 combines the full-rebind bit 0x40, the view-model bit 0x10 and the padding-flow bit
        // 0x4. For example, after setVariable with id 34 only 0x10 is set: 0x10 & 0x54 is 0x10, so
        // the padding is re-read, while 0x10 & 0x60 is 0, so the listeners are left alone.
        long bottomPaddingFlags = dirtyFlags & 0x54L;
        // Declared before the branch so it stays null whenever the listener branch below does not
        // run.
        TopShadowComponent topShadowListener = null;
        float bottomPaddingValue;
        if (bottomPaddingFlags != 0) {
            StateFlow<Float> bottomPadding;
            // A null view model passes a null flow to the registration and leaves the value null,
            // which safeUnbox turns into 0.0f.
            if (viewModel != null) {
                bottomPadding = viewModel.getBottomPadding();
            } else {
                bottomPadding = null;
            }
            // Registering under local field id 2 routes later emissions of the flow to
            // onFieldChange case 2. That case sets 0x4, which brings the next pass back into this
            // branch.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 2, bottomPadding);
            // Only the current value is read here; a null flow or a null value becomes 0.0f.
            bottomPaddingValue = ViewDataBinding.safeUnbox(bottomPadding != null ? bottomPadding.getValue() : null);
        } else {
            bottomPaddingValue = 0.0f;
        }
        // 0x60 is the full-rebind bit 0x40 plus the click-proxy bit 0x20. For example, the 64 set
        // by invalidateAll passes both this mask and 0x54, so a full rebind refreshes both the
        // padding and the listeners.
        long clickProxyFlags = dirtyFlags & 0x60L;
        CustomDictDetailComponent customDictDetailListener;
        TopActionClickListener topActionListener;
        FontScaleComponent fontScaleListener;
        SpeakWordComponent speakWordListener;
        FragmentWordCollectComponent wordCollectListener;
        WordMoreComponent wordMoreListener;
        GeneratePrivateArticleComponent generateArticleListener;
        // If the proxy bit is set but the proxy is null, the else branch leaves every listener
        // local null. The clicks calls below then receive null for each listener.
        if (clickProxyFlags != 0 && clickProxy != null) {
            topShadowListener = topShadowComponent;
            if (topShadowListener == null) {
                topShadowListener = new TopShadowComponent();
                topShadowComponent = topShadowListener;
            }
            // Re-pointing each reused listener is what makes a new proxy take effect; without it,
            // clicks would still go to the previous proxy.
            topShadowListener.clickProxy = clickProxy;
            customDictDetailListener = customDictDetailComponent;
            if (customDictDetailListener == null) {
                customDictDetailListener = new CustomDictDetailComponent();
                customDictDetailComponent = customDictDetailListener;
            }
            customDictDetailListener.clickProxy = clickProxy;
            topActionListener = topActionClickListener;
            if (topActionListener == null) {
                topActionListener = new TopActionClickListener();
                topActionClickListener = topActionListener;
            }
            topActionListener.clickProxy = clickProxy;
            fontScaleListener = fontScaleComponent;
            if (fontScaleListener == null) {
                fontScaleListener = new FontScaleComponent();
                fontScaleComponent = fontScaleListener;
            }
            fontScaleListener.clickProxy = clickProxy;
            speakWordListener = speakWordComponent;
            if (speakWordListener == null) {
                speakWordListener = new SpeakWordComponent();
                speakWordComponent = speakWordListener;
            }
            speakWordListener.clickProxy = clickProxy;
            wordCollectListener = fragmentWordCollectComponent;
            if (wordCollectListener == null) {
                wordCollectListener = new FragmentWordCollectComponent();
                fragmentWordCollectComponent = wordCollectListener;
            }
            wordCollectListener.clickProxy = clickProxy;
            wordMoreListener = wordMoreComponent;
            if (wordMoreListener == null) {
                wordMoreListener = new WordMoreComponent();
                wordMoreComponent = wordMoreListener;
            }
            wordMoreListener.clickProxy = clickProxy;
            generateArticleListener = generatePrivateArticleComponent;
            if (generateArticleListener == null) {
                generateArticleListener = new GeneratePrivateArticleComponent();
                generatePrivateArticleComponent = generateArticleListener;
            }
            generateArticleListener.clickProxy = clickProxy;
        } else {
            customDictDetailListener = null;
            topActionListener = null;
            fontScaleListener = null;
            speakWordListener = null;
            wordCollectListener = null;
            wordMoreListener = null;
            generateArticleListener = null;
        }
        if (clickProxyFlags != 0) {
            // Several listeners serve two views each: top shadow serves firstActionIv and
            // firstActionLayout, and font scale and speak word serve the second and third
            // icon-and-layout pairs.
            BindingViewKt.clicks(this.firstActionIv, topShadowListener);
            BindingViewKt.clicks(this.secondActionIv, fontScaleListener);
            BindingViewKt.clicks(this.thirdActionIv, speakWordListener);
            BindingViewKt.clicks(this.fourthActionLayout, generateArticleListener);
            BindingViewKt.clicks(this.firstActionLayout, topShadowListener);
            BindingViewKt.clicks(this.firstAnswerLayout, customDictDetailListener);
            BindingViewKt.clicks(this.secondAnswerLayout, wordCollectListener);
            BindingViewKt.clicks(this.actionButton, wordMoreListener);
            BindingViewKt.clicks(this.secondActionLayout, fontScaleListener);
            BindingViewKt.clicks(this.thirdActionLayout, speakWordListener);
            BindingViewKt.clicks(this.topActionIv, topActionListener);
        }
        // Applied only when the padding bits changed. Without this check, a pass for the click
        // proxy alone would reset the padding to the 0.0f default set above.
        if (bottomPaddingFlags != 0) {
            ViewBindingAdapter.setPaddingBottom(this.contentLayout, bottomPaddingValue);
        }
        // Each included binding is asked to run its own pending work on every pass of this method,
        // whichever bits were set here.
        executeBindingsOn(layoutStudyComplete);
        executeBindingsOn(layoutStudyNoTask);
        executeBindingsOn(layoutGuideAdvancement);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports pending work if this binding has any bit set or any included binding has pending
        // work, checked in that order and stopping at the first hit.
        synchronized(this) {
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
    public final void invalidateAll() {
        synchronized(this) {
            // 64 is 0x40, the full-rebind bit, which both masks in executeBindings include. It
            // overwrites earlier bits rather than adding to them, since 0x40 alone already selects
            // every update.
            mDirtyFlags = 64L;
        }
        // The includes are invalidated before requestRebind so that their own passes, run from
        // executeBindings, redo everything too.
        layoutStudyComplete.invalidateAll();
        layoutStudyNoTask.invalidateAll();
        layoutGuideAdvancement.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to each include so that their observations follow the same
        // lifecycle as this binding's flow registration.
        super.setLifecycleOwner(lifecycleOwner);
        layoutStudyComplete.setLifecycleOwner(lifecycleOwner);
        layoutStudyNoTask.setLifecycleOwner(lifecycleOwner);
        layoutGuideAdvancement.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Id 34 stores the view model and sets 0x10; id 6 stores the click proxy and sets 0x20.
        // Each notifies listeners of that property and schedules a rebind. Any other id returns
        // false so the caller knows it was not taken, and a value of the wrong type fails the cast
        // with ClassCastException.
        if (34 == variableId) {
            mViewModel = (MainViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(34);
            super.requestRebind();
            return true;
        }
        if (6 == variableId) {
            mClickProxy = (HomeFragment.ClickProxy) variable;
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the registration slots: 0 is the no-task include, 1 the complete
        // include, 2 the bottom-padding flow and 3 the guide include. Unknown ids report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutStudyNoTaskTime((LayoutStudyNoTaskBinding) object, fieldId);
            case 1 :
                return onChangeLayoutStudyComplete((LayoutStudyCompleteBinding) object, fieldId);
            case 2 :
                return onChangeViewModelBottomPadding((StateFlow) object, fieldId);
            case 3 :
                return onChangeLayoutUseDemoGuide((LayoutGuideAdvancementBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutUseDemoGuide(LayoutGuideAdvancementBinding layoutUseDemoGuide, int fieldId) {
        // Only fieldId 0, a change of the whole observed object, counts; other property ids return
        // false and set nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutStudyNoTaskTime(LayoutStudyNoTaskBinding layoutStudyNoTaskTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bits 0x1, 0x2 and 0x8 lie outside both masks. They only make
                    // hasPendingBindings true and trigger a pass in which the includes run; no
                    // outer view changes.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutStudyComplete(LayoutStudyCompleteBinding layoutStudyComplete, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBottomPadding(StateFlow viewModelBottomPadding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 is in the 0x54 mask, so the next pass re-reads the flow's value and
                    // updates the content layout's bottom padding.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
}
