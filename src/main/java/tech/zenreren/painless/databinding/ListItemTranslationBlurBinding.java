/*
 * Wraps the list_item_translation_blur layout so callers reach its one BlurredTextView through a
 * typed field rather than a view lookup. Both inflate overloads and bind go through
 * ViewDataBinding with the app-wide default DataBindingComponent, then cast the result to this
 * type. The constructor passes zero as the count of observed fields, so nothing in this layout is
 * watched for changes.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tech.zenreren.painless.R;
import tech.zenreren.painless.ui.view.BlurredTextView;

public abstract class ListItemTranslationBlurBinding extends ViewDataBinding {
  @NonNull
  public final BlurredTextView blurredTextView;

  /**
   * The subclass locates the BlurredTextView and passes it in; the field is final, so it is set
   * once here and never reassigned.
   */
  public ListItemTranslationBlurBinding(DataBindingComponent _bindingComponent, View _root,
      BlurredTextView blurredTextView) {
    super((Object) _bindingComponent, _root, 0);
    this.blurredTextView = blurredTextView;
  }

  @NonNull
  public static ListItemTranslationBlurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root straight away; a list adapter
    // normally passes false and lets the list attach the row.
    return (ListItemTranslationBlurBinding)inflateInternal(inflater, R.layout.list_item_translation_blur, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemTranslationBlurBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params from the XML root are not resolved against any
    // container.
    return (ListItemTranslationBlurBinding)inflateInternal(inflater, R.layout.list_item_translation_blur, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ListItemTranslationBlurBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from list_item_translation_blur instead of inflating
    // a new one.
    return (ListItemTranslationBlurBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_translation_blur);
  }
}
