/*
 * Holds typed references to the four views of the slider_item layout, a FlexboxLayout and three
 * text views, and offers two ways to get an instance: inflating the layout fresh, or binding a
 * view that is already inflated. Both routes use the default binding component, and the concrete
 * subclass for the layout fills in the final view fields through the constructor.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

import tech.zenreren.painless.R;

public abstract class SliderItemBinding extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout flexboxLayout;

  @NonNull
  public final AppCompatTextView phoneticTv;

  @NonNull
  public final AppCompatTextView translationTv;

  @NonNull
  public final AppCompatTextView wordTv;

  public SliderItemBinding(DataBindingComponent _bindingComponent, View _root,
      FlexboxLayout flexboxLayout, AppCompatTextView phoneticTv, AppCompatTextView translationTv,
      AppCompatTextView wordTv) {
    // The trailing 0 tells the base class that no observable local fields are tracked, so no field
    // change can mark this binding dirty.
    super((Object) _bindingComponent, _root, 0);
    this.flexboxLayout = flexboxLayout;
    this.phoneticTv = phoneticTv;
    this.translationTv = translationTv;
    this.wordTv = wordTv;
  }

  @NonNull
  public static SliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<SliderItemBinding>inflateInternal(inflater, R.layout.slider_item, root, attachToRoot, component);
  }

  @NonNull
  public static SliderItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Behaves like the three-argument form with no parent and attachToRoot false, so the caller
    // must add the returned root view to a hierarchy itself.
    return ViewDataBinding.<SliderItemBinding>inflateInternal(inflater, R.layout.slider_item, null, false, component);
  }

  public static SliderItemBinding bind(@NonNull View view) {
    return (SliderItemBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.slider_item);
  }
}
