/*
 * Fills an article card from an ArticleGuideBean. setArticleGuide stores the bean, ORs flag 0x1
 * into mDirtyFlags and requests a rebind, and executeBindings later snapshots and clears the
 * flags, reads the title, article, level, type and private flag, and writes them to the views.
 * invalidateAll uses flag 0x2, so a full refresh runs even without a new bean. The constructor
 * maps the layout's seven views into an array, hands five to the base class and keeps the image
 * and type views itself, and every access to mDirtyFlags is synchronized on this.
 */
package tech.zenreren.painless.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import tech.zenreren.painless.R;
import tech.zenreren.painless.data.remote.model.ArticleGuideBean;
import tech.zenreren.painless.ui.widgets.GradientTextView;
import tech.zenreren.painless.vdb.binding.BindingViewKt;

public class ListItemArticleMainBindingImpl extends ListItemArticleMainBinding {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the tag list is found by id; mapBindings locates the other six views through layout
        // tags, which is why their tags are cleared below.
        sViewsWithIds.put(R.id.tag_list_view, 6);
    }
    // views
    @NonNull
    public final ImageView mboundView3;
    @NonNull
    public final AppCompatTextView typeText;

    public ListItemArticleMainBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 7 is the size of the bindings array, one slot for each view index from 0 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ListItemArticleMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index layout: 0 card, 1 title, 2 article, 3 image, 4 type, 5 level, 6 tag list; these
        // casts fail if the views in the layout change type.
        super(bindingComponent, root, (AppCompatTextView) bindings[2], (GradientTextView) bindings[5],
            (AppCompatTextView) bindings[1], (CardView) bindings[0], (RecyclerView) bindings[6]);
        // Clears the tags that mapBindings relied on, leaving each view's tag free for other uses.
        this.articleText.setTag(null);
        this.levelText.setTag(null);
        this.titleText.setTag(null);
        this.cardView.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.typeText = (AppCompatTextView) bindings[4];
        this.typeText.setTag(null);
        // Tags the root so the binding can be looked up from its view.
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones, and this call overwrites
        // it with 0x2 and requests the first rebind; with no bean set yet, the views receive null
        // text.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces any flags with 0x2, which still falls inside the 0x3 mask that
                // executeBindings tests, so every view is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment any flag is set until the next executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the variable id of the article guide
        if (2 == variableId) {
            // A value of another type throws ClassCastException; null is accepted and blanks the
            // text views at the next rebind.
            setArticleGuide((ArticleGuideBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setArticleGuide(@Nullable ArticleGuideBean ArticleGuide) {
        this.mArticleGuide = ArticleGuide;
        synchronized(this) {
            // The OR keeps a pending 0x2 from invalidateAll, so one executeBindings pass serves
            // both causes.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id, 2, that setVariable checks.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to act on.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen together under the lock, so a setArticleGuide that
            // arrives during binding sets a fresh flag and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String articleGuideTitle = null;
        boolean articleGuideIsPrivate = false;
        ArticleGuideBean articleGuide = mArticleGuide;
        String articleGuideArticle = null;
        String articleGuideLevel = null;
        String articleGuideType = null;

        // Either flag bit triggers the reads; for example, flags 0x2 give 0x2 & 0x3 = 2, which is
        // nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
                    // read articleGuide != null
                    boolean articleGuideJavaLangObjectNull = false;
                    // read articleGuide
                    articleGuideJavaLangObjectNull = (articleGuide) != (null);
                // With a null bean the getters are skipped, leaving every string null and
                // isPrivate false.
                if (articleGuideJavaLangObjectNull) {
                    // read articleGuide.title
                    articleGuideTitle = articleGuide.getTitle();
                    // read articleGuide.article
                    articleGuideArticle = articleGuide.getArticle();
                    // read articleGuide.private
                    articleGuideIsPrivate = articleGuide.isPrivate();
                    // read articleGuide.level
                    articleGuideLevel = articleGuide.getLevel();
                    // read articleGuide.type
                    articleGuideType = articleGuide.getType();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Same mask as above, so the views are written only when the values were just read.
            TextViewBindingAdapter.setText(this.articleText, articleGuideArticle);
            TextViewBindingAdapter.setText(this.levelText, articleGuideLevel);
            TextViewBindingAdapter.setText(this.titleText, articleGuideTitle);
            // The image receives isPrivate and the type text its negation, so the two views always
            // get opposite values; a private bean gives true to the image and false to the type
            // text.
            BindingViewKt.isVisibleGone(this.mboundView3, articleGuideIsPrivate);
            TextViewBindingAdapter.setText(this.typeText, articleGuideType);
            BindingViewKt.isVisibleGone(this.typeText, !(articleGuideIsPrivate));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): articleGuide
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
