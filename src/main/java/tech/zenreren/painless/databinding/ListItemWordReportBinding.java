/*
 * Declares the binding for the list_item_word_report layout: a reference to its check box plus the
 * WordReportBean variable that feeds it. Callers inflate or bind the layout through the static
 * helpers, which use the default DataBindingComponent, and then hand a report to setWordReport.
 * The subclass stores the report in mWordReport and schedules a rebind that copies its title and
 * checked state onto the views.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tech.zenreren.painless.R;
import tech.zenreren.painless.data.remote.model.WordReportBean;

public abstract class ListItemWordReportBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatCheckBox checkBox;

    /**
     * Holds the last report passed to setWordReport and is read only when bindings run. It may be
     * null, and then the views get empty defaults.
     */
    public WordReportBean mWordReport;

    public ListItemWordReportBinding(DataBindingComponent _bindingComponent, View _root,
            AppCompatCheckBox checkBox) {
        // A local field count of 1 reserves one observer slot, which the report uses so its
        // changes can mark the row dirty.
        super((Object) _bindingComponent, _root, 1);
        this.checkBox = checkBox;
    }

    /**
     * Implementations must also register the report for observation and request a rebind, not just
     * store it.
     */
    public abstract void setWordReport(@Nullable WordReportBean wordReport);

    @NonNull
    public static ListItemWordReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (ListItemWordReportBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_word_report,
                root, attachToRoot, defaultComponent);
    }

    @NonNull
    public static ListItemWordReportBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (ListItemWordReportBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_word_report,
                null, false, defaultComponent);
    }

    public static ListItemWordReportBinding bind(@NonNull View view) {
        // This works only for a root view of list_item_word_report, since that layout id selects
        // the binding class being cast to.
        return (ListItemWordReportBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.list_item_word_report);
    }
}
