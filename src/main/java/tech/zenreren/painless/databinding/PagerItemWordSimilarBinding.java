/*
 * Gives typed access to pager_item_word_similar: a linear layout, a relative root and one included
 * binding, customSimilarView, with no variables of its own. The inflate overloads and bind all use
 * that layout id and the default DataBindingComponent, and a concrete subclass supplies the views.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tech.zenreren.painless.R;

public abstract class PagerItemWordSimilarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyPlaceholder;

  @NonNull
  public final RelativeLayout similarRoot;

  @NonNull
  public final ViewCustomSimilarBinding customSimilarView;

  public PagerItemWordSimilarBinding(DataBindingComponent _bindingComponent, View _root,
      LinearLayout similarLayout, RelativeLayout similarRoot,
      ViewCustomSimilarBinding customSimilarView) {
    // 1 observed local field, the included customSimilarView, so its property changes can mark
    // this binding for a rebind.
    super((Object) _bindingComponent, _root, 1);
    this.emptyPlaceholder = similarLayout;
    this.similarRoot = similarRoot;
    this.customSimilarView = customSimilarView;
  }

  @NonNull
  public static PagerItemWordSimilarBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<PagerItemWordSimilarBinding>inflateInternal(inflater, R.layout.pager_item_word_similar, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PagerItemWordSimilarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false only uses root for the layout
    // params.
    return ViewDataBinding.<PagerItemWordSimilarBinding>inflateInternal(inflater, R.layout.pager_item_word_similar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PagerItemWordSimilarBinding bind(@NonNull View view) {
    return (PagerItemWordSimilarBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.pager_item_word_similar);
  }
}
