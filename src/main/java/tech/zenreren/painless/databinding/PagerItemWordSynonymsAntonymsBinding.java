/*
 * Abstract binding for the pager_item_word_synonyms_antonyms layout. The static inflate and bind
 * methods resolve the layout through the default DataBindingComponent and cast the result to this
 * type. The constructor stores the three views that the concrete class pulls out of the inflated
 * tree, and callers use these final fields to reach the synonyms view and the empty-state image
 * and text.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tech.zenreren.painless.R;
import tech.zenreren.painless.ui.view.SynonymsAntonymsView;

public abstract class PagerItemWordSynonymsAntonymsBinding extends ViewDataBinding {

    @NonNull
    public static PagerItemWordSynonymsAntonymsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return ((PagerItemWordSynonymsAntonymsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pager_item_word_synonyms_antonyms, root, attachToRoot, component));
    }

    @NonNull
    public static PagerItemWordSynonymsAntonymsBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return ((PagerItemWordSynonymsAntonymsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pager_item_word_synonyms_antonyms, null, false, component));
    }

    /**
     * For a view already inflated from this layout; the layout id tells the library which binding
     * class to build.
     */
    public static PagerItemWordSynonymsAntonymsBinding bind(@NonNull View view) {
        return ((PagerItemWordSynonymsAntonymsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.pager_item_word_synonyms_antonyms));
    }

    public final AppCompatImageView emptyPlaceholder;
    public final AppCompatTextView emptyText;
    public final SynonymsAntonymsView synonymsView;

    public PagerItemWordSynonymsAntonymsBinding(DataBindingComponent _bindingComponent, View _root,
                  AppCompatImageView emptyPlaceholder, AppCompatTextView emptyText, SynonymsAntonymsView synonymsView
) {
        // The 0 means this layout registers no observed fields.
        super((Object) _bindingComponent, _root, 0);
            this.emptyPlaceholder = emptyPlaceholder;
            this.emptyText = emptyText;
            this.synonymsView = synonymsView;
    }
}
