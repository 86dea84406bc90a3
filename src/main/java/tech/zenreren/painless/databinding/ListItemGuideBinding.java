/*
 * Declares the typed binding for a guide list item. It exposes the continue and skip buttons plus
 * the word and definition text views, and holds a guide bean and a click proxy that subclasses
 * turn into view state. Static helpers inflate the guide layout or bind an existing view with the
 * default binding component.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.freddy.silhouette.widget.button.SleTextButton;

import tech.zenreren.painless.R;
import tech.zenreren.painless.data.remote.model.GuideBean;
import tech.zenreren.painless.ui.activity.GuideActivity;

public abstract class ListItemGuideBinding extends ViewDataBinding {

    /**
     * Source of all displayed texts and flags; it may be null, in which case texts render empty
     * and flags take their defaults.
     */
    @Nullable
    public GuideBean mGuideBean;
    /**
     * Receiver for taps on the intro text; subclasses wrap it in a click handler when bindings
     * run.
     */
    public GuideActivity.ClickProxy mClickProxy;
    @NonNull
    public final SleTextButton continueBtn;
    @NonNull
    public final AppCompatTextView definitionView;
    @NonNull
    public final SleTextButton skipBtn;
    @NonNull
    public final AppCompatTextView wordView;
    public ListItemGuideBinding(DataBindingComponent bindingComponent, View root, SleTextButton continueBtn, AppCompatTextView definitionView, SleTextButton skipBtn, AppCompatTextView wordView) {
        // Zero observable-field slots: changes inside the bean are not watched, so callers must
        // set it again to refresh the views.
        super((Object) bindingComponent, root, 0);
        this.continueBtn = continueBtn;
        this.definitionView = definitionView;
        this.skipBtn = skipBtn;
        this.wordView = wordView;
    }

    public abstract void setClickProxy(@Nullable GuideActivity.ClickProxy clickProxy);

    public abstract void setGuideBean(@Nullable GuideBean guideBean);

    @NonNull
    public static ListItemGuideBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (ListItemGuideBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_guide, root,
                attachToRoot, component);
    }

    @NonNull
    public static ListItemGuideBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (ListItemGuideBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_guide, null, false,
                component);
    }

    public static ListItemGuideBinding bind(@NonNull View view) {
        return (ListItemGuideBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.list_item_guide);
    }
}
