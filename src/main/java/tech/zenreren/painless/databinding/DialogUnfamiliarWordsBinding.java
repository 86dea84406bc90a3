/*
 * Exposes the unfamiliar words dialog's close button and word list, and builds instances from
 * R.layout.dialog_unfamiliar_words using the default binding component. Both inflate overloads and
 * bind pass the layout ID to ViewDataBinding, which creates the concrete subclass; its constructor
 * then stores the two views here for callers.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tech.zenreren.painless.R;

public abstract class DialogUnfamiliarWordsBinding extends ViewDataBinding {
    @NonNull
    public static DialogUnfamiliarWordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (DialogUnfamiliarWordsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_unfamiliar_words, root, attachToRoot, component);
    }
    @NonNull
    public static DialogUnfamiliarWordsBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (DialogUnfamiliarWordsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_unfamiliar_words, null, false, component);
    }
    /**
     * Binds a view that is already inflated, which must come from this same layout.
     */
    public static DialogUnfamiliarWordsBinding bind(@NonNull View view) {
        return (DialogUnfamiliarWordsBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_unfamiliar_words);
    }

    /**
     * The component is the third argument here, unlike in the sibling bindings; the subclass
     * passes its arguments in this order, and the 0 given to super means there are no observed
     * fields.
     */
    public DialogUnfamiliarWordsBinding(View _root, AppCompatImageView closeBtn, DataBindingComponent _bindingComponent
, RecyclerView unfamiliarWordsList) {
        super((Object) _bindingComponent, _root, 0);
        this.closeBtn = closeBtn;
        this.unfamiliarWordsList = unfamiliarWordsList;
    }
    public final AppCompatImageView closeBtn;
    public final RecyclerView unfamiliarWordsList;
}
