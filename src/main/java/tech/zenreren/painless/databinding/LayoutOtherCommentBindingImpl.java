/*
 * Shows or hides the layout's root ConstraintLayout based on one nullable Boolean, commentHidden.
 * The public constructor maps the inflated tree into a five-slot array. The private constructor
 * takes the banner and indicator from slots 3 and 4 and the root from slot 0, then invalidates
 * everything so that the first pass runs. setCommentHidden and invalidateAll set bits under the
 * lock; executeBindings reads and clears them and passes the negated flag to isVisibleGone.
 */
package tech.zenreren.painless.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

import tech.zenreren.painless.R;
import tech.zenreren.painless.vdb.binding.BindingViewKt;

public class LayoutOtherCommentBindingImpl extends LayoutOtherCommentBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.other_comment_title, 1);
        sViewsWithIds.put(R.id.comment_img, 2);
        sViewsWithIds.put(R.id.banner_view, 3);
        sViewsWithIds.put(R.id.indicator_view, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    // 0x1: commentHidden, 0x2: invalidate all
    public long mDirtyFlags = -1L;
    /**
     * 5 is the slot count: the root at 0 plus the four ids in sViewsWithIds at 1 to 4.
     */
    public LayoutOtherCommentBindingImpl(@NonNull View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private LayoutOtherCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (BannerViewPager) bindings[3]
            , (IndicatorView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root view's tag is cleared first, and setRootTag then records this binding on root
        // so that later lookups of the view find it.
        setRootTag(root);
        // Starts with the invalidate-all bit, so the visibility is applied once even if
        // setCommentHidden is never called.
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setCommentHidden((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setCommentHidden(@Nullable Boolean CommentHidden) {
        this.mCommentHidden = CommentHidden;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean mCommentHidden = this.mCommentHidden;
        boolean commentHiddenBoolean = false;
        boolean convertCommentHiddenToBooleanNot = false;
        // 0x3 covers commentHidden (0x1) and invalidate-all (0x2). Example: null unboxes to false,
        // the negation is true, so isVisibleGone receives true; Boolean.TRUE sends false.
        if ((dirtyFlags & 0x3L) != 0) {
            commentHiddenBoolean = ViewDataBinding.safeUnbox(mCommentHidden);
            convertCommentHiddenToBooleanNot = !commentHiddenBoolean;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingViewKt.isVisibleGone(this.mboundView0, convertCommentHiddenToBooleanNot);
        }
    }
}
