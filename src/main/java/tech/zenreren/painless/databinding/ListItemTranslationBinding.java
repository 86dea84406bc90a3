/*
 * Typed handle on the list_item_translation layout that exposes its single BlurredTextView as
 * translationText. inflate and bind fetch DataBindingUtil's default component and let
 * ViewDataBinding create the concrete binding for that layout id. Callers then work with
 * translationText directly.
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

public abstract class ListItemTranslationBinding extends ViewDataBinding {

    @NonNull
    public final tech.zenreren.painless.ui.view.BlurredTextView translationText;
    public ListItemTranslationBinding(DataBindingComponent bindingComponent, View root, BlurredTextView translationText) {
        // No observable field slots are reserved, because the layout binds no variables.
        super((Object) bindingComponent, root, 0);
        this.translationText = translationText;
    }

    @NonNull
    public static ListItemTranslationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // attachToRoot true adds the inflated row to root; false only uses root for layout params.
        return ViewDataBinding.<ListItemTranslationBinding>inflateInternal(inflater, R.layout.list_item_translation, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemTranslationBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Shorthand for inflating with no parent and no attach, so the caller must place the view.
        return ViewDataBinding.<ListItemTranslationBinding>inflateInternal(inflater, R.layout.list_item_translation, null, false, component);
    }

    public static ListItemTranslationBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Wraps an existing view of this layout rather than inflating a new one.
        return (ListItemTranslationBinding)bind(component, view, R.layout.list_item_translation);
    }



}
