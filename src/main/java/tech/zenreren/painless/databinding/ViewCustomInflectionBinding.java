/*
 * Holds the SleLinearLayout and RecyclerView of the view_custom_inflection layout and provides
 * inflate and bind entry points that use the default binding component. No variables are declared,
 * so any content reaches these views only through the references directly.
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

import com.freddy.silhouette.widget.layout.SleLinearLayout;

import tech.zenreren.painless.R;

public abstract class ViewCustomInflectionBinding extends ViewDataBinding {
  @NonNull
  public final SleLinearLayout sleLayout;

  @NonNull
  public final RecyclerView inflectionRv;

  public ViewCustomInflectionBinding(DataBindingComponent _bindingComponent, View _root,
      SleLinearLayout sleLayout, RecyclerView inflectionRv) {
    // Zero observable local fields: nothing in this layout reacts to observable changes.
    super((Object) _bindingComponent, _root, 0);
    this.sleLayout = sleLayout;
    this.inflectionRv = inflectionRv;
  }

  @NonNull
  public static ViewCustomInflectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Passing a parent lets the root's layout parameters come from it; attachToRoot decides
    // whether the root view is also added to that parent.
    return ViewDataBinding.<ViewCustomInflectionBinding>inflateInternal(inflater, R.layout.view_custom_inflection, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCustomInflectionBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<ViewCustomInflectionBinding>inflateInternal(inflater, R.layout.view_custom_inflection, null, false, component);
  }

  public static ViewCustomInflectionBinding bind(@NonNull View view) {
    return (ViewCustomInflectionBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_custom_inflection);
  }
}
