/*
 * Renders one guide page from a GuideBean and routes taps through a click proxy. Each setter
 * stores its value, raises a dirty bit (0x1 for the bean, 0x2 for the proxy) and requests a
 * rebind, while invalidateAll sets 0x4 to force everything. executeBindings snapshots and clears
 * the bits, reads the bean in one pass and derives the negated flags and skip visibility. It then
 * writes texts, enabled states and visibility, and attaches the click handler separately.
 */
package tech.zenreren.painless.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.freddy.silhouette.widget.button.SleTextButton;

import handlers.GuideClickHandler;

import tech.zenreren.painless.R;
import tech.zenreren.painless.data.remote.model.GuideBean;
import tech.zenreren.painless.ui.activity.GuideActivity;
import tech.zenreren.painless.vdb.binding.BindingViewKt;

public class ListItemGuideBindingImpl extends ListItemGuideBinding {

    /**
     * Maps the phonetic_view id to slot 10 of the bindings array, the only view located by id this
     * way.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Handler reused across rebinds: created on the first pass that has a non-null proxy, after
     * which only its clickProxy field changes.
     */
    public GuideClickHandler mClickHandler;
    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x4 before any
     * binding runs.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.phonetic_view, 10);
    }
    public final AppCompatTextView mboundView1;
    public final AppCompatTextView mboundView4;
    public final AppCompatTextView mboundView5;
    public final View mboundView6;
    public final AppCompatTextView mboundView7;

    public ListItemGuideBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ListItemGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 9 is the continue button, 3 the definition view, 8 the skip button and 2 the word
        // view; these positions must match the mapping or the casts fail at construction.
        super(bindingComponent, root, (SleTextButton) bindings[9], (AppCompatTextView) bindings[3]
            , (SleTextButton) bindings[8], (AppCompatTextView) bindings[2]);
        LinearLayout phoneticView = (LinearLayout) bindings[10];
        this.continueBtn.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.definitionView.setTag(null);
        this.skipBtn.setTag(null);
        this.wordView.setTag(null);
        // invalidateAll comes last, after every field is assigned, so the first queued pass finds
        // all views in place.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String guideBeanStartStr = null;
        boolean guideBeanShowSkip = false;
        String guideBeanWord = null;
        String guideBeanPhonetic = null;
        GuideBean guideBean = mGuideBean;
        String guideBeanIntroTitle = null;
        GuideActivity.ClickProxy clickProxy = mClickProxy;
        boolean guideBeanIsComplete = false;
        String guideBeanIntroDesc = null;
        boolean guideBeanIsCompleteNot = false;
        boolean guideBeanShowSkipNot = false;
        boolean skipBtnVisible = false;
        GuideClickHandler clickHandler = null;

        // Mask 0x5 covers a new bean (0x1) or a full invalidate (0x4). For example, setting a bean
        // after the first pass leaves 0x1, so this branch and the view writes run while the click
        // block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
                if (guideBean != null) {
                    // read guideBean.startStr
                    guideBeanStartStr = guideBean.getStartStr();
                    // read guideBean.showSkip
                    guideBeanShowSkip = guideBean.getShowSkip();
                    // read guideBean.word
                    guideBeanWord = guideBean.getWord();
                    // read guideBean.phonetic
                    guideBeanPhonetic = guideBean.getPhonetic();
                    // read guideBean.introTitle
                    guideBeanIntroTitle = guideBean.getIntroTitle();
                    // read guideBean.isComplete
                    guideBeanIsComplete = guideBean.isComplete();
                    // read guideBean.introDesc
                    guideBeanIntroDesc = guideBean.getIntroDesc();
                }
            // With a null bean both flags stay false, so both negations are true: continue is
            // shown and enabled, and the skip button is visible and enabled.
            guideBeanIsCompleteNot = !guideBeanIsComplete;
            guideBeanShowSkipNot = !guideBeanShowSkip;
            if((dirtyFlags & 0x5L) != 0) {
                if(guideBeanShowSkip) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
        }
        // Mask 0x6 covers a new proxy (0x2) or a full invalidate. With a null proxy, clickHandler
        // stays null and null is what reaches clicks below.
        if ((dirtyFlags & 0x6L) != 0 && clickProxy != null) {
            clickHandler = mClickHandler;
            if (clickHandler == null) {
                clickHandler = new GuideClickHandler();
                mClickHandler = clickHandler;
            }
            clickHandler.clickProxy = clickProxy;
        }
        // the skip button is only visible while the skip text is hidden and the guide is unfinished
        if ((dirtyFlags & 0x5L) != 0 && guideBeanShowSkipNot) {
            skipBtnVisible = guideBeanIsCompleteNot;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.continueBtn.setEnabled(guideBeanIsCompleteNot);
            TextViewBindingAdapter.setText(this.continueBtn, guideBeanStartStr);
            // showSkip splits the layout: when it is true, views 1, 6 and 7 get true through
            // isVisibleGone and the continue button gets false; when it is false, the reverse
            // holds.
            BindingViewKt.isVisibleGone(this.continueBtn, guideBeanShowSkipNot);
            BindingViewKt.isVisibleGone(this.mboundView1, guideBeanShowSkip);
            TextViewBindingAdapter.setText(this.mboundView4, guideBeanIntroTitle);
            TextViewBindingAdapter.setText(this.mboundView5, guideBeanIntroDesc);
            BindingViewKt.isVisibleGone(this.mboundView6, guideBeanShowSkip);
            BindingViewKt.isVisibleGone(this.mboundView7, guideBeanShowSkip);
            TextViewBindingAdapter.setText(this.definitionView, guideBeanPhonetic);
            this.skipBtn.setEnabled(guideBeanIsCompleteNot);
            // The skip button goes through isVisibleOrInvisible rather than isVisibleGone, using
            // the combined rule computed above.
            BindingViewKt.isVisibleOrInvisible(this.skipBtn, skipBtnVisible);
            TextViewBindingAdapter.setText(this.wordView, guideBeanWord);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs on its own mask, so a proxy change rewires the click without rewriting texts,
            // and a bean-only change leaves the listener as it was.
            BindingViewKt.clicks(this.mboundView1, clickHandler);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ids 18 and 6 route to the bean and proxy setters; any other id returns false so the
        // caller knows it was not handled.
        if (18 == variableId) {
            setGuideBean((GuideBean) variable);
            return true;
        }
        if (6 == variableId) {
            setClickProxy((GuideActivity.ClickProxy) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setClickProxy(GuideActivity.ClickProxy clickProxy) {
        // A null proxy is stored as-is and leads to null being passed to clicks on the next pass.
        this.mClickProxy = clickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final void setGuideBean(GuideBean guideBean) {
        // Only the reference is stored, with no observer registration, so later changes to the
        // bean's values need another call here or invalidateAll before they show.
        this.mGuideBean = guideBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
}
