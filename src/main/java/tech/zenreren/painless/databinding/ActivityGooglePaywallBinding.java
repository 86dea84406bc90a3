/*
 * Declares the fields for the paywall screen: a RecyclerView of products, the binding of an
 * included bottom layout, and two layout variables, mShowBottom and mPaywallActivity, which a
 * concrete subclass reads when bindings run. The static inflate and bind helpers use the default
 * DataBindingComponent. They let ViewDataBinding choose and build the concrete binding for the
 * layout.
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
import androidx.recyclerview.widget.RecyclerView;

import tech.zenreren.painless.R;
import tech.zenreren.painless.ui.activity.GooglePlayPaywallActivity;

public abstract class ActivityGooglePaywallBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView appProductComment;
  @NonNull
  public final LayoutPayBottomNormalBinding bottomLayout;
  /**
   * Boxed, so the variable can be null until it is set.
   */
  public Boolean mShowBottom;
  public GooglePlayPaywallActivity mPaywallActivity;

  public ActivityGooglePaywallBinding(DataBindingComponent _bindingComponent, View _root,
      RecyclerView productsRv,
      LayoutPayBottomNormalBinding bottomLayout) {
    // Reserves one observed local field for the subclass.
    super((Object) _bindingComponent, _root, 1);
    this.appProductComment = productsRv;
    this.bottomLayout = bottomLayout;
  }

  @NonNull
  public static ActivityGooglePaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<ActivityGooglePaywallBinding>inflateInternal(inflater, R.layout.activity_google_paywall, root, attachToRoot, defaultComponent);
  }

  @NonNull
  public static ActivityGooglePaywallBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // Inflates without a parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<ActivityGooglePaywallBinding>inflateInternal(inflater, R.layout.activity_google_paywall, null, false, defaultComponent);
  }

  public static ActivityGooglePaywallBinding bind(@NonNull View view) {
    return (ActivityGooglePaywallBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_google_paywall);
  }
}
