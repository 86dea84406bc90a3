/*
 * Binds a guide bean and a click proxy onto the guide item's views, wrapping the proxy in a
 * LandGuideClickHandler. setGuideBean and setClickProxy each record a dirty bit, 0x1 and 0x2, and
 * request a rebind; invalidateAll records 0x4. executeBindings takes the bits under the lock,
 * reads the bean in one pass and derives the enabled and visibility flags. It then applies texts
 * and states when 0x5 matches, and the click handler when 0x6 matches.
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

import handlers.LandGuideClickHandler;

import tech.zenreren.painless.R;
import tech.zenreren.painless.data.remote.model.GuideBean;
import tech.zenreren.painless.ui.activity.GuideActivity;
import tech.zenreren.painless.vdb.binding.BindingViewKt;

public class ListItemGuideBindingSw600dpLandImpl extends ListItemGuideBinding {

    /**
     * Holds a single id-to-slot entry, phonetic_view to 10, used when the root is mapped into the
     * bindings array.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Created on the first pass that sees a non-null proxy and kept afterwards; later passes only
     * swap its clickProxy.
     */
    public LandGuideClickHandler mClickHandler;
    /**
     * The -1 starting value is overwritten with 0x4 by invalidateAll at the end of construction.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.phonetic_view, 10);
    }
    /**
     * Views from slots 1, 4, 5, 6 and 7 that have no field in the parent class, kept so
     * executeBindings can reach them.
     */
    public final AppCompatTextView mboundView1;
    public final AppCompatTextView mboundView4;
    public final AppCompatTextView mboundView5;
    public final View mboundView6;
    public final AppCompatTextView mboundView7;

    public ListItemGuideBindingSw600dpLandImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ListItemGuideBindingSw600dpLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positions must match the layout's mapping: 9 is the continue button, 3 the definition
        // view, 8 the skip button and 2 the word view.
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
        setRootTag(root);
        // Queues the first full pass once every view field is assigned.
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
        // Snapshot-and-clear means setter calls made during the view writes are not lost; they set
        // fresh bits for a later pass.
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
        LandGuideClickHandler clickHandler = null;

        // For example, right after construction the mask is 0x4, which matches both 0x5 and 0x6.
        // The bean is read, and the click handler is built or skipped depending on whether a proxy
        // is set.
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
            // The negations are taken even when the bean is null, so by default continue is
            // visible and enabled and the skip button is visible.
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
        // With a null proxy, handler creation is skipped and clickHandler reaches clicks as null;
        // an earlier handler stays cached in mClickHandler but is not passed.
        if ((dirtyFlags & 0x6L) != 0 && clickProxy != null) {
            clickHandler = mClickHandler;
            if (clickHandler == null) {
                clickHandler = new LandGuideClickHandler();
                mClickHandler = clickHandler;
            }
            clickHandler.clickProxy = clickProxy;
        }
        // the skip button is only visible while the skip text is hidden and the guide is unfinished
        if ((dirtyFlags & 0x5L) != 0 && guideBeanShowSkipNot) {
            // Example: showSkip false and isComplete false give true; isComplete true gives false;
            // showSkip true leaves it false whatever isComplete is.
            skipBtnVisible = guideBeanIsCompleteNot;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Both buttons share the not-complete flag, so a completed guide disables them
            // together.
            this.continueBtn.setEnabled(guideBeanIsCompleteNot);
            TextViewBindingAdapter.setText(this.continueBtn, guideBeanStartStr);
            // The continue button and views 1, 6 and 7 take opposite showSkip values, so exactly
            // one group is passed true.
            BindingViewKt.isVisibleGone(this.continueBtn, guideBeanShowSkipNot);
            BindingViewKt.isVisibleGone(this.mboundView1, guideBeanShowSkip);
            TextViewBindingAdapter.setText(this.mboundView4, guideBeanIntroTitle);
            TextViewBindingAdapter.setText(this.mboundView5, guideBeanIntroDesc);
            BindingViewKt.isVisibleGone(this.mboundView6, guideBeanShowSkip);
            BindingViewKt.isVisibleGone(this.mboundView7, guideBeanShowSkip);
            TextViewBindingAdapter.setText(this.definitionView, guideBeanPhonetic);
            this.skipBtn.setEnabled(guideBeanIsCompleteNot);
            BindingViewKt.isVisibleOrInvisible(this.skipBtn, skipBtnVisible);
            TextViewBindingAdapter.setText(this.wordView, guideBeanWord);
        }
        // Only proxy changes or a full invalidate reach this call; a bean-only change keeps the
        // existing listener.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingViewKt.clicks(this.mboundView1, clickHandler);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false, letting the caller tell that this binding did not take the
        // variable.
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
        this.mClickProxy = clickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final void setGuideBean(GuideBean guideBean) {
        // The bean is not observed, so edits to it after this call show only after another set or
        // invalidateAll.
        this.mGuideBean = guideBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
}
