/*
 * Gives typed, final handles to the seven toolbar views: a cancel text, two titles, three icons
 * and a right-hand button. It builds the binding for R.layout.layout_toolbar, either by inflating it or by wrapping
 * an existing view, and all paths use the default DataBindingComponent. There are no bound
 * variables, so callers configure the toolbar by working on these fields directly, for example by
 * setting text or click listeners.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.freddy.silhouette.widget.button.SleTextButton;

import tech.zenreren.painless.R;

public abstract class LayoutToolbarBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView cancelBtn;

  @NonNull
  public final AppCompatImageView goBack;

  @NonNull
  public final AppCompatImageView menuIcon;

  @NonNull
  public final SleTextButton rightBtn;

  @NonNull
  public final AppCompatImageView rightIcon;

  @NonNull
  public final AppCompatTextView titleCustomFont;

  @NonNull
  public final AppCompatTextView titleNormal;

  /**
   * The 0 passed to the superclass means no observable fields are watched. The parameters follow a
   * fixed order (the fields' alphabetical order: cancel, back, menu, right button, right icon,
   * custom-font title, normal title) that any subclass call must keep, since the views sharing a
   * type would not be caught in a swap.
   */
  public LayoutToolbarBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatTextView cancelBtn, AppCompatImageView goBack, AppCompatImageView menuIcon,
      SleTextButton rightBtn, AppCompatImageView rightIcon,
      AppCompatTextView titleCustomFont, AppCompatTextView titleNormal) {
    super((Object) _bindingComponent, _root, 0);
    this.cancelBtn = cancelBtn;
    this.goBack = goBack;
    this.menuIcon = menuIcon;
    this.rightBtn = rightBtn;
    this.rightIcon = rightIcon;
    this.titleCustomFont = titleCustomFont;
    this.titleNormal = titleNormal;
  }

  /**
   * With attachToRoot false, root only lends layout params, and the toolbar must be added by the
   * caller.
   */
  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutToolbarBinding>inflateInternal(inflater, R.layout.layout_toolbar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until it is added.
   */
  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutToolbarBinding>inflateInternal(inflater, R.layout.layout_toolbar, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from layout_toolbar for the cast on the looked-up binding to succeed.
   */
  public static LayoutToolbarBinding bind(@NonNull View view) {
    return (LayoutToolbarBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_toolbar);
  }
}
