/*
 * Typed handle for the item_word_setting layout, a settings row with a start icon, emoji, title,
 * section header, status text, switch, spinner and trailing end icon. It also holds a nullable
 * hidden flag. The static inflate and bind methods wrap an inflated or existing view tree into
 * this type. The constructor receives every view ready-made and keeps each in a final field. The
 * abstract setHidden is the one entry for changing the flag and refreshing the row.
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
import androidx.emoji2.widget.EmojiTextView;

import com.skydoves.powerspinner.PowerSpinnerView;

import tech.zenreren.painless.R;

public abstract class ItemWordSettingBinding extends ViewDataBinding {

  /**
   * Nullable flag read by the subclass, which treats null like false.
   */
  public Boolean hidden;

  @NonNull
  public final EmojiTextView emojiView;

  @NonNull
  public final AppCompatImageView iconIv;

  @NonNull
  public final RelativeLayout listItem;

  @NonNull
  public final AppCompatImageView proIv;

  @NonNull
  public final AppCompatTextView sectionTv;

  @NonNull
  public final PowerSpinnerView spinnerView;

  @NonNull
  public final AppCompatTextView statusTv;

  @NonNull
  public final SwitchCompat switchView;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public static ItemWordSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (ItemWordSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_word_setting,
        root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWordSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return (ItemWordSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_word_setting,
        null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Nine views arrive in a fixed order. iconView and endIconView share a type, as do the three
   * text views, so a swapped argument compiles but binds the wrong view.
   */
  public ItemWordSettingBinding(DataBindingComponent _bindingComponent, View _root,
      EmojiTextView emojiView, AppCompatImageView iconView, RelativeLayout rootLayout,
      AppCompatImageView endIconView, AppCompatTextView titleView, PowerSpinnerView spinnerView,
      AppCompatTextView statusView, SwitchCompat switchView, AppCompatTextView sectionView) {
    // With zero tracked fields nothing refreshes on its own. The subclass reacts only to setHidden
    // and invalidateAll.
    super((Object) _bindingComponent, _root, 0);
    this.emojiView = emojiView;
    this.iconIv = iconView;
    this.listItem = rootLayout;
    this.proIv = endIconView;
    this.sectionTv = titleView;
    this.spinnerView = spinnerView;
    this.statusTv = statusView;
    this.switchView = switchView;
    this.titleTv = sectionView;
  }

  public static ItemWordSettingBinding bind(@NonNull View view) {
    return (ItemWordSettingBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.item_word_setting);
  }

  public abstract void setHidden(Boolean hidden);
}
