/*
 * Exposes the layout container and the list of the view_custom_synonyms_antonyms layout as fields
 * and creates instances by inflating or binding through ViewDataBinding with the default
 * component. The layout declares no variables, so there is no setter and callers fill the views
 * directly.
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
import androidx.recyclerview.widget.RecyclerView;

import com.freddy.silhouette.widget.layout.SleRelativeLayout;

import tech.zenreren.painless.R;

public abstract class ViewCustomSynonymsAntonymsBinding extends ViewDataBinding {
    public final SleRelativeLayout layout;
    public final RecyclerView synonymsRv;

    /**
     * Inflates view_custom_synonyms_antonyms under root; attachToRoot decides whether it is added.
     */
    @NonNull
    public static ViewCustomSynonymsAntonymsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (ViewCustomSynonymsAntonymsBinding) ViewDataBinding.inflateInternal(
                inflater,
                R.layout.view_custom_synonyms_antonyms,
                root,
                attachToRoot,
                defaultComponent);
    }

    /**
     * Inflates without a parent, so the caller attaches the returned root.
     */
    @NonNull
    public static ViewCustomSynonymsAntonymsBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (ViewCustomSynonymsAntonymsBinding) ViewDataBinding.inflateInternal(
                inflater,
                R.layout.view_custom_synonyms_antonyms,
                null,
                false,
                defaultComponent);
    }

    /**
     * Passes 0 local fields because nothing in this layout is observed.
     */
    public ViewCustomSynonymsAntonymsBinding(DataBindingComponent bindingComponent, View root, SleRelativeLayout layout, RecyclerView recyclerView) {
        super((Object) bindingComponent, root, 0);
        this.layout = layout;
        this.synonymsRv = recyclerView;
    }

    /**
     * The view must already be inflated from view_custom_synonyms_antonyms.
     */
    public static ViewCustomSynonymsAntonymsBinding bind(@NonNull View view) {
        return (ViewCustomSynonymsAntonymsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_custom_synonyms_antonyms);
    }
}
