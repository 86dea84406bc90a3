/*
 * Binds the dict tag dialog to a SearchData. setSearchData stores it and sets bit 0x4. Its
 * inputText and startSearch observables are registered as local fields 0 and 1, and their changes
 * set bits 0x1 and 0x2 through onFieldChange. Bit 0x8 is set only by invalidateAll.
 * executeBindings snapshots and clears the bits, then runs only the branches whose mask matches.
 * These cover the input text, the visibility of seven views driven by startSearch, the search
 * button's click handler, and the text watcher on the input field.
 */
package tech.zenreren.painless.databinding;

import callback.BindingCallback;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.freddy.silhouette.widget.layout.SleRelativeLayout;

import components.FragmentWordBasicComponent;

import tech.zenreren.painless.R;
import tech.zenreren.painless.vdb.SearchData;
import tech.zenreren.painless.vdb.binding.BindingViewKt;

public class DialogDictTagBindingImpl extends DialogDictTagBinding implements BindingCallback.Listener {

    public static final SparseIntArray viewIndexMap;
    static {
        // Slots 8 to 10 are views found by id. Slots 1 to 7 hold views located by mapBindings
        // without an entry here.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.dict_tag_title, 8);
        viewIndexMap.put(R.id.close_btn, 9);
        viewIndexMap.put(R.id.search_input_rl, 10);
    }
    // views
    public final AppCompatTextView mboundView6;
    // listeners
    public FragmentWordBasicComponent searchClick;
    /**
     * Created once and installed on searchEt as the fifth argument to setTextWatcher during a
     * full invalidation.
     */
    public final BindingCallback mCallback19 = new BindingCallback(this, 11);
    /**
     * Starts at -1, so a pass is pending before the constructor's invalidateAll replaces it with
     * 0x8.
     */
    public long dirtyFlags = -1;

    public DialogDictTagBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The size 11 covers slots 0 to 10: root, seven bound views and three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIndexMap));

    }
    private DialogDictTagBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] viewIndexMapArr
    ) {
        // clearIcon receives slot 9, the view under R.id.close_btn, and searchInputLayout receives
        // slot 10 (search_input_rl).
        super(bindingComponent, root, (AppCompatTextView) viewIndexMapArr[4],
            (AppCompatImageView) viewIndexMapArr[3],
            (AppCompatImageView) viewIndexMapArr[9],
            (DslTabLayout) viewIndexMapArr[6],
            (ViewPager2) viewIndexMapArr[7],
            (RecyclerView) viewIndexMapArr[5],
            (AppCompatEditText) viewIndexMapArr[2],
            (SleRelativeLayout) viewIndexMapArr[10]
        );
        // Clears the tags mapBindings used to locate these views. searchInputLayout is not cleared
        // here.
        this.cancelBtn.setTag(null);
        this.searchBtn.setTag(null);
        this.tabLayout.setTag(null);
        this.dictGroupViewPager.setTag(null);
        ((LinearLayout) viewIndexMapArr[0]).setTag(null);
        // Slot 1 is kept only as a local field, and its visibility follows the tabs.
        this.mboundView6 = (AppCompatTextView) viewIndexMapArr[1];
        this.mboundView6.setTag(null);
        this.resultBooksList.setTag(null);
        this.searchEt.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Every branch mask includes 0x8, so the pass after invalidateAll evaluates
                // everything and also installs the text watcher.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 8 is the binding id of the searchData variable
        if (8 == variableId) {
            // A wrong object type for id 8 fails this cast with a ClassCastException.
            setSearchData((SearchData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setSearchData(SearchData SearchData) {
            // Assigned before the flag is set, so any pass triggered afterwards reads the new
            // reference.
            this.mSearchData = SearchData;
        synchronized(this) {
            // 0x4 reruns the text, click and visibility branches. These re-register listeners on
            // the new object's observables and drop those of the old one.
            dirtyFlags |= 0x4L;
        }
        // Tells property listeners on this binding that variable 8 changed.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is whatever updateRegistration(0, ...) last attached, which is
                // inputText.
                return onChangeSearchDataInputText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeSearchDataStartSearch((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchDataInputText(ObservableField<String> SearchDataInputText, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports on set. Other ids are
        // ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchDataStartSearch(ObservableInt SearchDataStartSearch, int fieldId) {
        // A startSearch change sets only 0x2, which reruns just the visibility branch.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copies the flags and clears them under the lock. A change that arrives during the pass
        // then sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SearchData searchData = mSearchData;
        String searchDataInputTextGet = null;
        FragmentWordBasicComponent searchDataClickHandler = null;
        boolean searchDataStartSearchViewVISIBLE = false;
        boolean searchDataStartSearchViewVISIBLEViewGONE = false;
        boolean searchDataStartSearchViewGONE = false;

        // 0xf is any of the four bits. Without one, nothing is read from searchData.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x1, 0x4 or 0x8: the input text or the variable itself changed.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<String> searchDataInputText = null;

                    if (searchData != null) {
                        // read searchData.inputText
                        searchDataInputText = searchData.getInputText();
                    }
                    // Moves the field-0 listener to the current observable, or removes it when
                    // searchData is null.
                    updateRegistration(0, searchDataInputText);

                    if (searchDataInputText != null) {
                        // read searchData.inputText.get()
                        searchDataInputTextGet = searchDataInputText.get();
                    }
            }
            // 0xc is 0x4 or 0x8. With a null searchData the handler stays null, and clicks later
            // receives null.
            if ((dirtyFlags & 0xcL) != 0 && searchData != null) {
                // the click listener is created once and then pointed at the current searchData
                searchDataClickHandler = this.searchClick;
                if (searchDataClickHandler == null) {
                    // Built with argument 1 on first use only. Later passes just change its
                    // target.
                    searchDataClickHandler = new FragmentWordBasicComponent(1);
                    this.searchClick = searchDataClickHandler;
                }
                searchDataClickHandler.target = searchData;
            }
            // 0xe is 0x2, 0x4 or 0x8: startSearch or the variable changed.
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableInt searchDataStartSearch = null;
                // Stays 0 when searchData or startSearch is null. Then the input and hint show,
                // while the tabs, pager, mboundView6, results and search button are gone.
                int searchDataStartSearchInt1 = 0;

                    if (searchData != null) {
                        // read searchData.startSearch
                        searchDataStartSearch = searchData.isStartSearch();
                    }
                    updateRegistration(1, searchDataStartSearch);

                    if (searchDataStartSearch != null) {
                        // read searchData.startSearch.get()
                        searchDataStartSearchInt1 = searchDataStartSearch.get();
                    }
                // -1 shows the tabs, any other value the input; 1 also shows the results
                searchDataStartSearchViewVISIBLE = searchDataStartSearchInt1 != -1;
                searchDataStartSearchViewGONE = searchDataStartSearchInt1 == 1;
                searchDataStartSearchViewVISIBLEViewGONE = searchDataStartSearchInt1 == -1;
            }
        }
        // Worked values: 1 shows the input, hint, search button and results and hides the tabs. -1
        // shows the tabs, pager and mboundView6 and hides the rest.
        if ((dirtyFlags & 0xeL) != 0) {

                BindingViewKt.isVisibleGone(this.cancelBtn, searchDataStartSearchViewVISIBLE);
                BindingViewKt.isVisibleGone(this.searchBtn, searchDataStartSearchViewGONE);
                BindingViewKt.isVisibleGone(this.tabLayout, searchDataStartSearchViewVISIBLEViewGONE);
                BindingViewKt.isVisibleGone(this.dictGroupViewPager, searchDataStartSearchViewVISIBLEViewGONE);
                BindingViewKt.isVisibleGone(this.mboundView6, searchDataStartSearchViewVISIBLEViewGONE);
                BindingViewKt.isVisibleGone(this.resultBooksList, searchDataStartSearchViewGONE);
                BindingViewKt.isVisibleGone(this.searchEt, searchDataStartSearchViewVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Reapplied whenever the variable changes, so the button always points at the current
            // searchData's handler.
            BindingViewKt.clicks(this.searchBtn, searchDataClickHandler);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // TextViewBindingAdapter.setText leaves the field alone when the text is unchanged, so
            // updates that echo the user's own typing don't reset the cursor.
            TextViewBindingAdapter.setText(this.searchEt, searchDataInputTextGet);
        }
        // Runs only on invalidateAll, so the watcher is installed on the first pass and again on
        // each later full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.searchEt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mCallback19);
        }
    }

    // The input's text, written back to searchData.inputText.
    @Override
    public final void _internalCallbackOnChange(int sourceId) {
        SearchData searchData = mSearchData;
        if (searchData != null) {
            searchData.getInputText().set(TextViewBindingAdapter.getTextString(searchEt));
        }
    }
}
