/*
 * Abstract binding for the custom-dictionary detail layout. It exposes two SleTextButton buttons,
 * a title, a divider view, a relative container and a linear container, a RecyclerView, the
 * toolbar include and its FrameLayout host. The constructor receives all of them at once and
 * stores each in a final field, and it declares the toolbar as the one observed field. Callers
 * obtain an instance by inflating activity_custom_dict_detail or by binding a view already
 * inflated from it.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.freddy.silhouette.widget.button.SleTextButton;

import tech.zenreren.painless.R;

public abstract class ActivityCustomDictDetailBinding extends ViewDataBinding {
  @NonNull
  public final SleTextButton importBtn;

  @NonNull
  public final AppCompatTextView importDescTv;

  /**
   * Declared as a plain View, so only View methods can be used on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout importingRl;

  @NonNull
  public final LinearLayout placeholderRl;

  @NonNull
  public final SleTextButton secondaryButton;

  /**
   * Binding of the included toolbar layout. It is the single observed field that the super call
   * counts.
   */
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final RecyclerView wordRv;

  /**
   * The nine views must be passed in exactly this order, because whoever builds the binding casts
   * its mapped views against these parameter positions.
   */
  public ActivityCustomDictDetailBinding(DataBindingComponent _bindingComponent, View _root,
      SleTextButton primaryButton, AppCompatTextView titleText, View divider,
      RelativeLayout relativeContainer, LinearLayout linearContainer,
      SleTextButton secondaryButton, LayoutToolbarBinding layoutToolbar, FrameLayout rootLayout,
      RecyclerView recyclerView) {
    // one observed local field: the included toolbar binding
    super((Object) _bindingComponent, _root, 1);
    this.importBtn = primaryButton;
    this.importDescTv = titleText;
    this.divider = divider;
    this.importingRl = relativeContainer;
    this.placeholderRl = linearContainer;
    this.secondaryButton = secondaryButton;
    this.layoutToolbar = layoutToolbar;
    this.rootLayout = rootLayout;
    this.wordRv = recyclerView;
  }

  @NonNull
  public static ActivityCustomDictDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the view is not added to root, which only supplies layout parameters
    // for the top view.
    return ViewDataBinding.<ActivityCustomDictDetailBinding>inflateInternal(inflater, R.layout.activity_custom_dict_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCustomDictDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the top view gets no layout parameters until it is attached somewhere.
    return ViewDataBinding.<ActivityCustomDictDetailBinding>inflateInternal(inflater, R.layout.activity_custom_dict_detail, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCustomDictDetailBinding bind(@NonNull View view) {
    // The view must come from activity_custom_dict_detail, because the cast assumes the library
    // returns this type for that layout id.
    return (ActivityCustomDictDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_custom_dict_detail);
  }
}
