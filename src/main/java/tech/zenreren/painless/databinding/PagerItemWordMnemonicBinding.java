/*
 * Gives typed access to pager_item_word_mnemonic: a layout, a root, two included child bindings
 * (customMnemonicView and yellowButton) and three variables. The subclass copies hidden,
 * visible and buttonText into the children when it rebinds. inflate and bind reach the
 * same layout id through the default DataBindingComponent.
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

public abstract class PagerItemWordMnemonicBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyPlaceholder;

  @NonNull
  public final ViewCustomMnemonicBinding customMnemonicView;

  @NonNull
  public final RelativeLayout mnemonicRoot;

  @NonNull
  public final LayoutYellowBtnBinding yellowButton;

  /**
   * Set these through setVariable: a direct write marks no dirty bit, so executeBindings skips the
   * value unless that bit was set another way.
   */
  public Boolean hidden;

  public Boolean visible;

  public String buttonText;

  public PagerItemWordMnemonicBinding(DataBindingComponent _bindingComponent, View _root,
      LinearLayout emptyPlaceholder, ViewCustomMnemonicBinding customMnemonicView,
      RelativeLayout mnemonicRoot, LayoutYellowBtnBinding yellowButton) {
    // 2 observed local fields, the two included bindings, which the subclass numbers 0 and 1 in
    // onFieldChange.
    super((Object) _bindingComponent, _root, 2);
    this.emptyPlaceholder = emptyPlaceholder;
    this.customMnemonicView = customMnemonicView;
    this.mnemonicRoot = mnemonicRoot;
    this.yellowButton = yellowButton;
  }

  @NonNull
  public static PagerItemWordMnemonicBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<PagerItemWordMnemonicBinding>inflateInternal(inflater, R.layout.pager_item_word_mnemonic, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PagerItemWordMnemonicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<PagerItemWordMnemonicBinding>inflateInternal(inflater, R.layout.pager_item_word_mnemonic, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PagerItemWordMnemonicBinding bind(@NonNull View view) {
    return (PagerItemWordMnemonicBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.pager_item_word_mnemonic);
  }
}
