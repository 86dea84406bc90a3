/*
 * Declares the view holder for the quote-share layout. It holds no view fields and no variables,
 * so it only offers factories that inflate the layout or bind an already inflated view with the
 * default binding component.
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

public abstract class LayoutQuoteShareBinding extends ViewDataBinding {

    /**
     * Unlike the other bindings here, the component arrives as a plain Object and the caller
     * chooses the local field count.
     */
    public LayoutQuoteShareBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static LayoutQuoteShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        { return (LayoutQuoteShareBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_quote_share, root, attachToRoot, component); }
    }

    /**
     * The view must come from the quote-share layout.
     */
    public static LayoutQuoteShareBinding bind(@NonNull View view) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        { return (LayoutQuoteShareBinding)bind(component, view, R.layout.layout_quote_share);}
    }

    @NonNull
    public static LayoutQuoteShareBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        { return (LayoutQuoteShareBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_quote_share, null, false, component); }
    }
}
