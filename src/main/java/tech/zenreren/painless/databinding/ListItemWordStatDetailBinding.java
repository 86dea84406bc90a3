/*
 * Declares the binding for a word statistics row in list_item_word_stat_detail. It has typed
 * fields for the bottomLine view, check box, row container, icon, translation and word text. It
 * also has two variables: a WordFlowBean for the row data and a WordStatClickProxy that supplies
 * animations. Callers inflate or bind the layout through the static helpers, then pass the data
 * and proxy to setWordFlow and setClickProxy. The subclass stores them in mWordFlow and
 * mClickProxy and schedules a rebind that writes them onto the views.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tech.zenreren.painless.R;
import tech.zenreren.painless.data.remote.model.WordFlowBean;
import tech.zenreren.painless.ui.activity.WordStatClickProxy;

public abstract class ListItemWordStatDetailBinding extends ViewDataBinding {

    @NonNull
    public final View bottomLine;

    @NonNull
    public final AppCompatCheckBox checkBox;

    @NonNull
    public final LinearLayout listItem;

    @NonNull
    public final AppCompatImageView iconIv;

    @NonNull
    public final AppCompatTextView translationTv;

    @NonNull
    public final AppCompatTextView wordTv;

    /**
     * Row data last passed to setWordFlow. It may be null, and then the views get default values
     * when bindings run.
     */
    public WordFlowBean mWordFlow;

    /**
     * Last proxy passed to setClickProxy, which supplies the fade-in and fade-out animations for
     * showing or hiding the check box; it may be null.
     */
    public WordStatClickProxy mClickProxy;

    public ListItemWordStatDetailBinding(DataBindingComponent _bindingComponent, View _root,
            View bottomLine, AppCompatCheckBox checkBox, LinearLayout listItem, AppCompatImageView iconIv,
            AppCompatTextView translationTv, AppCompatTextView wordTv) {
        // One local field slot is reserved, and it is used to observe the WordFlowBean; the click
        // proxy is not observed.
        super((Object) _bindingComponent, _root, 1);
        this.bottomLine = bottomLine;
        this.checkBox = checkBox;
        this.listItem = listItem;
        this.iconIv = iconIv;
        this.translationTv = translationTv;
        this.wordTv = wordTv;
    }

    /**
     * Implementations register the bean in the observer slot, so later whole-object changes on it
     * can refresh the row.
     */
    public abstract void setWordFlow(@Nullable WordFlowBean wordFlow);

    /**
     * Implementations only store the proxy and request a rebind; changes inside the proxy are not
     * observed.
     */
    public abstract void setClickProxy(@Nullable WordStatClickProxy clickProxy);

    @NonNull
    public static ListItemWordStatDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // attachToRoot decides whether the inflated row is added to root, and a non-null root
        // supplies layout parameters either way.
        return (ListItemWordStatDetailBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.list_item_word_stat_detail, root, attachToRoot, defaultComponent);
    }

    @NonNull
    public static ListItemWordStatDetailBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (ListItemWordStatDetailBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.list_item_word_stat_detail, null, false, defaultComponent);
    }

    public static ListItemWordStatDetailBinding bind(@NonNull View view) {
        // The view must be inflated from list_item_word_stat_detail, since that layout id picks
        // the binding class being cast to.
        return (ListItemWordStatDetailBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.list_item_word_stat_detail);
    }
}
