/*
 * Rebinds the search screen. setVariable stores the search data or the click proxy and sets a
 * dirty bit, and a change to the observed startSearch value sets another. executeBindings reads
 * and clears the bits under the lock before touching any view. One integer, startSearch, feeds
 * five comparisons that give six views their visibility flags. The click proxy is wrapped in four
 * reused listener objects attached to four views. Each section runs only when its own input bits
 * are set, so setting the click proxy alone does not recompute visibility.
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

import listener.CancelClickListener;
import listener.RootClickListener;
import listener.SearchButtonClickListener;
import listener.SearchFieldClickListener;

import tech.zenreren.painless.ui.fragment.SearchFragment;
import tech.zenreren.painless.vdb.SearchData;
import tech.zenreren.painless.vdb.binding.BindingViewKt;

public class FragmentSearchBindingImpl extends FragmentSearchBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids with no binding tag to slots 10 through 17 of the 18-slot bindings array;
        // the lower slots come from views tagged in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(tech.zenreren.painless.R.id.search_ll, 10);
        sViewsWithIds.put(tech.zenreren.painless.R.id.search_history_title, 11);
        sViewsWithIds.put(tech.zenreren.painless.R.id.open_remove_mode_iv, 12);
        sViewsWithIds.put(tech.zenreren.painless.R.id.clear_history_ll, 13);
        sViewsWithIds.put(tech.zenreren.painless.R.id.clear_history_btn, 14);
        sViewsWithIds.put(tech.zenreren.painless.R.id.commit_btn, 15);
        sViewsWithIds.put(tech.zenreren.painless.R.id.search_history_rv, 16);
        sViewsWithIds.put(tech.zenreren.painless.R.id.content_tv, 17);
    }
    /**
     * Views reached only by slot (2, 5, 7, 8 and 9), each given a visibility flag, a click
     * listener or both in executeBindings.
     */
    public final AppCompatTextView mboundView1;
    public final AppCompatTextView mboundView5;
    public final LinearLayout mboundView7;
    public final LinearLayout mboundView8;
    public final SleTextButton mboundView9;
    // click listeners, created on first bind of a click proxy
    public CancelClickListener mCallback5;
    public SearchButtonClickListener mCallback4;
    public RootClickListener mCallback6;
    public SearchFieldClickListener mCallback3;

    public FragmentSearchBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the inflated tree once and fills each slot by tag or id; the private
        // constructor then casts the slots into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private FragmentSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatTextView) bindings[14]
            , (LinearLayout) bindings[13]
            , (AppCompatImageView) bindings[4]
            , (SleTextButton) bindings[15]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[17]
            , (AppCompatImageView) bindings[12]
            , (AppCompatEditText) bindings[3]
            , (RecyclerView) bindings[16]
            , (AppCompatTextView) bindings[11]
            , (SleRelativeLayout) bindings[1]
            , (RecyclerView) bindings[6]
            );
        // Clears the binding tags from the layout once the views have been captured in fields.
        this.searchIconIv.setTag(null);
        this.searchLl.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[2];
        this.mboundView1.setTag(null);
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
        // Tags the root with this binding so a later bind on the same view can find it;
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks used by executeBindings, 0xb and 0xc, so a full
                // invalidation refreshes visibility and click listeners alike.
                mDirtyFlags = 0x8L;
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
        // Id 8 takes the SearchData and marks 0x2; id 6 takes the click proxy and marks 0x4. A
        // value of the wrong type fails at the cast, and any other id returns false and changes
        // nothing.
        if (8 == variableId) {
            this.mSearchData = (SearchData) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            // Notifies observers of this binding's own property, then schedules the rebind that
            // will read the new value.
            notifyPropertyChanged(8);
            super.requestRebind();
        }
        else if (6 == variableId) {
            this.mClickProxy = (SearchFragment.ClickProxy) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the startSearch ObservableInt registered in executeBindings. A change to it
        // sets only 0x1, so the next pass reruns the visibility section but not the listener
        // section.
        if (localFieldId != 0) {
            return false;
        }
        ObservableInt searchDataStartSearch = (ObservableInt) object;
        // field id 0 means every property changed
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
        long dirtyFlags;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a change arriving mid-pass sets fresh
            // bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchData searchData = mSearchData;
        SearchFragment.ClickProxy clickProxy = mClickProxy;
        boolean startSearchIsMinusOne = false;
        boolean startSearchNotMinusOne = false;
        boolean startSearchBelowOne = false;
        boolean startSearchIsTwo = false;
        boolean startSearchIsThree = false;

        // 0xb covers 0x1, 0x2 and 0x8: a new startSearch value, a new SearchData, or a full
        // rebind.
        if ((dirtyFlags & 0xbL) != 0) {
            ObservableInt searchDataStartSearch = null;
            if (searchData != null) {
                searchDataStartSearch = searchData.isStartSearch();
            }
            // Moves the slot-0 listener to the current ObservableInt, or drops it when searchData
            // is null, so later changes to the value reach onFieldChange.
            updateRegistration(0, searchDataStartSearch);

            // With no SearchData or no ObservableInt, startSearch stays 0, which leaves IsTwo,
            // IsMinusOne and IsThree false and NotMinusOne and BelowOne true.
            int startSearch = 0;
            if (searchDataStartSearch != null) {
                startSearch = searchDataStartSearch.get();
            }

            // Example: startSearch -1 sets IsMinusOne and BelowOne only; 2 sets IsTwo and
            // NotMinusOne; 3 sets IsThree and NotMinusOne; 1 sets NotMinusOne alone.
            startSearchIsTwo = startSearch == 2;
            startSearchIsMinusOne = startSearch == -1;
            startSearchIsThree = startSearch == 3;
            startSearchNotMinusOne = startSearch != -1;
            startSearchBelowOne = startSearch < 1;
        }

        RootClickListener rootClickListener = null;
        SearchFieldClickListener searchFieldClickListener = null;
        SearchButtonClickListener searchButtonClickListener = null;
        CancelClickListener cancelClickListener = null;
        // 0xc covers 0x4 and 0x8. Each listener is created once and then reused, with only its
        // clickProxy field reassigned, so listeners already attached to views follow the newest
        // proxy.
        if ((dirtyFlags & 0xcL) != 0 && clickProxy != null) {
            if (mCallback6 == null) {
                mCallback6 = new RootClickListener();
            }
            rootClickListener = mCallback6;
            rootClickListener.clickProxy = clickProxy;
            if (mCallback3 == null) {
                mCallback3 = new SearchFieldClickListener();
            }
            searchFieldClickListener = mCallback3;
            searchFieldClickListener.clickProxy = clickProxy;
            if (mCallback4 == null) {
                mCallback4 = new SearchButtonClickListener();
            }
            searchButtonClickListener = mCallback4;
            searchButtonClickListener.clickProxy = clickProxy;
            if (mCallback5 == null) {
                mCallback5 = new CancelClickListener();
            }
            cancelClickListener = mCallback5;
            cancelClickListener.clickProxy = clickProxy;
        }
        // This runs even when clickProxy is null; the four listener locals then stay null, and
        // null is passed for every view.
        if ((dirtyFlags & 0xcL) != 0) {
            BindingViewKt.clicks(this.searchIconIv, searchFieldClickListener);
            BindingViewKt.clicks(this.mboundView5, cancelClickListener);
            BindingViewKt.clicks(this.mboundView9, searchButtonClickListener);
            BindingViewKt.clicks(this.searchResultLayout, rootClickListener);
        }
        // mboundView5 and searchEt share NotMinusOne, so they always get the same flag, while
        // mboundView1 always gets the opposite one.
        if ((dirtyFlags & 0xbL) != 0) {
            BindingViewKt.isVisibleGone(this.mboundView1, startSearchIsMinusOne);
            BindingViewKt.isVisibleGone(this.mboundView5, startSearchNotMinusOne);
            BindingViewKt.isVisibleGone(this.mboundView7, startSearchBelowOne);
            BindingViewKt.isVisibleGone(this.mboundView8, startSearchIsThree);
            BindingViewKt.isVisibleGone(this.searchEt, startSearchNotMinusOne);
            BindingViewKt.isVisibleGone(this.searchResultRv, startSearchIsTwo);
        }
    }
    // dirty flags: 0x1 startSearch changed, 0x2 searchData set, 0x4 clickProxy set, 0x8 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
