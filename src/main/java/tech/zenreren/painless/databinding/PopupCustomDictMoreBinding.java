/*
 * Abstract binding for popup_custom_dict_more that exposes three text views: import, rename and
 * delete. The static inflate and bind methods get the default component, inflate or bind the
 * layout, and cast to this type. The constructor stores the three views and registers no observed
 * fields.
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

import tech.zenreren.painless.R;

public abstract class PopupCustomDictMoreBinding extends ViewDataBinding {

    @NonNull
    public static PopupCustomDictMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // When attachToRoot is true, the inflated view is added to root.
        return ((PopupCustomDictMoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popup_custom_dict_more, root, attachToRoot, component));
    }

    @NonNull
    public static PopupCustomDictMoreBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Uses no parent and no attach, so the caller places the returned root.
        return ((PopupCustomDictMoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popup_custom_dict_more, null, false, component));
    }

    public static PopupCustomDictMoreBinding bind(@NonNull View view) {
        // The view must come from popup_custom_dict_more, or the cast fails.
        return ((PopupCustomDictMoreBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.popup_custom_dict_more));
    }

    public final AppCompatTextView delTv;
    public final AppCompatTextView importTv;
    public final AppCompatTextView renameTv;

    public PopupCustomDictMoreBinding(DataBindingComponent _bindingComponent, View _root,
                  AppCompatTextView delTv, AppCompatTextView importTv, AppCompatTextView renameTv
) {
        // The 0 means no observed fields.
        super((Object) _bindingComponent, _root, 0);
            this.delTv = delTv;
            this.importTv = importTv;
            this.renameTv = renameTv;
    }
}
