/*
 * Abstract binding for popup_article_more: the hide-translation switch and the voice tabs. The static factories
 * inflate the layout or bind an existing view through the default component, and cast the result
 * to this type.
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

import android.widget.Switch;

import com.angcyo.tablayout.DslTabLayout;

import tech.zenreren.painless.R;

public abstract class PopupArticleMoreBinding extends ViewDataBinding {

    @NonNull
    public final Switch switchView;

    @NonNull
    public final DslTabLayout voiceChoose;

    @NonNull
    public static PopupArticleMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // When attachToRoot is true, the inflated view is added to root.
        return ((PopupArticleMoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popup_article_more, root, attachToRoot, component));
    }

    @NonNull
    public static PopupArticleMoreBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Uses no parent and no attach.
        return ((PopupArticleMoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popup_article_more, null, false, component));
    }

    public static PopupArticleMoreBinding bind(@NonNull View view) {
        return ((PopupArticleMoreBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.popup_article_more));
    }

    /**
     * Unlike the sibling bindings, this constructor passes the observed-field count through from
     * the caller instead of fixing it at 0.
     */
    public PopupArticleMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Switch switchView, DslTabLayout voiceChoose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switchView = switchView;
        this.voiceChoose = voiceChoose;
    }
}
