/*
 * Typed handle on the list_item_theme_bg layout that exposes a shaped background image, two
 * overlay images and the RelativeLayout that contains them. inflate and bind pass the layout id
 * and DataBindingUtil's default component to ViewDataBinding. It builds the concrete binding and
 * calls the constructor with the views, after which callers work with the public fields.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import tech.zenreren.painless.R;

public abstract class ListItemThemeBgBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView bgIv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView proIv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView checkIv;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    /**
     * Arguments are positional in bgIv, checkIv, rootLayout, proIv order, which differs
     * from the field order above. checkIv and proIv share a type, so swapping them still
     * compiles and silently exchanges the two views.
     */
    public ListItemThemeBgBinding(DataBindingComponent bindingComponent, View root, ShapeableImageView bgIv, AppCompatImageView checkIv, RelativeLayout rootLayout, AppCompatImageView proIv) {
        // 0 reserved field slots, because this layout has no observed variables.
        super((Object) bindingComponent, root, 0);
        this.bgIv = bgIv;
        this.checkIv = checkIv;
        this.rootLayout = rootLayout;
        this.proIv = proIv;
    }

    @NonNull
    public static ListItemThemeBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // attachToRoot true adds the row to root; false only borrows root's layout params.
        return ViewDataBinding.<ListItemThemeBgBinding>inflateInternal(inflater, R.layout.list_item_theme_bg, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemThemeBgBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Detached inflation: with no parent, the root view gets no parent layout params and the
        // caller must attach it.
        return ViewDataBinding.<ListItemThemeBgBinding>inflateInternal(inflater, R.layout.list_item_theme_bg, null, false, component);
    }

    public static ListItemThemeBgBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Returns a binding for a view already inflated from list_item_theme_bg.
        return (ListItemThemeBgBinding)bind(component, view, R.layout.list_item_theme_bg);
    }



}
