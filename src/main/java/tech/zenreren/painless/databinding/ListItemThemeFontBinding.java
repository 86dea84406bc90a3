/*
 * Typed handle on the list_item_theme_font layout: three text views (title, content and note), two
 * overlay images and the RelativeLayout container. ViewDataBinding creates the concrete binding
 * when inflate or bind is called with this layout id and DataBindingUtil's default component. The
 * constructor stores each view in a final field so callers can set text and images directly.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tech.zenreren.painless.R;

public abstract class ListItemThemeFontBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView note;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView proIv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView checkIv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView fontName;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView content;
    /**
     * Arguments are positional, ordered checkIv, content, rootLayout, note, proIv,
     * fontName, unlike the field order. The three text views share one type and the two images
     * another, so mixing up a pair compiles and puts content in the wrong view.
     */
    public ListItemThemeFontBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView checkIv, AppCompatTextView content, RelativeLayout rootLayout, AppCompatTextView note, AppCompatImageView proIv, AppCompatTextView fontName) {
        // No observable field slots are reserved, matching a layout with no bound variables.
        super((Object) bindingComponent, root, 0);
        this.checkIv = checkIv;
        this.content = content;
        this.rootLayout = rootLayout;
        this.note = note;
        this.proIv = proIv;
        this.fontName = fontName;
    }

    @NonNull
    public static ListItemThemeFontBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // attachToRoot true adds the row to root at once; false only borrows root's layout params.
        return ViewDataBinding.<ListItemThemeFontBinding>inflateInternal(inflater, R.layout.list_item_theme_font, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemThemeFontBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // No parent is given, so the returned view is unattached and has no parent layout params.
        return ViewDataBinding.<ListItemThemeFontBinding>inflateInternal(inflater, R.layout.list_item_theme_font, null, false, component);
    }

    public static ListItemThemeFontBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // bind takes a view already inflated from list_item_theme_font and returns its binding,
        // cast to this type.
        return (ListItemThemeFontBinding)bind(component, view, R.layout.list_item_theme_font);
    }



}
