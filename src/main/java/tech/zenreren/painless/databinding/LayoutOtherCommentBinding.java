/*
 * Base type for the layout_other_comment binding. It holds the banner pager and its indicator
 * view, keeps a nullable commentHidden value in mCommentHidden, and leaves the setter for that
 * value to a subclass. Instances come from inflating the layout or from binding an existing root,
 * both through ViewDataBinding with the default component.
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

public abstract class LayoutOtherCommentBinding extends ViewDataBinding {
    /**
     * Written by the setter; null is allowed and is read as false when the binding runs.
     */
    public Boolean mCommentHidden;
    public final com.zhpan.bannerview.BannerViewPager bannerView;
    public final com.zhpan.indicator.IndicatorView indicatorView;
    public LayoutOtherCommentBinding(DataBindingComponent _bindingComponent, View _root, com.zhpan.bannerview.BannerViewPager bannerView, com.zhpan.indicator.IndicatorView indicatorView) {
        // 0: no observable local fields are tracked.
        super(_bindingComponent, _root, 0);
        this.bannerView = bannerView;
        this.indicatorView = indicatorView;
    }
    public abstract void setCommentHidden(@Nullable Boolean CommentHidden);
    @NonNull
    public static LayoutOtherCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (LayoutOtherCommentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_other_comment, root, attachToRoot, defaultComponent);
    }
    @NonNull
    public static LayoutOtherCommentBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (LayoutOtherCommentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_other_comment, null, false, defaultComponent);
    }
    /**
     * Casts the binding found for view, which must come from layout_other_comment.
     */
    public static LayoutOtherCommentBinding bind(@NonNull View view) {
        return (LayoutOtherCommentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_other_comment);
    }
}
