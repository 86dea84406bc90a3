/*
 * Typed handle on the list_item_tag layout that exposes its icon, a ShadowLayout wrapper and the
 * label text as final fields. Instances come only through the static inflate and bind methods.
 * These pass the layout id and the default component to ViewDataBinding, which builds the concrete
 * subclass and hands the three views to the constructor.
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

import com.lihang.ShadowLayout;

import tech.zenreren.painless.R;

public abstract class ListItemTagBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView tagIv;
    @NonNull
    public final com.lihang.ShadowLayout tagShadow;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tagTv;
    /**
     * The views arrive in icon, shadow, text order; each has its own type, so a misordered call
     * fails to compile rather than mixing them up.
     */
    public ListItemTagBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView tagIcon, ShadowLayout tagShadow, AppCompatTextView tagText) {
        // 0 reserves no observable field slots, because this layout binds no variables.
        super((Object) bindingComponent, root, 0);
        this.tagIv = tagIcon;
        this.tagShadow = tagShadow;
        this.tagTv = tagText;
    }

    @NonNull
    public static ListItemTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // attachToRoot follows LayoutInflater: true adds the row to root, while false only takes
        // layout params from root.
        return ViewDataBinding.<ListItemTagBinding>inflateInternal(inflater, R.layout.list_item_tag, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemTagBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Inflates with no parent and no attach, so the caller must place the returned root view
        // itself.
        return ViewDataBinding.<ListItemTagBinding>inflateInternal(inflater, R.layout.list_item_tag, null, false, component);
    }

    public static ListItemTagBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Reuses a view already inflated from list_item_tag instead of inflating a new one, and
        // casts the result to this type.
        return (ListItemTagBinding)bind(component, view, R.layout.list_item_tag);
    }



}
