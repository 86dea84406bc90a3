/*
 * Exposes the title, content, agree and refuse views of the dialog_app_privacy layout as final
 * fields. It offers inflate and bind factories that use the default data binding component. The
 * other views in the layout get no field here.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;

import tech.zenreren.painless.R;

public abstract class DialogAppPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout agreeBtn;

  @NonNull
  public final AppCompatTextView privacyContent;

  @NonNull
  public final AppCompatTextView refuseBtn;

  @NonNull
  public final AppCompatTextView titleTv;

  /**
   * Callers pass the views in this order; the zero local field count means this layout observes
   * nothing.
   */
  public DialogAppPrivacyBinding(DataBindingComponent _bindingComponent, View _root,
      ShadowLayout agreeBtn, AppCompatTextView privacyContent, AppCompatTextView refuseBtn,
      AppCompatTextView titleTv) {
    super((Object) _bindingComponent, _root, 0);
    this.agreeBtn = agreeBtn;
    this.privacyContent = privacyContent;
    this.refuseBtn = refuseBtn;
    this.titleTv = titleTv;
  }

  @NonNull
  public static DialogAppPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the caller must add the returned root view to a parent itself.
    return ViewDataBinding.<DialogAppPrivacyBinding>inflateInternal(inflater, R.layout.dialog_app_privacy, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAppPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout params are not resolved against any container.
    return ViewDataBinding.<DialogAppPrivacyBinding>inflateInternal(inflater, R.layout.dialog_app_privacy, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogAppPrivacyBinding bind(@NonNull View view) {
    // The view must be the root of a hierarchy inflated from dialog_app_privacy.
    return (DialogAppPrivacyBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_app_privacy);
  }
}
