/*
 * Exposes the report dialog's close icon, its two text fields and its send button as public final
 * fields, built from R.layout.dialog_report. inflate creates a new tree and bind(View) wraps an
 * existing one. In both cases a concrete subclass finds the views and passes them to the
 * constructor, after which callers read the fields to get the entered text and attach click
 * handlers.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.freddy.silhouette.widget.button.SleTextButton;

import tech.zenreren.painless.R;

public abstract class DialogReportBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final AppCompatEditText contactEt;

  @NonNull
  public final SleTextButton reportBtn;

  @NonNull
  public final AppCompatEditText reportEt;

  /**
   * Parameters are alphabetical, so reportEt comes last even though the subclass maps it to a
   * lower slot than contactEt. Passing them in slot order would swap the two text fields.
   */
  public DialogReportBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView closeBtn, AppCompatEditText contactEt, SleTextButton reportBtn,
      AppCompatEditText reportEt) {
    // Zero local fields: nothing in this layout is observed for changes.
    super((Object) _bindingComponent, _root, 0);
    this.closeBtn = closeBtn;
    this.contactEt = contactEt;
    this.reportBtn = reportBtn;
    this.reportEt = reportEt;
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root either supplies layout params or, when attachToRoot is true, becomes the parent of
    // the new tree.
    return ViewDataBinding.<DialogReportBinding>inflateInternal(inflater, R.layout.dialog_report, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogReportBinding>inflateInternal(inflater, R.layout.dialog_report, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from dialog_report, such as one set earlier as a dialog's
   * content view.
   */
  public static DialogReportBinding bind(@NonNull View view) {
    return (DialogReportBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_report);
  }
}
