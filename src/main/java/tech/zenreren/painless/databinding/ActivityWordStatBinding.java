/*
 * Holds typed references to the views of the activity_word_stat layout and gives static factories
 * that inflate that layout or bind to a root that is already inflated. All three factories go
 * through the data binding library with its default component, and the library builds the concrete
 * subclass. That subclass sets every final field once, in the constructor, and the fields never
 * change after that. The toolbar is an included layout, so it is held as its own binding object
 * rather than as a plain view.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.freddy.silhouette.widget.layout.SleLinearLayout;

import tech.zenreren.painless.R;

public abstract class ActivityWordStatBinding extends ViewDataBinding {
  /**
   * 词典列表
   */
  @NonNull
  public final RecyclerView dictList;

  /**
   * 下拉布局
   */
  @NonNull
  public final SleLinearLayout dropdownLayout;

  /**
   * 编辑工具卡片
   */
  @NonNull
  public final CardView editToolsCard;

  /**
   * 编辑工具列表
   */
  @NonNull
  public final RecyclerView editToolsRv;

  /**
   * 蒙版
   */
  @NonNull
  public final View maskView;

  /**
   * 占位图
   */
  @NonNull
  public final AppCompatImageView placeholderIv;

  /**
   * 质量列表
   */
  @NonNull
  public final RecyclerView qualityList;

  /**
   * 筛选列表
   */
  @NonNull
  public final RecyclerView screenList;

  /**
   * 工具栏
   */
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  /**
   * 单词列表
   */
  @NonNull
  public final RecyclerView wordRv;

  /**
   * Callers must pass the views in exactly this order, because every field is final and this
   * constructor is the only place they are set.
   */
  public ActivityWordStatBinding(DataBindingComponent _bindingComponent, View _root,
      RecyclerView dictList, SleLinearLayout dropdownLayout, CardView editToolsCard,
      RecyclerView editToolsRv, View maskView, AppCompatImageView placeholderIv,
      RecyclerView qualityList, RecyclerView screenList, LayoutToolbarBinding layoutToolbar,
      RecyclerView wordRv) {
    // one local field: the included toolbar binding
    super((Object) _bindingComponent, _root, 1);
    this.dictList = dictList;
    this.dropdownLayout = dropdownLayout;
    this.editToolsCard = editToolsCard;
    this.editToolsRv = editToolsRv;
    this.maskView = maskView;
    this.placeholderIv = placeholderIv;
    this.qualityList = qualityList;
    this.screenList = screenList;
    this.layoutToolbar = layoutToolbar;
    this.wordRv = wordRv;
  }

  /**
   * The layout is inflated with root as its parent, so its layout params are resolved against
   * root; when attachToRoot is false, the caller must add the returned binding's root view itself.
   */
  @NonNull
  public static ActivityWordStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityWordStatBinding>inflateInternal(inflater, R.layout.activity_word_stat, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attaching, so the XML root's layout params have no container to
   * be resolved against.
   */
  @NonNull
  public static ActivityWordStatBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityWordStatBinding>inflateInternal(inflater, R.layout.activity_word_stat, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a hierarchy already inflated from activity_word_stat, because the
   * cast assumes the library returns this binding type.
   */
  public static ActivityWordStatBinding bind(@NonNull View view) {
    return (ActivityWordStatBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_word_stat);
  }
}
