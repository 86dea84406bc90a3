/*
 * Defines the typed view holder for the rank fragment layout. It keeps final references to the
 * included rank list binding, the login prompt, the three time-range radio buttons, the slot list
 * and the time-slot group. Callers get an instance through inflate or bind, which resolve fragment_rank
 * with the default binding component. The concrete subclasses, one per layout variant, supply the
 * rebinding logic that keeps this holder's included binding up to date.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;

import tech.zenreren.painless.R;

public abstract class FragmentRankBinding extends ViewDataBinding {
  @NonNull
  public final LayoutRankListBinding rankListLayout;

  @NonNull
  public final ShadowLayout needLoginLayout;

  @NonNull
  public final RadioButton rankLastMonthRb;

  @NonNull
  public final RadioButton rankLastWeekRb;

  @NonNull
  public final RecyclerView rankSpaceSlotRv;

  @NonNull
  public final View rankTimeSlotRg;

  @NonNull
  public final RadioButton rankTodayRb;

  public FragmentRankBinding(DataBindingComponent _bindingComponent, View _root,
      LayoutRankListBinding rankListLayout, ShadowLayout needLoginLayout, RadioButton rankLastMonthRb,
      RadioButton rankLastWeekRb, RecyclerView rankSpaceSlotRv, View rankTimeSlotRg,
      RadioButton rankTodayRb) {
    // The trailing 1 reserves one observed local field, slot 0, which the subclasses use to hear
    // about changes in the included rank list binding.
    super((Object) _bindingComponent, _root, 1);
    this.rankListLayout = rankListLayout;
    this.needLoginLayout = needLoginLayout;
    this.rankLastMonthRb = rankLastMonthRb;
    this.rankLastWeekRb = rankLastWeekRb;
    this.rankSpaceSlotRv = rankSpaceSlotRv;
    this.rankTimeSlotRg = rankTimeSlotRg;
    this.rankTodayRb = rankTodayRb;
  }

  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<FragmentRankBinding>inflateInternal(inflater, R.layout.fragment_rank, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Same as the three-argument form with no parent and no attach, so root layout params from
    // fragment_rank are not resolved against a parent at inflation.
    return ViewDataBinding.<FragmentRankBinding>inflateInternal(inflater, R.layout.fragment_rank, null, false, component);
  }

  public static FragmentRankBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_rank instead of inflating a new one; the result
    // is cast without a check, so the view must come from that layout.
    return (FragmentRankBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_rank);
  }
}
