/*
 * Exposes the confirm and cancel buttons of the dialog_clear_search_history layout as final
 * fields. It offers inflate and bind factories that go through the default data binding component,
 * which creates the concrete binding.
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

import com.freddy.silhouette.widget.button.SleTextButton;

import tech.zenreren.painless.R;

public abstract class DialogClearSearchHistoryBinding extends ViewDataBinding {
  /**
   * 取消按钮
   */
  @NonNull
  public final SleTextButton cancelBtn;

  /**
   * 确定按钮
   */
  @NonNull
  public final SleTextButton confirmBtn;

  /**
   * Callers pass cancelBtn before confirmBtn; both have the same type, so swapping them would
   * still compile and would silently exchange the two buttons. The zero local field count means
   * nothing is observed.
   */
  public DialogClearSearchHistoryBinding(DataBindingComponent _bindingComponent, View _root,
      SleTextButton cancelBtn, SleTextButton confirmBtn) {
    super((Object) _bindingComponent, _root, 0);
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
  }

  @NonNull
  public static DialogClearSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the caller must add the returned root view to a parent itself.
    return ViewDataBinding.<DialogClearSearchHistoryBinding>inflateInternal(inflater, R.layout.dialog_clear_search_history, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogClearSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout params are not resolved against any container.
    return ViewDataBinding.<DialogClearSearchHistoryBinding>inflateInternal(inflater, R.layout.dialog_clear_search_history, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogClearSearchHistoryBinding bind(@NonNull View view) {
    // The view must be the root of a hierarchy inflated from dialog_clear_search_history, or the
    // cast to this type does not hold.
    return (DialogClearSearchHistoryBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_clear_search_history);
  }
}
