/*
 * Binds the statistics screen layout to a ChartData model and a StatisticsFragment.ClickProxy, and
 * keeps the views in step with observable fields on that model. The constructor collects the
 * layout's views into a 35-slot array and then calls invalidateAll. setVariable and onFieldChange
 * only set bits in dirtyFlags and ask for a rebind. executeBindings later takes and clears those
 * bits, reads only the values whose bits are set, and pushes them into the views. The included
 * count-down binding is invalidated, given the lifecycle owner, checked for pending work and
 * executed along with this one.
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

import listener.ClickProxyP;
import listener.DividerConfigCallback;
import listener.ProfileComponent;

import tech.zenreren.painless.R;
import tech.zenreren.painless.ui.fragment.StatisticsFragment;
import tech.zenreren.painless.vdb.ChartData;
import tech.zenreren.painless.vdb.binding.BindingTextViewKt;
import tech.zenreren.painless.vdb.binding.BindingViewKt;

public class FragmentStatisticsBindingImpl extends FragmentStatisticsBinding {

    /**
     * Tells mapBindings that slot 1's view hosts one included layout, whose binding goes into slot
     * 15.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to binding-array slots 16–34, for views reached by id rather than by a
     * binding tag.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * The three listener wrappers are created once, on the first rebind that has a non-null click
     * proxy, and reused afterwards; each rebind only points their clickProxy field at the current
     * proxy.
     */
    public ProfileComponent clickProxyR;

    public ClickProxyP clickProxyP;

    public DividerConfigCallback clickProxyQ;

    /**
     * Bit layout: 0x1 showTopCoupon, 0x2 showCountDown, 0x4 emoji, 0x8 couponTitle, 0x10 included
     * count-down binding, 0x20 pro, 0x40 chartData variable, 0x80 clickProxy variable, 0x100 full
     * rebind. Guarded by synchronized(this).
     */
    public long dirtyFlags;

    /**
     * Tagged views that no super-class field covers; the constructor assigns them from their
     * binding slots.
     */
    public final SleRelativeLayout couponBanner;
    public final AppCompatImageView proBadgeBottom;
    public final SleTextButton proButtonBottom;
    public final SleRelativeLayout proCardTop;
    public final AppCompatImageView proBadgeMid;
    public final SleTextButton proButtonMid;
    public final SleRelativeLayout studyCardFirst;
    public final SleRelativeLayout studyCardSecond;
    public final SleRelativeLayout studyCardThird;
    public final AppCompatImageView proBadgeTop;
    public final SleTextButton proButtonTop;
    public final SleRelativeLayout studyCardLast;

    static {
        final IncludedLayouts includedLayouts2;
        // 35 is the total number of binding slots, matching the count passed to mapBindings in the
        // public constructor.
        final int n = 35;
        sIncludes = (includedLayouts2 = new IncludedLayouts(n));
        // Slot 15 receives the LayoutCountDownBinding, which the private constructor casts from
        // bindings[15].
        includedLayouts2.setIncludes(1, new String[]{"layout_count_down"}, new int[]{15}, new int[]{R.layout.layout_count_down});
        sViewsWithIds = new SparseIntArray();
        final SparseIntArray sparseIntArray = sViewsWithIds;
        // Slots 16 to 34 hold views found by id; slots 0 to 15 come from the layout's binding tags
        // and the include.
        sparseIntArray.put(R.id.tv_current_dict, 16);
        final SparseIntArray sparseIntArray2 = sViewsWithIds;
        sparseIntArray2.put(R.id.tv_current_dict_count, 17);
        final SparseIntArray sparseIntArray3 = sViewsWithIds;
        sparseIntArray3.put(R.id.tv_familiar_progress, 18);
        final SparseIntArray sparseIntArray4 = sViewsWithIds;
        sparseIntArray4.put(R.id.tv_familiar_count, 19);
        final SparseIntArray sparseIntArray5 = sViewsWithIds;
        sparseIntArray5.put(R.id.dtb_type_list, 20);
        final SparseIntArray sparseIntArray6 = sViewsWithIds;
        sparseIntArray6.put(R.id.dtb_list, 21);
        final SparseIntArray sparseIntArray7 = sViewsWithIds;
        sparseIntArray7.put(R.id.today_list, 22);
        final SparseIntArray sparseIntArray8 = sViewsWithIds;
        sparseIntArray8.put(R.id.personal_record_text, 23);
        final SparseIntArray sparseIntArray9 = sViewsWithIds;
        sparseIntArray9.put(R.id.current_streak_text, 24);
        final SparseIntArray sparseIntArray10 = sViewsWithIds;
        sparseIntArray10.put(R.id.weekly_rv, 25);
        final SparseIntArray sparseIntArray11 = sViewsWithIds;
        sparseIntArray11.put(R.id.study_schedule_title, 26);
        final SparseIntArray sparseIntArray12 = sViewsWithIds;
        sparseIntArray12.put(R.id.legend_ll, 27);
        final SparseIntArray sparseIntArray13 = sViewsWithIds;
        sparseIntArray13.put(R.id.study_schedule_chart, 28);
        final SparseIntArray sparseIntArray14 = sViewsWithIds;
        sparseIntArray14.put(R.id.daily_trends_title, 29);
        final SparseIntArray sparseIntArray15 = sViewsWithIds;
        sparseIntArray15.put(R.id.daily_legend_ll, 30);
        final SparseIntArray sparseIntArray16 = sViewsWithIds;
        sparseIntArray16.put(R.id.daily_trends_chart, 31);
        final SparseIntArray sparseIntArray17 = sViewsWithIds;
        sparseIntArray17.put(R.id.daily_study_title, 32);
        final SparseIntArray sparseIntArray18 = sViewsWithIds;
        sparseIntArray18.put(R.id.daily_legend_tv, 33);
        final SparseIntArray sparseIntArray19 = sViewsWithIds;
        sparseIntArray19.put(R.id.daily_study_chart, 34);
    }

    /**
     * mapBindings walks the view tree under root and fills an array of 35 slots using sIncludes
     * and sViewsWithIds. The private constructor then casts each slot to its view type.
     */
    public FragmentStatisticsBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    private FragmentStatisticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices here must agree with the slots filled by mapBindings; a mismatch shows up
        // as a ClassCastException.
        super(bindingComponent, root, (LayoutCountDownBinding) bindings[15], (EmojiTextView) bindings[2], null, (AppCompatTextView) bindings[3], (TextView) bindings[24], (EmojiTextView) bindings[33], (AAChartView) bindings[34], (AAChartView) bindings[31], (RecyclerView) bindings[21], (RecyclerView) bindings[20], (TextView) bindings[23], (AAChartView) bindings[28], null, (RecyclerView) bindings[22], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[19], (AppCompatTextView) bindings[18], (RecyclerView) bindings[25]);
        // The value set here is replaced by invalidateAll at the end of the constructor.
        this.dirtyFlags = -1L;
        // Registers the included binding as a child of this one.
        this.setContainedBinding(this.countDownLayout);
        // Clears the binding tags that mapBindings left on tagged views, so the views no longer
        // carry layout tag strings.
        this.emojiTextView.setTag((Object) null);
        this.primaryTextView.setTag((Object) null);
        ((NestedScrollView) bindings[0]).setTag((Object) null);
        this.couponBanner = (SleRelativeLayout) bindings[1];
        this.couponBanner.setTag((Object) null);
        this.proBadgeBottom = (AppCompatImageView) bindings[10];
        this.proBadgeBottom.setTag((Object) null);
        this.proButtonBottom = (SleTextButton) bindings[11];
        this.proButtonBottom.setTag((Object) null);
        this.proCardTop = (SleRelativeLayout) bindings[12];
        this.proCardTop.setTag((Object) null);
        this.proBadgeMid = (AppCompatImageView) bindings[13];
        this.proBadgeMid.setTag((Object) null);
        this.proButtonMid = (SleTextButton) bindings[14];
        this.proButtonMid.setTag((Object) null);
        this.studyCardFirst = (SleRelativeLayout) bindings[4];
        this.studyCardFirst.setTag((Object) null);
        this.studyCardSecond = (SleRelativeLayout) bindings[5];
        this.studyCardSecond.setTag((Object) null);
        this.studyCardThird = (SleRelativeLayout) bindings[6];
        this.studyCardThird.setTag((Object) null);
        this.proBadgeTop = (AppCompatImageView) bindings[7];
        this.proBadgeTop.setTag((Object) null);
        this.proButtonTop = (SleTextButton) bindings[8];
        this.proButtonTop.setTag((Object) null);
        this.studyCardLast = (SleRelativeLayout) bindings[9];
        this.studyCardLast.setTag((Object) null);
        // Records this binding on the root view.
        this.setRootTag(root);
        // Sets the 0x100 bit, which every mask in executeBindings includes, so the first pass
        // binds every value and listener.
        this.invalidateAll();
    }

    /**
     * Snapshots and clears the dirty bits under the lock, then does all view work outside it. Any
     * change that arrives meanwhile sets fresh bits and is handled on the next pass.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags3;
        synchronized (this) {
            dirtyFlags3 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ChartData chartData = this.mChartData;
        final StatisticsFragment.ClickProxy clickProxy = this.mClickProxy;
        boolean showCountDown;
        int couponTitleRes;
        boolean notPro;
        String str;
        boolean showTopCoupon;
        // 0x16F is the union of the chartData variable, full-rebind and model-field bits. Each
        // inner test adds only its own field bit; for example, 0x142 means showCountDown,
        // chartData or a full rebind.
        if ((dirtyFlags3 & 0x16FL) != 0x0L) {
            if ((dirtyFlags3 & 0x141L) != 0x0L) {
                // updateRegistration moves listener slot 0 onto the current field, or clears it
                // when the field is null. A later change then reaches onFieldChange with id 0.
                final ObservableBoolean showTopCouponField = chartData != null ? chartData.isShowTopCoupon() : null;
                this.updateRegistration(0, showTopCouponField);
                // When chartData or its field is null, the flag falls back to false, which is the
                // value then passed to isVisibleGone.
                showTopCoupon = showTopCouponField != null ? showTopCouponField.get() : false;
            } else {
                showTopCoupon = false;
            }
            if ((dirtyFlags3 & 0x142L) != 0x0L) {
                final ObservableBoolean showCountDownField = chartData != null ? chartData.isShowCountDown() : null;
                this.updateRegistration(1, showCountDownField);
                showCountDown = showCountDownField != null ? showCountDownField.get() : false;
            } else {
                showCountDown = false;
            }
            if ((dirtyFlags3 & 0x144L) != 0x0L) {
                final ObservableField<String> emoji = chartData != null ? chartData.getEmoji() : null;
                this.updateRegistration(2, emoji);
                // A null model or null field leaves str null, and that null is what goes into the
                // emoji text view.
                str = emoji != null ? emoji.get() : null;
            } else {
                str = null;
            }
            if ((dirtyFlags3 & 0x148L) != 0x0L) {
                final ObservableInt couponTitle = chartData != null ? chartData.getCouponTitle() : null;
                this.updateRegistration(3, couponTitle);
                // Falls back to resource id 0 when no model or field is present; that 0 is passed
                // on to setStringRes.
                couponTitleRes = couponTitle != null ? couponTitle.get() : 0;
            } else {
                couponTitleRes = 0;
            }
            if ((dirtyFlags3 & 0x160L) != 0x0L) {
                final ObservableBoolean pro = chartData != null ? chartData.isPro() : null;
                this.updateRegistration(5, pro);
                // The value is inverted, so a missing model counts as not pro. With chartData
                // null, pro.get() is never called, notPro becomes true, and the six badge and
                // button views are passed true.
                notPro = !(pro != null ? pro.get() : false);
            } else {
                notPro = false;
            }
        } else {
            str = null;
            notPro = false;
            showTopCoupon = false;
            showCountDown = false;
            couponTitleRes = 0;
        }
        // 0x180 covers a changed click proxy or a full rebind.
        final long clickFlags = dirtyFlags3 & 0x180L;
        ProfileComponent clickProxyR;
        ClickProxyP clickProxyP;
        DividerConfigCallback clickProxyQ;
        // With a null proxy, the branch below passes null listeners to every clicks call.
        if (clickFlags != 0x0L && clickProxy != null) {
            clickProxyR = this.clickProxyR;
            if (clickProxyR == null) {
                clickProxyR = new ProfileComponent();
                this.clickProxyR = clickProxyR;
            }
            clickProxyR.clickProxy = clickProxy;
            clickProxyP = this.clickProxyP;
            if (clickProxyP == null) {
                clickProxyP = new ClickProxyP();
                this.clickProxyP = clickProxyP;
            }
            clickProxyP.clickProxy = clickProxy;
            clickProxyQ = this.clickProxyQ;
            if (clickProxyQ == null) {
                clickProxyQ = new DividerConfigCallback();
                this.clickProxyQ = clickProxyQ;
            }
            clickProxyQ.clickProxy = clickProxy;
        } else {
            clickProxyR = null;
            clickProxyP = null;
            clickProxyQ = null;
        }
        // Each view update is guarded by the same mask that computed its value, so default values
        // from skipped branches are never written to views.
        if ((dirtyFlags3 & 0x142L) != 0x0L) {
            this.countDownLayout.setRunning(showCountDown);
        }
        if ((dirtyFlags3 & 0x144L) != 0x0L) {
            TextViewBindingAdapter.setText(this.emojiTextView, str);
        }
        if ((dirtyFlags3 & 0x148L) != 0x0L) {
            BindingTextViewKt.setStringRes(this.primaryTextView, couponTitleRes, null);
        }
        // couponBanner, proCardTop, studyCardThird and studyCardLast share clickProxyP;
        // studyCardFirst uses clickProxyQ and studyCardSecond uses clickProxyR.
        if (clickFlags != 0x0L) {
            BindingViewKt.clicks(this.couponBanner, clickProxyP);
            BindingViewKt.clicks(this.proCardTop, clickProxyP);
            BindingViewKt.clicks(this.studyCardFirst, clickProxyQ);
            BindingViewKt.clicks(this.studyCardSecond, clickProxyR);
            BindingViewKt.clicks(this.studyCardThird, clickProxyP);
            BindingViewKt.clicks(this.studyCardLast, clickProxyP);
        }
        if ((dirtyFlags3 & 0x141L) != 0x0L) {
            BindingViewKt.isVisibleGone(this.couponBanner, showTopCoupon);
        }
        // All six pro badges and buttons follow the single notPro value.
        if ((dirtyFlags3 & 0x160L) != 0x0L) {
            BindingViewKt.isVisibleGone(this.proBadgeBottom, notPro);
            BindingViewKt.isVisibleGone(this.proButtonBottom, notPro);
            BindingViewKt.isVisibleGone(this.proBadgeMid, notPro);
            BindingViewKt.isVisibleGone(this.proButtonMid, notPro);
            BindingViewKt.isVisibleGone(this.proBadgeTop, notPro);
            BindingViewKt.isVisibleGone(this.proButtonTop, notPro);
        }
        // Runs the included count-down binding's own pending updates after this binding's updates.
        executeBindingsOn(this.countDownLayout);
    }

    /**
     * Reports pending work when this binding has dirty bits or the included binding has any of its
     * own.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.countDownLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Marks everything dirty here and in the included binding, then schedules a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 256L;
        }
        this.countDownLayout.invalidateAll();
        this.requestRebind();
    }

    /**
     * The first argument is the local listener id given to updateRegistration. Only field id 0
     * marks the matching bit; any other field id returns false and marks nothing. An unknown
     * listener id also returns false.
     */
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        if (n != 0) {
            if (n != 1) {
                if (n != 2) {
                    if (n != 3) {
                        if (n != 4) {
                            if (n != 5) {
                                return false;
                            }
                            final ObservableBoolean pro = (ObservableBoolean) o;
                            if (n2 != 0) {
                                return false;
                            }
                            synchronized (this) {
                                this.dirtyFlags |= 0x20L;
                                return true;
                            }
                        }
                        else {
                            // Id 4 belongs to the included count-down binding; it sets 0x10, which
                            // keeps hasPendingBindings true until the next pass.
                            final LayoutCountDownBinding countDown = (LayoutCountDownBinding) o;
                            if (n2 != 0) {
                                return false;
                            }
                            synchronized (this) {
                                this.dirtyFlags |= 0x10L;
                                return true;
                            }
                        }
                    }
                    else {
                        final ObservableInt couponTitle = (ObservableInt) o;
                        if (n2 != 0) {
                            return false;
                        }
                        synchronized (this) {
                            this.dirtyFlags |= 0x8L;
                            return true;
                        }
                    }
                }
                else {
                    final ObservableField emoji = (ObservableField) o;
                    if (n2 != 0) {
                        return false;
                    }
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                        return true;
                    }
                }
            }
            else {
                final ObservableBoolean showCountDown = (ObservableBoolean) o;
                if (n2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                    return true;
                }
            }
        }
        else {
            final ObservableBoolean showTopCoupon = (ObservableBoolean) o;
            if (n2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
    }

    /**
     * Passes the lifecycle owner on to the included binding as well.
     */
    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.countDownLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Variable id 8 stores the chart model and sets 0x40; id 6 stores the click proxy and sets
     * 0x80. Either one then notifies observers and schedules a rebind.
     */
    @Override
    public final boolean setVariable(int n, final Object o) {
        if (8 == n) {
            // The cast fails with ClassCastException if a value of the wrong type is supplied for
            // this id.
            this.mChartData = (ChartData) o;
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            this.notifyPropertyChanged(8);
            super.requestRebind();
            return true;
        }
        if (6 == n) {
            this.mClickProxy = (StatisticsFragment.ClickProxy) o;
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
            }
            this.notifyPropertyChanged(6);
            super.requestRebind();
            return true;
        }
        // Other ids are not handled here; false tells the caller the variable was not set.
        return false;
    }
}
