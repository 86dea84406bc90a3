/*
 * Typed binding for the list_item_quality_state layout, which exposes one button and declares no
 * data variables. The static factories inflate or bind the layout through the default binding
 * component and cast the result to this type. The concrete subclass receives the button already
 * located.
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

import com.freddy.silhouette.widget.button.SleTextButton;

import tech.zenreren.painless.R;

public abstract class ListItemQualityStateBinding extends ViewDataBinding {

  /**
   * The button found in the inflated layout. It is final and set once in the constructor.
   */
  public final SleTextButton stateButton;

  public ListItemQualityStateBinding(DataBindingComponent _bindingComponent, View _root, SleTextButton stateButton) {
    // A local field count of 0 means this layout observes no objects.
    super((Object) _bindingComponent, _root, 0);
    this.stateButton = stateButton;
  }

  @NonNull
  public static ListItemQualityStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout params; the view joins it only if attachToRoot is true.
    return (ListItemQualityStateBinding)ViewDataBinding.<ListItemQualityStateBinding>inflateInternal(inflater, R.layout.list_item_quality_state, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemQualityStateBinding inflate(@NonNull LayoutInflater inflater) {
    // A standalone inflate for when the parent is not known yet; the caller adds the view later.
    return (ListItemQualityStateBinding)ViewDataBinding.<ListItemQualityStateBinding>inflateInternal(inflater, R.layout.list_item_quality_state, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ListItemQualityStateBinding bind(@NonNull View view) {
    // Expects a view built from this same layout.
    return (ListItemQualityStateBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_quality_state);
  }
}
