/*
 * Holds typed references to the views of the list_item_custom_dict layout and gives static ways to
 * get one. Six views are kept as final fields. The layout can be inflated fresh with inflate, or
 * an already inflated view can be wrapped with bind. Both paths go through the base data binding
 * class with the default binding component, and the base class builds the concrete subclass and
 * fills the fields through the constructor.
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

import com.lihang.ShadowLayout;

import tech.zenreren.painless.R;

public abstract class ListItemCustomDictBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout addBtn;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ShadowLayout editBtn;

  @NonNull
  public final ShadowLayout removeButton;

  @NonNull
  public final ShadowLayout removeBtn;

  @NonNull
  public final AppCompatTextView descText;

  public ListItemCustomDictBinding(DataBindingComponent _bindingComponent, View _root,
      ShadowLayout addBtn, AppCompatTextView titleText, ShadowLayout editBtn,
      ShadowLayout removeButton, ShadowLayout removeBtn, AppCompatTextView descText) {
    // Passing zero as the local field count means the base class watches no observable objects for
    // this layout. The component is cast to Object to match the base constructor's parameter.
    super((Object) _bindingComponent, _root, 0);
    this.addBtn = addBtn;
    this.titleText = titleText;
    this.editBtn = editBtn;
    this.removeButton = removeButton;
    this.removeBtn = removeBtn;
    this.descText = descText;
  }

  @NonNull
  public static ListItemCustomDictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was registered globally and may be null; inflateInternal
    // hands it to the binding it creates.
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // With a parent and attachToRoot false, the root gets layout parameters from that parent but
    // is not added to it. With true, it is added at once.
    return ViewDataBinding.<ListItemCustomDictBinding>inflateInternal(inflater, R.layout.list_item_custom_dict, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCustomDictBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Same as passing a null parent and false, so the root has no layout parameters until some
    // container adds it.
    return ViewDataBinding.<ListItemCustomDictBinding>inflateInternal(inflater, R.layout.list_item_custom_dict, null, false, component);
  }

  public static ListItemCustomDictBinding bind(@NonNull View view) {
    // The cast is needed because the base bind returns the general binding type. The layout id
    // tells the base class which concrete binding to build for the view.
    return (ListItemCustomDictBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_custom_dict);
  }
}
