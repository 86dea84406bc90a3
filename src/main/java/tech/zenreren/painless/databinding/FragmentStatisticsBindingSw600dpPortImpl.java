/*
 * Binds the statistics screen's tablet portrait layout to a ChartData model and a
 * StatisticsFragment.ClickProxy, and drives a nested count-down layout binding. Setting a
 * variable, or a change in one of ChartData's observables, only ORs a bit into dirtyFlags and asks
 * for a rebind. executeBindings later takes and clears those bits, re-reads only the observables
 * whose bits are set, and pushes the values into the views. Bits 0x1 to 0x20 stand for the single
 * observables and the nested binding, 0x40 and 0x80 for the two variables, and 0x100 for a full
 * refresh, so each guard mask joins a value's own bit with its variable's bit and the full-refresh
 * bit.
 */
package tech.zenreren.painless.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.emoji2.widget.EmojiTextView;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.freddy.silhouette.widget.layout.SleRelativeLayout;
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView;

import listener.BottomLayoutClickListener;
import listener.CouponClickListener;
import listener.TopLayoutClickListener;

import tech.zenreren.painless.R;
import tech.zenreren.painless.ui.fragment.StatisticsFragment;
import tech.zenreren.painless.vdb.ChartData;
import tech.zenreren.painless.vdb.binding.BindingTextViewKt;
import tech.zenreren.painless.vdb.binding.BindingViewKt;

public class FragmentStatisticsBindingSw600dpPortImpl extends FragmentStatisticsBinding {

    /**
     * Tells mapBindings that view slot 1 hosts the included layout_count_down, whose binding lands
     * in slot 15 of the 38-slot array.
     */
    public static final IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expressions to fixed slots 16 to 37, so
     * mapBindings can still hand them to the base class; slots 0 to 14 hold the bound views.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(38);
        sIncludes.setIncludes(1,
                new String[]{"layout_count_down"},
                new int[]{15},
                new int[]{R.layout.layout_count_down});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vertical_guideline, 16);
        sViewsWithIds.put(R.id.tv_current_dict, 17);
        sViewsWithIds.put(R.id.tv_current_dict_count, 18);
        sViewsWithIds.put(R.id.tv_familiar_progress, 19);
        sViewsWithIds.put(R.id.tv_familiar_count, 20);
        sViewsWithIds.put(R.id.distribution_layout, 21);
        sViewsWithIds.put(R.id.dtb_type_list, 22);
        sViewsWithIds.put(R.id.dtb_list, 23);
        sViewsWithIds.put(R.id.today_layout, 24);
        sViewsWithIds.put(R.id.today_list, 25);
        sViewsWithIds.put(R.id.personal_record_text, 26);
        sViewsWithIds.put(R.id.current_streak_text, 27);
        sViewsWithIds.put(R.id.weekly_rv, 28);
        sViewsWithIds.put(R.id.study_schedule_title, 29);
        sViewsWithIds.put(R.id.legend_ll, 30);
        sViewsWithIds.put(R.id.study_schedule_chart, 31);
        sViewsWithIds.put(R.id.daily_trends_title, 32);
        sViewsWithIds.put(R.id.daily_legend_ll, 33);
        sViewsWithIds.put(R.id.daily_trends_chart, 34);
        sViewsWithIds.put(R.id.daily_study_title, 35);
        sViewsWithIds.put(R.id.daily_legend_tv, 36);
        sViewsWithIds.put(R.id.daily_study_chart, 37);
    }

    /**
     * Listener instances kept across rebinds: executeBindings creates each one on first need and
     * points it at the current clickProxy on later passes.
     */
    public BottomLayoutClickListener bottomLayoutClickListener;
    public CouponClickListener couponClickListener;
    public TopLayoutClickListener topLayoutClickListener;
    /**
     * Pending-change bits, read and written only under the instance lock; -1 marks everything
     * pending until the constructor's invalidateAll sets 0x100.
     */
    public long dirtyFlags = -1L;
    public final AppCompatImageView ivCoupon;
    public final com.freddy.silhouette.widget.button.SleTextButton btnCoupon;
    public final com.freddy.silhouette.widget.layout.SleRelativeLayout layoutCoupon;
    public final AppCompatImageView ivCountDown;
    public final com.freddy.silhouette.widget.button.SleTextButton btnCountDown;
    public final com.freddy.silhouette.widget.layout.SleRelativeLayout layoutTop;
    public final com.freddy.silhouette.widget.layout.SleRelativeLayout layoutBottom;
    public final AppCompatImageView ivPro;
    public final com.freddy.silhouette.widget.button.SleTextButton btnPro;
    public final com.freddy.silhouette.widget.layout.SleRelativeLayout layoutPro;

    public FragmentStatisticsBindingSw600dpPortImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the inflated tree once and returns the 38 views and the included
        // binding at the slots that sIncludes and sViewsWithIds describe.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }

    /**
     * Takes the slot array, hands the base class its views by fixed slot, then keeps the views
     * that only this layout binds.
     */
    private FragmentStatisticsBindingSw600dpPortImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (LayoutCountDownBinding) bindings[15]
                , (EmojiTextView) bindings[2]
                , (SleRelativeLayout) bindings[1]
                , (AppCompatTextView) bindings[3]
                , (TextView) bindings[27]
                , (EmojiTextView) bindings[36]
                , (AAChartView) bindings[37]
                , (AAChartView) bindings[34]
                , (RecyclerView) bindings[23]
                , (RecyclerView) bindings[22]
                , (TextView) bindings[26]
                , (AAChartView) bindings[31]
                , (SleRelativeLayout) bindings[6]
                , (RecyclerView) bindings[25]
                , (AppCompatTextView) bindings[17]
                , (AppCompatTextView) bindings[18]
                , (AppCompatTextView) bindings[20]
                , (AppCompatTextView) bindings[19]
                , (RecyclerView) bindings[28]
        );
        // Links the nested binding to this one so that its rebind requests go through this
        // binding.
        setContainedBinding(countDownLayout);
        // Clearing the tags that marked these views for mapBindings leaves View.setTag free for
        // other uses.
        this.emojiTextView.setTag(null);
        this.relativeLayout.setTag(null);
        this.primaryTextView.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.ivCoupon = (AppCompatImageView) bindings[10];
        this.ivCoupon.setTag(null);
        this.btnCoupon = (SleTextButton) bindings[11];
        this.btnCoupon.setTag(null);
        this.layoutCoupon = (SleRelativeLayout) bindings[12];
        this.layoutCoupon.setTag(null);
        this.ivCountDown = (AppCompatImageView) bindings[13];
        this.ivCountDown.setTag(null);
        this.btnCountDown = (SleTextButton) bindings[14];
        this.btnCountDown.setTag(null);
        this.layoutTop = (SleRelativeLayout) bindings[4];
        this.layoutTop.setTag(null);
        this.layoutBottom = (SleRelativeLayout) bindings[5];
        this.layoutBottom.setTag(null);
        this.ivPro = (AppCompatImageView) bindings[7];
        this.ivPro.setTag(null);
        this.btnPro = (SleTextButton) bindings[8];
        this.btnPro.setTag(null);
        this.layoutPro = (SleRelativeLayout) bindings[9];
        this.layoutPro.setTag(null);
        this.topRelativeLayout.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    /**
     * Reports pending work when any bit of its own is set or when the nested count-down binding
     * still has work; the lock covers only the read of dirtyFlags.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (countDownLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * 0x100 is part of every guard mask in executeBindings, so the next pass re-reads all
     * observables and attaches all listeners again; the nested binding is invalidated as well
     * because it keeps its own flags.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 256;
        }
        countDownLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Id 8 carries the ChartData and id 6 the click proxy. Each sets its variable bit (0x40 or
     * 0x80), announces the change and schedules a rebind. Any other id returns false so the caller
     * knows it was not taken, and an object of the wrong type for either id throws
     * ClassCastException.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (8 == variableId) {
            mChartData = (ChartData) variable;
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(8);
            super.requestRebind();
            return true;
        }
        if (6 == variableId) {
            mClickProxy = (StatisticsFragment.ClickProxy) variable;
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
            return true;
        }
        return false;
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 showTopCoupon, 1 showCountDown, 2
     * emoji, 3 couponTitle, 5 isPro, and 4 the nested layout binding. Returning true tells the
     * caller that a rebind is needed.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeChartDataShowTopCoupon((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeChartDataShowCountDown((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeChartDataEmoji((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeChartDataCouponTitle((ObservableInt) object, fieldId);
            case 4:
                return onChangeCountDownLayout((LayoutCountDownBinding) object, fieldId);
            case 5:
                return onChangeChartDataIsPro((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, a change of the whole observable, sets the bit; any other property id is
     * ignored and returns false.
     */
    private boolean onChangeChartDataShowTopCoupon(ObservableBoolean chartDataShowTopCoupon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeChartDataShowCountDown(ObservableBoolean chartDataShowCountDown, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeChartDataEmoji(ObservableField<String> chartDataEmoji, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeChartDataCouponTitle(ObservableInt chartDataCouponTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x10, which lies outside the 0x16f mask, so a change in the nested binding alone
     * re-reads nothing here, and the pass just ends by running the nested binding.
     */
    private boolean onChangeCountDownLayout(LayoutCountDownBinding countDownLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeChartDataIsPro(ObservableBoolean chartDataIsPro, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Hands the same owner to the nested binding as well.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        countDownLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Copies and clears dirtyFlags under the lock before binding, so a change that arrives while
     * views are being updated sets fresh bits and leads to another pass instead of being lost.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Reads both variables once into locals so the whole pass works on one pair even if a
        // setter runs meanwhile.
        ChartData chartData = mChartData;
        StatisticsFragment.ClickProxy clickProxy = mClickProxy;
        boolean chartDataShowCountDownGet;
        int chartDataCouponTitleGet;
        boolean notPro;
        String chartDataEmojiGet;
        boolean chartDataShowTopCouponGet;

        // 0x16f covers every observable bit plus 0x40 and 0x100, that is everything but the nested
        // bit 0x10 and the proxy bit 0x80. Example: if only showCountDown fires, dirtyFlags is
        // 0x2, so this block runs and only the 0x142 branch re-reads. The other values fall back
        // to false, null or 0, and the later guards use the same masks, so those defaults never
        // reach the views.
        if ((dirtyFlags & 0x16fL) != 0L) {
            // Each observable is re-read when its own bit, the ChartData bit 0x40 or the
            // full-refresh bit 0x100 is set.
            if ((dirtyFlags & 0x141L) != 0L) {
                ObservableBoolean chartDataShowTopCoupon = null;
                if (chartData != null) {
                    // read chartData.showTopCoupon
                    chartDataShowTopCoupon = chartData.isShowTopCoupon();
                }
                // Moves listening slot 0 to whatever observable the current ChartData holds, so
                // later changes to it come back through onFieldChange case 0; with no model there
                // is nothing to listen to.
                updateRegistration(0, chartDataShowTopCoupon);
                if (chartDataShowTopCoupon != null) {
                    // read chartData.showTopCoupon.get()
                    chartDataShowTopCouponGet = chartDataShowTopCoupon.get();
                } else {
                    // A missing model or observable reads as false, and the view then receives
                    // that false.
                    chartDataShowTopCouponGet = false;
                }
            } else {
                chartDataShowTopCouponGet = false;
            }
            if ((dirtyFlags & 0x142L) != 0L) {
                ObservableBoolean chartDataShowCountDown = null;
                if (chartData != null) {
                    // read chartData.showCountDown
                    chartDataShowCountDown = chartData.isShowCountDown();
                }
                updateRegistration(1, chartDataShowCountDown);
                if (chartDataShowCountDown != null) {
                    // read chartData.showCountDown.get()
                    chartDataShowCountDownGet = chartDataShowCountDown.get();
                } else {
                    chartDataShowCountDownGet = false;
                }
            } else {
                chartDataShowCountDownGet = false;
            }
            if ((dirtyFlags & 0x144L) != 0L) {
                ObservableField<String> chartDataEmoji = null;
                if (chartData != null) {
                    // read chartData.emoji
                    chartDataEmoji = chartData.getEmoji();
                }
                updateRegistration(2, chartDataEmoji);
                if (chartDataEmoji != null) {
                    // read chartData.emoji.get()
                    chartDataEmojiGet = chartDataEmoji.get();
                } else {
                    chartDataEmojiGet = null;
                }
            } else {
                chartDataEmojiGet = null;
            }
            if ((dirtyFlags & 0x148L) != 0L) {
                ObservableInt chartDataCouponTitle = null;
                if (chartData != null) {
                    // read chartData.couponTitle
                    chartDataCouponTitle = chartData.getCouponTitle();
                }
                updateRegistration(3, chartDataCouponTitle);
                if (chartDataCouponTitle != null) {
                    // read chartData.couponTitle.get()
                    chartDataCouponTitleGet = chartDataCouponTitle.get();
                } else {
                    chartDataCouponTitleGet = 0;
                }
            } else {
                chartDataCouponTitleGet = 0;
            }
            if ((dirtyFlags & 0x160L) != 0L) {
                ObservableBoolean chartDataIsPro = null;
                if (chartData != null) {
                    // read chartData.isPro
                    chartDataIsPro = chartData.isPro();
                }
                // A missing model or isPro observable reads as not pro, so notPro becomes true;
                // only isPro set to true gives false.
                updateRegistration(5, chartDataIsPro);
                // read !chartData.isPro.get()
                notPro = !(chartDataIsPro != null ? chartDataIsPro.get() : false);
            } else {
                notPro = false;
            }
        } else {
            // Nothing that feeds these values changed, so they keep defaults that no later guard
            // applies.
            chartDataEmojiGet = null;
            notPro = false;
            chartDataShowTopCouponGet = false;
            chartDataShowCountDownGet = false;
            chartDataCouponTitleGet = 0;
        }

        // The listeners are rebuilt when the proxy was set (0x80) or on a full refresh (0x100).
        long clickProxyFlags = dirtyFlags & 0x180L;
        BottomLayoutClickListener bottomListener;
        CouponClickListener couponListener;
        TopLayoutClickListener topListener;
        // With no proxy the listeners stay null, and null is what the views then receive.
        if (clickProxyFlags != 0L && clickProxy != null) {
            // the listeners are created once and then pointed at the current proxy
            bottomListener = bottomLayoutClickListener;
            if (bottomListener == null) {
                bottomListener = new BottomLayoutClickListener();
                bottomLayoutClickListener = bottomListener;
            }
            bottomListener.clickProxy = clickProxy;
            couponListener = couponClickListener;
            if (couponListener == null) {
                couponListener = new CouponClickListener();
                couponClickListener = couponListener;
            }
            couponListener.clickProxy = clickProxy;
            topListener = topLayoutClickListener;
            if (topListener == null) {
                topListener = new TopLayoutClickListener();
                topLayoutClickListener = topListener;
            }
            topListener.clickProxy = clickProxy;
        } else {
            bottomListener = null;
            couponListener = null;
            topListener = null;
        }

        // Passes the showCountDown value to the nested binding's setRunning.
        if ((dirtyFlags & 0x142L) != 0L) {
            this.countDownLayout.setRunning(chartDataShowCountDownGet);
        }
        if ((dirtyFlags & 0x144L) != 0L) {
            TextViewBindingAdapter.setText(this.emojiTextView, chartDataEmojiGet);
        }
        // One coupon listener serves mboundView1, layoutCoupon, layoutPro and topRelativeLayout,
        // while layoutTop and layoutBottom each get their own listener.
        if (clickProxyFlags != 0L) {
            BindingViewKt.clicks(this.relativeLayout, couponListener);
            BindingViewKt.clicks(this.layoutCoupon, couponListener);
            BindingViewKt.clicks(this.layoutTop, topListener);
            BindingViewKt.clicks(this.layoutBottom, bottomListener);
            BindingViewKt.clicks(this.layoutPro, couponListener);
            BindingViewKt.clicks(this.topRelativeLayout, couponListener);
        }
        if ((dirtyFlags & 0x141L) != 0L) {
            BindingViewKt.isVisibleGone(this.relativeLayout, chartDataShowTopCouponGet);
        }
        // couponTitle holds an int that setStringRes takes as a string resource; a missing model
        // gives 0.
        if ((dirtyFlags & 0x148L) != 0L) {
            BindingTextViewKt.setStringRes(this.primaryTextView, chartDataCouponTitleGet, null);
        }
        // All six pro-related views share the one notPro flag.
        if ((dirtyFlags & 0x160L) != 0L) {
            BindingViewKt.isVisibleGone(this.ivCoupon, notPro);
            BindingViewKt.isVisibleGone(this.btnCoupon, notPro);
            BindingViewKt.isVisibleGone(this.ivCountDown, notPro);
            BindingViewKt.isVisibleGone(this.btnCountDown, notPro);
            BindingViewKt.isVisibleGone(this.ivPro, notPro);
            BindingViewKt.isVisibleGone(this.btnPro, notPro);
        }
        // Runs the nested binding's pending work now, in this same pass.
        executeBindingsOn(this.countDownLayout);
    }
}
