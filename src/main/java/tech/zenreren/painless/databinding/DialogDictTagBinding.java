/*
 * Describes the dialog_dict_tag layout's binding. It exposes the search input, hint, tab, pager,
 * result list and icon views as final fields, plus one SearchData variable. Inflate and bind use
 * the default component and this layout id. The subclass supplies every view from its array and
 * declares 2 local fields, one for each SearchData observable it tracks. setSearchData is abstract
 * so the subclass can mark it dirty and rebind.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.freddy.silhouette.widget.layout.SleRelativeLayout;

import tech.zenreren.painless.R;
import tech.zenreren.painless.vdb.SearchData;

public abstract class DialogDictTagBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView cancelBtn;
    @NonNull
    public final AppCompatImageView searchBtn;
    @NonNull
    public final AppCompatImageView closeBtn;
    @NonNull
    public final DslTabLayout tabLayout;
    @NonNull
    public final ViewPager2 dictGroupViewPager;
    @NonNull
    public final RecyclerView resultBooksList;
    @NonNull
    public final AppCompatEditText searchEt;
    @NonNull
    public final SleRelativeLayout searchInputRl;
    /**
     * Holds the last value passed to setSearchData. It may be null, and the bound views then fall
     * back to default text and visibility.
     */
    public SearchData mSearchData;

    @NonNull
    public static DialogDictTagBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogDictTagBinding>inflateInternal(inflater, R.layout.dialog_dict_tag, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogDictTagBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<DialogDictTagBinding>inflateInternal(inflater, R.layout.dialog_dict_tag, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static DialogDictTagBinding bind(@NonNull View view) {
        return (DialogDictTagBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_dict_tag);
    }

    public DialogDictTagBinding(DataBindingComponent _bindingComponent, View _root,
        AppCompatTextView cancelBtn,
        AppCompatImageView searchBtn,
        AppCompatImageView clearIcon,
        DslTabLayout tabLayout,
        ViewPager2 dictGroupViewPager,
        RecyclerView resultBooksList,
        AppCompatEditText searchEt,
        SleRelativeLayout searchInputLayout) {
        // 2 local fields: the inputText ObservableField (id 0) and the startSearch ObservableInt
        // (id 1) registered by the subclass.
        super((Object) _bindingComponent, _root, 2);
        this.cancelBtn = cancelBtn;
        this.searchBtn = searchBtn;
        this.closeBtn = clearIcon;
        this.tabLayout = tabLayout;
        this.dictGroupViewPager = dictGroupViewPager;
        this.resultBooksList = resultBooksList;
        this.searchEt = searchEt;
        this.searchInputRl = searchInputLayout;
    }

    /**
     * The subclass stores the value, flags bit 0x4 and requests a rebind. Passing null is allowed.
     */
    public abstract void setSearchData(@Nullable SearchData searchData);

    @Nullable
    public SearchData getSearchData() {
        return mSearchData;
    }
}
