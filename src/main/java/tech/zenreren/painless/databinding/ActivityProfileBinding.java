/*
 * Declares the typed handle for the profile screen: two lists, the toolbar include, the outer
 * FrameLayout and a clickProxy variable. Factory methods inflate or bind R.layout.activity_profile
 * and cast the result.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tech.zenreren.painless.R;
import tech.zenreren.painless.ui.activity.ProfileActivity;

public abstract class ActivityProfileBinding extends ViewDataBinding {

    public final RecyclerView basicInfoList;

    public final RecyclerView bindInfoList;

    public final LayoutToolbarBinding toolbar;

    public final FrameLayout rootLayout;

    public ActivityProfileBinding(DataBindingComponent bindingComponent, View root_
        ,RecyclerView basicInfoList
        ,RecyclerView bindInfoList
        ,LayoutToolbarBinding includeToolbar
        ,FrameLayout rootLayout
    ) {
        // One observed local field, the toolbar include.
        super((Object) bindingComponent, root_, 1);

        this.basicInfoList = basicInfoList;
        this.bindInfoList = bindInfoList;
        this.toolbar = includeToolbar;
        this.rootLayout = rootLayout;
    }

    /**
     * Holds the handler passed in through setVariable with id 6; the implementation reads it on
     * each bind to fill the row and text click listeners.
     */
    public ProfileActivity.ClickProxy clickProxy;

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // The cast holds because inflateInternal builds the binding registered for this layout id.
        return (ActivityProfileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, defaultComponent);
    }
    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (ActivityProfileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_profile, null, false, defaultComponent);
    }

    public static ActivityProfileBinding bind(@NonNull View view) {
        // Binds an existing view tree with the default component instead of inflating.
        return (ActivityProfileBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_profile);
    }
}
