/*
 * Binds a GuideBean and a GuideActivity.ClickProxy to the guide list item. The two setters store a
 * value, set a dirty bit and request a rebind, and executeBindings later pushes the bean's texts,
 * enabled states and visibilities onto the views. Bit 0x1 marks the bean, 0x2 the click proxy and
 * 0x4 a full invalidation, so each block in executeBindings runs only when a mask covering its
 * inputs is set. The click proxy reaches the view through one reused ClickProxyHolder, and every
 * read or write of mDirtyFlags happens under the instance lock.
 */
package tech.zenreren.painless.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.freddy.silhouette.widget.button.SleTextButton;

import listener.ClickProxyHolder;

import tech.zenreren.painless.R;

/**
 * DataBinding implementation of {@link ListItemGuideBinding}.
 */
public class ListItemGuideBindingSw600dpPortImpl extends ListItemGuideBinding {

    /**
     * Passed to mapBindings so the view with id phonetic_view lands at index 10 of the bindings
     * array, which the private constructor reads as a LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.phonetic_view, 10);
    }

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView5;
    /**
     * A plain View, not a text view; executeBindings only changes its visibility, from showSkip.
     */
    @NonNull
    public final android.view.View mboundView6;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView7;
    // variables
    @Nullable
    public ClickProxyHolder mClickProxyHol;

    // Control Flags
    public long mDirtyFlags = -1L;

    /**
     * Asks mapBindings for an 11-slot array, indices 0 to 10, holding the root and every bound or
     * id-mapped view, then hands it to the private constructor.
     */
    public ListItemGuideBindingSw600dpPortImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ListItemGuideBindingSw600dpPortImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 9, 3, 8 and 2 fill the base class's two SleTextButton and two text view fields; a
        // layout with a different view type in any of these slots fails here with
        // ClassCastException.
        super(bindingComponent, root, (SleTextButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (SleTextButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        // the phonetic layout is only type-checked, it is not bound
        LinearLayout phoneticLayout = (LinearLayout) bindings[10];
        // Tags are cleared once mapBindings has used them to locate the views, so each view's tag
        // is left free.
        this.continueBtn.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.definitionView.setTag(null);
        this.skipBtn.setTag(null);
        this.wordView.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        // Forces a first pass even before any variable is set; with a null bean every text is null
        // and every boolean false.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 alone satisfies both the 0x5 and 0x6 masks in executeBindings, so every
            // block runs.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the starting value of -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false and change nothing, so the caller learns the variable does not
        // belong to this layout.
        boolean variableSet = true;
        if (18 == variableId) {
            // A value of the wrong type throws ClassCastException here rather than being ignored.
            setGuideBean((tech.zenreren.painless.data.remote.model.GuideBean) variable);
        }
        else if (6 == variableId) {
            setClickProxy((tech.zenreren.painless.ui.activity.GuideActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setGuideBean(@Nullable tech.zenreren.painless.data.remote.model.GuideBean GuideBean) {
        this.mGuideBean = GuideBean;
        synchronized(this) {
            // Bit 0x1 reruns only the bean block; notifyPropertyChanged and requestRebind follow
            // outside the lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public final void setClickProxy(@Nullable tech.zenreren.painless.ui.activity.GuideActivity.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // Bit 0x2 reruns only the click-proxy blocks.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during this pass sets a
            // fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String guideBeanIntroTitle = null;
        java.lang.String guideBeanPhonetic = null;
        boolean guideBeanIsComplete = false;
        java.lang.String guideBeanStartStr = null;
        java.lang.String guideBeanIntroDesc = null;
        tech.zenreren.painless.data.remote.model.GuideBean guideBean = mGuideBean;
        tech.zenreren.painless.ui.activity.GuideActivity.ClickProxy clickProxy = mClickProxy;
        boolean guideBeanShowSkip = false;
        boolean guideBeanIsCompleteNot = false;
        boolean guideBeanShowSkipNot = false;
        boolean skipButtonVisible = false;
        ClickProxyHolder clickProxyHolder = null;
        java.lang.String guideBeanWord = null;

        // Runs for a new bean (0x1) or a full invalidation (0x4). A null bean leaves isComplete
        // and showSkip false, so both negated flags come out true.
        if ((dirtyFlags & 0x5L) != 0) {
                if (guideBean != null) {
                    // read guideBean.introTitle
                    guideBeanIntroTitle = guideBean.getIntroTitle();
                    // read guideBean.isComplete()
                    guideBeanIsComplete = guideBean.isComplete();
                    // read guideBean.phonetic
                    guideBeanPhonetic = guideBean.getPhonetic();
                    // read guideBean.showSkip
                    guideBeanShowSkip = guideBean.getShowSkip();
                    // read guideBean.introDesc
                    guideBeanIntroDesc = guideBean.getIntroDesc();
                    // read guideBean.word
                    guideBeanWord = guideBean.getWord();
                    // read guideBean.startStr
                    guideBeanStartStr = guideBean.getStartStr();
                }

                // read !guideBean.isComplete()
                guideBeanIsCompleteNot = !guideBeanIsComplete;
                // read !guideBean.showSkip
                guideBeanShowSkipNot = !guideBeanShowSkip;
            if((dirtyFlags & 0x5L) != 0) {
                if(guideBeanShowSkipNot) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                if (clickProxy != null) {
                    // One holder is created lazily and then reused; a new proxy only replaces its
                    // value. When clickProxy is null the local stays null, and null is what clicks
                    // receives.
                    clickProxyHolder = mClickProxyHol;
                    if (clickProxyHolder == null) {
                        clickProxyHolder = new ClickProxyHolder();
                        mClickProxyHol = clickProxyHolder;
                    }
                    clickProxyHolder.value = clickProxy;
                }
        }

        if ((dirtyFlags & 0x5L) != 0) {
                // the skip button is only shown while the skip text is hidden and the guide is not complete
                if (guideBeanShowSkipNot) {
                    // Example: showSkip false and isComplete false give true; showSkip true leaves
                    // the value false whatever isComplete is.
                    skipButtonVisible = guideBeanIsCompleteNot;
                }
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // Both buttons are disabled once the bean reports complete. continueButton gets the
            // inverse of the flag that mboundView1, mboundView6 and mboundView7 get, so it is
            // never set the same way as those three.
            this.continueBtn.setEnabled(guideBeanIsCompleteNot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.continueBtn, guideBeanStartStr);
            tech.zenreren.painless.vdb.binding.BindingViewKt.isVisibleGone(this.continueBtn, guideBeanShowSkipNot);
            tech.zenreren.painless.vdb.binding.BindingViewKt.isVisibleGone(this.mboundView1, guideBeanShowSkip);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, guideBeanIntroTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, guideBeanIntroDesc);
            tech.zenreren.painless.vdb.binding.BindingViewKt.isVisibleGone(this.mboundView6, guideBeanShowSkip);
            tech.zenreren.painless.vdb.binding.BindingViewKt.isVisibleGone(this.mboundView7, guideBeanShowSkip);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.definitionView, guideBeanPhonetic);
            this.skipBtn.setEnabled(guideBeanIsCompleteNot);
            // Uses the combined skipButtonVisible value rather than a raw bean flag, and a
            // different adapter from the other visibility calls.
            tech.zenreren.painless.vdb.binding.BindingViewKt.isVisibleOrInvisible(this.skipBtn, skipButtonVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wordView, guideBeanWord);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs only on 0x2 or 0x4, so a new bean alone never rebinds the click handler.
            tech.zenreren.painless.vdb.binding.BindingViewKt.clicks(this.mboundView1, clickProxyHolder);
        }
    }
}
