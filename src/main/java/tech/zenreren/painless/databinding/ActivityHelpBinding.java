/*
 * Abstract binding for activity_help, exposing the help list, its scroll view, the included
 * toolbar binding and the FrameLayout that hosts it. The constructor only stores what the subclass
 * located. The static methods inflate the layout or bind an existing view with the default
 * DataBindingComponent.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tech.zenreren.painless.R;

public abstract class ActivityHelpBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView helpList;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * This is the binding of the included layout_toolbar, not a view; its root sits inside layout2.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final FrameLayout layout2;

  public ActivityHelpBinding(DataBindingComponent component, View root,
      RecyclerView helpList, NestedScrollView scrollView, LayoutToolbarBinding toolbar,
      FrameLayout layout2) {
    // One observed local field, used by the included toolbar binding.
    super((Object) component, root, 1);
    this.helpList = helpList;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.layout2 = layout2;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // With attachToRoot true, the inflated layout is added to root; otherwise root only provides
    // layout parameters.
    return (ActivityHelpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_help, root, attachToRoot, defaultComponent);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return (ActivityHelpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_help, null, false, defaultComponent);
  }

  /**
   * The view must be the root of activity_help for the cast to hold.
   */
  public static ActivityHelpBinding bind(@NonNull View view) {
    return (ActivityHelpBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_help);
  }
}
