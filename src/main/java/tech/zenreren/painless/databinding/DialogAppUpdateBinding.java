/*
 * Exposes the close and ok controls of the dialog_app_update layout as final fields. It gives
 * inflate and bind factories that create the concrete binding through the default data binding
 * component.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.freddy.silhouette.widget.button.SleTextButton;

import tech.zenreren.painless.R;

public abstract class DialogAppUpdateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final SleTextButton okBtn;

  public DialogAppUpdateBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView closeBtn, SleTextButton okBtn) {
    // Zero local fields means nothing in this layout is observed; both fields are set only here.
    super((Object) _bindingComponent, _root, 0);
    this.closeBtn = closeBtn;
    this.okBtn = okBtn;
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the caller must add the returned root view to a parent itself.
    return ViewDataBinding.<DialogAppUpdateBinding>inflateInternal(inflater, R.layout.dialog_app_update, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout params are not resolved against any container.
    return ViewDataBinding.<DialogAppUpdateBinding>inflateInternal(inflater, R.layout.dialog_app_update, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogAppUpdateBinding bind(@NonNull View view) {
    // The view must be the root of a hierarchy inflated from dialog_app_update, or the cast to
    // this type does not hold.
    return (DialogAppUpdateBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_app_update);
  }
}
