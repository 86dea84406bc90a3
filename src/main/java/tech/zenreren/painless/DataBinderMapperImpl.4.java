/*
 * Turns an inflated layout's root view and its layout tag into the matching concrete
 * ViewDataBinding, and answers the lookups that the data binding runtime makes through
 * DataBinderMapper. createDataBinding switches on an internal index from 101 to 150. Each branch
 * first checks that the root's tag names the expected layout file, and where a layout has several
 * resource-qualifier variants, the tag also picks which binding class to build. Most branches then
 * follow one fixed order: map the tagged views, construct the binding, mark every flag dirty,
 * clear the consumed tags, attach the binding to the root, and schedule a rebind. getLayoutId and
 * convertBrIdToString only read the static tables in LayoutIdMap and BrIdMap, and
 * collectDependencies hands back the mappers of the binding libraries this module builds on.
 */
package tech.zenreren.painless;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import callback.BindingCallback;
import com.freddy.silhouette.widget.button.SleTextButton;
import com.freddy.silhouette.widget.layout.SleLinearLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.lb.auto_fit_textview.AutoResizeTextView;
import com.lihang.ShadowLayout;

import java.util.ArrayList;
import java.util.List;
import tech.zenreren.painless.databinding.LayoutFlowContentBinding;
import tech.zenreren.painless.databinding.ListItemDtbBindingImpl;
import tech.zenreren.painless.databinding.ListItemDtbTypeBindingImpl;
import tech.zenreren.painless.databinding.ListItemExpandBindingImpl;
import tech.zenreren.painless.databinding.ListItemExportPdfActionBindingImpl;
import tech.zenreren.painless.databinding.ListItemFooterBindingImpl;
import tech.zenreren.painless.databinding.ListItemGeneratePrivateArticleTagBindingImpl;
import tech.zenreren.painless.databinding.ListItemGeneratePrivateArticleTagEmptyBindingImpl;
import tech.zenreren.painless.databinding.ListItemGuideBindingImpl;
import tech.zenreren.painless.databinding.ListItemGuideBindingSw600dpLandImpl;
import tech.zenreren.painless.databinding.ListItemGuideBindingSw600dpPortImpl;
import tech.zenreren.painless.databinding.ListItemHelpBindingImpl;
import tech.zenreren.painless.databinding.ListItemHoverHeaderBindingImpl;
import tech.zenreren.painless.databinding.ListItemLanguageBindingImpl;
import tech.zenreren.painless.databinding.ListItemLevelBindingImpl;
import tech.zenreren.painless.databinding.ListItemMembershipPrivateRightBindingImpl;
import tech.zenreren.painless.databinding.ListItemNormalTextBindingImpl;
import tech.zenreren.painless.databinding.ListItemNotificationNormalBindingImpl;
import tech.zenreren.painless.databinding.ListItemNotificationTitleBindingImpl;
import tech.zenreren.painless.databinding.ListItemPayModeBindingImpl;
import tech.zenreren.painless.databinding.ListItemPayProductBindingImpl;
import tech.zenreren.painless.databinding.ListItemProBindingImpl;
import tech.zenreren.painless.databinding.ListItemProWelfareBindingImpl;
import tech.zenreren.painless.databinding.ListItemQualityStateBindingImpl;
import tech.zenreren.painless.databinding.ListItemRankBindingImpl;
import tech.zenreren.painless.databinding.ListItemRankEmptyBindingImpl;
import tech.zenreren.painless.databinding.ListItemRankTagBindingImpl;
import tech.zenreren.painless.databinding.ListItemSearchTagBindingImpl;
import tech.zenreren.painless.databinding.ListItemSimilarBindingImpl;
import tech.zenreren.painless.databinding.ListItemSynonymsBindingImpl;
import tech.zenreren.painless.databinding.ListItemTagBindingImpl;
import tech.zenreren.painless.databinding.ListItemThemeBgBindingImpl;
import tech.zenreren.painless.databinding.ListItemThemeFontBindingImpl;
import tech.zenreren.painless.databinding.ListItemTodayProgramBindingImpl;
import tech.zenreren.painless.databinding.ListItemTranslationBindingImpl;
import tech.zenreren.painless.databinding.ListItemTranslationBlurBindingImpl;
import tech.zenreren.painless.databinding.ListItemUnfamiliarWordBindingImpl;
import tech.zenreren.painless.databinding.ListItemWeeklyRecordBindingImpl;
import tech.zenreren.painless.databinding.ListItemWheelBindingImpl;
import tech.zenreren.painless.databinding.ListItemWordBindingImpl;
import tech.zenreren.painless.databinding.ListItemWordBindingSw600dpLandImpl;
import tech.zenreren.painless.databinding.ListItemWordBindingSw600dpPortImpl;
import tech.zenreren.painless.databinding.ListItemWordContextTagBindingImpl;
import tech.zenreren.painless.databinding.ListItemWordDefinitionBindingImpl;
import tech.zenreren.painless.databinding.ListItemWordDefinitionExampleBindingImpl;
import tech.zenreren.painless.databinding.ListItemWordDefinitionMiniBindingImpl;
import tech.zenreren.painless.databinding.ListItemWordDefinitionNewBindingImpl;
import tech.zenreren.painless.databinding.ListItemWordDefinitionTypeBindingImpl;
import tech.zenreren.painless.databinding.ListItemWordInflectionBindingImpl;
import tech.zenreren.painless.databinding.ListItemWordRecordBindingImpl;
import tech.zenreren.painless.databinding.ListItemWordRecordChartBindingImpl;
import tech.zenreren.painless.databinding.ListItemWordReportBindingImpl;
import tech.zenreren.painless.databinding.ListItemWordRootAffixBindingImpl;
import tech.zenreren.painless.databinding.ListItemWordSearchBindingImpl;
import tech.zenreren.painless.databinding.ListItemWordStatDetailBindingImpl;
import tech.zenreren.painless.ui.view.AloneRecyclerView;
import tech.zenreren.painless.ui.view.BlurredTextView;
import tech.zenreren.painless.ui.widgets.GradientTextView;
import tech.zenreren.painless.ui.widgets.fadeoutparticle.FadeOutParticleConstraintLayout;

/**
 * Holds no instance fields. The static factory can be called without an instance, and the three
 * overrides read only the shared static tables, so any number of instances behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /*
   * Builds the binding for the given internal layout index, after checking that the
   * root view's tag names the expected layout variant.
   */
  public static ViewDataBinding createDataBinding(DataBindingComponent dataBindingComponent, View view, int i,
      Object tag) {
    // The cases cover 101 through 150 with no gaps. Every case checks the tag before it touches
    // the view tree, and an index outside that range skips all of them and reaches the null return
    // at the end.
    switch(i) {
      // list_item_dtb is a ConstraintLayout root with two tagged children, and it shows the full
      // construction sequence that most later cases repeat.
      case 101: {
        // equals is called on the string literal rather than on tag, so a null tag fails the match
        // and ends in the exception below instead of a NullPointerException.
        if (!"layout/list_item_dtb_0".equals(tag)) {
          // A mismatched tag means the view was inflated from a layout file this branch does not
          // know. Throwing here stops a binding from being built against the wrong view tree.
          throw new IllegalArgumentException(androidx.constraintlayout.core.motion.key.a_2.k(tag, "The tag for list_item_dtb is invalid. Received: "));
        }
        // mapBindings fills an array of exactly 3 slots. Slot 0 is the root, and slots 1 and 2 are
        // children found through their binding tags or the ids in sViewsWithIds. The includes
        // argument is null because this layout embeds no other bound layout.
        Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, ListItemDtbBindingImpl.sViewsWithIds);
        // Each cast must agree with the element type in the layout. If a view's type changes in
        // the XML without a change here, this line fails with ClassCastException.
        ShadowLayout layout1 = (ShadowLayout) bindings[1];
        TextView view1 = (TextView) bindings[2];
        ListItemDtbBindingImpl impl = new ListItemDtbBindingImpl(dataBindingComponent, view, layout1, view1);
        // Setting the mask to -1L turns on all 64 bits. A binding whose expressions use bits 0 to
        // 3 therefore sees every one of them as dirty on its first executeBindings, so each
        // expression is evaluated at least once before any field has been set.
        impl.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Attaches this binding to its root view, so code that holds only the inflated view can
        // get the same binding back instead of building a second one.
        impl.setRootTag(view);
        // Runs last, after the dirty mask, the tag clearing and the root tag are in place, so the
        // pass it schedules works on a fully set-up binding.
        impl.invalidateAll();
        return impl;
      }
      // Same sequence as list_item_dtb, but the root is a LinearLayout. Slot 1 is an SleTextButton
      // and slot 2 a TextView.
      case 102: {
        if (!"layout/list_item_dtb_type_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.constraintlayout.core.motion.key.a_2.k(tag, "The tag for list_item_dtb_type is invalid. Received: "));
        }
        // Three slots: the root at 0, the button at 1 and the text at 2. The constructor takes
        // them in that order after the component and root view.
        Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, ListItemDtbTypeBindingImpl.sViewsWithIds);
        SleTextButton button = (SleTextButton) bindings[1];
        TextView view1 = (TextView) bindings[2];
        ListItemDtbTypeBindingImpl impl = new ListItemDtbTypeBindingImpl(dataBindingComponent, view, button, view1);
        impl.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      // The array has 4 slots. The checkbox, root and text view are read from slots 1, 0 and 2 and
      // handed to the constructor in its own parameter order, which is not slot order.
      case 103: {
        if (!"layout/list_item_expand_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.constraintlayout.core.motion.key.a_2.k(tag, "The tag for list_item_expand is invalid. Received: "));
        }
        Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, ListItemExpandBindingImpl.sViewsWithIds);
        AppCompatCheckBox box = (AppCompatCheckBox) bindings[1];
        AppCompatImageView view1 = (AppCompatImageView) bindings[3];
        LinearLayout layout1 = (LinearLayout) bindings[0];
        AppCompatTextView view2 = (AppCompatTextView) bindings[2];
        ListItemExpandBindingImpl impl = new ListItemExpandBindingImpl(dataBindingComponent, view, box, layout1, view2);
        // The callback is built from the binding itself and a fixed number. It is stored before
        // invalidateAll, so it is already in place when the scheduled rebind runs.
        impl.mCallback = new BindingCallback(impl, 12);
        impl.mDirtyFlags = -1L;
        // Here both the checkbox and the root carried tags consumed by mapBindings, so both are
        // cleared through the fields the constructor stored.
        impl.checkBox.setTag(null);
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      // Three slots with a RelativeLayout root at 0. The constructor receives slot 2, slot 0, then
      // slot 1, so editing either the slots or the parameters means checking the other.
      case 104: {
        if (!"layout/list_item_export_pdf_action_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.constraintlayout.core.motion.key.a_2.k(tag, "The tag for list_item_export_pdf_action is invalid. Received: "));
        }
        // The root is handed to the constructor as rootLayout, and that field is used below to
        // clear the root's tag.
        Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null,
            ListItemExportPdfActionBindingImpl.sViewsWithIds);
        TextView view1 = (TextView) bindings[2];
        RelativeLayout layout1 = (RelativeLayout) bindings[0];
        TextView view2 = (TextView) bindings[1];
        ListItemExportPdfActionBindingImpl impl = new ListItemExportPdfActionBindingImpl(dataBindingComponent, view,
            view1, layout1, view2);
        impl.mDirtyFlags = -1L;
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      // The widest layout in this method. Its 23 slots mix a Barrier, a Guideline, CardViews, a
      // RecyclerView and a ShadowLayout beneath a ConstraintLayout root at slot 0.
      case 105: {
        if (!"layout/list_item_footer_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.constraintlayout.core.motion.key.a_2.k(tag, "The tag for list_item_footer is invalid. Received: "));
        }
        // Slot numbers come from the mapping order, not from the position of each local variable.
        // Any edit to the layout must keep the casts on the following lines in step with the slots
        // they read.
        Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 23, null, ListItemFooterBindingImpl.sViewsWithIds);
        Barrier barrier = (Barrier) bindings[14];
        TextView view1 = (TextView) bindings[7];
        SleTextButton button = (SleTextButton) bindings[21];
        TextView view2 = (TextView) bindings[22];
        LinearLayout layout1 = (LinearLayout) bindings[19];
        TextView view3 = (TextView) bindings[20];
        TextView view4 = (TextView) bindings[5];
        CardView view5 = (CardView) bindings[10];
        CardView view6 = (CardView) bindings[8];
        ConstraintLayout layout2 = (ConstraintLayout) bindings[0];
        TextView view7 = (TextView) bindings[4];
        TextView view8 = (TextView) bindings[9];
        TextView view9 = (TextView) bindings[11];
        ImageView view10 = (ImageView) bindings[6];
        CardView view11 = (CardView) bindings[15];
        TextView view12 = (TextView) bindings[3];
        TextView view13 = (TextView) bindings[16];
        ImageView view14 = (ImageView) bindings[2];
        CardView view15 = (CardView) bindings[17];
        TextView view16 = (TextView) bindings[18];
        Guideline guideline = (Guideline) bindings[1];
        RecyclerView view17 = (RecyclerView) bindings[13];
        ShadowLayout layout3 = (ShadowLayout) bindings[12];
        // The argument list follows the constructor's parameters, not slot order. Every local
        // passed here must stay in the same position as the matching parameter.
        ListItemFooterBindingImpl impl = new ListItemFooterBindingImpl(dataBindingComponent, view, view1, button,
            view2, layout1, view3, view5, view6, layout2, view8, view9, view10, view11, view12, view13,
            view14, view15, view16, view17, layout3);
        impl.mDirtyFlags = -1L;
        // Of the 23 mapped views, only the root's tag is cleared here.
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      // The root of this layout is itself the button, so it is the only view mapped.
      case 106: {
        if (!"layout/list_item_generate_private_article_tag_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.constraintlayout.core.motion.key.a_2.k(tag, "The tag for list_item_generate_private_article_tag is invalid. Received: "));
        }
        // With one slot and neither includes nor ids, slot 0 is the root and is cast straight from
        // the returned array without keeping the array.
        SleTextButton button = (SleTextButton) ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null)[0];
        ListItemGeneratePrivateArticleTagBindingImpl impl = new ListItemGeneratePrivateArticleTagBindingImpl(dataBindingComponent,
            view, button);
        impl.mDirtyFlags = -1L;
        // tagButton is the same view as the root passed to the constructor, so this clears the
        // root's binding tag.
        impl.tagButton.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      // The array is kept only to reach slot 0 and clear the root's tag. The constructor gets the
      // root view, the component and a literal 0 instead of mapped children.
      case 107: {
        if (!"layout/list_item_generate_private_article_tag_empty_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.constraintlayout.core.motion.key.a_2.k(tag, "The tag for list_item_generate_private_article_tag_empty is invalid. Received: "));
        }
        Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null);
        ListItemGeneratePrivateArticleTagEmptyBindingImpl impl = new ListItemGeneratePrivateArticleTagEmptyBindingImpl(dataBindingComponent,
            view, 0);
        impl.mDirtyFlags = -1L;
        ((SleTextButton) bindings[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      // list_item_guide has three layout variants, one for the default folder and one for each
      // sw600dp orientation. The tag names the folder the view was inflated from, and that decides
      // which binding class is built.
      case 108: {
        // On a device whose smallest width is at least 600dp, held in landscape, the resource
        // system inflates the sw600dp-land file. Its root tag is then
        // "layout-sw600dp-land/list_item_guide_0", and this first check returns the land binding.
        if ("layout-sw600dp-land/list_item_guide_0".equals(tag)) {
          // These guide bindings are built by their (View, DataBindingComponent) constructors, so
          // no mapping, dirty mask, tag clearing or invalidateAll happens in this branch.
          return new ListItemGuideBindingSw600dpLandImpl(view, dataBindingComponent);
        }
        if ("layout/list_item_guide_0".equals(tag)) {
          return new ListItemGuideBindingImpl(view, dataBindingComponent);
        }
        // Once the land and default tags have been ruled out, only the sw600dp-port tag is still
        // accepted. Any other tag is rejected here.
        if (!"layout-sw600dp-port/list_item_guide_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.constraintlayout.core.motion.key.a_2.k(tag, "The tag for list_item_guide is invalid. Received: "));
        }
        return new ListItemGuideBindingSw600dpPortImpl(view, dataBindingComponent);
      }
      // Like the guide variants, this layout is built entirely by its two-argument constructor
      // once the tag matches.
      case 109: {
        if (!"layout/list_item_help_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.constraintlayout.core.motion.key.a_2.k(tag, "The tag for list_item_help is invalid. Received: "));
        }
        return new ListItemHelpBindingImpl(view, dataBindingComponent);
      }
      // A header whose root is one TextView, mapped as slot 0 and stored as headerText.
      case 110: {
        if (!"layout/list_item_hover_header_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.constraintlayout.core.motion.key.a_2.k(tag, "The tag for list_item_hover_header is invalid. Received: "));
        }
        TextView view1 = (TextView) ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null)[0];
        ListItemHoverHeaderBindingImpl impl = new ListItemHoverHeaderBindingImpl(dataBindingComponent, view, view1);
        impl.mDirtyFlags = -1L;
        impl.headerText.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      // Three slots: a text view at 1, the ConstraintLayout root at 0 and an image view at 2,
      // passed in that order after the component and root view.
      case 111: {
        if (!"layout/list_item_language_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.constraintlayout.core.motion.key.a_2.k(tag, "The tag for list_item_language is invalid. Received: "));
        }
        Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, ListItemLanguageBindingImpl.sViewsWithIds);
        AppCompatTextView view1 = (AppCompatTextView) bindings[1];
        ConstraintLayout layout1 = (ConstraintLayout) bindings[0];
        AppCompatImageView view2 = (AppCompatImageView) bindings[2];
        ListItemLanguageBindingImpl impl = new ListItemLanguageBindingImpl(dataBindingComponent, view, view1, layout1,
            view2);
        impl.mDirtyFlags = -1L;
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      // This constructor takes the root view first, then slot 2, then the component, then the
      // GradientTextView from slot 1. The order differs from most cases and must match that
      // class's parameters.
      case 112: {
        if (!"layout/list_item_level_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.constraintlayout.core.motion.key.a_2.k(tag, "The tag for list_item_level is invalid. Received: "));
        }
        Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, ListItemLevelBindingImpl.sViewsWithIds);
        AppCompatTextView view1 = (AppCompatTextView) bindings[2];
        GradientTextView view2 = (GradientTextView) bindings[1];
        ListItemLevelBindingImpl impl = new ListItemLevelBindingImpl(view, view1, dataBindingComponent, view2);
        impl.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      // The constructor takes slot 1 before slot 2, the reverse of the order in which the locals
      // are read, with the component last.
      case 113: {
        if (!"layout/list_item_membership_private_right_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.constraintlayout.core.motion.key.a_2.k(tag, "The tag for list_item_membership_private_right is invalid. Received: "));
        }
        Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null,
            ListItemMembershipPrivateRightBindingImpl.sViewsWithIds);
        AppCompatTextView view1 = (AppCompatTextView) bindings[2];
        AppCompatImageView view2 = (AppCompatImageView) bindings[1];
        ListItemMembershipPrivateRightBindingImpl impl = new ListItemMembershipPrivateRightBindingImpl(view,
            view2, view1, dataBindingComponent);
        impl.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      // The root is a single AppCompatTextView, and the constructor stores it as textView.
      case 114: {
        if (!"layout/list_item_normal_text_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.constraintlayout.core.motion.key.a_2.k(tag, "The tag for list_item_normal_text is invalid. Received: "));
        }
        AppCompatTextView view1 = (AppCompatTextView) ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null,
            null)[0];
        ListItemNormalTextBindingImpl impl = new ListItemNormalTextBindingImpl(dataBindingComponent, view, view1);
        impl.mDirtyFlags = -1L;
        impl.textView.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      // Tag check plus the two-argument constructor. All setup for this layout happens in that
      // constructor.
      case 115: {
        if (!"layout/list_item_notification_normal_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.constraintlayout.core.motion.key.a_2.k(tag, "The tag for list_item_notification_normal is invalid. Received: "));
        }
        return new ListItemNotificationNormalBindingImpl(view, dataBindingComponent);
      }
      // Built only through its two-argument constructor after the tag matches.
      case 116: {
        if (!"layout/list_item_notification_title_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.constraintlayout.core.motion.key.a_2.k(tag, "The tag for list_item_notification_title is invalid. Received: "));
        }
        return new ListItemNotificationTitleBindingImpl(view, dataBindingComponent);
      }
      // Same short form: the tag is checked, then the (View, DataBindingComponent) constructor
      // does the rest.
      case 117: {
        if (!"layout/list_item_pay_mode_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.constraintlayout.core.motion.key.a_2.k(tag, "The tag for list_item_pay_mode is invalid. Received: "));
        }
        return new ListItemPayModeBindingImpl(view, dataBindingComponent);
      }
      // Short form. No views are mapped in this method.
      case 118: {
        if (!"layout/list_item_pay_product_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.constraintlayout.core.motion.key.a_2.k(tag, "The tag for list_item_pay_product is invalid. Received: "));
        }
        return new ListItemPayProductBindingImpl(view, dataBindingComponent);
      }
      // Three slots are mapped, but the constructor receives only the text view from slot 2
      // besides the component and root.
      case 119: {
        if (!"layout/list_item_pro_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.constraintlayout.core.motion.key.a_2.k(tag, "The tag for list_item_pro is invalid. Received: "));
        }
        Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, ListItemProBindingImpl.sViewsWithIds);
        AppCompatTextView view1 = (AppCompatTextView) bindings[2];
        AppCompatImageView view2 = (AppCompatImageView) bindings[1];
        ListItemProBindingImpl impl = new ListItemProBindingImpl(dataBindingComponent, view, view1);
        impl.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      // Short form. The binding class's own constructor handles the whole view tree.
      case 120: {
        if (!"layout/list_item_pro_welfare_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.constraintlayout.core.motion.key.a_2.k(tag, "The tag for list_item_pro_welfare is invalid. Received: "));
        }
        return new ListItemProWelfareBindingImpl(view, dataBindingComponent);
      }
      // The root is a single SleTextButton, stored as stateButton and cleared through that field.
      case 121: {
        if (!"layout/list_item_quality_state_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.constraintlayout.core.motion.key.a_2.k(tag, "The tag for list_item_quality_state is invalid. Received: "));
        }
        SleTextButton button = (SleTextButton) ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null)[0];
        ListItemQualityStateBindingImpl impl = new ListItemQualityStateBindingImpl(dataBindingComponent, view, button);
        impl.mDirtyFlags = -1L;
        impl.stateButton.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      // Nine slots under a ShadowLayout root at 0. The constructor receives slots 5, 6, 4, 8, 0,
      // 7, 1 and 2 in that order.
      case 122: {
        if (!"layout/list_item_rank_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.constraintlayout.core.motion.key.a_2.k(tag, "The tag for list_item_rank is invalid. Received: "));
        }
        Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 9, null, ListItemRankBindingImpl.sViewsWithIds);
        AppCompatImageView view1 = (AppCompatImageView) bindings[5];
        ShadowLayout layout1 = (ShadowLayout) bindings[3];
        ImageView view2 = (ImageView) bindings[6];
        AppCompatImageView view3 = (AppCompatImageView) bindings[4];
        TextView view4 = (TextView) bindings[8];
        ShadowLayout layout2 = (ShadowLayout) bindings[0];
        TextView view5 = (TextView) bindings[7];
        ImageView view6 = (ImageView) bindings[1];
        TextView view7 = (TextView) bindings[2];
        ListItemRankBindingImpl impl = new ListItemRankBindingImpl(dataBindingComponent, view, view1, view2, view3,
            view4, layout2, view5, view6, view7);
        impl.mDirtyFlags = -1L;
        // rootLayout is the ShadowLayout from slot 0, so this clears the root's binding tag.
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      // Same pattern as list_item_generate_private_article_tag_empty, with a ConstraintLayout root
      // instead of a button. Only the root tag is cleared, and the constructor takes a literal 0.
      case 123: {
        if (!"layout/list_item_rank_empty_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.constraintlayout.core.motion.key.a_2.k(tag, "The tag for list_item_rank_empty is invalid. Received: "));
        }
        Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null);
        ListItemRankEmptyBindingImpl impl = new ListItemRankEmptyBindingImpl(dataBindingComponent, view, 0);
        impl.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      // Two slots: the ShadowLayout root at 0 and the text view at 1.
      case 124: {
        if (!"layout/list_item_rank_tag_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.constraintlayout.core.motion.key.a_2.k(tag, "The tag for list_item_rank_tag is invalid. Received: "));
        }
        Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, ListItemRankTagBindingImpl.sViewsWithIds);
        TextView view1 = (TextView) bindings[1];
        ListItemRankTagBindingImpl impl = new ListItemRankTagBindingImpl(dataBindingComponent, view, view1);
        impl.mDirtyFlags = -1L;
        ((ShadowLayout) bindings[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      // sViewsWithIds is null here, so all three views are found through their binding tags rather
      // than plain ids.
      case 125: {
        if (!"layout/list_item_search_tag_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.constraintlayout.core.motion.key.a_2.k(tag, "The tag for list_item_search_tag is invalid. Received: "));
        }
        Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null);
        AppCompatImageView view1 = (AppCompatImageView) bindings[2];
        AppCompatTextView view2 = (AppCompatTextView) bindings[1];
        // This constructor takes the root view, then the image from slot 2 and the text from slot
        // 1, then the component.
        ListItemSearchTagBindingImpl impl = new ListItemSearchTagBindingImpl(view, view1, view2, dataBindingComponent);
        impl.mDirtyFlags = -1L;
        ((SleLinearLayout) bindings[0]).setTag(null);
        impl.iconView.setTag(null);
        impl.textView.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      // Three slots under a LinearLayout root. The text views at 2 and 1 are passed in that order.
      case 126: {
        if (!"layout/list_item_similar_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.constraintlayout.core.motion.key.a_2.k(tag, "The tag for list_item_similar is invalid. Received: "));
        }
        Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, ListItemSimilarBindingImpl.sViewsWithIds);
        AppCompatTextView view1 = (AppCompatTextView) bindings[2];
        AppCompatTextView view2 = (AppCompatTextView) bindings[1];
        ListItemSimilarBindingImpl impl = new ListItemSimilarBindingImpl(dataBindingComponent, view, view1, view2);
        impl.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      // The root is one AppCompatTextView, read straight from slot 0 of a single-slot mapping.
      case 127: {
        if (!"layout/list_item_synonyms_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.constraintlayout.core.motion.key.a_2.k(tag, "The tag for list_item_synonyms is invalid. Received: "));
        }
        AppCompatTextView view1 = (AppCompatTextView) ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null,
            null)[0];
        ListItemSynonymsBindingImpl impl = new ListItemSynonymsBindingImpl(dataBindingComponent, view, view1);
        impl.mDirtyFlags = -1L;
        impl.textView.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      // The ShadowLayout root at slot 0 is also passed into the constructor and is cleared through
      // rootLayout.
      case 128: {
        if (!"layout/list_item_tag_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.constraintlayout.core.motion.key.a_2.k(tag, "The tag for list_item_tag is invalid. Received: "));
        }
        Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, ListItemTagBindingImpl.sViewsWithIds);
        AppCompatImageView view1 = (AppCompatImageView) bindings[1];
        ShadowLayout layout1 = (ShadowLayout) bindings[0];
        AppCompatTextView view2 = (AppCompatTextView) bindings[2];
        ListItemTagBindingImpl impl = new ListItemTagBindingImpl(dataBindingComponent, view, view1, layout1, view2);
        impl.mDirtyFlags = -1L;
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      // Four slots: a ShapeableImageView at 1, image views at 3 and 2, and the RelativeLayout root
      // at 0. They are passed in the order 1, 3, 0, 2.
      case 129: {
        if (!"layout/list_item_theme_bg_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.constraintlayout.core.motion.key.a_2.k(tag, "The tag for list_item_theme_bg is invalid. Received: "));
        }
        Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, ListItemThemeBgBindingImpl.sViewsWithIds);
        ShapeableImageView view1 = (ShapeableImageView) bindings[1];
        AppCompatImageView view2 = (AppCompatImageView) bindings[3];
        RelativeLayout layout1 = (RelativeLayout) bindings[0];
        AppCompatImageView view3 = (AppCompatImageView) bindings[2];
        ListItemThemeBgBindingImpl impl = new ListItemThemeBgBindingImpl(dataBindingComponent, view, view1, view2,
            layout1, view3);
        impl.mDirtyFlags = -1L;
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      // Six slots under a RelativeLayout root. The constructor order is 5, 2, 0, 3, 4, 1, so any
      // change to the layout means checking each position.
      case 130: {
        if (!"layout/list_item_theme_font_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.constraintlayout.core.motion.key.a_2.k(tag, "The tag for list_item_theme_font is invalid. Received: "));
        }
        Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, ListItemThemeFontBindingImpl.sViewsWithIds);
        AppCompatImageView view1 = (AppCompatImageView) bindings[5];
        AppCompatTextView view2 = (AppCompatTextView) bindings[2];
        RelativeLayout layout1 = (RelativeLayout) bindings[0];
        AppCompatTextView view3 = (AppCompatTextView) bindings[3];
        AppCompatImageView view4 = (AppCompatImageView) bindings[4];
        AppCompatTextView view5 = (AppCompatTextView) bindings[1];
        ListItemThemeFontBindingImpl impl = new ListItemThemeFontBindingImpl(dataBindingComponent, view, view1, view2,
            layout1, view3, view4, view5);
        impl.mDirtyFlags = -1L;
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      // Short form. The two-argument constructor builds everything.
      case 131: {
        if (!"layout/list_item_today_program_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.constraintlayout.core.motion.key.a_2.k(tag, "The tag for list_item_today_program is invalid. Received: "));
        }
        return new ListItemTodayProgramBindingImpl(view, dataBindingComponent);
      }
      // The root is a BlurredTextView, stored as translationText and cleared through that field.
      case 132: {
        if (!"layout/list_item_translation_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.constraintlayout.core.motion.key.a_2.k(tag, "The tag for list_item_translation is invalid. Received: "));
        }
        BlurredTextView view1 = (BlurredTextView) ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null,
            null)[0];
        ListItemTranslationBindingImpl impl = new ListItemTranslationBindingImpl(dataBindingComponent, view, view1);
        impl.mDirtyFlags = -1L;
        impl.translationText.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      // Same shape as list_item_translation but built into a different binding class. Each layout
      // tag is bound only to its own class.
      case 133: {
        if (!"layout/list_item_translation_blur_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.constraintlayout.core.motion.key.a_2.k(tag, "The tag for list_item_translation_blur is invalid. Received: "));
        }
        BlurredTextView view1 = (BlurredTextView) ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null,
            null)[0];
        ListItemTranslationBlurBindingImpl impl = new ListItemTranslationBlurBindingImpl(dataBindingComponent, view,
            view1);
        impl.mDirtyFlags = -1L;
        impl.translationText.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      // Short form. Only the tag check happens here.
      case 134: {
        if (!"layout/list_item_unfamiliar_word_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.constraintlayout.core.motion.key.a_2.k(tag, "The tag for list_item_unfamiliar_word is invalid. Received: "));
        }
        return new ListItemUnfamiliarWordBindingImpl(view, dataBindingComponent);
      }
      // Three slots under a ConstraintLayout root. The image at 2 and the text at 1 are passed in
      // that order.
      case 135: {
        if (!"layout/list_item_weekly_record_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.constraintlayout.core.motion.key.a_2.k(tag, "The tag for list_item_weekly_record is invalid. Received: "));
        }
        Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null,
            ListItemWeeklyRecordBindingImpl.sViewsWithIds);
        ImageView view1 = (ImageView) bindings[2];
        TextView view2 = (TextView) bindings[1];
        ListItemWeeklyRecordBindingImpl impl = new ListItemWeeklyRecordBindingImpl(dataBindingComponent, view, view1,
            view2);
        impl.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      // The root is a single TextView from slot 0.
      case 136: {
        if (!"layout/list_item_wheel_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.constraintlayout.core.motion.key.a_2.k(tag, "The tag for list_item_wheel is invalid. Received: "));
        }
        TextView view1 = (TextView) ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null)[0];
        ListItemWheelBindingImpl impl = new ListItemWheelBindingImpl(dataBindingComponent, view, view1);
        impl.mDirtyFlags = -1L;
        impl.textView.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      // list_item_word has three variants. The land and port branches repeat the default branch
      // slot for slot, and differ only in the tag they accept and the binding class they build.
      case 137: {
        if ("layout-sw600dp-land/list_item_word_0".equals(tag)) {
          // The 38-slot mapping also takes sIncludes, because two included layouts must come back
          // as their own bindings, in slots 3 and 4, rather than as plain views.
          Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 38,
              ListItemWordBindingSw600dpLandImpl.sIncludes, ListItemWordBindingSw600dpLandImpl.sViewsWithIds);
          View view1 = (View) bindings[19];
          View view2 = (View) bindings[30];
          View view3 = (View) bindings[14];
          FrameLayout layout1 = (FrameLayout) bindings[11];
          View view4 = (View) bindings[13];
          TabLayout layout2 = (TabLayout) bindings[17];
          // Slots 3 and 4 hold LayoutFlowContentBinding objects for the included layouts, not View
          // instances, so they are cast to the binding type.
          LayoutFlowContentBinding binding = (LayoutFlowContentBinding) bindings[3];
          LinearLayout layout3 = (LinearLayout) bindings[36];
          AppCompatImageView view5 = (AppCompatImageView) bindings[18];
          RecyclerView view6 = (RecyclerView) bindings[37];
          LinearLayout layout4 = (LinearLayout) bindings[21];
          LayoutFlowContentBinding binding1 = (LayoutFlowContentBinding) bindings[4];
          FrameLayout layout5 = (FrameLayout) bindings[2];
          RecyclerView view7 = (RecyclerView) bindings[25];
          ConstraintLayout layout6 = (ConstraintLayout) bindings[10];
          AloneRecyclerView view8 = (AloneRecyclerView) bindings[12];
          LinearLayout layout7 = (LinearLayout) bindings[5];
          AppCompatTextView view9 = (AppCompatTextView) bindings[8];
          LinearLayout layout8 = (LinearLayout) bindings[7];
          FadeOutParticleConstraintLayout layout9 = (FadeOutParticleConstraintLayout) bindings[0];
          AppCompatTextView view10 = (AppCompatTextView) bindings[24];
          AppCompatTextView view11 = (AppCompatTextView) bindings[23];
          LinearLayout layout10 = (LinearLayout) bindings[22];
          AppCompatImageView view12 = (AppCompatImageView) bindings[9];
          RecyclerView view13 = (RecyclerView) bindings[33];
          ConstraintLayout layout11 = (ConstraintLayout) bindings[26];
          AppCompatTextView view14 = (AppCompatTextView) bindings[31];
          AppCompatTextView view15 = (AppCompatTextView) bindings[32];
          SleLinearLayout layout12 = (SleLinearLayout) bindings[27];
          RelativeLayout layout13 = (RelativeLayout) bindings[28];
          AutoResizeTextView view16 = (AutoResizeTextView) bindings[29];
          View view17 = (View) bindings[16];
          LinearLayout layout14 = (LinearLayout) bindings[34];
          RecyclerView view18 = (RecyclerView) bindings[35];
          ViewPager2 pager = (ViewPager2) bindings[20];
          AppCompatTextView view19 = (AppCompatTextView) bindings[6];
          ConstraintLayout layout15 = (ConstraintLayout) bindings[15];
          // The argument list follows the constructor's parameter order. The two included bindings
          // sit at the 8th and 13th positions after the component and root view.
          ListItemWordBindingSw600dpLandImpl impl = new ListItemWordBindingSw600dpLandImpl(dataBindingComponent,
              view, view1, view2, view3, layout1, view4, layout2, binding, layout3, view5, view6,
              layout4, binding1, layout5, view7, layout6, view8, layout7, view9, layout8, layout9,
              view10, view11, view12, view13, layout11, view14, view15, layout13, view16, view17,
              layout14, view18, pager, view19);
          impl.mDirtyFlags = -1L;
          // Registers the first included binding as a child of this one. It is called after
          // construction and before invalidateAll, so the scheduled pass also covers the included
          // layout.
          impl.setContainedBinding(impl.firstFlowContent);
          ((CardView) bindings[1]).setTag(null);
          // The second included binding is registered the same way, so both embedded layouts
          // rebind together with the parent.
          impl.setContainedBinding(impl.secondFlowContent);
          impl.contentFrame.setTag(null);
          impl.rootLayout.setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        // This check only runs once the land tag has failed. A port tablet layout has the same 38
        // slots, so its casts and constructor call mirror the land branch exactly.
        if ("layout-sw600dp-port/list_item_word_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 38,
              ListItemWordBindingSw600dpPortImpl.sIncludes, ListItemWordBindingSw600dpPortImpl.sViewsWithIds);
          View view1 = (View) bindings[19];
          View view2 = (View) bindings[30];
          View view3 = (View) bindings[14];
          FrameLayout layout1 = (FrameLayout) bindings[11];
          View view4 = (View) bindings[13];
          TabLayout layout2 = (TabLayout) bindings[17];
          LayoutFlowContentBinding binding = (LayoutFlowContentBinding) bindings[3];
          LinearLayout layout3 = (LinearLayout) bindings[36];
          AppCompatImageView view5 = (AppCompatImageView) bindings[18];
          RecyclerView view6 = (RecyclerView) bindings[37];
          LinearLayout layout4 = (LinearLayout) bindings[21];
          LayoutFlowContentBinding binding1 = (LayoutFlowContentBinding) bindings[4];
          FrameLayout layout5 = (FrameLayout) bindings[2];
          RecyclerView view7 = (RecyclerView) bindings[25];
          ConstraintLayout layout6 = (ConstraintLayout) bindings[10];
          AloneRecyclerView view8 = (AloneRecyclerView) bindings[12];
          LinearLayout layout7 = (LinearLayout) bindings[5];
          AppCompatTextView view9 = (AppCompatTextView) bindings[8];
          LinearLayout layout8 = (LinearLayout) bindings[7];
          FadeOutParticleConstraintLayout layout9 = (FadeOutParticleConstraintLayout) bindings[0];
          AppCompatTextView view10 = (AppCompatTextView) bindings[24];
          AppCompatTextView view11 = (AppCompatTextView) bindings[23];
          LinearLayout layout10 = (LinearLayout) bindings[22];
          AppCompatImageView view12 = (AppCompatImageView) bindings[9];
          RecyclerView view13 = (RecyclerView) bindings[33];
          ConstraintLayout layout11 = (ConstraintLayout) bindings[26];
          AppCompatTextView view14 = (AppCompatTextView) bindings[31];
          AppCompatTextView view15 = (AppCompatTextView) bindings[32];
          SleLinearLayout layout12 = (SleLinearLayout) bindings[27];
          RelativeLayout layout13 = (RelativeLayout) bindings[28];
          AutoResizeTextView view16 = (AutoResizeTextView) bindings[29];
          View view17 = (View) bindings[16];
          LinearLayout layout14 = (LinearLayout) bindings[34];
          RecyclerView view18 = (RecyclerView) bindings[35];
          ViewPager2 pager = (ViewPager2) bindings[20];
          AppCompatTextView view19 = (AppCompatTextView) bindings[6];
          ConstraintLayout layout15 = (ConstraintLayout) bindings[15];
          ListItemWordBindingSw600dpPortImpl impl = new ListItemWordBindingSw600dpPortImpl(dataBindingComponent,
              view, view1, view2, view3, layout1, view4, layout2, binding, layout3, view5, view6,
              layout4, binding1, layout5, view7, layout6, view8, layout7, view9, layout8, layout9,
              view10, view11, view12, view13, layout11, view14, view15, layout13, view16, view17,
              layout14, view18, pager, view19);
          impl.mDirtyFlags = -1L;
          // As in the land branch, both included bindings are registered before the rebind that
          // invalidateAll schedules.
          impl.setContainedBinding(impl.firstFlowContent);
          ((CardView) bindings[1]).setTag(null);
          impl.setContainedBinding(impl.secondFlowContent);
          impl.contentFrame.setTag(null);
          impl.rootLayout.setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        // The default-folder variant is tried last. Any tag that is not one of the three variants
        // is rejected here.
        if (!"layout/list_item_word_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.constraintlayout.core.motion.key.a_2.k(tag, "The tag for list_item_word is invalid. Received: "));
        }
        // The default list_item_word mapping uses the same slot count and slot layout as both
        // sw600dp variants, so the casts below must change together with theirs.
        Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 38, ListItemWordBindingImpl.sIncludes,
            ListItemWordBindingImpl.sViewsWithIds);
        View view1 = (View) bindings[19];
        View view2 = (View) bindings[30];
        View view3 = (View) bindings[14];
        FrameLayout layout1 = (FrameLayout) bindings[11];
        View view4 = (View) bindings[13];
        TabLayout layout2 = (TabLayout) bindings[17];
        LayoutFlowContentBinding binding = (LayoutFlowContentBinding) bindings[3];
        LinearLayout layout3 = (LinearLayout) bindings[36];
        AppCompatImageView view5 = (AppCompatImageView) bindings[18];
        RecyclerView view6 = (RecyclerView) bindings[37];
        LinearLayout layout4 = (LinearLayout) bindings[21];
        LayoutFlowContentBinding binding1 = (LayoutFlowContentBinding) bindings[4];
        FrameLayout layout5 = (FrameLayout) bindings[2];
        RecyclerView view7 = (RecyclerView) bindings[25];
        ConstraintLayout layout6 = (ConstraintLayout) bindings[10];
        AloneRecyclerView view8 = (AloneRecyclerView) bindings[12];
        LinearLayout layout7 = (LinearLayout) bindings[5];
        AppCompatTextView view9 = (AppCompatTextView) bindings[8];
        LinearLayout layout8 = (LinearLayout) bindings[7];
        FadeOutParticleConstraintLayout layout9 = (FadeOutParticleConstraintLayout) bindings[0];
        AppCompatTextView view10 = (AppCompatTextView) bindings[24];
        AppCompatTextView view11 = (AppCompatTextView) bindings[23];
        LinearLayout layout10 = (LinearLayout) bindings[22];
        AppCompatImageView view12 = (AppCompatImageView) bindings[9];
        RecyclerView view13 = (RecyclerView) bindings[33];
        ConstraintLayout layout11 = (ConstraintLayout) bindings[26];
        AppCompatTextView view14 = (AppCompatTextView) bindings[31];
        AppCompatTextView view15 = (AppCompatTextView) bindings[32];
        SleLinearLayout layout12 = (SleLinearLayout) bindings[27];
        RelativeLayout layout13 = (RelativeLayout) bindings[28];
        AutoResizeTextView view16 = (AutoResizeTextView) bindings[29];
        View view17 = (View) bindings[16];
        LinearLayout layout14 = (LinearLayout) bindings[34];
        RecyclerView view18 = (RecyclerView) bindings[35];
        ViewPager2 pager = (ViewPager2) bindings[20];
        AppCompatTextView view19 = (AppCompatTextView) bindings[6];
        ConstraintLayout layout15 = (ConstraintLayout) bindings[15];
        ListItemWordBindingImpl impl = new ListItemWordBindingImpl(dataBindingComponent, view, view1, view2, view3,
            layout1, view4, layout2, binding, layout3, view5, view6, layout4, binding1, layout5, view7,
            layout6, view8, layout7, view9, layout8, layout9, view10, view11, view12, view13, layout11,
            view14, view15, layout13, view16, view17, layout14, view18, pager, view19);
        impl.mDirtyFlags = -1L;
        // The contained-binding calls come before the root tag and invalidateAll, the same order
        // as in the tablet branches.
        impl.setContainedBinding(impl.firstFlowContent);
        ((CardView) bindings[1]).setTag(null);
        impl.setContainedBinding(impl.secondFlowContent);
        // contentFrame and rootLayout both carried binding tags consumed by the mapping, so each
        // is cleared along with the CardView in slot 1.
        impl.contentFrame.setTag(null);
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      // Two slots: a CardView root at 0 and the SleTextButton at 1.
      case 138: {
        if (!"layout/list_item_word_context_tag_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.constraintlayout.core.motion.key.a_2.k(tag, "The tag for list_item_word_context_tag is invalid. Received: "));
        }
        Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null,
            ListItemWordContextTagBindingImpl.sViewsWithIds);
        SleTextButton button = (SleTextButton) bindings[1];
        ListItemWordContextTagBindingImpl impl = new ListItemWordContextTagBindingImpl(dataBindingComponent, view,
            button);
        impl.mDirtyFlags = -1L;
        ((CardView) bindings[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      // Four slots under a RelativeLayout root. The gradient text at 2, the text at 3 and the
      // button at 1 are passed in that order.
      case 139: {
        if (!"layout/list_item_word_definition_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.constraintlayout.core.motion.key.a_2.k(tag, "The tag for list_item_word_definition is invalid. Received: "));
        }
        Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null,
            ListItemWordDefinitionBindingImpl.sViewsWithIds);
        GradientTextView view1 = (GradientTextView) bindings[2];
        AppCompatTextView view2 = (AppCompatTextView) bindings[3];
        SleTextButton button = (SleTextButton) bindings[1];
        ListItemWordDefinitionBindingImpl impl = new ListItemWordDefinitionBindingImpl(dataBindingComponent, view,
            view1, view2, button);
        impl.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      // The image at 1 comes before the text views at 3 and 2 in the constructor call.
      case 140: {
        if (!"layout/list_item_word_definition_example_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.constraintlayout.core.motion.key.a_2.k(tag, "The tag for list_item_word_definition_example is invalid. Received: "));
        }
        Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null,
            ListItemWordDefinitionExampleBindingImpl.sViewsWithIds);
        AppCompatImageView view1 = (AppCompatImageView) bindings[1];
        AppCompatTextView view2 = (AppCompatTextView) bindings[3];
        AppCompatTextView view3 = (AppCompatTextView) bindings[2];
        ListItemWordDefinitionExampleBindingImpl impl = new ListItemWordDefinitionExampleBindingImpl(dataBindingComponent,
            view, view1, view2, view3);
        impl.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      // This constructor takes the root view, slot 2, the component and slot 1, the same parameter
      // pattern as list_item_word_definition_new.
      case 141: {
        if (!"layout/list_item_word_definition_mini_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.constraintlayout.core.motion.key.a_2.k(tag, "The tag for list_item_word_definition_mini is invalid. Received: "));
        }
        Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null,
            ListItemWordDefinitionMiniBindingImpl.sViewsWithIds);
        GradientTextView view1 = (GradientTextView) bindings[1];
        AppCompatTextView view2 = (AppCompatTextView) bindings[2];
        ListItemWordDefinitionMiniBindingImpl impl = new ListItemWordDefinitionMiniBindingImpl(view, view2,
            dataBindingComponent, view1);
        impl.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      // Shares the parameter order of list_item_word_definition_mini, but builds its own binding
      // class from its own tag.
      case 142: {
        if (!"layout/list_item_word_definition_new_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.constraintlayout.core.motion.key.a_2.k(tag, "The tag for list_item_word_definition_new is invalid. Received: "));
        }
        Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null,
            ListItemWordDefinitionNewBindingImpl.sViewsWithIds);
        GradientTextView view1 = (GradientTextView) bindings[1];
        AppCompatTextView view2 = (AppCompatTextView) bindings[2];
        ListItemWordDefinitionNewBindingImpl impl = new ListItemWordDefinitionNewBindingImpl(view, view2,
            dataBindingComponent, view1);
        impl.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      // Two slots: a LinearLayout root and an SleTextButton at 1.
      case 143: {
        if (!"layout/list_item_word_definition_type_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.constraintlayout.core.motion.key.a_2.k(tag, "The tag for list_item_word_definition_type is invalid. Received: "));
        }
        Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null,
            ListItemWordDefinitionTypeBindingImpl.sViewsWithIds);
        SleTextButton button = (SleTextButton) bindings[1];
        ListItemWordDefinitionTypeBindingImpl impl = new ListItemWordDefinitionTypeBindingImpl(dataBindingComponent,
            view, button);
        impl.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      // Three slots under a LinearLayout root. The text views are passed in slot order, 1 then 2.
      case 144: {
        if (!"layout/list_item_word_inflection_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.constraintlayout.core.motion.key.a_2.k(tag, "The tag for list_item_word_inflection is invalid. Received: "));
        }
        Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null,
            ListItemWordInflectionBindingImpl.sViewsWithIds);
        AppCompatTextView view1 = (AppCompatTextView) bindings[1];
        AppCompatTextView view2 = (AppCompatTextView) bindings[2];
        ListItemWordInflectionBindingImpl impl = new ListItemWordInflectionBindingImpl(dataBindingComponent, view,
            view1, view2);
        impl.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      // Short form. The two-argument constructor builds the binding.
      case 145: {
        if (!"layout/list_item_word_record_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.constraintlayout.core.motion.key.a_2.k(tag, "The tag for list_item_word_record is invalid. Received: "));
        }
        return new ListItemWordRecordBindingImpl(view, dataBindingComponent);
      }
      // Seven slots under a ConstraintLayout root. The constructor receives the text at 5, the
      // views at 2 and 3, and the text at 6.
      case 146: {
        if (!"layout/list_item_word_record_chart_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.constraintlayout.core.motion.key.a_2.k(tag, "The tag for list_item_word_record_chart is invalid. Received: "));
        }
        Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null,
            ListItemWordRecordChartBindingImpl.sViewsWithIds);
        SleTextButton button = (SleTextButton) bindings[4];
        TextView view1 = (TextView) bindings[5];
        View view2 = (View) bindings[2];
        View view3 = (View) bindings[3];
        TextView view4 = (TextView) bindings[6];
        RelativeLayout layout1 = (RelativeLayout) bindings[1];
        ListItemWordRecordChartBindingImpl impl = new ListItemWordRecordChartBindingImpl(dataBindingComponent, view,
            view1, view2, view3, view4);
        impl.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      // Short form. No views are mapped here.
      case 147: {
        if (!"layout/list_item_word_report_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.constraintlayout.core.motion.key.a_2.k(tag, "The tag for list_item_word_report is invalid. Received: "));
        }
        return new ListItemWordReportBindingImpl(view, dataBindingComponent);
      }
      // The LinearLayout root at slot 0 is passed first among the views and is later cleared
      // through rootLayout.
      case 148: {
        if (!"layout/list_item_word_root_affix_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.constraintlayout.core.motion.key.a_2.k(tag, "The tag for list_item_word_root_affix is invalid. Received: "));
        }
        Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null,
            ListItemWordRootAffixBindingImpl.sViewsWithIds);
        LinearLayout layout1 = (LinearLayout) bindings[0];
        AppCompatTextView view1 = (AppCompatTextView) bindings[2];
        AppCompatTextView view2 = (AppCompatTextView) bindings[1];
        ListItemWordRootAffixBindingImpl impl = new ListItemWordRootAffixBindingImpl(dataBindingComponent, view,
            layout1, view1, view2);
        impl.mDirtyFlags = -1L;
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      // Four slots under a RelativeLayout root. The constructor takes the image at 3, the root at
      // 0, then the texts at 2 and 1.
      case 149: {
        if (!"layout/list_item_word_search_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.constraintlayout.core.motion.key.a_2.k(tag, "The tag for list_item_word_search is invalid. Received: "));
        }
        Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, ListItemWordSearchBindingImpl.sViewsWithIds);
        AppCompatImageView view1 = (AppCompatImageView) bindings[3];
        RelativeLayout layout1 = (RelativeLayout) bindings[0];
        AppCompatTextView view2 = (AppCompatTextView) bindings[2];
        AppCompatTextView view3 = (AppCompatTextView) bindings[1];
        ListItemWordSearchBindingImpl impl = new ListItemWordSearchBindingImpl(dataBindingComponent, view, view1,
            layout1, view2, view3);
        impl.mDirtyFlags = -1L;
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      // Seven slots under a FrameLayout root. This case combines a callback with tag clearing on
      // four views.
      case 150: {
        if (!"layout/list_item_word_stat_detail_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.constraintlayout.core.motion.key.a_2.k(tag, "The tag for list_item_word_stat_detail is invalid. Received: "));
        }
        Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null,
            ListItemWordStatDetailBindingImpl.sViewsWithIds);
        View view1 = (View) bindings[6];
        AppCompatCheckBox box = (AppCompatCheckBox) bindings[3];
        LinearLayout layout1 = (LinearLayout) bindings[4];
        AppCompatImageView view2 = (AppCompatImageView) bindings[2];
        AppCompatTextView view3 = (AppCompatTextView) bindings[5];
        AppCompatTextView view4 = (AppCompatTextView) bindings[1];
        ListItemWordStatDetailBindingImpl impl = new ListItemWordStatDetailBindingImpl(dataBindingComponent, view,
            view1, box, layout1, view2, view3, view4);
        // Like list_item_expand, the callback is created from the binding and a fixed number, and
        // it is set before the rebind is scheduled.
        impl.mCallback = new BindingCallback(impl, 14);
        impl.mDirtyFlags = -1L;
        // checkBox, the root at slot 0, iconView and titleText all carried binding tags, so all
        // four are cleared before the root tag is attached.
        impl.checkBox.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        impl.iconView.setTag(null);
        impl.titleText.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
    }
    // Reached only when i is outside 101 to 150. A null return means this method builds no binding
    // for that index.
    return null;
  }

  @Override
  public final List collectDependencies() {
      // The initial capacity of 4 matches the four mappers added below.
      ArrayList list = new ArrayList(4);
      list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      list.add(new com.drake.brv.DataBinderMapperImpl());
      list.add(new com.dylanc.viewbinding.DataBinderMapperImpl());
      list.add(new com.dylanc.viewbinding.base.DataBinderMapperImpl());
      return list;
  }

  @Override
  public final String convertBrIdToString(int localId) {
        // The value from the map is cast to String, so the table must hold only String values.
        return (String) BrIdMap.nameByBrId.get(localId);
  }

  @Override
  public final int getLayoutId(String tag) {
    // A view with no tag has no layout to look up, so 0 is returned before the map is read.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = (Integer) LayoutIdMap.idByLayout.get(tag);
    // A tag missing from the table also gives 0, the same answer as a null tag. A found value is
    // unboxed from Integer to int.
    return tmpVal == null ? 0 : tmpVal;
  }
}
