/*
 * Declares the export-PDF dialog binding: four view references held as final fields, and static
 * factories that either inflate R.layout.dialog_export_pdf or wrap an existing view of it, always
 * with the default binding component. A subclass looks up the views and passes them to the
 * constructor.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;

import tech.zenreren.painless.R;
import tech.zenreren.painless.ui.view.CustomTableView;

public abstract class DialogExportPdfBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView actionList;

    @NonNull
    public final AppCompatImageView closeBtn;

    @NonNull
    public final ShadowLayout exportBtn;

    @NonNull
    public final CustomTableView previewTable;

    public DialogExportPdfBinding(DataBindingComponent component, View view, RecyclerView actionList,
            AppCompatImageView closeBtn, ShadowLayout exportBtn, CustomTableView previewTable) {
        // The Object cast selects the ViewDataBinding super constructor overload that takes
        // Object; 0 declares that no fields are observed.
        super((Object) component, view, 0);
        this.actionList = actionList;
        this.closeBtn = closeBtn;
        this.exportBtn = exportBtn;
        this.previewTable = previewTable;
    }

    /**
     * Adds the inflated view to root only when attachToRoot is true; root may be null.
     */
    @NonNull
    public static DialogExportPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogExportPdfBinding>inflateInternal(inflater, R.layout.dialog_export_pdf, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogExportPdfBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<DialogExportPdfBinding>inflateInternal(inflater, R.layout.dialog_export_pdf, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from this layout instead of creating one; the layout id tells
     * which binding class to build.
     */
    public static DialogExportPdfBinding bind(@NonNull View view) {
        return (DialogExportPdfBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_export_pdf);
    }

}
