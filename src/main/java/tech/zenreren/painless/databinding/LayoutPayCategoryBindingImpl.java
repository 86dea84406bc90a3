/*
 * Fills the pay-category views from a VIP flag and a product through a bit mask of dirty flags.
 * The constructor maps the layout's seven views into slots, clears their tags and calls
 * invalidateAll. Each setter stores its value, sets its bit and asks for a rebind; executeBindings
 * then copies and clears the mask under the lock and refreshes only the views whose inputs
 * changed. The full-rebind bit is included in every mask, so the first pass after invalidateAll
 * sets every view.
 */
package tech.zenreren.painless.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import tech.zenreren.painless.ui.widgets.GradientTextView;
import tech.zenreren.painless.vm.JoinProViewModel;

public class LayoutPayCategoryBindingImpl extends LayoutPayCategoryBinding{

    /**
     * Lives only in this subclass, so code holding the base type cannot reach it.
     */
    public final GradientTextView badgeText;

    public LayoutPayCategoryBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the root and fills a seven-slot array; slot 0 is the product layout, 1
        // the radio, 2 the title, 3 the badge, 4 the content, 5 the price and 6 the original
        // price.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }
    private LayoutPayCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the order the base constructor expects, not in slot order, so
        // the casts must follow the indexes above.
        super(bindingComponent, root
            , (ShadowLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        // Each mapped view's tag is cleared once its slot has been found.
        this.productLayout.setTag(null);
        this.contentText.setTag(null);
        this.badgeText = (tech.zenreren.painless.ui.widgets.GradientTextView) bindings[3];
        this.badgeText.setTag(null);
        this.originalPriceText.setTag(null);
        this.priceText.setTag(null);
        this.selectRadio.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Field initializers have already set every flag bit by now; this replaces them with the
        // full-rebind bit 0x4 alone.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any pending single-variable bits are dropped because 0x4
                // already covers them.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Pending stays true from a setter or invalidateAll until executeBindings clears the
            // mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setVip((Boolean) variable);
        }
        else if (20 == variableId) {
            setProduct((tech.zenreren.painless.vm.JoinProViewModel.PayProduct) variable);
        }
        else {
            // Unknown ids leave both fields untouched and report false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setVip(Boolean Vip) {
        // The field is written before the flag, so a rebind triggered by the flag always sees the
        // new value.
        this.mIsVip = Vip;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public final void setProduct(JoinProViewModel.PayProduct Product) {
        // Setting the same product again still marks it dirty and rebinds every product-driven
        // view.
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing together under the lock means a setter that runs during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isVip = mIsVip;
        java.lang.String title = null;
        boolean select = false;
        tech.zenreren.painless.vm.JoinProViewModel.PayProduct product = mProduct;
        java.lang.String price = null;
        Function0<Unit> clickHandler = null;
        java.lang.String content = null;
        java.lang.String badge = null;
        java.lang.String originalPrice = null;
        boolean showBadge = false;
        boolean isVip1 = false;

        // Mask 0x5 is VIP or full rebind; for example setVip(null) leaves 0x1, so safeUnbox gives
        // false and isVip1 becomes true.
        if ((dirtyFlags & 0x5L) != 0) {
                // a null flag counts as false
                isVip1 = !ViewDataBinding.safeUnbox(isVip);
        }
        // Mask 0x6 is product or full rebind; with a null product every local keeps its default of
        // null or false.
        if ((dirtyFlags & 0x6L) != 0) {
                if (product != null) {
                    // read product.originalPrice
                    originalPrice = product.getOriginalPrice();
                    // read product.title
                    title = product.getTitle();
                    // read product.badge
                    badge = product.getBadge();
                    // read product.price
                    price = product.getPrice();
                    // read product.select
                    select = product.isSelect();
                    // read product.clickHandler
                    clickHandler = product.getClickHandler();
                    // read product.showBadge
                    showBadge = product.isShowBadge();
                    // read product.content
                    content = product.getContent();
                }
        }
        // Runs even for a null product, so stale text, the click handler and selection are all
        // reset.
        if ((dirtyFlags & 0x6L) != 0) {
            tech.zenreren.painless.vdb.binding.BindingViewKt.clicks(this.productLayout, clickHandler);
            // The same select value drives both the layout and the radio button, keeping them in
            // step.
            tech.zenreren.painless.vdb.binding.BindingViewKt.setSelect(this.productLayout, select);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, content);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badgeText, badge);
            tech.zenreren.painless.vdb.binding.BindingViewKt.isVisibleGone(this.badgeText, showBadge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originalPriceText, originalPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, price);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.selectRadio, select);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
        // Only a full rebind sets this, so later product or VIP changes do not reapply it.
        if ((dirtyFlags & 0x4L) != 0) {
                tech.zenreren.painless.vdb.binding.BindingTextViewKt.isCenterLine(this.originalPriceText, true);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Gets true when the VIP flag is null or false, and false only when it is true.
            tech.zenreren.painless.vdb.binding.BindingViewKt.isVisibleGone(this.originalPriceText, isVip1);
        }
    }
    // dirty flags: 0x1L vip, 0x2L product, 0x4L full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
