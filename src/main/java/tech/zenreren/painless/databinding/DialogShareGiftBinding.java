/*
 * Exposes the share-gift dialog's close icon, its pay button (a plain TextView) and its share
 * button (a ShadowLayout), built from R.layout.dialog_share_gift. inflate creates the tree and
 * bind(View) wraps an existing one. In both cases a concrete subclass resolves the views, and
 * callers then attach click handlers through the fields.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;

import tech.zenreren.painless.R;

public abstract class DialogShareGiftBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final TextView toPayBtn;

  @NonNull
  public final ShadowLayout toShareBtn;

  /**
   * Arguments follow alphabetical field order: closeBtn, then toPayBtn, then toShareBtn.
   */
  public DialogShareGiftBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView closeBtn, TextView toPayBtn, ShadowLayout toShareBtn) {
    // Zero local fields: nothing here is observed.
    super((Object) _bindingComponent, _root, 0);
    this.closeBtn = closeBtn;
    this.toPayBtn = toPayBtn;
    this.toShareBtn = toShareBtn;
  }

  @NonNull
  public static DialogShareGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root, if given, supplies layout params or becomes the parent when attachToRoot is true.
    return ViewDataBinding.<DialogShareGiftBinding>inflateInternal(inflater, R.layout.dialog_share_gift, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogShareGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogShareGiftBinding>inflateInternal(inflater, R.layout.dialog_share_gift, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view inflated from dialog_share_gift.
   */
  public static DialogShareGiftBinding bind(@NonNull View view) {
    return (DialogShareGiftBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_share_gift);
  }
}
