/*
 * Abstract binding for the activity_guide layout, holding the pager, a progress container and an
 * indicator view. Subclasses locate these views per layout variant and pass them to the
 * constructor, which only stores them. The static methods create a binding either by inflating the
 * layout or by binding an already inflated view, always with the default DataBindingComponent.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import tech.zenreren.painless.R;

public abstract class ActivityGuideBinding extends ViewDataBinding {

  @NonNull
  public final ViewPager2 guideVp2;

  @NonNull
  public final View progressIndicator;

  @NonNull
  public final FrameLayout progressView;

  public ActivityGuideBinding(DataBindingComponent component, View root,
      ViewPager2 guideVp2, View progressIndicator, FrameLayout progressView) {
    // Zero observed local fields: this layout watches no observables and has no included bindings.
    super((Object) component, root, 0);
    this.guideVp2 = guideVp2;
    this.progressIndicator = progressIndicator;
    this.progressView = progressView;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true, the inflated view is
   * also added to it.
   */
  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return (ActivityGuideBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_guide, root, attachToRoot, defaultComponent);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return (ActivityGuideBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_guide, null, false, defaultComponent);
  }

  /**
   * The result is cast to this type, so the view passed in must be the root of activity_guide.
   */
  public static ActivityGuideBinding bind(@NonNull View view) {
    return (ActivityGuideBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_guide);
  }
}
