/*
 * Binds a GenerateArticleData and a click proxy to the private article generation screen. The
 * setters and observable callbacks only raise bits in mDirtyFlags and request a rebind.
 * executeBindings then snapshots those bits, reads only the observables whose bits are set, and
 * updates click handlers, per-status visibility, a text label and the clickability of two panels.
 * Observable members of the data are watched through updateRegistration, so later changes to
 * isGenerating, generateStatus or toBeGenerateStr trigger onFieldChange and another pass. Click
 * action objects are created lazily, once, and then re-pointed at the current proxy.
 */
package tech.zenreren.painless.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.freddy.silhouette.widget.layout.SleLinearLayout;
import com.freddy.silhouette.widget.layout.SleRelativeLayout;

import clickactions.FirstImageClickAction;
import clickactions.GenerateArticleClickAction;
import clickactions.SecondImageClickAction;
import clickactions.StatusOneLayoutClickAction;
import clickactions.StatusOneTextClickAction;
import clickactions.StatusThreeLayoutClickAction;

import tech.zenreren.painless.ui.activity.GeneratePrivateArticleActivity;
import tech.zenreren.painless.vdb.GenerateArticleData;
import tech.zenreren.painless.vdb.binding.BindingViewKt;

public class ActivityGeneratePrivateArticleBindingImpl extends ActivityGeneratePrivateArticleBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only views with an id but no expression are listed here; the eleven expression-bound
        // views are found by their binding tags. That gives 14 slots: 0 the root, 1 to 11 the
        // bound views, and 12 and 13 these two.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(tech.zenreren.painless.R.id.word_anim_fl, 12);
        sViewsWithIds.put(tech.zenreren.painless.R.id.word_tags_rv, 13);
    }
    // views
    public final AppCompatImageView mboundView1;
    public final SleRelativeLayout mboundView10;
    public final AppCompatTextView mboundView11;
    public final AppCompatImageView mboundView2;
    public final View mboundView3;
    public final SleLinearLayout mboundView4;
    public final SleRelativeLayout mboundView6;
    public final AppCompatTextView mboundView7;
    public final SleRelativeLayout mboundView8;
    public final SleRelativeLayout mboundView9;
    // click actions, created once and reused
    public GenerateArticleClickAction mGenerateArticleClick;
    public StatusOneLayoutClickAction mStatusOneLayoutClick;
    public SecondImageClickAction mSecondImageClick;
    public StatusThreeLayoutClickAction mStatusThreeLayoutClick;
    public FirstImageClickAction mFirstImageClick;
    public StatusOneTextClickAction mStatusOneTextClick;

    public ActivityGeneratePrivateArticleBindingImpl(View root, DataBindingComponent bindingComponent) {
        // There are no included layouts, so null is passed in place of the includes table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ActivityGeneratePrivateArticleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 is generateArticleRl, which belongs to the parent class; slots 1 to 4 and 6 to 11
        // get private fields below.
        super(bindingComponent, root
            , (SleRelativeLayout) bindings[5]
            , (FrameLayout) bindings[12]
            , (RecyclerView) bindings[13]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (SleRelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (SleLinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (SleRelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (SleRelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (SleRelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.generateArticleRl.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flags to 0x20, so the first executeBindings evaluates every
        // expression.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x20 alone matches every mask used in executeBindings (0x29, 0x2a, 0x2c and
                // 0x30), which forces a full pass.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 8 selects the data object and id 6 the click proxy; any other id leaves state
        // untouched and returns false.
        if (8 == variableId) {
            setData((GenerateArticleData) variable);
        }
        else if (6 == variableId) {
            setClickProxy((GeneratePrivateArticleActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing the data sets bit 0x8, which belongs to all three observable masks, so each
     * observable is re-read and re-registered on the next pass.
     */
    private void setData(GenerateArticleData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * A new proxy sets bit 0x10, which falls under the click mask 0x30, so only the click actions
     * are refreshed.
     */
    private void setClickProxy(GeneratePrivateArticleActivity.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateRegistration slots used in executeBindings: 0 is
        // isGenerating, 1 is generateStatus and 2 is toBeGenerateStr.
        switch (localFieldId) {
            case 0 :
                return onChangeDataIsGenerating((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeDataGenerateStatus((ObservableInt) object, fieldId);
            case 2 :
                return onChangeDataToBeGenerateStr((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataIsGenerating(ObservableField<Boolean> DataIsGenerating, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports on set; it marks bit 0x1
        // and returns true so that a rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataGenerateStatus(ObservableInt DataGenerateStatus, int fieldId) {
        // Follows the same pattern: a value change marks bit 0x2, so only the visibility updates
        // rerun.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataToBeGenerateStr(ObservableField<String> DataToBeGenerateStr, int fieldId) {
        // A value change marks bit 0x4, which reruns only the text update.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving mid-pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataGenerateStatusGet = 0;
        boolean notGenerating = false;
        GenerateArticleData data = mData;
        GeneratePrivateArticleActivity.ClickProxy clickProxy = mClickProxy;
        String dataToBeGenerateStrGet = null;
        boolean dataGenerateStatus0 = false;
        boolean dataGenerateStatus1 = false;
        boolean dataGenerateStatus2 = false;
        boolean dataGenerateStatus3 = false;
        boolean dataGenerateStatus4 = false;
        ObservableField<String> dataToBeGenerateStr = null;
        ObservableField<Boolean> dataIsGenerating = null;
        ObservableInt dataGenerateStatus = null;

        // 0x2f is the union of the three observable masks. For example, if only generateStatus
        // changed, the flags are 0x2: that passes this test and 0x2a but not 0x29 or 0x2c, so only
        // visibility is recomputed.
        if ((dirtyFlags & 0x2fL) != 0) {

            if ((dirtyFlags & 0x29L) != 0) {
                // With null data the observable stays null, and updateRegistration drops any
                // listener left on slot 0.
                if (data != null) {
                    dataIsGenerating = data.isGenerating();
                }
                updateRegistration(0, dataIsGenerating);

                // a missing value counts as not generating
                notGenerating = !ViewDataBinding.safeUnbox(dataIsGenerating != null ? dataIsGenerating.get() : null);
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                if (data != null) {
                    dataGenerateStatus = data.getGenerateStatus();
                }
                // Re-pointing slot 1 at the current observable makes its later set calls reach
                // onFieldChange.
                updateRegistration(1, dataGenerateStatus);

                // A null observable leaves the status at 0, so with no data the status-0 views
                // receive true.
                if (dataGenerateStatus != null) {
                    dataGenerateStatusGet = dataGenerateStatus.get();
                }

                // Exactly one of these is true for statuses 0 to 4; any other value, such as 7,
                // makes all of them false for every status-driven view.
                dataGenerateStatus2 = dataGenerateStatusGet == 2;
                dataGenerateStatus4 = dataGenerateStatusGet == 4;
                dataGenerateStatus0 = dataGenerateStatusGet == 0;
                dataGenerateStatus3 = dataGenerateStatusGet == 3;
                dataGenerateStatus1 = dataGenerateStatusGet == 1;
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                if (data != null) {
                    dataToBeGenerateStr = data.getToBeGenerateStr();
                }
                updateRegistration(2, dataToBeGenerateStr);

                if (dataToBeGenerateStr != null) {
                    dataToBeGenerateStrGet = dataToBeGenerateStr.get();
                }
            }
        }

        // 0x30 covers clickProxy (0x10) and invalidate-all (0x20), so data changes alone never
        // touch the click handlers.
        long clickFlags = dirtyFlags & 0x30L;
        GenerateArticleClickAction generateArticleClick = null;
        StatusOneLayoutClickAction statusOneLayoutClick = null;
        SecondImageClickAction secondImageClick = null;
        StatusThreeLayoutClickAction statusThreeLayoutClick = null;
        FirstImageClickAction firstImageClick = null;
        StatusOneTextClickAction statusOneTextClick = null;
        // With a null proxy the actions stay null, and null is passed to every clicks call below.
        if (clickFlags != 0 && clickProxy != null) {
            generateArticleClick = mGenerateArticleClick;
            if (generateArticleClick == null) {
                generateArticleClick = new GenerateArticleClickAction();
                mGenerateArticleClick = generateArticleClick;
            }
            // Existing action objects are kept and only their proxy reference is replaced, so a
            // new proxy allocates no new actions.
            generateArticleClick.clickProxy = clickProxy;
            statusOneLayoutClick = mStatusOneLayoutClick;
            if (statusOneLayoutClick == null) {
                statusOneLayoutClick = new StatusOneLayoutClickAction();
                mStatusOneLayoutClick = statusOneLayoutClick;
            }
            statusOneLayoutClick.clickProxy = clickProxy;
            secondImageClick = mSecondImageClick;
            if (secondImageClick == null) {
                secondImageClick = new SecondImageClickAction();
                mSecondImageClick = secondImageClick;
            }
            secondImageClick.clickProxy = clickProxy;
            statusThreeLayoutClick = mStatusThreeLayoutClick;
            if (statusThreeLayoutClick == null) {
                statusThreeLayoutClick = new StatusThreeLayoutClickAction();
                mStatusThreeLayoutClick = statusThreeLayoutClick;
            }
            statusThreeLayoutClick.clickProxy = clickProxy;
            firstImageClick = mFirstImageClick;
            if (firstImageClick == null) {
                firstImageClick = new FirstImageClickAction();
                mFirstImageClick = firstImageClick;
            }
            firstImageClick.clickProxy = clickProxy;
            statusOneTextClick = mStatusOneTextClick;
            if (statusOneTextClick == null) {
                statusOneTextClick = new StatusOneTextClickAction();
                mStatusOneTextClick = statusOneTextClick;
            }
            statusOneTextClick.clickProxy = clickProxy;
        }

        if (clickFlags != 0) {
            BindingViewKt.clicks(this.mboundView1, firstImageClick);
            BindingViewKt.clicks(this.mboundView2, secondImageClick);
            BindingViewKt.clicks(this.mboundView6, statusOneLayoutClick);
            BindingViewKt.clicks(this.mboundView7, statusOneTextClick);
            BindingViewKt.clicks(this.mboundView8, statusThreeLayoutClick);
            BindingViewKt.clicks(this.generateArticleRl, generateArticleClick);
        }
        // Status 0 passes true for mboundView3, mboundView4 and generateArticleRl; 1 for
        // mboundView6 and mboundView7; 2 for mboundView10; 3 for mboundView8; and 4 for
        // mboundView9.
        if ((dirtyFlags & 0x2aL) != 0) {
            BindingViewKt.isVisibleGone(this.mboundView10, dataGenerateStatus2);
            BindingViewKt.isVisibleGone(this.mboundView3, dataGenerateStatus0);
            BindingViewKt.isVisibleGone(this.mboundView4, dataGenerateStatus0);
            BindingViewKt.isVisibleGone(this.mboundView6, dataGenerateStatus1);
            BindingViewKt.isVisibleGone(this.mboundView7, dataGenerateStatus1);
            BindingViewKt.isVisibleGone(this.mboundView8, dataGenerateStatus3);
            BindingViewKt.isVisibleGone(this.mboundView9, dataGenerateStatus4);
            BindingViewKt.isVisibleGone(this.generateArticleRl, dataGenerateStatus0);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // Null text is passed through when either the observable or its value is null.
            TextViewBindingAdapter.setText(this.mboundView11, dataToBeGenerateStrGet);
        }
        // While generating, notGenerating is false, so mboundView8 and mboundView9, the status 3
        // and 4 panels, stop taking clicks and focus.
        if ((dirtyFlags & 0x29L) != 0) {
            this.mboundView8.setClickable(notGenerating);
            this.mboundView8.setFocusable(notGenerating);
            this.mboundView9.setClickable(notGenerating);
            this.mboundView9.setFocusable(notGenerating);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.isGenerating
        flag 1 (0x2L): data.generateStatus
        flag 2 (0x4L): data.toBeGenerateStr
        flag 3 (0x8L): data
        flag 4 (0x10L): clickProxy
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
