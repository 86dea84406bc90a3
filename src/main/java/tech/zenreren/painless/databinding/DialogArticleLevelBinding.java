/*
 * Exposes the article_level_list RecyclerView and the close control of the dialog_article_level
 * layout as final fields. It gives inflate and bind factories through the default data binding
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
import androidx.recyclerview.widget.RecyclerView;

import tech.zenreren.painless.R;

public abstract class DialogArticleLevelBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView articleLevelList;

  @NonNull
  public final AppCompatImageView closeBtn;

  /**
   * Unlike the other bindings here, the root view and closeBtn come before the binding component,
   * so callers must follow this exact order, as the concrete subclass does. The zero local field
   * count means nothing is observed.
   */
  public DialogArticleLevelBinding(View _root, AppCompatImageView closeBtn,
      DataBindingComponent _bindingComponent, RecyclerView articleLevelList) {
    super((Object) _bindingComponent, _root, 0);
    this.articleLevelList = articleLevelList;
    this.closeBtn = closeBtn;
  }

  @NonNull
  public static DialogArticleLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the caller must add the returned root view to a parent itself.
    return ViewDataBinding.<DialogArticleLevelBinding>inflateInternal(inflater, R.layout.dialog_article_level, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogArticleLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout params are not resolved against any container.
    return ViewDataBinding.<DialogArticleLevelBinding>inflateInternal(inflater, R.layout.dialog_article_level, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogArticleLevelBinding bind(@NonNull View view) {
    // The view must be the root of a hierarchy inflated from dialog_article_level, or the cast to
    // this type does not hold.
    return (DialogArticleLevelBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_article_level);
  }
}
