/*
 * Binds the search fragment's sw600dp portrait layout to a SearchData and a
 * SearchFragment.ClickProxy, using the Port click handlers. Setting a variable or a change to the
 * observed isStartSearch value marks bits in mDirtyFlags and requests a rebind. executeBindings
 * consumes those bits: it maps the integer state to one boolean per view for isVisibleGone, and
 * passes cached handlers bound to the current proxy to clicks. All access to the dirty bits is
 * synchronized on this.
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

import handler.PortClearClickHandler;
import handler.PortHistoryClickHandler;
import handler.PortRemoveClickHandler;
import handler.PortSubmitClickHandler;

import tech.zenreren.painless.R;
import tech.zenreren.painless.ui.fragment.SearchFragment;
import tech.zenreren.painless.vdb.SearchData;
import tech.zenreren.painless.vdb.binding.BindingViewKt;

public class FragmentSearchBindingSw600dpPortImpl extends FragmentSearchBinding {

    /**
     * Gives each id'd view of the layout a slot from 10 to 17 in the bindings array. Slots 0 to 9
     * come from the layout's binding tags.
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
     * Views with no id that the bindings touch; the number in each name is its slot in the
     * bindings array.
     */
    public final AppCompatTextView mboundView2;
    public final AppCompatTextView mboundView5;
    public final LinearLayout mboundView7;
    public final LinearLayout mboundView8;
    public final SleTextButton mboundView9;
    /**
     * Cached so that each rebind reuses one handler per click kind and only updates which proxy it
     * forwards to.
     */
    public PortClearClickHandler mClearClickProxy1ClearClickHandler;
    public PortHistoryClickHandler mHistoryClickProxy1HistoryClickHandler;
    public PortRemoveClickHandler mRemoveClickProxy1RemoveClickHandler;
    public PortSubmitClickHandler mSubmitClickProxy1SubmitClickHandler;
    // 0x1: isStartSearch changed, 0x2: search data set, 0x4: click proxy set, 0x8: everything invalidated
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root and fills an 18-slot array, which the private
     * constructor splits into fields.
     */
    public FragmentSearchBindingSw600dpPortImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    /**
     * The argument order of the parent constructor fixes which slot feeds which inherited field,
     * so the indices here must follow the layout.
     */
    private FragmentSearchBindingSw600dpPortImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // The views are already captured, so the tags mapBindings needed can be cleared.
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
        // invalidateAll comes last, so the first rebind runs with every field assigned.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the bits with 0x8. This covers any pending bit, since both masks in
     * executeBindings contain 0x8.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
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

    /**
     * A known id stores the value, ORs in its bit, notifies observers of this binding and
     * schedules a rebind.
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
        // Unknown ids return false, telling the caller this layout declares no such variable.
        return false;
    }

    /**
     * Only local field 0 is registered, by updateRegistration in executeBindings, so every other
     * id returns false.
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
        // A value change on an ObservableInt arrives as fieldId 0, and only that marks 0x1 and
        // returns true to trigger a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    /**
     * The first block recomputes the state flags, the second and third wire clicks, and the last
     * applies visibility. Which ones run depends on the bits taken here.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the bits out under the lock means a change during the rebind is never cleared
        // unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchData searchData = mSearchData;
        SearchFragment.ClickProxy clickProxy = mClickProxy;
        // A null SearchData or a null observable leaves this at 0. State 0 makes
        // startSearchIsBelowOne and startSearchIsNotNegativeOne true and the rest false.
        int searchDataIsStartSearchGet = 0;
        boolean startSearchIsTwo = false;
        boolean startSearchIsNegativeOne = false;
        boolean startSearchIsThree = false;
        boolean startSearchIsNotNegativeOne = false;
        boolean startSearchIsBelowOne = false;
        ObservableInt searchDataIsStartSearch = null;
        PortSubmitClickHandler submitClickHandler = null;
        PortHistoryClickHandler historyClickHandler = null;
        PortRemoveClickHandler removeClickHandler = null;
        PortClearClickHandler clearClickHandler = null;

        // Mask 0xb means the observable fired, the SearchData was replaced, or everything was
        // invalidated.
        if ((dirtyFlags & 0xbL) != 0) {
                if (searchData != null) {
                    // read searchData.isStartSearch()
                    searchDataIsStartSearch = searchData.isStartSearch();
                }
            // Re-registers slot 0 on every pass, so the listener follows the current SearchData's
            // observable or is dropped when it is null.
            updateRegistration(0, searchDataIsStartSearch);

                if (searchDataIsStartSearch != null) {
                    // read searchData.isStartSearch().get()
                    searchDataIsStartSearchGet = searchDataIsStartSearch.get();
                }

                startSearchIsTwo = (searchDataIsStartSearchGet) == (2);
                // Worked example: state -1 makes this true, startSearchIsBelowOne true and
                // startSearchIsNotNegativeOne false, so mboundView2 and mboundView7 get true and
                // mboundView5 and removeAll get false.
                startSearchIsNegativeOne = (searchDataIsStartSearchGet) == (-1);
                // State 3 is the only value that gives mboundView8 true; there mboundView7 gets
                // false because 3 is not below 1.
                startSearchIsThree = (searchDataIsStartSearchGet) == (3);
                startSearchIsNotNegativeOne = (searchDataIsStartSearchGet) != (-1);
                startSearchIsBelowOne = (searchDataIsStartSearchGet) < (1);
        }
        // Mask 0xc is a new click proxy or a full invalidation; without a proxy no handler is
        // created.
        if ((dirtyFlags & 0xcL) != 0 && clickProxy != null) {
            // the handlers are cached and pointed at the current click proxy
            submitClickHandler = mSubmitClickProxy1SubmitClickHandler;
            if (submitClickHandler == null) {
                submitClickHandler = new PortSubmitClickHandler();
                mSubmitClickProxy1SubmitClickHandler = submitClickHandler;
            }
            submitClickHandler.clickProxy = clickProxy;
            historyClickHandler = mHistoryClickProxy1HistoryClickHandler;
            if (historyClickHandler == null) {
                historyClickHandler = new PortHistoryClickHandler();
                mHistoryClickProxy1HistoryClickHandler = historyClickHandler;
            }
            historyClickHandler.clickProxy = clickProxy;
            removeClickHandler = mRemoveClickProxy1RemoveClickHandler;
            if (removeClickHandler == null) {
                removeClickHandler = new PortRemoveClickHandler();
                mRemoveClickProxy1RemoveClickHandler = removeClickHandler;
            }
            removeClickHandler.clickProxy = clickProxy;
            clearClickHandler = mClearClickProxy1ClearClickHandler;
            if (clearClickHandler == null) {
                clearClickHandler = new PortClearClickHandler();
                mClearClickProxy1ClearClickHandler = clearClickHandler;
            }
            clearClickHandler.clickProxy = clickProxy;
        }
        // Also runs when the proxy is null. The views then receive null handlers, while the cached
        // handlers keep their last proxy.
        if ((dirtyFlags & 0xcL) != 0) {
            BindingViewKt.clicks(this.searchIconIv, historyClickHandler);
            BindingViewKt.clicks(this.mboundView5, clearClickHandler);
            BindingViewKt.clicks(this.mboundView9, removeClickHandler);
            BindingViewKt.clicks(this.searchResultLayout, submitClickHandler);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Each view's flag is fixed by the state; mboundView5 and removeAll always share one
            // value.
            BindingViewKt.isVisibleGone(this.mboundView2, startSearchIsNegativeOne);
            BindingViewKt.isVisibleGone(this.mboundView5, startSearchIsNotNegativeOne);
            BindingViewKt.isVisibleGone(this.mboundView7, startSearchIsBelowOne);
            BindingViewKt.isVisibleGone(this.mboundView8, startSearchIsThree);
            BindingViewKt.isVisibleGone(this.searchEt, startSearchIsNotNegativeOne);
            BindingViewKt.isVisibleGone(this.searchResultRv, startSearchIsTwo);
        }
    }
}
