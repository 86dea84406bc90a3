/*
 * Holds fixed references to the views of the study-complete layout and gives callers two ways to
 * get an instance: inflate a fresh copy of R.layout.layout_study_complete, or wrap a view that was
 * already inflated from it. Every path passes DataBindingUtil's default component. The four view
 * fields are final and set once in the constructor, so they point at the same views for the
 * binding's whole life.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.freddy.silhouette.widget.button.SleTextButton;

import tech.zenreren.painless.R;

public abstract class LayoutStudyCompleteBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SleTextButton relearnBtn;

  @NonNull
  public final TextView studyTime;

  @NonNull
  public final TextView studyWordCount;

  /**
   * Passes 0 as the count of observed local fields because this layout watches no variables. The
   * parameter order differs from the field order, so callers must match arguments by position and
   * type.
   */
  public LayoutStudyCompleteBinding(View _root, TextView studyTimeText, TextView studyWordCountText,
      ConstraintLayout rootLayout, DataBindingComponent _bindingComponent,
      SleTextButton relearnButton) {
    super((Object) _bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.relearnBtn = relearnButton;
    this.studyTime = studyTimeText;
    this.studyWordCount = studyWordCountText;
  }

  /**
   * When attachToRoot is false, root only supplies layout params, and the caller must add the
   * returned root view to a parent itself.
   */
  @NonNull
  public static LayoutStudyCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutStudyCompleteBinding>inflateInternal(inflater, R.layout.layout_study_complete, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works like the three-argument form with no parent and no attaching, so the inflated root gets
   * no layout params from a container.
   */
  @NonNull
  public static LayoutStudyCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutStudyCompleteBinding>inflateInternal(inflater, R.layout.layout_study_complete, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when view was inflated from layout_study_complete; bind looks the binding
   * up by that layout id.
   */
  public static LayoutStudyCompleteBinding bind(@NonNull View view) {
    return (LayoutStudyCompleteBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_study_complete);
  }
}
