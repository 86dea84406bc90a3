/*
 * Declares the typed view references for the font scale screen and the static entry points that
 * inflate or bind that layout. The references are a NiftySlider, a ShadowLayout reset control, the
 * included toolbar binding and a FrameLayout. Both inflate overloads and bind use the default
 * DataBindingComponent and go through ViewDataBinding. ViewDataBinding picks the concrete binding
 * for the layout and fills these fields through the constructor.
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

import com.lihang.ShadowLayout;

import tech.zenreren.painless.R;
import tech.zenreren.painless.ui.widgets.seekbar.NiftySlider;

public abstract class ActivityFontScaleBinding extends ViewDataBinding {

  @NonNull
  public final NiftySlider fontScaleSlider;
  @NonNull
  public final ShadowLayout resetFontScaleContainer;
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;
  public final FrameLayout frameLayout;

  public ActivityFontScaleBinding(DataBindingComponent _bindingComponent, View _root,
      NiftySlider fontScaleSlider, ShadowLayout resetFontScaleContainer,
      LayoutToolbarBinding layoutToolbar, FrameLayout frameLayout) {
    // The 1 tells ViewDataBinding to reserve one observed local field, which the subclass uses for
    // the toolbar binding.
    super((Object) _bindingComponent, _root, 1);
    this.fontScaleSlider = fontScaleSlider;
    this.resetFontScaleContainer = resetFontScaleContainer;
    this.layoutToolbar = layoutToolbar;
    this.frameLayout = frameLayout;
  }

  @NonNull
  public static ActivityFontScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<ActivityFontScaleBinding>inflateInternal(inflater, R.layout.activity_font_scale, root, attachToRoot, defaultComponent);
  }

  @NonNull
  public static ActivityFontScaleBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // Same as the three-argument form with no parent and attachToRoot false, so the caller must
    // add the returned root itself.
    return ViewDataBinding.<ActivityFontScaleBinding>inflateInternal(inflater, R.layout.activity_font_scale, null, false, defaultComponent);
  }

  public static ActivityFontScaleBinding bind(@NonNull View view) {
    return (ActivityFontScaleBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_font_scale);
  }
}
