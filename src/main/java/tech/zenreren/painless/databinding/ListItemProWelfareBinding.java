/*
 * Declares the typed binding for the list_item_pro_welfare layout. It holds the welfare bean last
 * handed to it and offers static factories that either inflate that layout or attach to a view
 * already built from it, each cast to this type. Callers inflate or bind first, then pass a bean
 * to setWelfare so the subclass can refresh the views.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tech.zenreren.painless.R;
import tech.zenreren.painless.ui.activity.ProWelfareBean;

public abstract class ListItemProWelfareBinding extends ViewDataBinding {
  /**
   * Bean last passed to setWelfare. The subclass reads it on every rebind, and it may be null.
   */
  public ProWelfareBean mWelfare;

  /**
   * The local field count goes unchanged to ViewDataBinding, which sizes its table of observed
   * objects from it.
   */
  public ListItemProWelfareBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setWelfare(ProWelfareBean welfare);

  @NonNull
  public static ListItemProWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. root supplies layout params, and the view is added to it
    // only when attachToRoot is true.
    return (ListItemProWelfareBinding)ViewDataBinding.<ListItemProWelfareBinding>inflateInternal(inflater, R.layout.list_item_pro_welfare, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemProWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container layout params and is not attached
    // anywhere.
    return (ListItemProWelfareBinding)ViewDataBinding.<ListItemProWelfareBinding>inflateInternal(inflater, R.layout.list_item_pro_welfare, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ListItemProWelfareBinding bind(@NonNull View view) {
    // Works only on a view inflated from this same layout; the layout id lets the runtime pick the
    // matching binding.
    return (ListItemProWelfareBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_pro_welfare);
  }
}
