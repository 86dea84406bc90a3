/*
 * Exposes four views of layout_guide_advancement: a SleTextButton, a ConstraintLayout container
 * and two TextViews. Instances come from inflating the layout or from binding an existing root,
 * both with the default DataBindingComponent. The constructor takes its arguments in a different
 * order from the field declarations. Its two TextView parameters are adjacent and share a type, so
 * swapping them still compiles but assigns the wrong views.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tech.zenreren.painless.R;

public abstract class LayoutGuideAdvancementBinding extends ViewDataBinding {
    public final com.freddy.silhouette.widget.button.SleTextButton changeWordbookBtn;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final android.widget.TextView content;
    public final android.widget.TextView continueStudy;
    public LayoutGuideAdvancementBinding(View _root, android.widget.TextView content, android.widget.TextView continueStudy, androidx.constraintlayout.widget.ConstraintLayout contentLayout, DataBindingComponent _bindingComponent, com.freddy.silhouette.widget.button.SleTextButton changeWordbookBtn) {
        // 0 local observable fields: nothing in this layout is watched for changes.
        super(_bindingComponent, _root, 0);
        this.changeWordbookBtn = changeWordbookBtn;
        this.contentLayout = contentLayout;
        this.content = content;
        this.continueStudy = continueStudy;
    }
    @NonNull
    public static LayoutGuideAdvancementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (LayoutGuideAdvancementBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_guide_advancement, root, attachToRoot, defaultComponent);
    }
    @NonNull
    public static LayoutGuideAdvancementBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to the three-argument form with a null parent and no attaching.
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (LayoutGuideAdvancementBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_guide_advancement, null, false, defaultComponent);
    }
    /**
     * view should be the root of a layout_guide_advancement tree; the result is cast to this type.
     */
    public static LayoutGuideAdvancementBinding bind(@NonNull View view) {
        return (LayoutGuideAdvancementBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_guide_advancement);
    }
}
