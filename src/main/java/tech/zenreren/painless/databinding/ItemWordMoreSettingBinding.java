/*
 * Typed handle for the item_word_more_setting layout. It holds the row's root, icon, title,
 * section header, switch, spinner and tab views, plus a nullable hidden flag. The static inflate
 * and bind methods wrap an inflated or existing tree. The constructor takes every view already
 * resolved, so the subclass only forwards them. The abstract setHidden is the way to change the
 * flag and refresh the row.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.angcyo.tablayout.DslTabLayout;
import com.skydoves.powerspinner.PowerSpinnerView;

import tech.zenreren.painless.R;

public abstract class ItemWordMoreSettingBinding extends ViewDataBinding {

  /**
   * Once the subclass unboxes it, null and false both count as not hidden.
   */
  public Boolean hidden;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final RelativeLayout itemView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatTextView sectionTv;

  @NonNull
  public final PowerSpinnerView spinnerView;

  @NonNull
  public final SwitchCompat switchView;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public static ItemWordMoreSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (ItemWordMoreSettingBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_word_more_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWordMoreSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return (ItemWordMoreSettingBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_word_more_setting, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Views arrive in the order tab, root, icon, section, spinner, switch, title. Callers must keep
   * that order: the section and title share a type, so swapping them still compiles but binds the
   * wrong view.
   */
  public ItemWordMoreSettingBinding(DataBindingComponent _bindingComponent, View _root,
      DslTabLayout tabLayout, RelativeLayout itemView, AppCompatImageView iconView,
      AppCompatTextView sectionTv, PowerSpinnerView spinnerView, SwitchCompat switchView,
      AppCompatTextView titleTv) {
    // With zero tracked fields, only setHidden or invalidateAll triggers a refresh.
    super((Object) _bindingComponent, _root, 0);
    this.tabLayout = tabLayout;
    this.itemView = itemView;
    this.iconView = iconView;
    this.sectionTv = sectionTv;
    this.spinnerView = spinnerView;
    this.switchView = switchView;
    this.titleTv = titleTv;
  }

  public static ItemWordMoreSettingBinding bind(@NonNull View view) {
    return (ItemWordMoreSettingBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.item_word_more_setting);
  }

  public abstract void setHidden(Boolean hidden);
}
