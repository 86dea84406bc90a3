/*
 * Binds the statistics screen's large-landscape layout to a ChartData model and a
 * StatisticsFragment.ClickProxy. setVariable stores either variable and sets its dirty bit.
 * onFieldChange marks observable sub-fields dirty when they change. executeBindings then reads
 * only the dirty inputs, re-registers observers on them and pushes the values into views and the
 * nested count-down binding. All coordination runs through the mDirtyFlags bitmask, which is read
 * and written under the instance lock.
 */
package tech.zenreren.painless.databinding;

import android.view.View;

import listener.ProxyClickListener;
import listener.TertiaryClickListener;
import listener.TodayProClickListener;

/**
 * Holds the views the layout has no superclass field for, plus three cached click listeners that
 * forward to the current ClickProxy.
 */
public class FragmentStatisticsBindingSw600dpLandImpl extends FragmentStatisticsBinding  {

    /**
     * Describes one included layout, layout_count_down, inside view index 1; mapBindings places
     * its binding at slot 15 of the 38-slot array.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to binding-array slots 16 to 37, so mapBindings can find views that
     * carry an id but no binding expression.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 38 must equal the size passed to mapBindings, and every index used below must
        // be less than it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(38);
        // The arrays are parallel: the include's name, its binding slot (15) and its layout
        // resource share one position.
        sIncludes.setIncludes(1, 
            new String[] {"layout_count_down"},
            new int[] {15},
            new int[] {tech.zenreren.painless.R.layout.layout_count_down});
        // Slot numbers here must match the casts in the private constructor; for example, slot 37
        // is cast to an AAChartView there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(tech.zenreren.painless.R.id.vertical_guideline, 16);
        sViewsWithIds.put(tech.zenreren.painless.R.id.tv_current_dict, 17);
        sViewsWithIds.put(tech.zenreren.painless.R.id.tv_current_dict_count, 18);
        sViewsWithIds.put(tech.zenreren.painless.R.id.tv_familiar_progress, 19);
        sViewsWithIds.put(tech.zenreren.painless.R.id.tv_familiar_count, 20);
        sViewsWithIds.put(tech.zenreren.painless.R.id.distribution_layout, 21);
        sViewsWithIds.put(tech.zenreren.painless.R.id.dtb_type_list, 22);
        sViewsWithIds.put(tech.zenreren.painless.R.id.dtb_list, 23);
        sViewsWithIds.put(tech.zenreren.painless.R.id.today_layout, 24);
        sViewsWithIds.put(tech.zenreren.painless.R.id.today_list, 25);
        sViewsWithIds.put(tech.zenreren.painless.R.id.personal_record_text, 26);
        sViewsWithIds.put(tech.zenreren.painless.R.id.current_streak_text, 27);
        sViewsWithIds.put(tech.zenreren.painless.R.id.weekly_rv, 28);
        sViewsWithIds.put(tech.zenreren.painless.R.id.study_schedule_title, 29);
        sViewsWithIds.put(tech.zenreren.painless.R.id.legend_ll, 30);
        sViewsWithIds.put(tech.zenreren.painless.R.id.study_schedule_chart, 31);
        sViewsWithIds.put(tech.zenreren.painless.R.id.daily_trends_title, 32);
        sViewsWithIds.put(tech.zenreren.painless.R.id.daily_legend_ll, 33);
        sViewsWithIds.put(tech.zenreren.painless.R.id.daily_trends_chart, 34);
        sViewsWithIds.put(tech.zenreren.painless.R.id.daily_study_title, 35);
        sViewsWithIds.put(tech.zenreren.painless.R.id.daily_legend_tv, 36);
        sViewsWithIds.put(tech.zenreren.painless.R.id.daily_study_chart, 37);
    }
    // views
    public final androidx.appcompat.widget.AppCompatImageView mboundView10;
    /**
     * View fields named mboundViewN hold the view stored at bindings[N]; the constructor fills
     * each one and clears its tag.
     */
    public final com.freddy.silhouette.widget.button.SleTextButton mboundView11;
    public final com.freddy.silhouette.widget.layout.SleRelativeLayout mboundView12;
    public final androidx.appcompat.widget.AppCompatImageView mboundView13;
    public final com.freddy.silhouette.widget.button.SleTextButton mboundView14;
    public final com.freddy.silhouette.widget.layout.SleRelativeLayout mboundView4;
    public final com.freddy.silhouette.widget.layout.SleRelativeLayout mboundView5;
    public final androidx.appcompat.widget.AppCompatImageView mboundView7;
    public final com.freddy.silhouette.widget.button.SleTextButton mboundView8;
    public final com.freddy.silhouette.widget.layout.SleRelativeLayout mboundView9;
    // listeners
    public TodayProClickListener mclickProxyTodayProAndClickAndroidViewViewUnit;
    /**
     * Listener fields start null, are created on the first rebind that has a non-null clickProxy,
     * and are then reused with their clickProxy field overwritten.
     */
    public ProxyClickListener mclickProxySCommonsKtClicksAndroidViewViewUnit;
    public TertiaryClickListener mclickProxyTertiaryLayoutClickCommonsKtClicksAndroidViewViewUnit;

    /**
     * Public entry point: mapBindings walks the root's hierarchy once and returns the 38-slot
     * array that the private constructor reads by index.
     */
    public FragmentStatisticsBindingSw600dpLandImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private FragmentStatisticsBindingSw600dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the superclass its fields by casting fixed slots; a slot whose view type differs
        // from its cast would throw ClassCastException here.
        super(bindingComponent, root
            , (tech.zenreren.painless.databinding.LayoutCountDownBinding) bindings[15]
            , (androidx.emoji2.widget.EmojiTextView) bindings[2]
            , (com.freddy.silhouette.widget.layout.SleRelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[27]
            , (androidx.emoji2.widget.EmojiTextView) bindings[36]
            , (com.github.aachartmodel.aainfographics.aachartcreator.AAChartView) bindings[37]
            , (com.github.aachartmodel.aainfographics.aachartcreator.AAChartView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (com.github.aachartmodel.aainfographics.aachartcreator.AAChartView) bindings[31]
            , (com.freddy.silhouette.widget.layout.SleRelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            );
        // Registers the included count-down binding as a child of this binding.
        setContainedBinding(this.countDownLayout);
        // Tags were only needed to locate views during mapBindings, so they are cleared once each
        // view is captured.
        this.emojiTextView.setTag(null);
        this.relativeLayout.setTag(null);
        this.primaryTextView.setTag(null);
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.freddy.silhouette.widget.button.SleTextButton) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.freddy.silhouette.widget.layout.SleRelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.AppCompatImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.freddy.silhouette.widget.button.SleTextButton) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView4 = (com.freddy.silhouette.widget.layout.SleRelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.freddy.silhouette.widget.layout.SleRelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.freddy.silhouette.widget.button.SleTextButton) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.freddy.silhouette.widget.layout.SleRelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.topRelativeLayout.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Sets flag 0x100, which every mask in executeBindings contains, so the first pass writes
        // every bound view.
        invalidateAll();
    }

    /**
     * Marks everything dirty, cascades to the included binding, then schedules a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The assignment replaces rather than ORs the bitmask. Any per-field bits are
                // dropped, which is harmless because 0x100 alone already selects every branch.
                mDirtyFlags = 0x100L;
        }
        countDownLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true while this binding or the nested count-down binding still has unapplied
     * changes.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock because the child binding keeps its own flags.
        if (countDownLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts two variable ids: 8 stores chartData and 6 stores clickProxy. Any other id returns
     * false so the caller knows the variable does not belong to this layout.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        if (8 == variableId) {
            this.mChartData = (tech.zenreren.painless.vdb.ChartData) variable;
            // Bit 0x40 selects every chartData-derived branch in executeBindings, for example
            // 0x141 and 0x160, but not the listener branch 0x180.
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            // Notifies observers of this binding that the variable changed, then asks for a rebind
            // on the next frame.
            notifyPropertyChanged(8);
            super.requestRebind();
            return true;
        }
        if (6 == variableId) {
            this.mClickProxy = (tech.zenreren.painless.ui.fragment.StatisticsFragment.ClickProxy) variable;
            // Bit 0x80 selects only the 0x180 branch, so changing clickProxy re-wires the click
            // listeners without re-reading chartData.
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
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        countDownLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observable registered via updateRegistration fires. localFieldId is the slot
     * passed to updateRegistration, and the return value says whether a rebind is needed.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 5 map one-to-one to dirty bits 0x1 to 0x20; slot 4 is the nested count-down
        // binding.
        switch (localFieldId) {
            case 0 :
                return onChangeChartDataIsShowTopCoupon((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeChartDataIsShowCountDown((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeChartDataEmoji((androidx.databinding.ObservableField) object, fieldId);
            case 3 :
                return onChangeChartDataCouponTitle((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeCountDown((tech.zenreren.painless.databinding.LayoutCountDownBinding) object, fieldId);
            case 5 :
                return onChangeChartDataIsPro((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 (a whole-value change) marks the bit; for example, toggling isShowTopCoupon
     * sets 0x1, which later reruns only the 0x141 branches.
     */
    private boolean onChangeChartDataIsShowTopCoupon(androidx.databinding.ObservableBoolean ChartDataIsShowTopCoupon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChartDataIsShowCountDown(androidx.databinding.ObservableBoolean ChartDataIsShowCountDown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChartDataEmoji(androidx.databinding.ObservableField ChartDataEmoji, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChartDataCouponTitle(androidx.databinding.ObservableInt ChartDataCouponTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Changes in the nested binding set 0x10. No mask tested in executeBindings contains 0x10.
     */
    private boolean onChangeCountDown(tech.zenreren.painless.databinding.LayoutCountDownBinding CountDown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Setting 0x20 reruns the 0x160 branch, which recomputes the negated isPro value and updates
     * the six visibility bindings.
     */
    private boolean onChangeChartDataIsPro(androidx.databinding.ObservableBoolean ChartDataIsPro, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes: it snapshots the flags, computes values for the dirty inputs,
     * writes them to views, and finally runs the nested binding.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a change that arrives mid-pass sets fresh
        // bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals default to null, false or 0, so a null chartData or a null observable field still
        // yields a defined value that is written to the view.
        java.lang.String chartDataEmojiGet = null;
        androidx.databinding.ObservableBoolean chartDataIsShowTopCoupon = null;
        boolean chartDataIsShowTopCoupon1 = false;
        int chartDataCouponTitleGet = 0;
        TodayProClickListener clickProxyTodayProAndClickAndroidViewViewUnit = null;
        androidx.databinding.ObservableBoolean chartDataIsPro1 = null;
        boolean boxChartDataIsPro = false;
        androidx.databinding.ObservableField<java.lang.String> chartDataEmoji = null;
        androidx.databinding.ObservableInt chartDataCouponTitle = null;
        ProxyClickListener clickProxySCommonsKtClicksAndroidViewViewUnit = null;
        tech.zenreren.painless.vdb.ChartData chartData = mChartData;
        TertiaryClickListener clickProxyTertiaryLayoutClickCommonsKtClicksAndroidViewViewUnit = null;
        androidx.databinding.ObservableBoolean chartDataIsShowCountDown = null;
        boolean chartDataIsShowCountDown1 = false;
        boolean isPro = false;
        tech.zenreren.painless.ui.fragment.StatisticsFragment.ClickProxy clickProxy = mClickProxy;

        // 0x16f is the union of every chartData-related mask; it skips this block when only
        // clickProxy (0x80) or the count-down (0x10) changed.
        if ((dirtyFlags & 0x16fL) != 0) {


                if ((dirtyFlags & 0x141L) != 0) {
                        if (chartData != null) {
                            // read chartData.isShowTopCoupon
                            chartDataIsShowTopCoupon = chartData.isShowTopCoupon();
                        }
                        // Re-registers slot 0 on the current observable each pass. If chartData
                        // was replaced, the old observable stops driving this binding; a null
                        // argument leaves the slot unobserved.
                        updateRegistration(0, chartDataIsShowTopCoupon);


                        // A null observable leaves the value false, so with no chartData the top
                        // coupon container is driven as not shown.
                        if (chartDataIsShowTopCoupon != null) {
                            // read chartData.isShowTopCoupon.get()
                            chartDataIsShowTopCoupon1 = chartDataIsShowTopCoupon.get();
                        }
                }
                if ((dirtyFlags & 0x142L) != 0) {
                        if (chartData != null) {
                            // read chartData.isShowCountDown
                            chartDataIsShowCountDown = chartData.isShowCountDown();
                        }
                        updateRegistration(1, chartDataIsShowCountDown);


                        if (chartDataIsShowCountDown != null) {
                            // read chartData.isShowCountDown.get()
                            chartDataIsShowCountDown1 = chartDataIsShowCountDown.get();
                        }
                }
                if ((dirtyFlags & 0x144L) != 0) {
                        if (chartData != null) {
                            // read chartData.emoji
                            chartDataEmoji = chartData.getEmoji();
                        }
                        updateRegistration(2, chartDataEmoji);


                        if (chartDataEmoji != null) {
                            // read chartData.emoji.get()
                            chartDataEmojiGet = chartDataEmoji.get();
                        }
                }
                if ((dirtyFlags & 0x148L) != 0) {
                        if (chartData != null) {
                            // read chartData.couponTitle
                            chartDataCouponTitle = chartData.getCouponTitle();
                        }
                        updateRegistration(3, chartDataCouponTitle);


                        if (chartDataCouponTitle != null) {
                            // read chartData.couponTitle.get()
                            chartDataCouponTitleGet = chartDataCouponTitle.get();
                        }
                }
                // Example: with flags 0x20, 0x20 & 0x160 is non-zero, so isPro is re-read. If it
                // reads true, the local isPro becomes false.
                if ((dirtyFlags & 0x160L) != 0) {

                        if (chartData != null) {
                            // read chartData.isPro
                            chartDataIsPro1 = chartData.isPro();
                        }
                        updateRegistration(5, chartDataIsPro1);


                        // The local named isPro holds the negation of chartData.isPro; the six
                        // views below are bound to that negated value.
                        if (chartDataIsPro1 != null) {
                            // read chartData.isPro.get()
                            boxChartDataIsPro = chartDataIsPro1.get();
                        }


                        // read !chartData.isPro.get()
                        isPro = !boxChartDataIsPro;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x180L) != 0) {

                // With a null clickProxy the three listener locals stay null, and null is what
                // gets passed to clicks below.
                if (clickProxy != null) {
                    // listeners are cached and rebound to the current click proxy
                    clickProxyTodayProAndClickAndroidViewViewUnit = ((mclickProxyTodayProAndClickAndroidViewViewUnit == null) ? (mclickProxyTodayProAndClickAndroidViewViewUnit = new TodayProClickListener()) : mclickProxyTodayProAndClickAndroidViewViewUnit);
                    // Reusing one listener instance per kind and swapping its clickProxy avoids
                    // allocating new listeners on every rebind.
                    clickProxyTodayProAndClickAndroidViewViewUnit.clickProxy = clickProxy;
                    clickProxySCommonsKtClicksAndroidViewViewUnit = ((mclickProxySCommonsKtClicksAndroidViewViewUnit == null) ? (mclickProxySCommonsKtClicksAndroidViewViewUnit = new ProxyClickListener()) : mclickProxySCommonsKtClicksAndroidViewViewUnit);
                    clickProxySCommonsKtClicksAndroidViewViewUnit.clickProxy = clickProxy;
                    clickProxyTertiaryLayoutClickCommonsKtClicksAndroidViewViewUnit = ((mclickProxyTertiaryLayoutClickCommonsKtClicksAndroidViewViewUnit == null) ? (mclickProxyTertiaryLayoutClickCommonsKtClicksAndroidViewViewUnit = new TertiaryClickListener()) : mclickProxyTertiaryLayoutClickCommonsKtClicksAndroidViewViewUnit);
                    clickProxyTertiaryLayoutClickCommonsKtClicksAndroidViewViewUnit.clickProxy = clickProxy;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x142L) != 0) {

            // Only runs for bits 0x2, 0x40 or 0x100, so the count-down's running state follows
            // isShowCountDown.
            this.countDownLayout.setRunning(chartDataIsShowCountDown1);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            // Passes the emoji string read from chartData, or null when chartData or its emoji
            // field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emojiTextView, chartDataEmojiGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            tech.zenreren.painless.vdb.binding.BindingViewKt.clicks(this.relativeLayout, clickProxySCommonsKtClicksAndroidViewViewUnit);
            tech.zenreren.painless.vdb.binding.BindingViewKt.clicks(this.mboundView12, clickProxySCommonsKtClicksAndroidViewViewUnit);
            tech.zenreren.painless.vdb.binding.BindingViewKt.clicks(this.mboundView4, clickProxyTertiaryLayoutClickCommonsKtClicksAndroidViewViewUnit);
            tech.zenreren.painless.vdb.binding.BindingViewKt.clicks(this.mboundView5, clickProxyTodayProAndClickAndroidViewViewUnit);
            tech.zenreren.painless.vdb.binding.BindingViewKt.clicks(this.mboundView9, clickProxySCommonsKtClicksAndroidViewViewUnit);
            tech.zenreren.painless.vdb.binding.BindingViewKt.clicks(this.topRelativeLayout, clickProxySCommonsKtClicksAndroidViewViewUnit);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            // The coupon container's visibility follows isShowTopCoupon; it is rewritten only when
            // bits 0x1, 0x40 or 0x100 are set.
            tech.zenreren.painless.vdb.binding.BindingViewKt.isVisibleGone(this.relativeLayout, chartDataIsShowTopCoupon1);
        }
        if ((dirtyFlags & 0x160L) != 0) {

            // All six views get the same negated value, so they always share one visibility state
            // after this branch runs.
            tech.zenreren.painless.vdb.binding.BindingViewKt.isVisibleGone(this.mboundView10, isPro);
            tech.zenreren.painless.vdb.binding.BindingViewKt.isVisibleGone(this.mboundView11, isPro);
            tech.zenreren.painless.vdb.binding.BindingViewKt.isVisibleGone(this.mboundView13, isPro);
            tech.zenreren.painless.vdb.binding.BindingViewKt.isVisibleGone(this.mboundView14, isPro);
            tech.zenreren.painless.vdb.binding.BindingViewKt.isVisibleGone(this.mboundView7, isPro);
            tech.zenreren.painless.vdb.binding.BindingViewKt.isVisibleGone(this.mboundView8, isPro);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            // couponTitle is an int passed as a string resource id with a null third argument.
            // When couponTitle is unavailable, the id passed is 0.
            tech.zenreren.painless.vdb.binding.BindingTextViewKt.setStringRes(this.primaryTextView, chartDataCouponTitleGet, null);
        }
        // Runs the included count-down binding after setRunning, so it binds with the value just
        // set.
        executeBindingsOn(countDownLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chartData.isShowTopCoupon
        flag 1 (0x2L): chartData.isShowCountDown
        flag 2 (0x4L): chartData.emoji
        flag 3 (0x8L): chartData.couponTitle
        flag 4 (0x10L): countDown
        flag 5 (0x20L): chartData.isPro
        flag 6 (0x40L): chartData
        flag 7 (0x80L): clickProxy
        flag 8 (0x100L): null
    flag mapping end*/
}
