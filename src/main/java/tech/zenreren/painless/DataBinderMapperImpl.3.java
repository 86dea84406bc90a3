/*
 * Builds the data-binding object for an inflated layout from a numeric layout key and the root
 * view's tag. Each key picks a case that compares the tag with the resource variants that layout
 * has: base, sw600dp portrait and sw600dp landscape. Some variants go straight to their binding
 * class's (view, component) constructor. Others are built inline: ViewDataBinding.mapBindings
 * fills slots, the slots are cast and passed to a constructor, then a fixed finishing sequence
 * runs. A known key with an unrecognised tag throws, and an unknown key returns null.
 */
package tech.zenreren.painless;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.emoji2.widget.EmojiTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.freddy.silhouette.widget.button.SleTextButton;
import com.freddy.silhouette.widget.layout.SleRelativeLayout;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.skydoves.powerspinner.PowerSpinnerView;
import tech.zenreren.painless.databinding.DialogUploadErrorLogBindingImpl;
import tech.zenreren.painless.databinding.DialogWechatFollowBindingImpl;
import tech.zenreren.painless.databinding.DialogWheelPickerBindingImpl;
import tech.zenreren.painless.databinding.DialogWordChartBindingImpl;
import tech.zenreren.painless.databinding.DialogWordLevelBindingImpl;
import tech.zenreren.painless.databinding.FragmentArticleBindingImpl;
import tech.zenreren.painless.databinding.FragmentArticleBindingSw600dpLandImpl;
import tech.zenreren.painless.databinding.FragmentArticleBindingSw600dpPortImpl;
import tech.zenreren.painless.databinding.FragmentChartBindingImpl;
import tech.zenreren.painless.databinding.FragmentDictGroupBindingImpl;
import tech.zenreren.painless.databinding.FragmentHomeBindingImpl;
import tech.zenreren.painless.databinding.FragmentHomeBindingSw600dpLandImpl;
import tech.zenreren.painless.databinding.FragmentHomeBindingSw600dpPortImpl;
import tech.zenreren.painless.databinding.FragmentPlaceholderBindingImpl;
import tech.zenreren.painless.databinding.FragmentRankBindingImpl;
import tech.zenreren.painless.databinding.FragmentRankBindingSw600dpLandImpl;
import tech.zenreren.painless.databinding.FragmentRankBindingSw600dpPortImpl;
import tech.zenreren.painless.databinding.FragmentSearchBindingImpl;
import tech.zenreren.painless.databinding.FragmentSearchBindingSw600dpLandImpl;
import tech.zenreren.painless.databinding.FragmentSearchBindingSw600dpPortImpl;
import tech.zenreren.painless.databinding.FragmentSettingBindingImpl;
import tech.zenreren.painless.databinding.FragmentSettingBindingSw600dpLandImpl;
import tech.zenreren.painless.databinding.FragmentSettingBindingSw600dpPortImpl;
import tech.zenreren.painless.databinding.FragmentStatisticsBindingImpl;
import tech.zenreren.painless.databinding.FragmentStatisticsBindingSw600dpLandImpl;
import tech.zenreren.painless.databinding.FragmentStatisticsBindingSw600dpPortImpl;
import tech.zenreren.painless.databinding.ItemContactMarketAccountBindingImpl;
import tech.zenreren.painless.databinding.ItemMediaSpeedBindingImpl;
import tech.zenreren.painless.databinding.ItemProfileBindingImpl;
import tech.zenreren.painless.databinding.ItemProfileWithIconBindingImpl;
import tech.zenreren.painless.databinding.ItemRateBindingImpl;
import tech.zenreren.painless.databinding.ItemUserInteractionBindingImpl;
import tech.zenreren.painless.databinding.ItemWordMoreSettingBindingImpl;
import tech.zenreren.painless.databinding.ItemWordSettingBindingImpl;
import tech.zenreren.painless.databinding.LayoutCountDownBindingImpl;
import tech.zenreren.painless.databinding.LayoutFlowContentBindingImpl;
import tech.zenreren.painless.databinding.LayoutGuideAdvancementBinding;
import tech.zenreren.painless.databinding.LayoutGuideAdvancementBindingImpl;
import tech.zenreren.painless.databinding.LayoutOtherCommentBindingImpl;
import tech.zenreren.painless.databinding.LayoutPayBottomNormalBindingImpl;
import tech.zenreren.painless.databinding.LayoutPayCategoryBindingImpl;
import tech.zenreren.painless.databinding.LayoutQuoteShareBindingImpl;
import tech.zenreren.painless.databinding.LayoutRankListBinding;
import tech.zenreren.painless.databinding.LayoutRankListBindingImpl;
import tech.zenreren.painless.databinding.LayoutSectionShareBindingImpl;
import tech.zenreren.painless.databinding.LayoutStudyCompleteBinding;
import tech.zenreren.painless.databinding.LayoutStudyCompleteBindingImpl;
import tech.zenreren.painless.databinding.LayoutStudyNoTaskBinding;
import tech.zenreren.painless.databinding.LayoutStudyNoTaskBindingImpl;
import tech.zenreren.painless.databinding.LayoutToolbarBinding;
import tech.zenreren.painless.databinding.LayoutToolbarBindingImpl;
import tech.zenreren.painless.databinding.LayoutYellowBtnBindingImpl;
import tech.zenreren.painless.databinding.ListItemActionBindingImpl;
import tech.zenreren.painless.databinding.ListItemAddCustomBindingImpl;
import tech.zenreren.painless.databinding.ListItemArticleBindingImpl;
import tech.zenreren.painless.databinding.ListItemArticleChineseBindingImpl;
import tech.zenreren.painless.databinding.ListItemArticleEnglishBindingImpl;
import tech.zenreren.painless.databinding.ListItemArticleHeaderBinding;
import tech.zenreren.painless.databinding.ListItemArticleHeaderBindingImpl;
import tech.zenreren.painless.databinding.ListItemArticleMainBindingImpl;
import tech.zenreren.painless.databinding.ListItemArticleWordBindingImpl;
import tech.zenreren.painless.databinding.ListItemArticleWordsBindingImpl;
import tech.zenreren.painless.databinding.ListItemCustomDictBindingImpl;
import tech.zenreren.painless.databinding.ListItemDaBindingImpl;
import tech.zenreren.painless.databinding.ListItemDerivativeBindingImpl;
import tech.zenreren.painless.databinding.ListItemDerivativeHasChildBindingImpl;
import tech.zenreren.painless.databinding.ListItemDerivativeThemeBindingImpl;
import tech.zenreren.painless.databinding.ListItemDictTagBindingImpl;
import tech.zenreren.painless.ui.view.ConcaveFlagView;
import tech.zenreren.painless.ui.view.SegmentedProgressBar;
import tech.zenreren.painless.ui.widgets.ColoredLineView;
import tech.zenreren.painless.ui.widgets.CustomUnderlineTextView;
import tech.zenreren.painless.ui.widgets.GradientTextView;
import tech.zenreren.painless.ui.widgets.RandomGradientFrameLayout;

/**
 * Static dispatch table from layout keys to binding instances. Only the static createBinding does
 * work here; the class has no instance fields, so every call depends only on its arguments and the
 * static layoutIds array.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Layout keys form one consecutive run from 51 to 100, one per layout name, and serve as the
   * switch case labels in createBinding. Two constants sharing a value would give duplicate case
   * labels and fail to compile. A layout with several screen variants still has a single key; the
   * tag string, not the key, picks the variant.
   */
  private static final int LAYOUT_DIALOGUPLOADERRORLOG = 51;

  private static final int LAYOUT_DIALOGWECHATFOLLOW = 52;

  private static final int LAYOUT_DIALOGWHEELPICKER = 53;

  private static final int LAYOUT_DIALOGWORDCHART = 54;

  private static final int LAYOUT_DIALOGWORDLEVEL = 55;

  private static final int LAYOUT_FRAGMENTARTICLE = 56;

  private static final int LAYOUT_FRAGMENTCHART = 57;

  private static final int LAYOUT_FRAGMENTDICTGROUP = 58;

  private static final int LAYOUT_FRAGMENTHOME = 59;

  private static final int LAYOUT_FRAGMENTPLACEHOLDER = 60;

  private static final int LAYOUT_FRAGMENTRANK = 61;

  private static final int LAYOUT_FRAGMENTSEARCH = 62;

  private static final int LAYOUT_FRAGMENTSETTING = 63;

  private static final int LAYOUT_FRAGMENTSTATISTICS = 64;

  private static final int LAYOUT_ITEMCONTACTMARKETACCOUNT = 65;

  private static final int LAYOUT_ITEMMEDIASPEED = 66;

  private static final int LAYOUT_ITEMPROFILE = 67;

  private static final int LAYOUT_ITEMPROFILEWITHICON = 68;

  private static final int LAYOUT_ITEMRATE = 69;

  private static final int LAYOUT_ITEMUSERINTERACTION = 70;

  private static final int LAYOUT_ITEMWORDMORESETTING = 71;

  private static final int LAYOUT_ITEMWORDSETTING = 72;

  private static final int LAYOUT_LAYOUTCOUNTDOWN = 73;

  private static final int LAYOUT_LAYOUTFLOWCONTENT = 74;

  private static final int LAYOUT_LAYOUTGUIDEADVANCEMENT = 75;

  private static final int LAYOUT_LAYOUTOTHERCOMMENT = 76;

  private static final int LAYOUT_LAYOUTPAYBOTTOMNORMAL = 77;

  private static final int LAYOUT_LAYOUTPAYCATEGORY = 78;

  private static final int LAYOUT_LAYOUTQUOTESHARE = 79;

  private static final int LAYOUT_LAYOUTRANKLIST = 80;

  private static final int LAYOUT_LAYOUTSECTIONSHARE = 81;

  private static final int LAYOUT_LAYOUTSTUDYCOMPLETE = 82;

  private static final int LAYOUT_LAYOUTSTUDYNOTASK = 83;

  private static final int LAYOUT_LAYOUTTOOLBAR = 84;

  private static final int LAYOUT_LAYOUTYELLOWBTN = 85;

  private static final int LAYOUT_LISTITEMACTION = 86;

  private static final int LAYOUT_LISTITEMADDCUSTOM = 87;

  private static final int LAYOUT_LISTITEMARTICLE = 88;

  private static final int LAYOUT_LISTITEMARTICLECHINESE = 89;

  private static final int LAYOUT_LISTITEMARTICLEENGLISH = 90;

  private static final int LAYOUT_LISTITEMARTICLEHEADER = 91;

  private static final int LAYOUT_LISTITEMARTICLEMAIN = 92;

  private static final int LAYOUT_LISTITEMARTICLEWORD = 93;

  private static final int LAYOUT_LISTITEMARTICLEWORDS = 94;

  private static final int LAYOUT_LISTITEMCUSTOMDICT = 95;

  private static final int LAYOUT_LISTITEMDA = 96;

  private static final int LAYOUT_LISTITEMDERIVATIVE = 97;

  private static final int LAYOUT_LISTITEMDERIVATIVEHASCHILD = 98;

  private static final int LAYOUT_LISTITEMDERIVATIVETHEME = 99;

  private static final int LAYOUT_LISTITEMDICTTAG = 100;

  /**
   * Public, static, mutable SparseIntArray of int-to-int entries, created with initial capacity
   * 177 and shared by every caller in the process. createBinding switches on layoutId directly and
   * does not consult it, so entries stored here do not change which case runs.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(177);

  // Creates the binding for the given layout id, choosing the variant that matches the view's tag.
  public static ViewDataBinding createBinding(DataBindingComponent component, View view, int layoutId, Object tag) {
      // Dispatch is on layoutId alone. Any value outside 51 to 100 matches no case, leaves the
      // switch, and reaches the final return null rather than an exception, so callers must handle
      // a null binding for keys this table does not know.
      switch(layoutId) {
        // Single-variant layouts follow this shape: one tag comparison, then a throw. The string
        // literal is the receiver of equals, so a null tag yields false instead of a
        // NullPointerException and falls through to the IllegalArgumentException, whose message
        // then ends with "Received: null".
        case  LAYOUT_DIALOGUPLOADERRORLOG: {
          if ("layout/dialog_upload_error_log_0".equals(tag)) {
            return new DialogUploadErrorLogBindingImpl(view, component);
          }
          // Reached when the key matched but the root view carries a tag for no known variant, for
          // example a layout file renamed without updating this string. The exception stops the
          // inflation instead of returning a binding wired to the wrong views.
          throw new IllegalArgumentException("The tag for dialog_upload_error_log is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWECHATFOLLOW: {
          if ("layout/dialog_wechat_follow_0".equals(tag)) {
            return new DialogWechatFollowBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_wechat_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWHEELPICKER: {
          if ("layout/dialog_wheel_picker_0".equals(tag)) {
            return new DialogWheelPickerBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_wheel_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWORDCHART: {
          if ("layout/dialog_word_chart_0".equals(tag)) {
            return new DialogWordChartBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_word_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWORDLEVEL: {
          if ("layout/dialog_word_level_0".equals(tag)) {
            return new DialogWordLevelBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_word_level is invalid. Received: " + tag);
        }
        // fragment_article has three variants, tested landscape, base, portrait. The tag strings
        // are all distinct, so the test order does not change which branch wins. Only the
        // landscape variant is assembled inline here; the other two use their class's two-argument
        // constructor.
        case  LAYOUT_FRAGMENTARTICLE: {
          if ("layout-sw600dp-land/fragment_article_0".equals(tag)) {
            Object includes = FragmentArticleBindingSw600dpLandImpl.sIncludes;
            // mapBindings returns an array of exactly 7 slots for this variant. It is given the
            // class's sIncludes, so slots belonging to included layouts hold child binding objects
            // rather than raw views, and sViewsWithIds, so views located only by id also get a
            // slot.
            Object[] os = ViewDataBinding.mapBindings(component, view, 7,
                FragmentArticleBindingSw600dpLandImpl.sIncludes, FragmentArticleBindingSw600dpLandImpl.sViewsWithIds);
            // Slot layout for landscape fragment_article: os[0] ConstraintLayout root, os[1]
            // FrameLayout, os[2] LinearLayout, os[3] toolbar child binding, os[4] header child
            // binding, os[5] SmartRefreshLayout, os[6] RecyclerView. Each cast throws
            // ClassCastException if the inflated view at that slot has a different class, so a
            // layout edit that changes a view type must be mirrored here.
            ListItemArticleHeaderBinding binding = (ListItemArticleHeaderBinding) os[4];
            RecyclerView view1 = (RecyclerView) os[6];
            SmartRefreshLayout layout1 = (SmartRefreshLayout) os[5];
            LayoutToolbarBinding binding1 = (LayoutToolbarBinding) os[3];
            FrameLayout layout2 = (FrameLayout) os[1];
            // Arguments must follow the constructor's parameter order, not slot order: header
            // binding from os[4] comes before RecyclerView os[6], refresh layout os[5], toolbar
            // binding os[3] and FrameLayout os[1].
            FragmentArticleBindingSw600dpLandImpl impl = new FragmentArticleBindingSw600dpLandImpl(component,
                view, binding, view1, layout1, binding1, layout2);
            // -1L has all 64 bits set, so every dirty bit the binding tracks starts raised. The
            // first binding pass therefore evaluates every expression instead of skipping ones it
            // considers unchanged.
            impl.mDirtyFlags = -1L;
            // Registers the included header binding as a child of this binding so the parent's
            // binding passes and lifecycle owner reach it. The toolbar binding is registered the
            // same way two steps later; leaving one out would stop that included layout from
            // refreshing with its parent.
            impl.setContainedBinding(impl.headerBinding);
            ((ConstraintLayout) os[0]).setTag(null);
            ((LinearLayout) os[2]).setTag(null);
            impl.setContainedBinding(impl.toolbarBinding);
            // Clearing the tag removes the marker mapBindings used to find this view, so the
            // view's tag slot is free for other code and the view is not picked up again as a
            // bound view. The root and LinearLayout get the same treatment through their slot
            // casts just above.
            impl.frameLayout.setTag(null);
            // Stores this binding on the root view so later lookups from the view, such as
            // DataBindingUtil.getBinding, return this instance instead of creating another.
            impl.setRootTag(view);
            // Schedules a full rebind now that all fields and child bindings are in place. Calling
            // it earlier would start a pass before the included bindings were registered.
            impl.invalidateAll();
            return impl;
          }
          // Base and sw600dp-portrait fragment_article take the constructor path; any slot mapping
          // and tag clearing they need happens inside those constructors, not in this method.
          if ("layout/fragment_article_0".equals(tag)) {
            return new FragmentArticleBindingImpl(view, component);
          }
          if ("layout-sw600dp-port/fragment_article_0".equals(tag)) {
            return new FragmentArticleBindingSw600dpPortImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_article is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHART: {
          if ("layout/fragment_chart_0".equals(tag)) {
            Object viewsWithIds = FragmentChartBindingImpl.sViewsWithIds;
            // Four slots with a null includes argument, because fragment_chart has no included
            // layouts. os[0] is the ConstraintLayout root, os[1] TabLayout, os[2] ViewPager2,
            // os[3] Guideline; only the tab layout and pager become constructor arguments.
            Object[] os = ViewDataBinding.mapBindings(component, view, 4, null, FragmentChartBindingImpl.sViewsWithIds);
            Guideline guideline = (Guideline) os[3];
            TabLayout layout1 = (TabLayout) os[1];
            ViewPager2 pager = (ViewPager2) os[2];
            FragmentChartBindingImpl impl = new FragmentChartBindingImpl(component, view, layout1, pager);
            impl.mDirtyFlags = -1L;
            ((ConstraintLayout) os[0]).setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for fragment_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDICTGROUP: {
          if ("layout/fragment_dict_group_0".equals(tag)) {
            // A one-slot mapping whose slot 0 is the root itself, so the RecyclerView is both the
            // layout's root and its only bound view. Indexing [0] directly on the returned array
            // relies on mapBindings always returning exactly the requested length of 1.
            RecyclerView view1 = (RecyclerView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
            FragmentDictGroupBindingImpl impl = new FragmentDictGroupBindingImpl(component, view, view1);
            impl.mDirtyFlags = -1L;
            // Because the RecyclerView is the root here, this clears the binding tag from the root
            // view just before setRootTag stores the binding on that same view.
            impl.recyclerView.setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for fragment_dict_group is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          // The sw600dp-portrait home layout needs 33 slots, one more than the base variant's 32.
          // The extra slot, os[32], is a Guideline, so both variants share slots 0 to 31 and
          // differ only past the end of the base array.
          if ("layout-sw600dp-port/fragment_home_0".equals(tag)) {
            Object includes = FragmentHomeBindingSw600dpPortImpl.sIncludes;
            Object[] os = ViewDataBinding.mapBindings(component, view, 33,
                FragmentHomeBindingSw600dpPortImpl.sIncludes, FragmentHomeBindingSw600dpPortImpl.sViewsWithIds);
            // Slots are read in constructor-parameter order, not index order. The first three
            // arguments come from os[8], os[9] and os[7], which the finishing code reaches as
            // firstImage, secondImage and thirdImage; changing the constructor order requires
            // re-pairing these indices.
            AppCompatImageView view1 = (AppCompatImageView) os[8];
            AppCompatImageView view2 = (AppCompatImageView) os[9];
            AppCompatImageView view3 = (AppCompatImageView) os[7];
            ShadowLayout layout1 = (ShadowLayout) os[4];
            ShadowLayout layout2 = (ShadowLayout) os[3];
            AppCompatImageView view4 = (AppCompatImageView) os[23];
            ShadowLayout layout3 = (ShadowLayout) os[1];
            AppCompatImageView view5 = (AppCompatImageView) os[25];
            AppCompatEditText text = (AppCompatEditText) os[21];
            View view6 = (View) os[18];
            // Three home slots hold included child bindings rather than views: os[14] guide
            // advancement, os[13] study no-task and os[12] study complete. They are typed by their
            // abstract binding classes, which the included layouts' own cases in this switch
            // produce.
            LayoutGuideAdvancementBinding binding = (LayoutGuideAdvancementBinding) os[14];
            ConstraintLayout layout4 = (ConstraintLayout) os[0];
            ShadowLayout layout5 = (ShadowLayout) os[24];
            View view7 = (View) os[19];
            MaskableFrameLayout layout6 = (MaskableFrameLayout) os[16];
            LayoutStudyNoTaskBinding binding1 = (LayoutStudyNoTaskBinding) os[13];
            SegmentedProgressBar bar = (SegmentedProgressBar) os[20];
            AppCompatImageView view8 = (AppCompatImageView) os[26];
            ShadowLayout layout7 = (ShadowLayout) os[5];
            SleTextButton button = (SleTextButton) os[10];
            ShadowLayout layout8 = (ShadowLayout) os[6];
            ShadowLayout layout9 = (ShadowLayout) os[2];
            AppCompatImageView view9 = (AppCompatImageView) os[22];
            LayoutStudyCompleteBinding binding2 = (LayoutStudyCompleteBinding) os[12];
            AppCompatImageView view10 = (AppCompatImageView) os[27];
            RelativeLayout layout10 = (RelativeLayout) os[30];
            ConcaveFlagView view11 = (ConcaveFlagView) os[31];
            AppCompatImageView view12 = (AppCompatImageView) os[11];
            ShadowLayout layout11 = (ShadowLayout) os[28];
            ShadowLayout layout12 = (ShadowLayout) os[15];
            TextView view13 = (TextView) os[29];
            // Index 32 exists only because this variant asked mapBindings for 33 slots; the base
            // branch below, with 32 slots, must never read os[32] or it would throw
            // ArrayIndexOutOfBoundsException.
            Guideline guideline = (Guideline) os[32];
            ViewPager2 pager = (ViewPager2) os[17];
            // Thirty-four arguments, several with the same static type: eight AppCompatImageView
            // and twelve ShadowLayout values. Swapping two of the same type still compiles but
            // wires the wrong view to a field, so any change must keep each slot index paired with
            // its parameter position.
            FragmentHomeBindingSw600dpPortImpl impl = new FragmentHomeBindingSw600dpPortImpl(component, view,
                view1, view2, view3, layout1, layout2, view4, layout3, view5, text, view6, binding, layout4,
                layout5, view7, layout6, binding1, bar, view8, layout7, button, layout8, layout9, view9,
                binding2, view10, layout10, view11, view12, layout11, layout12, view13, pager);
            // Every bit raised as in the other inline branches; the tag clearing and child
            // registration below must follow construction because they go through fields the
            // constructor sets.
            impl.mDirtyFlags = -1L;
            impl.firstImage.setTag(null);
            impl.secondImage.setTag(null);
            impl.thirdImage.setTag(null);
            impl.firstShadow.setTag(null);
            impl.secondShadow.setTag(null);
            impl.thirdShadow.setTag(null);
            // The three included bindings are registered between the tag clears for the views
            // around them. All three must be registered before invalidateAll so the first full
            // pass carries into the included layouts.
            impl.setContainedBinding(impl.guideAdvancement);
            impl.rootLayout.setTag(null);
            impl.setContainedBinding(impl.studyNoTask);
            impl.fifthShadow.setTag(null);
            impl.textButton.setTag(null);
            impl.sixthShadow.setTag(null);
            impl.seventhShadow.setTag(null);
            impl.setContainedBinding(impl.studyComplete);
            impl.ninthImage.setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          // The base home variant repeats the portrait branch slot for slot except that it
          // requests 32 slots and has no Guideline. Keep the two branches in step when either
          // layout file changes.
          if ("layout/fragment_home_0".equals(tag)) {
            Object includes = FragmentHomeBindingImpl.sIncludes;
            Object[] os = ViewDataBinding.mapBindings(component, view, 32, FragmentHomeBindingImpl.sIncludes,
                FragmentHomeBindingImpl.sViewsWithIds);
            AppCompatImageView view1 = (AppCompatImageView) os[8];
            AppCompatImageView view2 = (AppCompatImageView) os[9];
            AppCompatImageView view3 = (AppCompatImageView) os[7];
            ShadowLayout layout1 = (ShadowLayout) os[4];
            ShadowLayout layout2 = (ShadowLayout) os[3];
            AppCompatImageView view4 = (AppCompatImageView) os[23];
            ShadowLayout layout3 = (ShadowLayout) os[1];
            AppCompatImageView view5 = (AppCompatImageView) os[25];
            AppCompatEditText text = (AppCompatEditText) os[21];
            View view6 = (View) os[18];
            LayoutGuideAdvancementBinding binding = (LayoutGuideAdvancementBinding) os[14];
            ConstraintLayout layout4 = (ConstraintLayout) os[0];
            ShadowLayout layout5 = (ShadowLayout) os[24];
            View view7 = (View) os[19];
            MaskableFrameLayout layout6 = (MaskableFrameLayout) os[16];
            LayoutStudyNoTaskBinding binding1 = (LayoutStudyNoTaskBinding) os[13];
            SegmentedProgressBar bar = (SegmentedProgressBar) os[20];
            AppCompatImageView view8 = (AppCompatImageView) os[26];
            ShadowLayout layout7 = (ShadowLayout) os[5];
            SleTextButton button = (SleTextButton) os[10];
            ShadowLayout layout8 = (ShadowLayout) os[6];
            ShadowLayout layout9 = (ShadowLayout) os[2];
            AppCompatImageView view9 = (AppCompatImageView) os[22];
            LayoutStudyCompleteBinding binding2 = (LayoutStudyCompleteBinding) os[12];
            AppCompatImageView view10 = (AppCompatImageView) os[27];
            RelativeLayout layout10 = (RelativeLayout) os[30];
            ConcaveFlagView view11 = (ConcaveFlagView) os[31];
            AppCompatImageView view12 = (AppCompatImageView) os[11];
            ShadowLayout layout11 = (ShadowLayout) os[28];
            ShadowLayout layout12 = (ShadowLayout) os[15];
            TextView view13 = (TextView) os[29];
            ViewPager2 pager = (ViewPager2) os[17];
            FragmentHomeBindingImpl impl = new FragmentHomeBindingImpl(component, view, view1, view2, view3,
                layout1, layout2, view4, layout3, view5, text, view6, binding, layout4, layout5, view7,
                layout6, binding1, bar, view8, layout7, button, layout8, layout9, view9, binding2, view10,
                layout10, view11, view12, layout11, layout12, view13, pager);
            impl.mDirtyFlags = -1L;
            impl.firstImage.setTag(null);
            impl.secondImage.setTag(null);
            impl.thirdImage.setTag(null);
            impl.firstShadow.setTag(null);
            impl.secondShadow.setTag(null);
            impl.thirdShadow.setTag(null);
            impl.setContainedBinding(impl.guideAdvancement);
            impl.rootLayout.setTag(null);
            impl.setContainedBinding(impl.studyNoTask);
            impl.fifthShadow.setTag(null);
            impl.textButton.setTag(null);
            impl.sixthShadow.setTag(null);
            impl.seventhShadow.setTag(null);
            impl.setContainedBinding(impl.studyComplete);
            impl.ninthImage.setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          // Large-screen landscape home uses the constructor path, so no slot indices for it
          // appear in this method.
          if ("layout-sw600dp-land/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingSw600dpLandImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLACEHOLDER: {
          if ("layout/fragment_placeholder_0".equals(tag)) {
            // Placeholder maps a single slot, the ConstraintLayout root, which is cleared through
            // its cast just below. The constructor receives no view from the array, only
            // component, the root view and the literal 0.
            Object[] os = ViewDataBinding.mapBindings(component, view, 1, null, null);
            FragmentPlaceholderBindingImpl impl = new FragmentPlaceholderBindingImpl(component, view, 0);
            impl.mDirtyFlags = -1L;
            ((ConstraintLayout) os[0]).setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for fragment_placeholder is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANK: {
          // fragment_rank has three variants with the same 10-slot shape: os[0] NestedScrollView,
          // os[1] ConstraintLayout, os[2] rank-list child binding, os[3] ShadowLayout, os[4]
          // Barrier, os[5] View, os[6] to os[8] RadioButtons, os[9] RecyclerView. The three
          // branches differ only in the binding class and its static arrays.
          if ("layout-sw600dp-port/fragment_rank_0".equals(tag)) {
            Object includes = FragmentRankBindingSw600dpPortImpl.sIncludes;
            Object[] os = ViewDataBinding.mapBindings(component, view, 10,
                FragmentRankBindingSw600dpPortImpl.sIncludes, FragmentRankBindingSw600dpPortImpl.sViewsWithIds);
            Barrier barrier = (Barrier) os[4];
            LayoutRankListBinding binding = (LayoutRankListBinding) os[2];
            ShadowLayout layout1 = (ShadowLayout) os[3];
            RadioButton button = (RadioButton) os[8];
            RadioButton button1 = (RadioButton) os[7];
            RecyclerView view1 = (RecyclerView) os[9];
            View view2 = (View) os[5];
            RadioButton button2 = (RadioButton) os[6];
            // The three RadioButton parameters take os[8], os[7] and os[6] in that order. All
            // share one type, so reordering them compiles silently yet swaps which button each
            // field names.
            FragmentRankBindingSw600dpPortImpl impl = new FragmentRankBindingSw600dpPortImpl(component,
                view, binding, layout1, button, button1, view1, view2, button2);
            impl.mDirtyFlags = -1L;
            // The included rank list is registered as a child; its binding comes from os[2], which
            // mapBindings fills with a binding object because the sIncludes passed in describe
            // that include.
            impl.setContainedBinding(impl.rankList);
            ((NestedScrollView) os[0]).setTag(null);
            ((ConstraintLayout) os[1]).setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          // Base rank variant; identical steps to the portrait branch above, including the 10-slot
          // request and the same index-to-parameter pairing.
          if ("layout/fragment_rank_0".equals(tag)) {
            Object includes = FragmentRankBindingImpl.sIncludes;
            Object[] os = ViewDataBinding.mapBindings(component, view, 10, FragmentRankBindingImpl.sIncludes,
                FragmentRankBindingImpl.sViewsWithIds);
            Barrier barrier = (Barrier) os[4];
            LayoutRankListBinding binding = (LayoutRankListBinding) os[2];
            ShadowLayout layout1 = (ShadowLayout) os[3];
            RadioButton button = (RadioButton) os[8];
            RadioButton button1 = (RadioButton) os[7];
            RecyclerView view1 = (RecyclerView) os[9];
            View view2 = (View) os[5];
            RadioButton button2 = (RadioButton) os[6];
            FragmentRankBindingImpl impl = new FragmentRankBindingImpl(component, view, binding, layout1,
                button, button1, view1, view2, button2);
            impl.mDirtyFlags = -1L;
            impl.setContainedBinding(impl.rankList);
            ((NestedScrollView) os[0]).setTag(null);
            ((ConstraintLayout) os[1]).setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          // Landscape rank variant, the third copy of the same assembly. A change to the rank
          // layouts' view order needs updating in all three branches.
          if ("layout-sw600dp-land/fragment_rank_0".equals(tag)) {
            Object includes = FragmentRankBindingSw600dpLandImpl.sIncludes;
            Object[] os = ViewDataBinding.mapBindings(component, view, 10, FragmentRankBindingSw600dpLandImpl.sIncludes,
                FragmentRankBindingSw600dpLandImpl.sViewsWithIds);
            Barrier barrier = (Barrier) os[4];
            LayoutRankListBinding binding = (LayoutRankListBinding) os[2];
            ShadowLayout layout1 = (ShadowLayout) os[3];
            RadioButton button = (RadioButton) os[8];
            RadioButton button1 = (RadioButton) os[7];
            RecyclerView view1 = (RecyclerView) os[9];
            View view2 = (View) os[5];
            RadioButton button2 = (RadioButton) os[6];
            FragmentRankBindingSw600dpLandImpl impl = new FragmentRankBindingSw600dpLandImpl(component, view,
                binding, layout1, button, button1, view1, view2, button2);
            impl.mDirtyFlags = -1L;
            impl.setContainedBinding(impl.rankList);
            ((NestedScrollView) os[0]).setTag(null);
            ((ConstraintLayout) os[1]).setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for fragment_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          // fragment_search builds every variant through its class's two-argument constructor, so
          // nothing in this method depends on that layout's view order.
          if ("layout-sw600dp-port/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingSw600dpPortImpl(view, component);
          }
          if ("layout-sw600dp-land/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingSw600dpLandImpl(view, component);
          }
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          // Settings variants likewise use constructors only; the branch order differs from other
          // cases, but since the tags are distinct only the matching string matters.
          if ("layout-sw600dp-port/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingSw600dpPortImpl(view, component);
          }
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(view, component);
          }
          if ("layout-sw600dp-land/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingSw600dpLandImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTATISTICS: {
          // Statistics variants are also constructor-only; an unknown tag such as another
          // qualifier folder reaches the throw below.
          if ("layout/fragment_statistics_0".equals(tag)) {
            return new FragmentStatisticsBindingImpl(view, component);
          }
          if ("layout-sw600dp-port/fragment_statistics_0".equals(tag)) {
            return new FragmentStatisticsBindingSw600dpPortImpl(view, component);
          }
          if ("layout-sw600dp-land/fragment_statistics_0".equals(tag)) {
            return new FragmentStatisticsBindingSw600dpLandImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTACTMARKETACCOUNT: {
          if ("layout/item_contact_market_account_0".equals(tag)) {
            return new ItemContactMarketAccountBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_contact_market_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEDIASPEED: {
          if ("layout/item_media_speed_0".equals(tag)) {
            // One slot holding the ConstraintLayout root; the root is the only view touched before
            // the dirty flags, root tag and full invalidation.
            Object[] os = ViewDataBinding.mapBindings(component, view, 1, null, null);
            ItemMediaSpeedBindingImpl impl = new ItemMediaSpeedBindingImpl(component, view, 0);
            impl.mDirtyFlags = -1L;
            ((ConstraintLayout) os[0]).setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for item_media_speed is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILE: {
          if ("layout/item_profile_0".equals(tag)) {
            return new ItemProfileBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILEWITHICON: {
          if ("layout/item_profile_with_icon_0".equals(tag)) {
            return new ItemProfileWithIconBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_profile_with_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRATE: {
          if ("layout/item_rate_0".equals(tag)) {
            // Same one-slot pattern as item_media_speed, except that the root here is an
            // AppCompatImageView, so the cast below fails if the layout's root view type changes.
            Object[] os = ViewDataBinding.mapBindings(component, view, 1, null, null);
            ItemRateBindingImpl impl = new ItemRateBindingImpl(component, view, 0);
            impl.mDirtyFlags = -1L;
            ((AppCompatImageView) os[0]).setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for item_rate is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERINTERACTION: {
          if ("layout/item_user_interaction_0".equals(tag)) {
            return new ItemUserInteractionBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_user_interaction is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORDMORESETTING: {
          if ("layout/item_word_more_setting_0".equals(tag)) {
            Object viewsWithIds = ItemWordMoreSettingBindingImpl.sViewsWithIds;
            // Seven slots with no includes. os[0] RelativeLayout root, os[1] image, os[2] and
            // os[3] text views, os[4] SwitchCompat, os[5] DslTabLayout, os[6] PowerSpinnerView.
            Object[] os = ViewDataBinding.mapBindings(component, view, 7, null,
                ItemWordMoreSettingBindingImpl.sViewsWithIds);
            DslTabLayout layout1 = (DslTabLayout) os[5];
            RelativeLayout layout2 = (RelativeLayout) os[0];
            AppCompatImageView view1 = (AppCompatImageView) os[1];
            AppCompatTextView view2 = (AppCompatTextView) os[3];
            PowerSpinnerView view3 = (PowerSpinnerView) os[6];
            SwitchCompat compat = (SwitchCompat) os[4];
            AppCompatTextView view4 = (AppCompatTextView) os[2];
            // Constructor order: tab layout os[5], root os[0], image os[1], text os[3], spinner
            // os[6], switch os[4], text os[2]. The two AppCompatTextView parameters are the same
            // type, so their positions must not be swapped.
            ItemWordMoreSettingBindingImpl impl = new ItemWordMoreSettingBindingImpl(component, view, layout1,
                layout2, view1, view2, view3, compat, view4);
            impl.mDirtyFlags = -1L;
            // Only the root and the icon image have their tags cleared; the remaining slots are
            // not touched between mapping and invalidation.
            impl.rootLayout.setTag(null);
            impl.icon.setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for item_word_more_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORDSETTING: {
          if ("layout/item_word_setting_0".equals(tag)) {
            Object viewsWithIds = ItemWordSettingBindingImpl.sViewsWithIds;
            // Nine slots: os[0] RelativeLayout root, os[1] and os[2] images, os[3] EmojiTextView,
            // os[4], os[5] and os[7] text views, os[6] switch, os[8] spinner. As in the previous
            // case, only rootLayout and icon are cleared afterwards.
            Object[] os = ViewDataBinding.mapBindings(component, view, 9, null, ItemWordSettingBindingImpl.sViewsWithIds);
            EmojiTextView view1 = (EmojiTextView) os[3];
            AppCompatImageView view2 = (AppCompatImageView) os[2];
            RelativeLayout layout1 = (RelativeLayout) os[0];
            AppCompatImageView view3 = (AppCompatImageView) os[1];
            AppCompatTextView view4 = (AppCompatTextView) os[5];
            PowerSpinnerView view5 = (PowerSpinnerView) os[8];
            AppCompatTextView view6 = (AppCompatTextView) os[7];
            SwitchCompat compat = (SwitchCompat) os[6];
            AppCompatTextView view7 = (AppCompatTextView) os[4];
            ItemWordSettingBindingImpl impl = new ItemWordSettingBindingImpl(component, view, view1, view2,
                layout1, view3, view4, view5, view6, compat, view7);
            impl.mDirtyFlags = -1L;
            impl.rootLayout.setTag(null);
            impl.icon.setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for item_word_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOUNTDOWN: {
          if ("layout/layout_count_down_0".equals(tag)) {
            // Two slots without includes or id table: os[0] SleRelativeLayout root and os[1]
            // GradientTextView. This constructor takes the root view first and the component
            // second, the reverse of most constructors in this method.
            Object[] os = ViewDataBinding.mapBindings(component, view, 2, null, null);
            SleRelativeLayout layout1 = (SleRelativeLayout) os[0];
            GradientTextView view1 = (GradientTextView) os[1];
            LayoutCountDownBindingImpl impl = new LayoutCountDownBindingImpl(view, component, layout1, view1);
            impl.mDirtyFlags = -1L;
            // Both mapped views, root and gradient text, have their tags cleared, so this binding
            // leaves no binding markers on either view.
            impl.rootLayout.setTag(null);
            impl.gradientText.setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for layout_count_down is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFLOWCONTENT: {
          if ("layout/layout_flow_content_0".equals(tag)) {
            Object viewsWithIds = LayoutFlowContentBindingImpl.sViewsWithIds;
            // Seven slots: os[0] RelativeLayout root, os[1], os[2] and os[6] AppCompatTextView,
            // os[3] SleRelativeLayout, os[4] and os[5] images. Only the root's tag is cleared
            // before invalidation.
            Object[] os = ViewDataBinding.mapBindings(component, view, 7, null, LayoutFlowContentBindingImpl.sViewsWithIds);
            AppCompatTextView view1 = (AppCompatTextView) os[6];
            AppCompatImageView view2 = (AppCompatImageView) os[5];
            SleRelativeLayout layout1 = (SleRelativeLayout) os[3];
            AppCompatImageView view3 = (AppCompatImageView) os[4];
            AppCompatTextView view4 = (AppCompatTextView) os[1];
            RelativeLayout layout2 = (RelativeLayout) os[0];
            AppCompatTextView view5 = (AppCompatTextView) os[2];
            LayoutFlowContentBindingImpl impl = new LayoutFlowContentBindingImpl(component, view, view1, view2,
                layout1, view3, view4, layout2, view5);
            impl.mDirtyFlags = -1L;
            impl.rootLayout.setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for layout_flow_content is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGUIDEADVANCEMENT: {
          if ("layout/layout_guide_advancement_0".equals(tag)) {
            Object viewsWithIds = LayoutGuideAdvancementBindingImpl.sViewsWithIds;
            // Four slots: os[0] ConstraintLayout root, os[1] and os[3] TextViews, os[2]
            // SleTextButton. This binding is what the home layouts receive at their os[14] include
            // slot.
            Object[] os = ViewDataBinding.mapBindings(component, view, 4, null,
                LayoutGuideAdvancementBindingImpl.sViewsWithIds);
            SleTextButton button = (SleTextButton) os[2];
            ConstraintLayout layout1 = (ConstraintLayout) os[0];
            TextView view1 = (TextView) os[1];
            TextView view2 = (TextView) os[3];
            // Parameter order here is root view, text os[1], text os[3], layout os[0], component,
            // button os[2]; the component sits in the middle, so copying another case's argument
            // order would not compile or would misplace the two TextViews.
            LayoutGuideAdvancementBindingImpl impl = new LayoutGuideAdvancementBindingImpl(view, view1, view2,
                layout1, component, button);
            impl.mDirtyFlags = -1L;
            impl.rootLayout.setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for layout_guide_advancement is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTOTHERCOMMENT: {
          if ("layout/layout_other_comment_0".equals(tag)) {
            return new LayoutOtherCommentBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for layout_other_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPAYBOTTOMNORMAL: {
          if ("layout/layout_pay_bottom_normal_0".equals(tag)) {
            Object viewsWithIds = LayoutPayBottomNormalBindingImpl.sViewsWithIds;
            // Wraps the root in a one-element array and passes it with the component; no
            // mapBindings call, dirty flag setting or invalidation happens in this method for this
            // layout.
            View[] views = {view};
            return new LayoutPayBottomNormalBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_pay_bottom_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPAYCATEGORY: {
          if ("layout/layout_pay_category_0".equals(tag)) {
            return new LayoutPayCategoryBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for layout_pay_category is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTQUOTESHARE: {
          if ("layout/layout_quote_share_0".equals(tag)) {
            Object viewsWithIds = LayoutQuoteShareBindingImpl.sViewsWithIds;
            // Eight slots: os[0] RandomGradientFrameLayout root, text views at os[1], os[2] and
            // os[6], image views at os[4], os[5] and os[7], SleRelativeLayout at os[3]. Each cast
            // still checks the inflated view's type before the binding is built.
            Object[] os = ViewDataBinding.mapBindings(component, view, 8, null, LayoutQuoteShareBindingImpl.sViewsWithIds);
            AppCompatTextView view1 = (AppCompatTextView) os[6];
            AppCompatImageView view2 = (AppCompatImageView) os[5];
            SleRelativeLayout layout1 = (SleRelativeLayout) os[3];
            AppCompatImageView view3 = (AppCompatImageView) os[4];
            AppCompatTextView view4 = (AppCompatTextView) os[1];
            AppCompatImageView view5 = (AppCompatImageView) os[7];
            AppCompatTextView view6 = (AppCompatTextView) os[2];
            // The constructor receives the component, the root view and the literal 0; the root's
            // tag is then cleared through the os[0] cast.
            LayoutQuoteShareBindingImpl impl = new LayoutQuoteShareBindingImpl(component, view, 0);
            impl.mDirtyFlags = -1L;
            ((RandomGradientFrameLayout) os[0]).setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for layout_quote_share is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRANKLIST: {
          if ("layout/layout_rank_list_0".equals(tag)) {
            Object viewsWithIds = LayoutRankListBindingImpl.sViewsWithIds;
            // Three slots: os[0] ShadowLayout root, os[1] RecyclerView, os[2] RelativeLayout. The
            // three fragment_rank variants embed this layout at their os[2] include slot.
            Object[] os = ViewDataBinding.mapBindings(component, view, 3, null, LayoutRankListBindingImpl.sViewsWithIds);
            ShadowLayout layout1 = (ShadowLayout) os[0];
            RelativeLayout layout2 = (RelativeLayout) os[2];
            RecyclerView view1 = (RecyclerView) os[1];
            LayoutRankListBindingImpl impl = new LayoutRankListBindingImpl(component, view, layout1, layout2,
                view1);
            impl.mDirtyFlags = -1L;
            impl.rootLayout.setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for layout_rank_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSECTIONSHARE: {
          if ("layout/layout_section_share_0".equals(tag)) {
            Object viewsWithIds = LayoutSectionShareBindingImpl.sViewsWithIds;
            // Sixteen slots, the widest map besides the home and article layouts; os[0] is the
            // ConstraintLayout root, and slots 9, 12, 14 and 15 (Guideline, Barrier, two
            // CardViews) are cast but not passed to the constructor.
            Object[] os = ViewDataBinding.mapBindings(component, view, 16, null,
                LayoutSectionShareBindingImpl.sViewsWithIds);
            AppCompatImageView view1 = (AppCompatImageView) os[11];
            ShadowLayout layout1 = (ShadowLayout) os[10];
            Barrier barrier = (Barrier) os[12];
            CardView view2 = (CardView) os[15];
            CardView view3 = (CardView) os[14];
            TextView view4 = (TextView) os[1];
            TextView view5 = (TextView) os[3];
            TextView view6 = (TextView) os[4];
            CardView view7 = (CardView) os[5];
            TextView view8 = (TextView) os[6];
            CardView view9 = (CardView) os[7];
            TextView view10 = (TextView) os[8];
            Guideline guideline = (Guideline) os[9];
            RecyclerView view11 = (RecyclerView) os[13];
            ShadowLayout layout2 = (ShadowLayout) os[2];
            // Twelve constructor arguments drawn from non-sequential slots, starting with image
            // os[11] and ending with ShadowLayout os[2]. Five TextView parameters and two CardView
            // parameters share types, so their order is checked only by the compiler's arity, not
            // by which view lands where.
            LayoutSectionShareBindingImpl impl = new LayoutSectionShareBindingImpl(component, view, view1,
                view4, view5, view6, view7, view8, view9, view10, view11, layout2);
            impl.mDirtyFlags = -1L;
            ((ConstraintLayout) os[0]).setTag(null);
            // Eight views have their tags cleared here plus the root above: the five texts, the
            // two cards at os[5] and os[7], and the shadow layout at os[2].
            impl.firstText.setTag(null);
            impl.secondText.setTag(null);
            impl.thirdText.setTag(null);
            impl.firstCard.setTag(null);
            impl.fourthText.setTag(null);
            impl.secondCard.setTag(null);
            impl.fifthText.setTag(null);
            impl.shadowLayout.setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for layout_section_share is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSTUDYCOMPLETE: {
          if ("layout/layout_study_complete_0".equals(tag)) {
            Object viewsWithIds = LayoutStudyCompleteBindingImpl.sViewsWithIds;
            // Six slots: os[0] ConstraintLayout root, os[1] Guideline, os[2] to os[4] TextViews,
            // os[5] SleTextButton. The constructor shape matches layout_guide_advancement, with
            // component in fifth position.
            Object[] os = ViewDataBinding.mapBindings(component, view, 6, null,
                LayoutStudyCompleteBindingImpl.sViewsWithIds);
            ConstraintLayout layout1 = (ConstraintLayout) os[0];
            SleTextButton button = (SleTextButton) os[5];
            TextView view1 = (TextView) os[3];
            TextView view2 = (TextView) os[4];
            TextView view3 = (TextView) os[2];
            Guideline guideline = (Guideline) os[1];
            // The two TextViews passed are os[3] and os[4]; os[2] is cast but not passed. The
            // result fills home's os[12] include slot.
            LayoutStudyCompleteBindingImpl impl = new LayoutStudyCompleteBindingImpl(view, view1, view2,
                layout1, component, button);
            impl.mDirtyFlags = -1L;
            impl.rootLayout.setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for layout_study_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSTUDYNOTASK: {
          if ("layout/layout_study_no_task_0".equals(tag)) {
            Object viewsWithIds = LayoutStudyNoTaskBindingImpl.sViewsWithIds;
            // Two slots, the ConstraintLayout root and a Guideline; only the root goes to the
            // constructor. Home's os[13] include slot holds this binding.
            Object[] os = ViewDataBinding.mapBindings(component, view, 2, null, LayoutStudyNoTaskBindingImpl.sViewsWithIds);
            ConstraintLayout layout1 = (ConstraintLayout) os[0];
            Guideline guideline = (Guideline) os[1];
            LayoutStudyNoTaskBindingImpl impl = new LayoutStudyNoTaskBindingImpl(component, view, layout1);
            impl.mDirtyFlags = -1L;
            impl.rootLayout.setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for layout_study_no_task is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOOLBAR: {
          if ("layout/layout_toolbar_0".equals(tag)) {
            Object viewsWithIds = LayoutToolbarBindingImpl.sViewsWithIds;
            // Eight slots: os[0] RelativeLayout root, os[1], os[5] and os[6] images, os[2] to
            // os[4] text views, os[7] SleTextButton. Fragment_article's landscape variant places
            // this binding at its os[3] include slot.
            Object[] os = ViewDataBinding.mapBindings(component, view, 8, null, LayoutToolbarBindingImpl.sViewsWithIds);
            AppCompatTextView view1 = (AppCompatTextView) os[2];
            AppCompatImageView view2 = (AppCompatImageView) os[1];
            AppCompatImageView view3 = (AppCompatImageView) os[6];
            SleTextButton button = (SleTextButton) os[7];
            AppCompatImageView view4 = (AppCompatImageView) os[5];
            AppCompatTextView view5 = (AppCompatTextView) os[3];
            AppCompatTextView view6 = (AppCompatTextView) os[4];
            LayoutToolbarBindingImpl impl = new LayoutToolbarBindingImpl(component, view, view1, view2, view3,
                button, view4, view6);
            impl.mDirtyFlags = -1L;
            ((RelativeLayout) os[0]).setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTYELLOWBTN: {
          if ("layout/layout_yellow_btn_0".equals(tag)) {
            // Same two-slot shape and view types as layout_count_down, with the root passed before
            // the gradient text, and both views cleared afterwards.
            Object[] os = ViewDataBinding.mapBindings(component, view, 2, null, null);
            GradientTextView view1 = (GradientTextView) os[1];
            SleRelativeLayout layout1 = (SleRelativeLayout) os[0];
            LayoutYellowBtnBindingImpl impl = new LayoutYellowBtnBindingImpl(view, component, layout1, view1);
            impl.mDirtyFlags = -1L;
            impl.rootLayout.setTag(null);
            impl.gradientText.setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for layout_yellow_btn is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMACTION: {
          if ("layout/list_item_action_0".equals(tag)) {
            return new ListItemActionBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for list_item_action is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMADDCUSTOM: {
          if ("layout/list_item_add_custom_0".equals(tag)) {
            // One slot whose only entry is the root AppCompatImageView, indexed directly from the
            // returned array as in fragment_dict_group.
            AppCompatImageView view1 = (AppCompatImageView) ViewDataBinding.mapBindings(component, view, 1,
                null, null)[0];
            ListItemAddCustomBindingImpl impl = new ListItemAddCustomBindingImpl(component, view, view1);
            impl.mDirtyFlags = -1L;
            impl.imageView.setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for list_item_add_custom is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMARTICLE: {
          if ("layout/list_item_article_0".equals(tag)) {
            Object viewsWithIds = ListItemArticleBindingImpl.sViewsWithIds;
            // Three slots: os[0] LinearLayout root cleared through its cast, os[1] and os[2] text
            // views passed to the constructor in index order.
            Object[] os = ViewDataBinding.mapBindings(component, view, 3, null, ListItemArticleBindingImpl.sViewsWithIds);
            AppCompatTextView view1 = (AppCompatTextView) os[1];
            AppCompatTextView view2 = (AppCompatTextView) os[2];
            ListItemArticleBindingImpl impl = new ListItemArticleBindingImpl(component, view, view1, view2);
            impl.mDirtyFlags = -1L;
            ((LinearLayout) os[0]).setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for list_item_article is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMARTICLECHINESE: {
          if ("layout/list_item_article_chinese_0".equals(tag)) {
            // The root AppCompatTextView is the only slot, so the textView field and the root view
            // are the same object.
            AppCompatTextView view1 = (AppCompatTextView) ViewDataBinding.mapBindings(component, view, 1, null,
                null)[0];
            ListItemArticleChineseBindingImpl impl = new ListItemArticleChineseBindingImpl(component, view,
                view1);
            impl.mDirtyFlags = -1L;
            impl.textView.setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for list_item_article_chinese is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMARTICLEENGLISH: {
          if ("layout/list_item_article_english_0".equals(tag)) {
            Object viewsWithIds = ListItemArticleEnglishBindingImpl.sViewsWithIds;
            // Three slots: os[0] LinearLayout root, os[1] CustomUnderlineTextView, os[2]
            // AppCompatTextView. The constructor takes only the component, root and literal 0.
            Object[] os = ViewDataBinding.mapBindings(component, view, 3, null,
                ListItemArticleEnglishBindingImpl.sViewsWithIds);
            AppCompatTextView view1 = (AppCompatTextView) os[2];
            CustomUnderlineTextView view2 = (CustomUnderlineTextView) os[1];
            ListItemArticleEnglishBindingImpl impl = new ListItemArticleEnglishBindingImpl(component, view, 0);
            impl.mDirtyFlags = -1L;
            ((LinearLayout) os[0]).setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for list_item_article_english is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMARTICLEHEADER: {
          if ("layout/list_item_article_header_0".equals(tag)) {
            Object viewsWithIds = ListItemArticleHeaderBindingImpl.sViewsWithIds;
            // Eight slots: os[0] CardView root, os[1] SleTextButton, os[2] to os[7]
            // AppCompatTextView. Fragment_article's landscape variant holds this binding at its
            // os[4] include slot.
            Object[] os = ViewDataBinding.mapBindings(component, view, 8, null,
                ListItemArticleHeaderBindingImpl.sViewsWithIds);
            SleTextButton button = (SleTextButton) os[1];
            CardView view1 = (CardView) os[0];
            AppCompatTextView view2 = (AppCompatTextView) os[2];
            AppCompatTextView view3 = (AppCompatTextView) os[3];
            AppCompatTextView view4 = (AppCompatTextView) os[4];
            AppCompatTextView view5 = (AppCompatTextView) os[5];
            AppCompatTextView view6 = (AppCompatTextView) os[6];
            AppCompatTextView view7 = (AppCompatTextView) os[7];
            // The six text views are passed in slot order os[2] to os[7] after the card; the
            // button at os[1] is not a constructor argument.
            ListItemArticleHeaderBindingImpl impl = new ListItemArticleHeaderBindingImpl(component, view, view1,
                view2, view3, view4, view5, view6, view7);
            impl.mDirtyFlags = -1L;
            impl.rootCard.setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for list_item_article_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMARTICLEMAIN: {
          if ("layout/list_item_article_main_0".equals(tag)) {
            return new ListItemArticleMainBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for list_item_article_main is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMARTICLEWORD: {
          if ("layout/list_item_article_word_0".equals(tag)) {
            // Single slot holding the root SleTextButton, which is also the textButton field whose
            // tag is cleared.
            SleTextButton button = (SleTextButton) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
            ListItemArticleWordBindingImpl impl = new ListItemArticleWordBindingImpl(component, view, button);
            impl.mDirtyFlags = -1L;
            impl.textButton.setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for list_item_article_word is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMARTICLEWORDS: {
          if ("layout/list_item_article_words_0".equals(tag)) {
            Object viewsWithIds = ListItemArticleWordsBindingImpl.sViewsWithIds;
            // Five slots: os[0] ConstraintLayout root, os[1] text, os[2] image, os[3]
            // ColoredLineView, os[4] RecyclerView; only the root is handed to the constructor.
            Object[] os = ViewDataBinding.mapBindings(component, view, 5, null,
                ListItemArticleWordsBindingImpl.sViewsWithIds);
            AppCompatImageView view1 = (AppCompatImageView) os[2];
            ColoredLineView view2 = (ColoredLineView) os[3];
            RecyclerView view3 = (RecyclerView) os[4];
            ConstraintLayout layout1 = (ConstraintLayout) os[0];
            AppCompatTextView view4 = (AppCompatTextView) os[1];
            ListItemArticleWordsBindingImpl impl = new ListItemArticleWordsBindingImpl(component, view, layout1);
            impl.mDirtyFlags = -1L;
            impl.rootLayout.setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for list_item_article_words is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCUSTOMDICT: {
          if ("layout/list_item_custom_dict_0".equals(tag)) {
            Object viewsWithIds = ListItemCustomDictBindingImpl.sViewsWithIds;
            // Ten slots: os[0] ShadowLayout root, ShadowLayouts also at os[4], os[6] and os[8],
            // text at os[1], os[3], os[5] and os[7], image os[2], Barrier os[9]. Four ShadowLayout
            // parameters share a type, so their argument order must stay matched to slot indices.
            Object[] os = ViewDataBinding.mapBindings(component, view, 10, null,
                ListItemCustomDictBindingImpl.sViewsWithIds);
            ShadowLayout layout1 = (ShadowLayout) os[4];
            TextView view1 = (TextView) os[5];
            Barrier barrier = (Barrier) os[9];
            AppCompatImageView view2 = (AppCompatImageView) os[2];
            AppCompatTextView view3 = (AppCompatTextView) os[3];
            ShadowLayout layout2 = (ShadowLayout) os[8];
            ShadowLayout layout3 = (ShadowLayout) os[0];
            ShadowLayout layout4 = (ShadowLayout) os[6];
            TextView view4 = (TextView) os[7];
            AppCompatTextView view5 = (AppCompatTextView) os[1];
            ListItemCustomDictBindingImpl impl = new ListItemCustomDictBindingImpl(component, view, layout1,
                view3, layout2, layout3, layout4, view5);
            impl.mDirtyFlags = -1L;
            impl.rootLayout.setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for list_item_custom_dict is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMDA: {
          if ("layout/list_item_da_0".equals(tag)) {
            Object viewsWithIds = ListItemDaBindingImpl.sViewsWithIds;
            // Four slots: os[0] SleRelativeLayout root, os[1] text, os[2] EmojiTextView, os[3]
            // image. The constructor takes the component, root and literal 0, and the root's tag
            // is cleared via its cast.
            Object[] os = ViewDataBinding.mapBindings(component, view, 4, null, ListItemDaBindingImpl.sViewsWithIds);
            EmojiTextView view1 = (EmojiTextView) os[2];
            AppCompatImageView view2 = (AppCompatImageView) os[3];
            AppCompatTextView view3 = (AppCompatTextView) os[1];
            ListItemDaBindingImpl impl = new ListItemDaBindingImpl(component, view, 0);
            impl.mDirtyFlags = -1L;
            ((SleRelativeLayout) os[0]).setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for list_item_da is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMDERIVATIVE: {
          if ("layout/list_item_derivative_0".equals(tag)) {
            Object viewsWithIds = ListItemDerivativeBindingImpl.sViewsWithIds;
            // Six slots: os[0] LinearLayout root, plain View at os[1] to os[3], text at os[4] and
            // os[5]. The three View parameters arrive as os[3], os[1], os[2], so their order
            // matters even though all share a type.
            Object[] os = ViewDataBinding.mapBindings(component, view, 6, null, ListItemDerivativeBindingImpl.sViewsWithIds);
            View view1 = (View) os[3];
            View view2 = (View) os[1];
            LinearLayout layout1 = (LinearLayout) os[0];
            View view3 = (View) os[2];
            AppCompatTextView view4 = (AppCompatTextView) os[5];
            AppCompatTextView view5 = (AppCompatTextView) os[4];
            ListItemDerivativeBindingImpl impl = new ListItemDerivativeBindingImpl(component, view, view1,
                view2, layout1, view3, view4, view5);
            impl.mDirtyFlags = -1L;
            impl.rootLayout.setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for list_item_derivative is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMDERIVATIVEHASCHILD: {
          if ("layout/list_item_derivative_has_child_0".equals(tag)) {
            Object viewsWithIds = ListItemDerivativeHasChildBindingImpl.sViewsWithIds;
            // Seven slots: same shape as list_item_derivative plus a RecyclerView at os[6]. Views
            // go in as os[3], os[2], os[6], os[0], os[1], os[5], os[4].
            Object[] os = ViewDataBinding.mapBindings(component, view, 7, null,
                ListItemDerivativeHasChildBindingImpl.sViewsWithIds);
            View view1 = (View) os[3];
            View view2 = (View) os[2];
            RecyclerView view3 = (RecyclerView) os[6];
            LinearLayout layout1 = (LinearLayout) os[0];
            View view4 = (View) os[1];
            AppCompatTextView view5 = (AppCompatTextView) os[5];
            AppCompatTextView view6 = (AppCompatTextView) os[4];
            ListItemDerivativeHasChildBindingImpl impl = new ListItemDerivativeHasChildBindingImpl(component,
                view, view1, view2, view3, layout1, view4, view5, view6);
            impl.mDirtyFlags = -1L;
            impl.rootLayout.setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for list_item_derivative_has_child is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMDERIVATIVETHEME: {
          if ("layout/list_item_derivative_theme_0".equals(tag)) {
            Object viewsWithIds = ListItemDerivativeThemeBindingImpl.sViewsWithIds;
            // Six slots like list_item_derivative, but the LinearLayout root is not a constructor
            // argument; it is cleared through its os[0] cast instead.
            Object[] os = ViewDataBinding.mapBindings(component, view, 6, null,
                ListItemDerivativeThemeBindingImpl.sViewsWithIds);
            View view1 = (View) os[3];
            View view2 = (View) os[1];
            View view3 = (View) os[2];
            AppCompatTextView view4 = (AppCompatTextView) os[5];
            AppCompatTextView view5 = (AppCompatTextView) os[4];
            ListItemDerivativeThemeBindingImpl impl = new ListItemDerivativeThemeBindingImpl(component, view,
                view1, view2, view3, view4, view5);
            impl.mDirtyFlags = -1L;
            ((LinearLayout) os[0]).setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for list_item_derivative_theme is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMDICTTAG: {
          // Constructor path; no slot handling here for list_item_dict_tag.
          if ("layout/list_item_dict_tag_0".equals(tag)) {
            return new ListItemDictTagBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for list_item_dict_tag is invalid. Received: " + tag);
        }
      }
    // Reached only for a layoutId with no case; every matched case either returns a binding or
    // throws, so null here always means an unknown key.
    return null;
  }
}
