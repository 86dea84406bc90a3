/*
 * Exposes the root ConstraintLayout of the no-task study layout and builds bindings for
 * R.layout.layout_study_no_task, either by inflating it or by wrapping an existing view. Each path
 * uses the default DataBindingComponent. The layout has no bound variables, so the root reference
 * is the binding's only content.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tech.zenreren.painless.R;

public abstract class LayoutStudyNoTaskBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The 0 passed up means no observable fields are registered for this layout.
   */
  public LayoutStudyNoTaskBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout rootLayout) {
    super((Object) _bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }

  /**
   * With attachToRoot false, root only lends layout params, and the caller must attach the
   * returned view.
   */
  @NonNull
  public static LayoutStudyNoTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutStudyNoTaskBinding>inflateInternal(inflater, R.layout.layout_study_no_task, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutStudyNoTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutStudyNoTaskBinding>inflateInternal(inflater, R.layout.layout_study_no_task, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from layout_study_no_task, or the cast on the looked-up binding fails.
   */
  public static LayoutStudyNoTaskBinding bind(@NonNull View view) {
    return (LayoutStudyNoTaskBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_study_no_task);
  }
}
