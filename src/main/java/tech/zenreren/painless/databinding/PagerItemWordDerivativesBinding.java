/*
 * Gives typed access to pager_item_word_derivatives: two layout views, two included child bindings
 * (customDerivativeView and yellowButton) and three bound variables. The subclass pushes
 * hidden, visible and buttonText into the children when it rebinds. The inflate
 * and bind factories all resolve to the same layout id with the default DataBindingComponent.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tech.zenreren.painless.R;

public abstract class PagerItemWordDerivativesBinding extends ViewDataBinding {
  @NonNull
  public final ViewCustomDerivativeBinding customDerivativeView;

  @NonNull
  public final LinearLayout emptyPlaceholder;

  @NonNull
  public final RelativeLayout derivativesRoot;

  @NonNull
  public final LayoutYellowBtnBinding yellowButton;

  /**
   * These start as null. Set them through setVariable: a direct write marks nothing dirty, so
   * executeBindings skips the value unless its bit was set for some other reason.
   */
  public Boolean hidden;

  public Boolean visible;

  public String buttonText;

  public PagerItemWordDerivativesBinding(DataBindingComponent _bindingComponent, View _root,
      ViewCustomDerivativeBinding customDerivativeView,
      LinearLayout emptyPlaceholder, RelativeLayout derivativesRoot,
      LayoutYellowBtnBinding yellowButton) {
    // 2 is the number of observed local fields: the two included bindings, which the subclass
    // numbers 0 and 1 in onFieldChange.
    super((Object) _bindingComponent, _root, 2);
    this.customDerivativeView = customDerivativeView;
    this.emptyPlaceholder = emptyPlaceholder;
    this.derivativesRoot = derivativesRoot;
    this.yellowButton = yellowButton;
  }

  @NonNull
  public static PagerItemWordDerivativesBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<PagerItemWordDerivativesBinding>inflateInternal(inflater, R.layout.pager_item_word_derivatives, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PagerItemWordDerivativesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<PagerItemWordDerivativesBinding>inflateInternal(inflater, R.layout.pager_item_word_derivatives, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PagerItemWordDerivativesBinding bind(@NonNull View view) {
    return (PagerItemWordDerivativesBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.pager_item_word_derivatives);
  }
}
