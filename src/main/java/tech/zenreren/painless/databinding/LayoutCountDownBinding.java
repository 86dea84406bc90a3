/*
 * Typed handle for the layout_count_down layout. The inflate and bind methods build an instance
 * whose rootLayout and countDownTv are the root container and a GradientTextView. It carries two
 * nullable inputs, a running flag and a text string. The abstract setText and setRunning are how
 * callers change those inputs; how the inputs reach the views is left to the subclass.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.freddy.silhouette.widget.layout.SleRelativeLayout;

import tech.zenreren.painless.R;
import tech.zenreren.painless.ui.widgets.GradientTextView;

public abstract class LayoutCountDownBinding extends ViewDataBinding {

  public Boolean running;

  public String text;

  @NonNull
  public final SleRelativeLayout rootLayout;

  @NonNull
  public final GradientTextView countDownTv;

  @NonNull
  public static LayoutCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (LayoutCountDownBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_count_down,
        root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    return (LayoutCountDownBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_count_down,
        null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parameter order puts the root view first and the component second, the reverse of the
   * other bindings here. The super call still passes the component first.
   */
  public LayoutCountDownBinding(View _root, DataBindingComponent _bindingComponent,
      SleRelativeLayout rootLayout, GradientTextView countDownView) {
    super((Object) _bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.countDownTv = countDownView;
  }

  public static LayoutCountDownBinding bind(@NonNull View view) {
    return (LayoutCountDownBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.layout_count_down);
  }

  public abstract void setText(String text);

  public abstract void setRunning(Boolean running);
}
