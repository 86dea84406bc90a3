/*
 * Typed handle on the list_item_synonyms layout that exposes its single text view as synonymsText.
 * The static inflate overloads and bind all fetch DataBindingUtil's default component and pass the
 * layout id to ViewDataBinding, which creates the concrete binding. Callers then read synonymsText
 * directly.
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

public abstract class ListItemSynonymsBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView synonymsText;
    public ListItemSynonymsBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView synonymsText) {
        // The trailing 0 reserves no observable field slots, so no change callbacks are ever
        // routed to this binding.
        super((Object) bindingComponent, root, 0);
        this.synonymsText = synonymsText;
    }

    @NonNull
    public static ListItemSynonymsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return ViewDataBinding.<ListItemSynonymsBinding>inflateInternal(inflater, R.layout.list_item_synonyms, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemSynonymsBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // With a null parent and attachToRoot false, the view is inflated detached and gets no
        // layout params from a parent, so the caller must add it to a hierarchy.
        return ViewDataBinding.<ListItemSynonymsBinding>inflateInternal(inflater, R.layout.list_item_synonyms, null, false, component);
    }

    public static ListItemSynonymsBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Wraps a view already inflated from list_item_synonyms; the cast assumes the view came
        // from that layout.
        return (ListItemSynonymsBinding)bind(component, view, R.layout.list_item_synonyms);
    }



}
