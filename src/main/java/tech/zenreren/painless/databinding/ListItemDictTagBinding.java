/*
 * Holds typed references to the four views of the list_item_dict_tag layout, plus a public
 * DictBookBean field for the bound item. Unlike the view-only item bindings, it declares an
 * abstract setDictBook, so a concrete subclass decides how a bound item reaches the views. Static
 * factories either inflate the layout or wrap an existing view, both through the default binding
 * component. The base data binding class creates that concrete subclass.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.freddy.silhouette.widget.button.SleTextButton;

import tech.zenreren.painless.R;
import tech.zenreren.painless.data.remote.model.DictBookBean;

public abstract class ListItemDictTagBinding extends ViewDataBinding {
  /**
   * Starts as null and is not assigned anywhere in this class; it stays null until other code sets
   * it.
   */
  public DictBookBean dictBook;

  @NonNull
  public final AppCompatImageView tagIcon;

  @NonNull
  public final LinearLayout tagContainer;

  @NonNull
  public final SleTextButton tagButton;

  @NonNull
  public final AppCompatTextView tagText;

  public ListItemDictTagBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView tagIcon, LinearLayout tagContainer, SleTextButton tagButton,
      AppCompatTextView tagText) {
    // One local field slot, instead of the zero used elsewhere, lets the base class observe one
    // object for changes.
    super((Object) _bindingComponent, _root, 1);
    this.tagIcon = tagIcon;
    this.tagContainer = tagContainer;
    this.tagButton = tagButton;
    this.tagText = tagText;
  }

  /**
   * Accepts null, as the annotation allows, so an implementation must handle a missing
   * DictBookBean when binding the tag views.
   */
  public abstract void setDictBook(@Nullable DictBookBean dictBook);

  @NonNull
  public static ListItemDictTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // With a parent and attachToRoot false, the root borrows that parent's layout parameters
    // without being added to it.
    return ViewDataBinding.<ListItemDictTagBinding>inflateInternal(inflater, R.layout.list_item_dict_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemDictTagBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // A null parent and false: the root gets no layout parameters until a container adds it.
    return ViewDataBinding.<ListItemDictTagBinding>inflateInternal(inflater, R.layout.list_item_dict_tag, null, false, component);
  }

  public static ListItemDictTagBinding bind(@NonNull View view) {
    // The cast narrows the base class's result. The layout id tells it which concrete binding to
    // build for the given view.
    return (ListItemDictTagBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_dict_tag);
  }
}
