/*
 * Typed handle for the pager_item_word_affix layout: an empty-state placeholder and two included
 * layouts, each with its own binding. Three variables, buttonText, hidden and visible,
 * are stored here. The concrete subclass passes them on to the included bindings. inflate and bind
 * resolve the layout with the default binding component.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tech.zenreren.painless.R;

public abstract class PagerItemWordAffixBinding extends ViewDataBinding {
  public final LinearLayout emptyPlaceholder;

  /**
   * Binding of the included view_custom_root_affix layout; it receives the affix text and both
   * flags.
   */
  public final ViewCustomRootAffixBinding customRootAffixView;

  /**
   * Binding of the included layout_yellow_btn layout; it receives only the affix text.
   */
  public final LayoutYellowBtnBinding yellowButton;

  public String mButtonText;

  /**
   * Boxed, so it may be null, and null is passed on unchanged to the included binding's setHidden.
   */
  public Boolean mHidden;

  public Boolean mVisible;

  public PagerItemWordAffixBinding(DataBindingComponent _bindingComponent, View _root,
      LinearLayout emptyPlaceholder, ViewCustomRootAffixBinding customRootAffixView,
      LayoutYellowBtnBinding yellowButton) {
    // Two observed slots, one for each included binding, so changes in either can mark this
    // binding dirty.
    super((Object) _bindingComponent, _root, 2);
    this.emptyPlaceholder = emptyPlaceholder;
    this.customRootAffixView = customRootAffixView;
    this.yellowButton = yellowButton;
  }

  @NonNull
  public static PagerItemWordAffixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<PagerItemWordAffixBinding>inflateInternal(inflater, R.layout.pager_item_word_affix, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PagerItemWordAffixBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<PagerItemWordAffixBinding>inflateInternal(inflater, R.layout.pager_item_word_affix, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static PagerItemWordAffixBinding bind(@NonNull View view) {
    return (PagerItemWordAffixBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.pager_item_word_affix);
  }
}
