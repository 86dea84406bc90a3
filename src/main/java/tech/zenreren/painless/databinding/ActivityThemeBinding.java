/*
 * Declares the theme screen's binding: an image, two recycler lists, a tab layout, a container and
 * a nested toolbar binding, plus a ThemeData variable. Inflation and bind both go through the
 * library's default component with the activity_theme layout. Callers therefore receive the
 * concrete binding that the library maps to that layout.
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

import com.angcyo.tablayout.DslTabLayout;
import com.google.android.material.imageview.ShapeableImageView;

import tech.zenreren.painless.R;
import tech.zenreren.painless.vdb.ThemeData;

public abstract class ActivityThemeBinding extends ViewDataBinding {

    public final ShapeableImageView imageView;

    public final RecyclerView bgListView;

    public final RecyclerView fontListView;

    public final DslTabLayout tabLayout;

    /**
     * A nested binding for the included toolbar layout rather than a plain view, so its own views
     * are reached through it.
     */
    public final LayoutToolbarBinding toolbar;

    public final FrameLayout container;

    /**
     * Null until a ThemeData is supplied to the binding.
     */
    public ThemeData themeData;

    public ActivityThemeBinding(
            DataBindingComponent bindingComponent,
            View root,
            ShapeableImageView imageView,
            RecyclerView colorList,
            RecyclerView fontList,
            DslTabLayout tabLayout,
            LayoutToolbarBinding toolbar,
            FrameLayout container
    ) {
        // 3 is the number of observable slots this layout can register for change tracking.
        super((Object) bindingComponent, root, 3);
        this.imageView = imageView;
        this.bgListView = colorList;
        this.fontListView = fontList;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.container = container;
    }

    @NonNull
    public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Inflates activity_theme into root, attaching it only when attachToRoot is true; root may
        // be null.
        return ((ActivityThemeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_theme, root, attachToRoot, defaultComponent));
    }

    @NonNull
    public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Inflates without a parent, so no parent layout params are applied and the view is left
        // unattached.
        return ((ActivityThemeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_theme, null, false, defaultComponent));
    }

    /**
     * Binds to a view already inflated from activity_theme instead of inflating a new one.
     */
    public static ActivityThemeBinding bind(@NonNull View view) {
        return (ActivityThemeBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_theme);
    }
}
