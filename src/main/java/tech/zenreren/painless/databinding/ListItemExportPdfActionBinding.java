/*
 * Typed handle for the list_item_export_pdf_action layout, holding its action text, title text and
 * enclosing relative layout. The static factories inflate or attach the layout with the default
 * DataBindingComponent. Field values are fixed at construction and never reassigned.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tech.zenreren.painless.R;

public abstract class ListItemExportPdfActionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView actionView;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    /**
     * The parameter order (actionView, rootLayout, titleView) differs from the field order.
     * Callers must pass the views by parameter position, or the two text views would swap.
     */
    public ListItemExportPdfActionBinding(DataBindingComponent _bindingComponent, View _root
        , android.widget.TextView actionView
        , android.widget.RelativeLayout rootLayout
        , android.widget.TextView titleView
    ) {
        // Zero observed fields are reserved because nothing in this layout is observed.
        super((Object) _bindingComponent, _root, 0);
        this.actionView = actionView;
        this.titleView = titleView;
        this.rootLayout = rootLayout;
    }

    /**
     * Builds a new row from the layout. The parent only supplies layout parameters unless
     * attachToRoot is true.
     */
    @NonNull
    public static ListItemExportPdfActionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (ListItemExportPdfActionBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.list_item_export_pdf_action, root, attachToRoot, defaultComponent);
    }
    @NonNull
    public static ListItemExportPdfActionBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (ListItemExportPdfActionBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.list_item_export_pdf_action, null, false, defaultComponent);
    }

    /**
     * Binds an existing view tree inflated from list_item_export_pdf_action.
     */
    public static ListItemExportPdfActionBinding bind(@NonNull View view) {
        return (ListItemExportPdfActionBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.list_item_export_pdf_action);
    }
}
