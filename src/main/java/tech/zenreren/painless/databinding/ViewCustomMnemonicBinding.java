/*
 * Declares the views and bindable variables of the view_custom_mnemonic card. The views are a
 * title, a BlurredTextView, an icon and the nested yellow button binding, and they are driven by
 * buttonText, hidden and visible. Instances come from inflate, which creates the layout, or from
 * bind, which wraps a layout that is already inflated. After that, the abstract setters
 * implemented by the concrete subclass push new values and schedule a rebind.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tech.zenreren.painless.R;
import tech.zenreren.painless.ui.view.BlurredTextView;

public abstract class ViewCustomMnemonicBinding extends ViewDataBinding {
  @Nullable
  public String buttonText;

  @Nullable
  public Boolean hidden;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView iconImage;

  /**
   * No variable in this binding writes to the mnemonic view; its content is set only through this
   * reference.
   */
  @NonNull
  public final BlurredTextView mnemonicTv;

  @NonNull
  public final AppCompatTextView titleTv;

  /**
   * Null until setVisible is called; a null value is unboxed as false, so the title, icon and
   * button then all receive false.
   */
  @Nullable
  public Boolean visible;

  @NonNull
  public final LayoutYellowBtnBinding yellowBtn;

  public ViewCustomMnemonicBinding(DataBindingComponent _bindingComponent, View _root,
      CardView cardView, AppCompatTextView titleTv,
      BlurredTextView mnemonicTv, AppCompatImageView iconImage,
      LayoutYellowBtnBinding yellowBtn) {
    // Reserves one observable local field, used for the nested yellow button binding.
    super((Object) _bindingComponent, _root, 1);
    this.cardView = cardView;
    this.titleTv = titleTv;
    this.mnemonicTv = mnemonicTv;
    this.iconImage = iconImage;
    this.yellowBtn = yellowBtn;
  }

  public abstract void setButtonText(@Nullable String buttonText);

  public abstract void setHidden(@Nullable Boolean hidden);

  public abstract void setVisible(@Nullable Boolean visible);

  @NonNull
  public static ViewCustomMnemonicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<ViewCustomMnemonicBinding>inflateInternal(inflater, R.layout.view_custom_mnemonic, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCustomMnemonicBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<ViewCustomMnemonicBinding>inflateInternal(inflater, R.layout.view_custom_mnemonic, null, false, component);
  }

  public static ViewCustomMnemonicBinding bind(@NonNull View view) {
    return (ViewCustomMnemonicBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_custom_mnemonic);
  }
}
