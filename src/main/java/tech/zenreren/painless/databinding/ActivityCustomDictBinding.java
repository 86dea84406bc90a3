/*
 * Abstract binding for the custom-dictionary layout. It exposes an image view named emptyView, the
 * selfDictRv list, the toolbar include and the container that holds it.
 * ActivityCustomDictBindingImpl finds these views and passes them to the constructor, which stores
 * each of them once. The static methods return an instance either by inflating the layout or by
 * binding a view that already exists.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tech.zenreren.painless.R;

public abstract class ActivityCustomDictBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView emptyView;

  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final RecyclerView selfDictRv;

  /**
   * Order matters: emptyView, then selfDictRv, which match slots 4 and 3 in the Impl's super call.
   * A swap fails with ClassCastException.
   */
  public ActivityCustomDictBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView emptyView, RecyclerView selfDictRv, LayoutToolbarBinding layoutToolbar,
      FrameLayout rootLayout) {
    // one observed local field: the included toolbar binding
    super((Object) _bindingComponent, _root, 1);
    this.emptyView = emptyView;
    this.selfDictRv = selfDictRv;
    this.layoutToolbar = layoutToolbar;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ActivityCustomDictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the view is not added to root, which only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityCustomDictBinding>inflateInternal(inflater, R.layout.activity_custom_dict, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCustomDictBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the top view gets no layout parameters until it is attached somewhere.
    return ViewDataBinding.<ActivityCustomDictBinding>inflateInternal(inflater, R.layout.activity_custom_dict, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCustomDictBinding bind(@NonNull View view) {
    // The view must come from activity_custom_dict, because the cast assumes the library returns
    // this type for that layout id.
    return (ActivityCustomDictBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_custom_dict);
  }
}
