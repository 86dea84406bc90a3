/*
 * Holds the word search list item's views: an image view, the row's RelativeLayout, the word text
 * and its translation. Callers get an instance through inflate, which inflates
 * list_item_word_search with the default DataBindingComponent into an optional parent. They can
 * also call bind on an already inflated view. They then set view contents through the public
 * fields, since there are no variables to set, and the subclass handles the rebind cycle.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tech.zenreren.painless.R;

public abstract class ListItemWordSearchBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView currentDictIv;

    @NonNull
    public final RelativeLayout wordLayout;

    @NonNull
    public final AppCompatTextView wordTranslate;

    @NonNull
    public final AppCompatTextView wordTv;

    public ListItemWordSearchBinding(DataBindingComponent _bindingComponent, View _root,
            AppCompatImageView currentDictIv, RelativeLayout wordLayout, AppCompatTextView wordTranslate,
            AppCompatTextView wordTv) {
        // Zero observed local fields, matching the absence of any binding variables.
        super((Object) _bindingComponent, _root, 0);
        this.currentDictIv = currentDictIv;
        this.wordLayout = wordLayout;
        this.wordTranslate = wordTranslate;
        this.wordTv = wordTv;
    }

    @NonNull
    public static ListItemWordSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Returns the binding, not the view; the root view is reached through getRoot, and with
        // attachToRoot true it is already added to root.
        return (ListItemWordSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_word_search,
                root, attachToRoot, defaultComponent);
    }

    @NonNull
    public static ListItemWordSearchBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // No parent is given, so the root's layout parameters are not resolved until a container
        // adds it.
        return (ListItemWordSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_word_search,
                null, false, defaultComponent);
    }

    public static ListItemWordSearchBinding bind(@NonNull View view) {
        // The view must be the root of list_item_word_search, because the layout id passed here
        // decides which binding is created.
        return (ListItemWordSearchBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.list_item_word_search);
    }
}
