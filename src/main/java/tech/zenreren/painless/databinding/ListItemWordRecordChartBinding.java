/*
 * Gives typed access to the views of the list_item_word_record_chart layout: two text views and
 * two plain views, fullLine and halfLine. The static inflate methods inflate that layout through
 * ViewDataBinding.inflateInternal with the default DataBindingComponent and cast the result. bind
 * wraps a view that was already inflated from the same layout. The concrete subclass supplies the
 * rebind logic, and this abstract type only holds the view references.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tech.zenreren.painless.R;

public abstract class ListItemWordRecordChartBinding extends ViewDataBinding {

    @NonNull
    public final TextView dataTimeTv;

    @NonNull
    public final View fullLine;

    @NonNull
    public final View halfLine;

    @NonNull
    public final TextView recordContentTv;

    public ListItemWordRecordChartBinding(DataBindingComponent _bindingComponent, View _root,
            TextView dataTimeTv, View fullLine, View halfLine, TextView recordContentTv) {
        // The trailing 0 is the local field count, so this layout observes nothing and no field
        // change can mark it dirty.
        super((Object) _bindingComponent, _root, 0);
        this.dataTimeTv = dataTimeTv;
        this.fullLine = fullLine;
        this.halfLine = halfLine;
        this.recordContentTv = recordContentTv;
    }

    @NonNull
    public static ListItemWordRecordChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // With attachToRoot true the inflated item is added to root; a non-null root supplies
        // layout parameters either way.
        return (ListItemWordRecordChartBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.list_item_word_record_chart, root, attachToRoot, defaultComponent);
    }

    @NonNull
    public static ListItemWordRecordChartBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // No parent is given, so the item gets no layout parameters from a container until the
        // caller adds it to one.
        return (ListItemWordRecordChartBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.list_item_word_record_chart, null, false, defaultComponent);
    }

    public static ListItemWordRecordChartBinding bind(@NonNull View view) {
        // The view must come from list_item_word_record_chart, because the layout id passed here
        // decides which binding is created for the cast.
        return (ListItemWordRecordChartBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.list_item_word_record_chart);
    }
}
