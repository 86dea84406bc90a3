/*
 * Exposes the root affix list item's container layout and its two text views as typed, non-null
 * fields. The inflate helpers inflate list_item_word_root_affix with the default
 * DataBindingComponent, either into a given parent or standalone. bind attaches to a view that is
 * already inflated from that layout. No binding variables are declared, so callers fill the text
 * views directly through these fields.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tech.zenreren.painless.R;

public abstract class ListItemWordRootAffixBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootAffixLayout;

    @NonNull
    public final AppCompatTextView rootAffixExplainTv;

    @NonNull
    public final AppCompatTextView rootAffixTv;

    public ListItemWordRootAffixBinding(DataBindingComponent _bindingComponent, View _root,
            LinearLayout rootAffixLayout, AppCompatTextView rootAffixExplainTv, AppCompatTextView rootAffixTv) {
        // With zero local fields nothing in this layout is observed, so only invalidateAll can
        // mark it dirty.
        super((Object) _bindingComponent, _root, 0);
        this.rootAffixLayout = rootAffixLayout;
        this.rootAffixExplainTv = rootAffixExplainTv;
        this.rootAffixTv = rootAffixTv;
    }

    @NonNull
    public static ListItemWordRootAffixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // The parent is used for layout parameters, and the item is attached to it only when
        // attachToRoot is true.
        return (ListItemWordRootAffixBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.list_item_word_root_affix, root, attachToRoot, defaultComponent);
    }

    @NonNull
    public static ListItemWordRootAffixBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // This is standalone inflation with no parent and no attaching, so the caller must add the
        // returned root view itself.
        return (ListItemWordRootAffixBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.list_item_word_root_affix, null, false, defaultComponent);
    }

    public static ListItemWordRootAffixBinding bind(@NonNull View view) {
        // This works only for a view inflated from list_item_word_root_affix, because that layout
        // id selects the binding class being cast to.
        return (ListItemWordRootAffixBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.list_item_word_root_affix);
    }
}
