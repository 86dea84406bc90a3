/*
 * Defines the typed view holder for the search fragment layout, exposing the search field, history
 * and result lists, the clear-history controls and the submit button as final view references. Two
 * bindable variables, the search state and a click proxy, live in public fields. The generated
 * subclass fills those fields through setVariable and reads them in executeBindings. Instances
 * come from inflate or bind, which resolve fragment_search with the default binding component.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.freddy.silhouette.widget.layout.SleRelativeLayout;

import tech.zenreren.painless.R;
import tech.zenreren.painless.ui.fragment.SearchFragment;
import tech.zenreren.painless.vdb.SearchData;

public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView clearHistoryBtn;

  @NonNull
  public final LinearLayout clearHistoryLl;

  @NonNull
  public final AppCompatImageView searchIconIv;

  @NonNull
  public final SleTextButton commitBtn;

  @NonNull
  public final ConstraintLayout searchLl;

  @NonNull
  public final AppCompatTextView contentTv;

  @NonNull
  public final AppCompatImageView openRemoveModeIv;

  @NonNull
  public final AppCompatEditText searchEt;

  @NonNull
  public final RecyclerView searchHistoryRv;

  @NonNull
  public final AppCompatTextView searchHistoryTitle;

  @NonNull
  public final SleRelativeLayout searchResultLayout;

  @NonNull
  public final RecyclerView searchResultRv;

  /**
   * Supplies the startSearch value that decides which parts of the screen get a visible flag;
   * while null, the subclass treats startSearch as 0.
   */
  public SearchData mSearchData;

  /**
   * Copied into each click listener during a bind; while null, the subclass passes null listeners
   * to the views.
   */
  public SearchFragment.ClickProxy mClickProxy;

  public FragmentSearchBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatTextView searchHistoryTitle, LinearLayout clearHistoryLl,
      AppCompatImageView openRemoveModeIv, SleTextButton commitBtn, ConstraintLayout searchLl,
      AppCompatTextView contentTv, AppCompatImageView searchIconIv, AppCompatEditText searchEt,
      RecyclerView searchHistoryRv, AppCompatTextView clearHistoryBtn,
      SleRelativeLayout searchResultLayout, RecyclerView searchResultRv) {
    // Reserves one observed local field, which the subclass uses for the ObservableInt returned by
    // SearchData.isStartSearch.
    super((Object) _bindingComponent, _root, 1);
    this.clearHistoryBtn = searchHistoryTitle;
    this.clearHistoryLl = clearHistoryLl;
    this.searchIconIv = openRemoveModeIv;
    this.commitBtn = commitBtn;
    this.searchLl = searchLl;
    this.contentTv = contentTv;
    this.openRemoveModeIv = searchIconIv;
    this.searchEt = searchEt;
    this.searchHistoryRv = searchHistoryRv;
    this.searchHistoryTitle = clearHistoryBtn;
    this.searchResultLayout = searchResultLayout;
    this.searchResultRv = searchResultRv;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // No parent is given, so root layout params in fragment_search are not resolved until a caller
    // attaches the view.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
  }

  public static FragmentSearchBinding bind(@NonNull View view) {
    // Expects a view inflated from fragment_search; the returned binding is cast without a check.
    return (FragmentSearchBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_search);
  }
}
