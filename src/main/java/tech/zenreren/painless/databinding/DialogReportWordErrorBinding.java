/*
 * Exposes the word-error report dialog's close image, a RecyclerView of choices, a description
 * field and a submit button, built from R.layout.dialog_report_word_error. inflate creates the
 * tree and bind(View) wraps an existing one, and a concrete subclass looks up the four views and
 * hands them to the constructor. Any adapter for radioList and any click handlers are attached by
 * the caller through these fields.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;

import tech.zenreren.painless.R;

public abstract class DialogReportWordErrorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final RecyclerView radioList;

  @NonNull
  public final AppCompatEditText reportEt;

  @NonNull
  public final ShadowLayout submitBtn;

  /**
   * Fields are assigned in alphabetical order; closeBtn is a plain ImageView here, so the subclass
   * must cast its slot to that type.
   */
  public DialogReportWordErrorBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView closeBtn, RecyclerView radioList, AppCompatEditText reportEt,
      ShadowLayout submitBtn) {
    // Zero local fields: the binding watches no observable data.
    super((Object) _bindingComponent, _root, 0);
    this.closeBtn = closeBtn;
    this.radioList = radioList;
    this.reportEt = reportEt;
    this.submitBtn = submitBtn;
  }

  @NonNull
  public static DialogReportWordErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the caller adds the returned root to a parent itself.
    return ViewDataBinding.<DialogReportWordErrorBinding>inflateInternal(inflater, R.layout.dialog_report_word_error, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogReportWordErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogReportWordErrorBinding>inflateInternal(inflater, R.layout.dialog_report_word_error, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view from dialog_report_word_error, since the layout id is what selects the
   * subclass.
   */
  public static DialogReportWordErrorBinding bind(@NonNull View view) {
    return (DialogReportWordErrorBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_report_word_error);
  }
}
