/*
 * Declares view references and three bindable variables for the view_custom_root_affix card. Its
 * views include a RelativeLayout, a RecyclerView, a title, an image and the nested yellow button
 * binding. The static inflate and bind methods build or wrap the layout with the default binding
 * component and return the concrete binding chosen for it. Callers then set buttonText, hidden and
 * visible through the abstract setters.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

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

public abstract class ViewCustomRootAffixBinding extends ViewDataBinding {
  @Nullable
  public String buttonText;

  @Nullable
  public Boolean hidden;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final RecyclerView rootAffixRv;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final AppCompatTextView titleTv;

  @Nullable
  public Boolean visible;

  /**
   * Nested binding for the included yellow button layout; it is created with this binding and
   * passed in through the constructor.
   */
  @NonNull
  public final LayoutYellowBtnBinding yellowBtn;

  public ViewCustomRootAffixBinding(DataBindingComponent _bindingComponent, View _root,
      CardView cardView, AppCompatImageView imageView,
      RelativeLayout rootLayout, RecyclerView recyclerView, AppCompatTextView titleTv,
      LayoutYellowBtnBinding yellowBtn) {
    // One observable local field is reserved. The constructor parameters are ordered differently
    // from the field declarations, so views must be passed in the order listed in the signature.
    super((Object) _bindingComponent, _root, 1);
    this.cardView = cardView;
    this.imageView = imageView;
    this.rootLayout = rootLayout;
    this.rootAffixRv = recyclerView;
    this.titleTv = titleTv;
    this.yellowBtn = yellowBtn;
  }

  public abstract void setButtonText(@Nullable String buttonText);

  public abstract void setHidden(@Nullable Boolean hidden);

  /**
   * Abstract: a concrete subclass must store the value and decide which views it affects.
   */
  public abstract void setVisible(@Nullable Boolean visible);

  @NonNull
  public static ViewCustomRootAffixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<ViewCustomRootAffixBinding>inflateInternal(inflater, R.layout.view_custom_root_affix, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCustomRootAffixBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<ViewCustomRootAffixBinding>inflateInternal(inflater, R.layout.view_custom_root_affix, null, false, component);
  }

  public static ViewCustomRootAffixBinding bind(@NonNull View view) {
    // Casts whatever binding the default component returns for this layout id to this type.
    return (ViewCustomRootAffixBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_custom_root_affix);
  }
}
