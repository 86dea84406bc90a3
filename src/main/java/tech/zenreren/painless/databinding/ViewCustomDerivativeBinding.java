/*
 * Declares the view references and three bindable variables, buttonText, hidden and visible, for
 * the view_custom_derivative layout, which includes the yellow button layout as a nested binding.
 * Callers get an instance through inflate or bind and then drive the layout through the abstract
 * setters. The concrete subclass implements those setters to record the value, flag it dirty and
 * schedule a rebind. The variable fields are nullable, so a new binding starts with all three
 * null.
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
import androidx.recyclerview.widget.RecyclerView;

import tech.zenreren.painless.R;

public abstract class ViewCustomDerivativeBinding extends ViewDataBinding {
  /**
   * Last value passed to setButtonText; it is read during a rebind and forwarded to the nested
   * yellow button binding.
   */
  @Nullable
  public String buttonText;

  @Nullable
  public Boolean hidden;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RecyclerView derivativesRv;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView rootWordTv;

  @NonNull
  public final AppCompatTextView rootTranslateTv;

  @NonNull
  public final AppCompatTextView rootExtraTv;

  @Nullable
  public Boolean visible;

  /**
   * Nested binding for the included yellow button layout; both its root view's visibility and its
   * text come from this binding's variables.
   */
  @NonNull
  public final LayoutYellowBtnBinding yellowBtn;

  public ViewCustomDerivativeBinding(DataBindingComponent _bindingComponent, View _root,
      CardView cardView, AppCompatImageView imageView,
      RecyclerView derivativesRv, AppCompatTextView rootExtraTv, AppCompatTextView rootTranslateTv,
      AppCompatTextView rootWordTv, LayoutYellowBtnBinding yellowBtn) {
    // One observable local field is reserved, matching the single local field id that the subclass
    // handles in onFieldChange.
    super((Object) _bindingComponent, _root, 1);
    this.cardView = cardView;
    this.imageView = imageView;
    this.derivativesRv = derivativesRv;
    this.rootExtraTv = rootExtraTv;
    this.rootTranslateTv = rootTranslateTv;
    this.rootWordTv = rootWordTv;
    this.yellowBtn = yellowBtn;
  }

  public abstract void setButtonText(@Nullable String buttonText);

  public abstract void setHidden(@Nullable Boolean hidden);

  /**
   * A null value is unboxed as false when the layout is rebound.
   */
  public abstract void setVisible(@Nullable Boolean visible);

  @NonNull
  public static ViewCustomDerivativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<ViewCustomDerivativeBinding>inflateInternal(inflater, R.layout.view_custom_derivative, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCustomDerivativeBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<ViewCustomDerivativeBinding>inflateInternal(inflater, R.layout.view_custom_derivative, null, false, component);
  }

  public static ViewCustomDerivativeBinding bind(@NonNull View view) {
    return (ViewCustomDerivativeBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_custom_derivative);
  }
}
