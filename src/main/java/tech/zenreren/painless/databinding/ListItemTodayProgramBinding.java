/*
 * Typed handle on the list_item_today_program layout, whose root CardView is exposed as card and
 * whose data comes from one WordActionBean variable. Callers obtain it through inflate or bind and
 * then call setBean. The concrete subclass stores the bean in mBean, watches it, and copies its
 * colour, text and icon into the row when bindings run.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tech.zenreren.painless.R;
import tech.zenreren.painless.data.remote.model.WordActionBean;

public abstract class ListItemTodayProgramBinding extends ViewDataBinding {

    @NonNull
    public final androidx.cardview.widget.CardView card;
    /**
     * Last bean passed to setBean; it is null until one is set and is read by the subclass during
     * executeBindings.
     */
    public WordActionBean mBean;
    public ListItemTodayProgramBinding(DataBindingComponent bindingComponent, View root, CardView card) {
        // 1 reserves one observable field slot, which the subclass fills with the bean through
        // updateRegistration(0, ...).
        super((Object) bindingComponent, root, 1);
        this.card = card;
    }
    /**
     * The subclass stores the bean, marks it dirty and schedules a rebind; a null bean is
     * accepted.
     */
    public abstract void setBean(@Nullable tech.zenreren.painless.data.remote.model.WordActionBean bean);

    @NonNull
    public static ListItemTodayProgramBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // attachToRoot true adds the card to root; false only takes layout params from root.
        return ViewDataBinding.<ListItemTodayProgramBinding>inflateInternal(inflater, R.layout.list_item_today_program, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemTodayProgramBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return ViewDataBinding.<ListItemTodayProgramBinding>inflateInternal(inflater, R.layout.list_item_today_program, null, false, component);
    }

    public static ListItemTodayProgramBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Returns a binding for a view already inflated from list_item_today_program.
        return (ListItemTodayProgramBinding)bind(component, view, R.layout.list_item_today_program);
    }



}
