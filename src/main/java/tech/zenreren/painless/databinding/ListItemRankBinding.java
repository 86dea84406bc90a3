/*
 * Typed binding for the list_item_rank layout. It holds eight views: rank icon and text, an avatar
 * layout, avatar, default and crown images, and name and energy texts. It binds no data variables,
 * so callers fill these views directly. Static factories inflate or bind the layout with the
 * default component and return this type.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;

import tech.zenreren.painless.R;

public abstract class ListItemRankBinding extends ViewDataBinding {

  public final AppCompatImageView avatarIv;

  public final ShadowLayout avatarLayout;

  public final ImageView rankIv;

  public final ImageView crownIv;

  public final TextView rankTv;

  public final TextView nameText;

  public final AppCompatImageView defaultIv;

  public final TextView energyTv;

  /**
   * The parameter order differs from the field declaration order. Callers must pass views in this
   * constructor's order, which the subclass follows.
   */
  public ListItemRankBinding(DataBindingComponent _bindingComponent, View _root, AppCompatImageView avatarIv,
      ImageView crownIv, AppCompatImageView defaultIv, TextView energyTv,
      ShadowLayout avatarLayout, TextView nameText, ImageView rankIv, TextView rankTv) {
    // A local field count of 0 means no observed objects and so no field-change callbacks.
    super((Object) _bindingComponent, _root, 0);
    this.avatarIv = avatarIv;
    this.crownIv = crownIv;
    this.defaultIv = defaultIv;
    this.energyTv = energyTv;
    this.avatarLayout = avatarLayout;
    this.nameText = nameText;
    this.rankIv = rankIv;
    this.rankTv = rankTv;
  }

  @NonNull
  public static ListItemRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches to root only when attachToRoot is true; root still supplies layout params.
    return (ListItemRankBinding)ViewDataBinding.<ListItemRankBinding>inflateInternal(inflater, R.layout.list_item_rank, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root to a container itself.
    return (ListItemRankBinding)ViewDataBinding.<ListItemRankBinding>inflateInternal(inflater, R.layout.list_item_rank, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ListItemRankBinding bind(@NonNull View view) {
    // The view must come from list_item_rank, or the runtime cannot match it to this binding.
    return (ListItemRankBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_rank);
  }
}
