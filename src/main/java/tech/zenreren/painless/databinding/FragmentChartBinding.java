/*
 * Gives typed references to the TabLayout and ViewPager2 of the fragment_chart layout. Instances
 * come from the static inflate overloads, which use the default DataBindingComponent, or from bind
 * on an already inflated root. Both fields are set once in the constructor.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import tech.zenreren.painless.R;

public abstract class FragmentChartBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The 0 passed to ViewDataBinding means this layout has no observable fields to track.
   */
  public FragmentChartBinding(DataBindingComponent component, View root,
      TabLayout tabLayout, ViewPager2 viewPager) {
    super((Object) component, root, 0);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * A null parent is allowed. attachToParent decides whether the root is added to parent or only
   * takes its layout parameters.
   */
  @NonNull
  public static FragmentChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<FragmentChartBinding>inflateInternal(inflater, R.layout.fragment_chart, parent, attachToParent, defaultComponent);
  }

  /**
   * Inflates with no parent and no attachment, so the caller adds getRoot() to a hierarchy.
   */
  @NonNull
  public static FragmentChartBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<FragmentChartBinding>inflateInternal(inflater, R.layout.fragment_chart, null, false, defaultComponent);
  }

  /**
   * The view must be the root of fragment_chart, since that layout id drives the lookup before the
   * result is cast.
   */
  public static FragmentChartBinding bind(@NonNull View view) {
    return (FragmentChartBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_chart);
  }
}
