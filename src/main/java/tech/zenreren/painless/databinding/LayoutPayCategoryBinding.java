/*
 * Declares the typed view holder for the pay-category layout, with one final field per bound view
 * and the two values the layout shows: a VIP flag and a product. The abstract setters are
 * implemented by the concrete binding, which stores each value, marks it dirty and schedules a
 * rebind. The static factories either inflate the layout or bind an already inflated view, and
 * always use the default binding component.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;

import tech.zenreren.painless.R;
import tech.zenreren.painless.vm.JoinProViewModel;

/**
 * Views are fixed at construction, so callers change the screen only through the two setters,
 * never by replacing fields.
 */
public abstract class LayoutPayCategoryBinding extends ViewDataBinding {
    public final ShadowLayout productLayout;
    public final AppCompatTextView contentText;
    public final AppCompatTextView originalPriceText;
    public final AppCompatTextView priceText;
    public final AppCompatRadioButton selectRadio;
    public final AppCompatTextView titleText;

    /**
     * May hold null; the concrete binding treats null the same as false.
     */
    public Boolean mIsVip;
    /**
     * May be null, in which case every product-driven view is bound to empty text and false.
     */
    public JoinProViewModel.PayProduct mProduct;

    public LayoutPayCategoryBinding(DataBindingComponent _bindingComponent, View _root, ShadowLayout productLayout, AppCompatTextView contentText, AppCompatTextView originalPriceText, AppCompatTextView priceText, AppCompatRadioButton selectRadio, AppCompatTextView titleText) {
        // A local field count of 0 means no observable fields are watched, so values reach the
        // views only through the setters.
        super((Object) _bindingComponent, _root, 0);
        this.productLayout = productLayout;
        this.contentText = contentText;
        this.originalPriceText = originalPriceText;
        this.priceText = priceText;
        this.selectRadio = selectRadio;
        this.titleText = titleText;
    }

    public abstract void setVip(Boolean isVip);

    public abstract void setProduct(JoinProViewModel.PayProduct product);

    @NonNull
    public static LayoutPayCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        { return (LayoutPayCategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_pay_category, root, attachToRoot, component); }
    }

    /**
     * The view must come from the pay-category layout, since that layout id is what the binding is
     * looked up by.
     */
    public static LayoutPayCategoryBinding bind(@NonNull View view) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        { return (LayoutPayCategoryBinding)bind(component, view, R.layout.layout_pay_category);}
    }

    @NonNull
    public static LayoutPayCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        { return (LayoutPayCategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_pay_category, null, false, component); }
    }
}
