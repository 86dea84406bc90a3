/*
 * Base binding type for the inflection row, which exposes a description text view and an
 * inflection text view. Its static factories either inflate list_item_word_inflection, attached to
 * a parent or not, or wrap a view already inflated from it. Each passes the default component from
 * DataBindingUtil and lets ViewDataBinding return the matching concrete binding.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tech.zenreren.painless.R;

public abstract class ListItemWordInflectionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView inflectionDescTv;

  @NonNull
  public final AppCompatTextView inflectionTv;

  public ListItemWordInflectionBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatTextView inflectionDescTv, AppCompatTextView inflectionTv) {
    // A local field count of 0 means no observable is watched.
    super(_bindingComponent, _root, 0);
    this.inflectionDescTv = inflectionDescTv;
    this.inflectionTv = inflectionTv;
  }

  /**
   * With attachToParent false the parent still provides layout params but the caller must add the
   * row itself.
   */
  @NonNull
  public static ListItemWordInflectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<ListItemWordInflectionBinding>inflateInternal(inflater, R.layout.list_item_word_inflection, parent, attachToParent, component);
  }

  /**
   * Shorthand for a null parent and false; the root's layout params are then not resolved against
   * any parent.
   */
  @NonNull
  public static ListItemWordInflectionBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<ListItemWordInflectionBinding>inflateInternal(inflater, R.layout.list_item_word_inflection, null, false, component);
  }

  /**
   * Meant for views from this layout; a binding of another type fails the cast.
   */
  public static ListItemWordInflectionBinding bind(@NonNull View view) {
    return (ListItemWordInflectionBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_word_inflection);
  }
}
