/*
 * Declares the yellow button binding: a SleRelativeLayout root, a GradientTextView inside it, and
 * a single String variable, text. Callers build it by inflating R.layout.layout_yellow_btn or by
 * wrapping an existing view, with the default DataBindingComponent. Subclasses keep the latest
 * text in mText and copy it into gradientTextView on the next rebind.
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

public abstract class LayoutYellowBtnBinding extends ViewDataBinding {

  @NonNull
  public final GradientTextView gradientTextView;

  @NonNull
  public final SleRelativeLayout rootLayout;

  /**
   * Holds the last value passed to setText; it may be null, and the view is only updated on a
   * rebind.
   */
  public String mText;

  /**
   * Passes 0 observed local fields, since the text variable is a plain String and is not watched
   * for changes.
   */
  public LayoutYellowBtnBinding(View _root, DataBindingComponent _bindingComponent,
      SleRelativeLayout rootLayout, GradientTextView gradientTextView) {
    super((Object) _bindingComponent, _root, 0);
    this.gradientTextView = gradientTextView;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static LayoutYellowBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutYellowBtnBinding>inflateInternal(inflater, R.layout.layout_yellow_btn, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutYellowBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutYellowBtnBinding>inflateInternal(inflater, R.layout.layout_yellow_btn, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutYellowBtnBinding bind(@NonNull View view) {
    return (LayoutYellowBtnBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_yellow_btn);
  }

  /**
   * Implementations store the value and mark it dirty, so the text reaches the view on the next
   * rebind rather than at once.
   */
  public abstract void setText(@Nullable String Text);
}
