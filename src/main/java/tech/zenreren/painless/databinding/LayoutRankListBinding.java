/*
 * Declares the view holder for the rank-list layout, exposing its shadow container, the rank row
 * layout and the list view. It binds no variables, so code fills the list itself through these
 * fields. The static factories inflate the layout or bind an existing view with the default
 * binding component.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;

import tech.zenreren.painless.R;

/**
 * Holds only view references; no data variables exist for this layout.
 */
public abstract class LayoutRankListBinding extends ViewDataBinding {
    public final ShadowLayout shadowLayout;
    public final RelativeLayout emptyLayout;
    public final RecyclerView rankRv;

    public LayoutRankListBinding(DataBindingComponent _bindingComponent, View _root, ShadowLayout shadowLayout, RelativeLayout rankLayout, RecyclerView rankList) {
        // A local field count of 0 means nothing observable is watched, which matches the binding
        // having no variables.
        super((Object) _bindingComponent, _root, 0);
        this.shadowLayout = shadowLayout;
        this.emptyLayout = rankLayout;
        this.rankRv = rankList;
    }
    @NonNull
    public static LayoutRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        { return (LayoutRankListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_rank_list, root, attachToRoot, component); }
    }

    /**
     * The view must come from the rank-list layout.
     */
    public static LayoutRankListBinding bind(@NonNull View view) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        { return (LayoutRankListBinding)bind(component, view, R.layout.layout_rank_list);}
    }

    @NonNull
    public static LayoutRankListBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        { return (LayoutRankListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_rank_list, null, false, component); }
    }
}
