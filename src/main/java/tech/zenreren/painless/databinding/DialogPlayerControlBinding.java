/*
 * Holds typed references to the eleven controls of the player-control dialog: a seek bar, current
 * and total time labels, the play/pause, stop, rewind, forward and speed buttons, and the
 * play/pause icon and label. The static inflate methods build a new view tree from
 * R.layout.dialog_player_control, and bind(View) wraps a tree that already exists. Both return a
 * concrete subclass that looks up each view and passes it to the constructor. Callers then read
 * the public final fields to attach listeners and set text, because nothing here updates the views
 * by itself.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;

import tech.zenreren.painless.R;

/**
 * Abstract; the Impl subclasses supply the view lookups, so callers only ever need this type.
 */
public abstract class DialogPlayerControlBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout changeSpeedButton;

  @NonNull
  public final AppCompatTextView currentTimeText;

  @NonNull
  public final ShadowLayout forwardButton;

  @NonNull
  public final ShadowLayout playPauseButton;

  @NonNull
  public final AppCompatImageView playPauseImage;

  @NonNull
  public final AppCompatTextView playPauseText;

  @NonNull
  public final ShadowLayout rewindButton;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final AppCompatTextView speedText;

  @NonNull
  public final ShadowLayout stopButton;

  @NonNull
  public final AppCompatTextView totalTimeText;

  /**
   * Arguments are taken in alphabetical order, not layout order, so a subclass must pass each view
   * in the matching position. Swapping two ShadowLayout arguments would still compile but would
   * wire the wrong button.
   */
  public DialogPlayerControlBinding(DataBindingComponent _bindingComponent, View _root,
      ShadowLayout changeSpeedButton, AppCompatTextView currentTimeText,
      ShadowLayout forwardButton, ShadowLayout playPauseButton, AppCompatImageView playPauseImage,
      AppCompatTextView playPauseText, ShadowLayout rewindButton, AppCompatSeekBar seekBar,
      AppCompatTextView speedText, ShadowLayout stopButton, AppCompatTextView totalTimeText) {
    // Zero local fields means the binding observes no observable objects, so no field-change
    // callbacks are ever registered.
    super((Object) _bindingComponent, _root, 0);
    this.changeSpeedButton = changeSpeedButton;
    this.currentTimeText = currentTimeText;
    this.forwardButton = forwardButton;
    this.playPauseButton = playPauseButton;
    this.playPauseImage = playPauseImage;
    this.playPauseText = playPauseText;
    this.rewindButton = rewindButton;
    this.seekBar = seekBar;
    this.speedText = speedText;
    this.stopButton = stopButton;
    this.totalTimeText = totalTimeText;
  }

  @NonNull
  public static DialogPlayerControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the root only supplies layout params, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<DialogPlayerControlBinding>inflateInternal(inflater, R.layout.dialog_player_control, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPlayerControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params on the layout's root element have no effect until
    // the view is added to a container.
    return ViewDataBinding.<DialogPlayerControlBinding>inflateInternal(inflater, R.layout.dialog_player_control, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from dialog_player_control; its layout tag decides which concrete subclass
   * wraps it.
   */
  public static DialogPlayerControlBinding bind(@NonNull View view) {
    return (DialogPlayerControlBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_player_control);
  }
}
