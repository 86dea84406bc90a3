/*
 * Declares the views and the Boolean visible variable for the view_custom_similar layout and hands
 * out inflated or bound instances. inflate and bind go through ViewDataBinding using the default
 * component, so the concrete subclass is whatever that machinery creates for this layout id.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tech.zenreren.painless.R;

public abstract class ViewCustomSimilarBinding extends ViewDataBinding {
    public final CardView card;
    public final RecyclerView similarRv;
    public final AppCompatTextView textView;
    /**
     * Written by the subclass's setVisible; a null value is unboxed to false when bound.
     */
    public Boolean visible;

    /**
     * Inflates view_custom_similar into root; attachToRoot decides whether the new view is added
     * to root.
     */
    @NonNull
    public static ViewCustomSimilarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (ViewCustomSimilarBinding) ViewDataBinding.inflateInternal(
                inflater,
                R.layout.view_custom_similar,
                root,
                attachToRoot,
                defaultComponent);
    }

    /**
     * Same as the three-argument form, but the view has no parent and is not attached.
     */
    @NonNull
    public static ViewCustomSimilarBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (ViewCustomSimilarBinding) ViewDataBinding.inflateInternal(
                inflater,
                R.layout.view_custom_similar,
                null,
                false,
                defaultComponent);
    }

    /**
     * The 0 passed to super means no observable fields are tracked locally.
     */
    public ViewCustomSimilarBinding(DataBindingComponent bindingComponent, View root, CardView card, RecyclerView recyclerView, AppCompatTextView textView) {
        super((Object) bindingComponent, root, 0);
        this.card = card;
        this.similarRv = recyclerView;
        this.textView = textView;
    }

    public abstract void setVisible(Boolean Visible);

    /**
     * Binds a view that is already inflated; the view must come from view_custom_similar.
     */
    public static ViewCustomSimilarBinding bind(@NonNull View view) {
        return (ViewCustomSimilarBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_custom_similar);
    }
}
