/*
 * Binds the search fragment's sw600dp landscape layout to a SearchData and a
 * SearchFragment.ClickProxy. setVariable and changes to the observable set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits, reads the isStartSearch
 * integer, turns it into one boolean per view for isVisibleGone, and hands four cached Land click
 * handlers to views through clicks. The dirty bits are the only state shared between the callers
 * and the rebind, and every read or write of them is synchronized on this.
 */
package tech.zenreren.painless.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.freddy.silhouette.widget.layout.SleRelativeLayout;

import handler.LandClearClickHandler;
import handler.LandHistoryClickHandler;
import handler.LandRemoveClickHandler;
import handler.LandSubmitClickHandler;

import tech.zenreren.painless.R;
import tech.zenreren.painless.ui.fragment.SearchFragment;
import tech.zenreren.painless.vdb.SearchData;
import tech.zenreren.painless.vdb.binding.BindingViewKt;

public class FragmentSearchBindingSw600dpLandImpl extends FragmentSearchBinding {

    /**
     * Maps view ids to slots 10 to 17 of the array that mapBindings fills; slots 0 to 9 hold the
     * views tagged in the layout, so the constructor casts from both ranges.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_ll, 10);
        sViewsWithIds.put(R.id.search_history_title, 11);
        sViewsWithIds.put(R.id.open_remove_mode_iv, 12);
        sViewsWithIds.put(R.id.clear_history_ll, 13);
        sViewsWithIds.put(R.id.clear_history_btn, 14);
        sViewsWithIds.put(R.id.commit_btn, 15);
        sViewsWithIds.put(R.id.search_history_rv, 16);
        sViewsWithIds.put(R.id.content_tv, 17);
    }
    /**
     * Bound views with no id, kept here instead of in the parent class; each one's bindings slot
     * matches its suffix (2, 5, 7, 8, 9).
     */
    public final AppCompatTextView mboundView2;
    public final AppCompatTextView mboundView5;
    public final LinearLayout mboundView7;
    public final LinearLayout mboundView8;
    public final SleTextButton mboundView9;
    /**
     * One handler per kind of click. Each is created the first time a click proxy is bound and
     * then reused, and later rebinds only repoint its clickProxy field.
     */
    public LandClearClickHandler mClearClickProxy1ClearClickHandler;
    public LandHistoryClickHandler mHistoryClickProxy1HistoryClickHandler;
    public LandRemoveClickHandler mRemoveClickProxy1RemoveClickHandler;
    public LandSubmitClickHandler mSubmitClickProxy1SubmitClickHandler;
    // 0x1: isStartSearch changed, 0x2: search data set, 0x4: click proxy set, 0x8: everything invalidated
    public long mDirtyFlags = -1L;

    public FragmentSearchBindingSw600dpLandImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    /**
     * The parent constructor takes the views in a fixed order, so if the layout changes, these
     * slot indices must change with it.
     */
    private FragmentSearchBindingSw600dpLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.freddy.silhouette.widget.button.SleTextButton) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (com.freddy.silhouette.widget.layout.SleRelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // Once the views are held in fields, this clears the binding tags that mapBindings used to
        // find them.
        this.searchIconIv.setTag(null);
        this.searchLl.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (SleTextButton) bindings[9];
        this.mboundView9.setTag(null);
        this.searchEt.setTag(null);
        this.searchResultLayout.setTag(null);
        this.searchResultRv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets mDirtyFlags to 0x8 instead of OR-ing it in. No pending bit is lost, because both masks
     * in executeBindings include 0x8, so a full invalidation reruns every block.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, including the -1 the field holds before the constructor
     * calls invalidateAll.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the value, sets that variable's dirty bit, notifies property observers and asks for a
     * rebind. A value of the wrong type for a known id fails at the cast before any bit is set.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // variable id 8 holds the SearchData
        if (8 == variableId) {
            this.mSearchData = (SearchData) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(8);
            super.requestRebind();
            return true;
        }
        // variable id 6 holds the ClickProxy
        if (6 == variableId) {
            this.mClickProxy = (SearchFragment.ClickProxy) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
            return true;
        }
        return false;
    }

    /**
     * Local field 0 is the ObservableInt that executeBindings registers with updateRegistration(0,
     * ...); no other field is tracked.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearchDataIsStartSearch((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchDataIsStartSearch(ObservableInt searchDataIsStartSearch, int fieldId) {
        // An ObservableInt reports a change of its value with fieldId 0. Other ids are ignored and
        // return false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits in one synchronized step, so a change that arrives during the
        // rebind sets fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchData searchData = mSearchData;
        SearchFragment.ClickProxy clickProxy = mClickProxy;
        int searchDataIsStartSearchGet = 0;
        boolean startSearchIsTwo = false;
        boolean startSearchIsNegativeOne = false;
        boolean startSearchIsThree = false;
        boolean startSearchIsNotNegativeOne = false;
        boolean startSearchIsBelowOne = false;
        ObservableInt searchDataIsStartSearch = null;
        LandSubmitClickHandler submitClickHandler = null;
        LandHistoryClickHandler historyClickHandler = null;
        LandRemoveClickHandler removeClickHandler = null;
        LandClearClickHandler clearClickHandler = null;

        // 0xb is 0x1 | 0x2 | 0x8, so the state is reread when the observable fired, when the
        // SearchData was replaced, or when everything was invalidated.
        if ((dirtyFlags & 0xbL) != 0) {
                if (searchData != null) {
                    // read searchData.isStartSearch()
                    searchDataIsStartSearch = searchData.isStartSearch();
                }
            // Called even with null, so replacing the SearchData moves the listener to the new
            // observable, and a null one leaves field 0 unobserved.
            updateRegistration(0, searchDataIsStartSearch);

                // With no SearchData or no observable, the value stays 0 and the views are set as
                // for state 0.
                if (searchDataIsStartSearch != null) {
                    // read searchData.isStartSearch().get()
                    searchDataIsStartSearchGet = searchDataIsStartSearch.get();
                }

                // For example, state 2 gives true for the two and not -1 flags and false for the
                // others. So mboundView5, removeAll and searchResultRv get true, while
                // mboundView2, mboundView7 and mboundView8 get false.
                startSearchIsTwo = (searchDataIsStartSearchGet) == (2);
                startSearchIsNegativeOne = (searchDataIsStartSearchGet) == (-1);
                startSearchIsThree = (searchDataIsStartSearchGet) == (3);
                startSearchIsNotNegativeOne = (searchDataIsStartSearchGet) != (-1);
                // Below 1 covers both -1 and 0, so mboundView7 gets true in either state. With -1,
                // mboundView2 also gets true, while mboundView5 and removeAll get false.
                startSearchIsBelowOne = (searchDataIsStartSearchGet) < (1);
        }
        // 0xc is 0x4 | 0x8. With a null click proxy this block is skipped and all four handler
        // locals stay null.
        if ((dirtyFlags & 0xcL) != 0 && clickProxy != null) {
            // the handlers are cached and pointed at the current click proxy
            submitClickHandler = mSubmitClickProxy1SubmitClickHandler;
            if (submitClickHandler == null) {
                submitClickHandler = new LandSubmitClickHandler();
                mSubmitClickProxy1SubmitClickHandler = submitClickHandler;
            }
            submitClickHandler.clickProxy = clickProxy;
            historyClickHandler = mHistoryClickProxy1HistoryClickHandler;
            if (historyClickHandler == null) {
                historyClickHandler = new LandHistoryClickHandler();
                mHistoryClickProxy1HistoryClickHandler = historyClickHandler;
            }
            historyClickHandler.clickProxy = clickProxy;
            removeClickHandler = mRemoveClickProxy1RemoveClickHandler;
            if (removeClickHandler == null) {
                removeClickHandler = new LandRemoveClickHandler();
                mRemoveClickProxy1RemoveClickHandler = removeClickHandler;
            }
            removeClickHandler.clickProxy = clickProxy;
            clearClickHandler = mClearClickProxy1ClearClickHandler;
            if (clearClickHandler == null) {
                clearClickHandler = new LandClearClickHandler();
                mClearClickProxy1ClearClickHandler = clearClickHandler;
            }
            clearClickHandler.clickProxy = clickProxy;
        }
        // Runs even when the click proxy is null. A proxy set back to null therefore passes null
        // handlers to clicks, while the cached handlers still point at the old proxy.
        if ((dirtyFlags & 0xcL) != 0) {
            BindingViewKt.clicks(this.searchIconIv, historyClickHandler);
            BindingViewKt.clicks(this.mboundView5, clearClickHandler);
            BindingViewKt.clicks(this.mboundView9, removeClickHandler);
            BindingViewKt.clicks(this.searchResultLayout, submitClickHandler);
        }
        // Uses the same mask as the first block, so the booleans applied here are always freshly
        // computed.
        if ((dirtyFlags & 0xbL) != 0) {
            BindingViewKt.isVisibleGone(this.mboundView2, startSearchIsNegativeOne);
            BindingViewKt.isVisibleGone(this.mboundView5, startSearchIsNotNegativeOne);
            BindingViewKt.isVisibleGone(this.mboundView7, startSearchIsBelowOne);
            BindingViewKt.isVisibleGone(this.mboundView8, startSearchIsThree);
            BindingViewKt.isVisibleGone(this.searchEt, startSearchIsNotNegativeOne);
            BindingViewKt.isVisibleGone(this.searchResultRv, startSearchIsTwo);
        }
    }
}
