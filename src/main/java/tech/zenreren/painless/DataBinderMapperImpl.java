/*
 * Builds a static lookup table from layout resource ids to small positive integers, filled once
 * when the class is initialised. The table is a single public SparseIntArray populated in a static
 * block, so every entry is in place before any code can read the field. The numbers run
 * contiguously from 1 to 177 and follow the alphabetical order of the layout names, so a lookup
 * result can serve as a dense index. That leaves 0, the value SparseIntArray.get returns for an
 * absent key, free to mean that a layout has no entry.
 */

/*
 * Turns an inflated data-binding layout into its binding object. A caller passes a layout id, and
 * INTERNAL_LAYOUT_ID_LOOKUP maps it to a small local id; a local id of zero means the layout is
 * not handled here, and the method returns null. For a handled id, the root view's tag chooses
 * among the layout's variants, such as the default, sw600dp land and sw600dp port folders, and a
 * tag that matches none of them throws. Most cases call one binding constructor. Others map the
 * tagged child views into an array, build the binding from the entries and reset its dirty state.
 * Local ids 51 to 150 go to createBinding and createDataBinding, and the View[] overload serves a
 * layout bound from several root views.
 */

/*
 * Builds the data-binding object for an inflated layout from a numeric layout key and the root
 * view's tag. Each key picks a case that compares the tag with the resource variants that layout
 * has: base, sw600dp portrait and sw600dp landscape. Some variants go straight to their binding
 * class's (view, component) constructor. Others are built inline: ViewDataBinding.mapBindings
 * fills slots, the slots are cast and passed to a constructor, then a fixed finishing sequence
 * runs. A known key with an unrecognised tag throws, and an unknown key returns null.
 */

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

import android.util.SparseIntArray;
import androidx.databinding.BindingMapperAccess;
import androidx.databinding.DataBinderMapper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.emoji2.widget.EmojiTextView;
import androidx.recyclerview.widget.RecyclerView;
import com.angcyo.tablayout.DslTabLayout;
import com.freddy.silhouette.widget.button.SleTextButton;
import com.freddy.silhouette.widget.layout.SleConstraintLayout;
import com.freddy.silhouette.widget.layout.SleLinearLayout;
import com.freddy.silhouette.widget.layout.SleRelativeLayout;
import com.google.android.flexbox.FlexboxLayout;
import com.lihang.ShadowLayout;
import tech.zenreren.painless.databinding.ActivityArticleDetailBindingImpl;
import tech.zenreren.painless.databinding.ActivityContactBindingImpl;
import tech.zenreren.painless.databinding.ActivityCustomDictBindingImpl;
import tech.zenreren.painless.databinding.ActivityCustomDictDetailBindingImpl;
import tech.zenreren.painless.databinding.ActivityFontScaleBindingImpl;
import tech.zenreren.painless.databinding.ActivityGeneratePrivateArticleBindingImpl;
import tech.zenreren.painless.databinding.ActivityGooglePaywallBindingImpl;
import tech.zenreren.painless.databinding.ActivityGuideBindingImpl;
import tech.zenreren.painless.databinding.ActivityGuideBindingSw600dpLandImpl;
import tech.zenreren.painless.databinding.ActivityGuideBindingSw600dpPortImpl;
import tech.zenreren.painless.databinding.ActivityHelpBindingImpl;
import tech.zenreren.painless.databinding.ActivityJoinProBindingImpl;
import tech.zenreren.painless.databinding.ActivityJoinProBindingSw600dpLandImpl;
import tech.zenreren.painless.databinding.ActivityJoinProBindingSw600dpPortImpl;
import tech.zenreren.painless.databinding.ActivityLanguageBindingImpl;
import tech.zenreren.painless.databinding.ActivityMainBindingImpl;
import tech.zenreren.painless.databinding.ActivityMoreSettingBindingImpl;
import tech.zenreren.painless.databinding.ActivityNotificationBindingImpl;
import tech.zenreren.painless.databinding.ActivityProfileBindingImpl;
import tech.zenreren.painless.databinding.ActivitySlideBindingImpl;
import tech.zenreren.painless.databinding.ActivitySplashBindingImpl;
import tech.zenreren.painless.databinding.ActivityThemeBindingImpl;
import tech.zenreren.painless.databinding.ActivityWebBindingImpl;
import tech.zenreren.painless.databinding.ActivityWebSearchBindingImpl;
import tech.zenreren.painless.databinding.ActivityWordDetailBindingImpl;
import tech.zenreren.painless.databinding.ActivityWordMoreSettingBindingImpl;
import tech.zenreren.painless.databinding.ActivityWordStatBindingImpl;
import tech.zenreren.painless.databinding.ChartTabItemBindingImpl;
import tech.zenreren.painless.databinding.DialogAppPrivacyBindingImpl;
import tech.zenreren.painless.databinding.DialogAppUpdateBindingImpl;
import tech.zenreren.painless.databinding.DialogArticleLevelBindingImpl;
import tech.zenreren.painless.databinding.DialogClearSearchHistoryBindingImpl;
import tech.zenreren.painless.databinding.DialogCurrentDictCompleteBindingImpl;
import tech.zenreren.painless.databinding.DialogDelCustomDictBindingImpl;
import tech.zenreren.painless.databinding.DialogDelWordBindingImpl;
import tech.zenreren.painless.databinding.DialogDictTagBindingImpl;
import tech.zenreren.painless.databinding.DialogEmailBindBindingImpl;
import tech.zenreren.painless.databinding.DialogExportPdfBindingImpl;
import tech.zenreren.painless.databinding.DialogImportDictBindingImpl;
import tech.zenreren.painless.databinding.DialogImportingBindingImpl;
import tech.zenreren.painless.databinding.DialogLearnedClearBindingImpl;
import tech.zenreren.painless.databinding.DialogLogOffBindingImpl;
import tech.zenreren.painless.databinding.DialogLogOutBindingImpl;
import tech.zenreren.painless.databinding.DialogLoginBindingImpl;
import tech.zenreren.painless.databinding.DialogPayCouponConfirmAgainBindingImpl;
import tech.zenreren.painless.databinding.DialogPayCouponGuideBindingImpl;
import tech.zenreren.painless.databinding.DialogPayCouponOldFriendBindingImpl;
import tech.zenreren.painless.databinding.DialogPlayerControlBindingImpl;
import tech.zenreren.painless.databinding.DialogPlayerControlBindingSw600dpLandImpl;
import tech.zenreren.painless.databinding.DialogPlayerControlBindingSw600dpPortImpl;
import tech.zenreren.painless.databinding.DialogReportBindingImpl;
import tech.zenreren.painless.databinding.DialogReportWordErrorBindingImpl;
import tech.zenreren.painless.databinding.DialogShareGiftBindingImpl;
import tech.zenreren.painless.databinding.DialogTimeWheelPickerBindingImpl;
import tech.zenreren.painless.databinding.DialogUnfamiliarWordsBindingImpl;
import tech.zenreren.painless.databinding.DialogUnlockPrivateArticleBindingImpl;
import tech.zenreren.painless.databinding.LayoutCountDownBinding;
import tech.zenreren.painless.databinding.LayoutPayBottomNormalBindingImpl;
import tech.zenreren.painless.databinding.LayoutYellowBtnBinding;
import tech.zenreren.painless.databinding.ListItemWordStatEditToolsBindingImpl;
import tech.zenreren.painless.databinding.ListItemWordStatMiniBindingImpl;
import tech.zenreren.painless.databinding.ListItemWordStatTabBindingImpl;
import tech.zenreren.painless.databinding.ListItemWordStatusInfoBindingImpl;
import tech.zenreren.painless.databinding.PagerItemWordAffixBindingImpl;
import tech.zenreren.painless.databinding.PagerItemWordBasicBindingImpl;
import tech.zenreren.painless.databinding.PagerItemWordDerivativesBindingImpl;
import tech.zenreren.painless.databinding.PagerItemWordExchangeBindingImpl;
import tech.zenreren.painless.databinding.PagerItemWordMnemonicBindingImpl;
import tech.zenreren.painless.databinding.PagerItemWordSimilarBindingImpl;
import tech.zenreren.painless.databinding.PagerItemWordSynonymsAntonymsBindingImpl;
import tech.zenreren.painless.databinding.PopTipCustomBindingImpl;
import tech.zenreren.painless.databinding.PopupAntiAddictionBindingImpl;
import tech.zenreren.painless.databinding.PopupArticleMoreBindingImpl;
import tech.zenreren.painless.databinding.PopupChangeQualityBindingImpl;
import tech.zenreren.painless.databinding.PopupCustomDictMoreBindingImpl;
import tech.zenreren.painless.databinding.PopupMediaSpeedBindingImpl;
import tech.zenreren.painless.databinding.PopupWordMiniBindingImpl;
import tech.zenreren.painless.databinding.PopupWordMiniBindingSw600dpLandImpl;
import tech.zenreren.painless.databinding.PopupWordMiniBindingSw600dpPortImpl;
import tech.zenreren.painless.databinding.PopupWordMoreBindingImpl;
import tech.zenreren.painless.databinding.PopupWordStatBindingImpl;
import tech.zenreren.painless.databinding.SliderItemBindingImpl;
import tech.zenreren.painless.databinding.ViewCustomDerivativeBinding;
import tech.zenreren.painless.databinding.ViewCustomDerivativeBindingImpl;
import tech.zenreren.painless.databinding.ViewCustomInflectionBindingImpl;
import tech.zenreren.painless.databinding.ViewCustomMnemonicBinding;
import tech.zenreren.painless.databinding.ViewCustomMnemonicBindingImpl;
import tech.zenreren.painless.databinding.ViewCustomRootAffixBindingImpl;
import tech.zenreren.painless.databinding.ViewCustomSimilarBinding;
import tech.zenreren.painless.databinding.ViewCustomSimilarBindingImpl;
import tech.zenreren.painless.databinding.ViewCustomSynonymsAntonymsBindingImpl;
import tech.zenreren.painless.ui.view.BlurredTextView;
import tech.zenreren.painless.ui.widgets.seekbar.NiftySlider;
import android.widget.RadioButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.tabs.TabLayout;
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
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.lb.auto_fit_textview.AutoResizeTextView;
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
import tech.zenreren.painless.ui.widgets.fadeoutparticle.FadeOutParticleConstraintLayout;
import android.util.SparseArray;
import java.util.HashMap;
import callback.BindingCallback;
import tech.zenreren.painless.databinding.ActivityFrequencyBindingImpl;
import tech.zenreren.painless.databinding.ActivitySearchBindingImpl;
import tech.zenreren.painless.databinding.ActivityShowLearnedBindingImpl;
import tech.zenreren.painless.databinding.DialogAppRateBindingImpl;
import tech.zenreren.painless.databinding.DialogFeedbackBindingImpl;
import tech.zenreren.painless.databinding.DialogLimitEverydayNewWordBindingImpl;
import tech.zenreren.painless.databinding.DialogNewWord100BindingImpl;
import tech.zenreren.painless.databinding.DialogNoProLimitBindingImpl;
import tech.zenreren.painless.databinding.DialogPayProBindingImpl;
import tech.zenreren.painless.databinding.DialogWordInfoBindingImpl;
import tech.zenreren.painless.databinding.DialogWordRecordBindingImpl;
import tech.zenreren.painless.databinding.FragmentWordStatBindingImpl;
import tech.zenreren.painless.databinding.ItemOtherAppBindingImpl;
import tech.zenreren.painless.databinding.ListItemFrequencyBindingImpl;
import tech.zenreren.painless.databinding.ListItemLearnedBindingImpl;
import tech.zenreren.painless.databinding.ListItemWordFrequencyBindingImpl;

/**
 * Subclasses the data binding library's DataBinderMapper, but its only state is the shared static
 * table, so every instance sees the same mapping and no per-instance setup is needed.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps each layout resource id to the index of its generated binding.
    public static final SparseIntArray layoutIds = new SparseIntArray(177);

    static {
        // Entries begin at 1 rather than 0, so a caller using get(id) with the default fallback
        // can tell a known layout (result 1 to 177) from an unknown one (result 0); starting at 0
        // would make this first layout look the same as a miss. The initial capacity of 177 equals
        // the number of puts in this block, so the backing arrays are sized once and never grow
        // here.
        layoutIds.put(R.layout.activity_article_detail, 1);
        layoutIds.put(R.layout.activity_contact, 2);
        layoutIds.put(R.layout.activity_custom_dict, 3);
        layoutIds.put(R.layout.activity_custom_dict_detail, 4);
        layoutIds.put(R.layout.activity_font_scale, 5);
        layoutIds.put(R.layout.activity_generate_private_article, 6);
        layoutIds.put(R.layout.activity_google_paywall, 7);
        layoutIds.put(R.layout.activity_guide, 8);
        layoutIds.put(R.layout.activity_help, 9);
        layoutIds.put(R.layout.activity_join_pro, 10);
        layoutIds.put(R.layout.activity_language, 11);
        layoutIds.put(R.layout.activity_main, 12);
        // Numbers follow name order, not the kind of screen, which is why this single tab item
        // sits between the activities ending at 23 and the dialogs starting at 25. To keep the
        // sequence contiguous and in name order, a layout added in its alphabetical place pushes
        // every later value up by one.
        layoutIds.put(R.layout.activity_more_setting, 13);
        // Dialogs take 25 through 55, a run of 31 layouts in name order.
        layoutIds.put(R.layout.activity_notification, 14);
        layoutIds.put(R.layout.activity_profile, 15);
        layoutIds.put(R.layout.activity_slide, 16);
        layoutIds.put(R.layout.activity_splash, 17);
        layoutIds.put(R.layout.activity_theme, 18);
        layoutIds.put(R.layout.activity_web, 19);
        layoutIds.put(R.layout.activity_web_search, 20);
        layoutIds.put(R.layout.activity_word_detail, 21);
        layoutIds.put(R.layout.activity_word_more_setting, 22);
        layoutIds.put(R.layout.activity_word_stat, 23);
        layoutIds.put(R.layout.chart_tab_item, 24);
        layoutIds.put(R.layout.dialog_app_privacy, 25);
        layoutIds.put(R.layout.dialog_app_update, 26);
        layoutIds.put(R.layout.dialog_article_level, 27);
        layoutIds.put(R.layout.dialog_clear_search_history, 28);
        layoutIds.put(R.layout.dialog_current_dict_complete, 29);
        layoutIds.put(R.layout.dialog_del_custom_dict, 30);
        layoutIds.put(R.layout.dialog_del_word, 31);
        layoutIds.put(R.layout.dialog_dict_tag, 32);
        layoutIds.put(R.layout.dialog_email_bind, 33);
        layoutIds.put(R.layout.dialog_export_pdf, 34);
        layoutIds.put(R.layout.dialog_import_dict, 35);
        layoutIds.put(R.layout.dialog_importing, 36);
        layoutIds.put(R.layout.dialog_learned_clear, 37);
        layoutIds.put(R.layout.dialog_log_off, 38);
        layoutIds.put(R.layout.dialog_log_out, 39);
        layoutIds.put(R.layout.dialog_login, 40);
        layoutIds.put(R.layout.dialog_pay_coupon_confirm_again, 41);
        layoutIds.put(R.layout.dialog_pay_coupon_guide, 42);
        layoutIds.put(R.layout.dialog_pay_coupon_old_friend, 43);
        layoutIds.put(R.layout.dialog_player_control, 44);
        // Fragments take 56 to 64, directly after the last dialog at 55; each value is one more
        // than the one before it, so an entry's value equals its position in this block.
        layoutIds.put(R.layout.dialog_report, 45);
        layoutIds.put(R.layout.dialog_report_word_error, 46);
        layoutIds.put(R.layout.dialog_share_gift, 47);
        layoutIds.put(R.layout.dialog_time_wheel_picker, 48);
        layoutIds.put(R.layout.dialog_unfamiliar_words, 49);
        layoutIds.put(R.layout.dialog_unlock_private_article, 50);
        layoutIds.put(R.layout.dialog_upload_error_log, 51);
        layoutIds.put(R.layout.dialog_wechat_follow, 52);
        layoutIds.put(R.layout.dialog_wheel_picker, 53);
        // The item_ group, 65 to 72, is kept apart from the much later list_item_ group because
        // names sort on the full string, and "item" sorts before "layout" and "list".
        layoutIds.put(R.layout.dialog_word_chart, 54);
        layoutIds.put(R.layout.dialog_word_level, 55);
        layoutIds.put(R.layout.fragment_article, 56);
        layoutIds.put(R.layout.fragment_chart, 57);
        layoutIds.put(R.layout.fragment_dict_group, 58);
        layoutIds.put(R.layout.fragment_home, 59);
        layoutIds.put(R.layout.fragment_placeholder, 60);
        layoutIds.put(R.layout.fragment_rank, 61);
        layoutIds.put(R.layout.fragment_search, 62);
        layoutIds.put(R.layout.fragment_setting, 63);
        layoutIds.put(R.layout.fragment_statistics, 64);
        layoutIds.put(R.layout.item_contact_market_account, 65);
        layoutIds.put(R.layout.item_media_speed, 66);
        layoutIds.put(R.layout.item_profile, 67);
        layoutIds.put(R.layout.item_profile_with_icon, 68);
        layoutIds.put(R.layout.item_rate, 69);
        layoutIds.put(R.layout.item_user_interaction, 70);
        layoutIds.put(R.layout.item_word_more_setting, 71);
        layoutIds.put(R.layout.item_word_setting, 72);
        layoutIds.put(R.layout.layout_count_down, 73);
        layoutIds.put(R.layout.layout_flow_content, 74);
        // List item layouts form the largest run, 86 through 154, which is 69 entries. Keys must
        // stay distinct, because SparseIntArray.put with an existing key replaces the stored value
        // instead of adding a second entry, which would leave one of these numbers with no key at
        // all.
        layoutIds.put(R.layout.layout_guide_advancement, 75);
        layoutIds.put(R.layout.layout_other_comment, 76);
        layoutIds.put(R.layout.layout_pay_bottom_normal, 77);
        layoutIds.put(R.layout.layout_pay_category, 78);
        layoutIds.put(R.layout.layout_quote_share, 79);
        layoutIds.put(R.layout.layout_rank_list, 80);
        layoutIds.put(R.layout.layout_section_share, 81);
        layoutIds.put(R.layout.layout_study_complete, 82);
        layoutIds.put(R.layout.layout_study_no_task, 83);
        layoutIds.put(R.layout.layout_toolbar, 84);
        layoutIds.put(R.layout.layout_yellow_btn, 85);
        layoutIds.put(R.layout.list_item_action, 86);
        layoutIds.put(R.layout.list_item_add_custom, 87);
        layoutIds.put(R.layout.list_item_article, 88);
        layoutIds.put(R.layout.list_item_article_chinese, 89);
        layoutIds.put(R.layout.list_item_article_english, 90);
        layoutIds.put(R.layout.list_item_article_header, 91);
        layoutIds.put(R.layout.list_item_article_main, 92);
        layoutIds.put(R.layout.list_item_article_word, 93);
        layoutIds.put(R.layout.list_item_article_words, 94);
        layoutIds.put(R.layout.list_item_custom_dict, 95);
        layoutIds.put(R.layout.list_item_da, 96);
        layoutIds.put(R.layout.list_item_derivative, 97);
        layoutIds.put(R.layout.list_item_derivative_has_child, 98);
        layoutIds.put(R.layout.list_item_derivative_theme, 99);
        layoutIds.put(R.layout.list_item_dict_tag, 100);
        layoutIds.put(R.layout.list_item_dtb, 101);
        layoutIds.put(R.layout.list_item_dtb_type, 102);
        layoutIds.put(R.layout.list_item_expand, 103);
        layoutIds.put(R.layout.list_item_export_pdf_action, 104);
        layoutIds.put(R.layout.list_item_footer, 105);
        layoutIds.put(R.layout.list_item_generate_private_article_tag, 106);
        layoutIds.put(R.layout.list_item_generate_private_article_tag_empty, 107);
        layoutIds.put(R.layout.list_item_guide, 108);
        layoutIds.put(R.layout.list_item_help, 109);
        layoutIds.put(R.layout.list_item_hover_header, 110);
        layoutIds.put(R.layout.list_item_language, 111);
        layoutIds.put(R.layout.list_item_level, 112);
        layoutIds.put(R.layout.list_item_membership_private_right, 113);
        layoutIds.put(R.layout.list_item_normal_text, 114);
        layoutIds.put(R.layout.list_item_notification_normal, 115);
        layoutIds.put(R.layout.list_item_notification_title, 116);
        layoutIds.put(R.layout.list_item_pay_mode, 117);
        layoutIds.put(R.layout.list_item_pay_product, 118);
        layoutIds.put(R.layout.list_item_pro, 119);
        layoutIds.put(R.layout.list_item_pro_welfare, 120);
        layoutIds.put(R.layout.list_item_quality_state, 121);
        layoutIds.put(R.layout.list_item_rank, 122);
        layoutIds.put(R.layout.list_item_rank_empty, 123);
        layoutIds.put(R.layout.list_item_rank_tag, 124);
        layoutIds.put(R.layout.list_item_search_tag, 125);
        layoutIds.put(R.layout.list_item_similar, 126);
        layoutIds.put(R.layout.list_item_synonyms, 127);
        layoutIds.put(R.layout.list_item_tag, 128);
        layoutIds.put(R.layout.list_item_theme_bg, 129);
        layoutIds.put(R.layout.list_item_theme_font, 130);
        layoutIds.put(R.layout.list_item_today_program, 131);
        layoutIds.put(R.layout.list_item_translation, 132);
        layoutIds.put(R.layout.list_item_translation_blur, 133);
        layoutIds.put(R.layout.list_item_unfamiliar_word, 134);
        layoutIds.put(R.layout.list_item_weekly_record, 135);
        layoutIds.put(R.layout.list_item_wheel, 136);
        layoutIds.put(R.layout.list_item_word, 137);
        layoutIds.put(R.layout.list_item_word_context_tag, 138);
        layoutIds.put(R.layout.list_item_word_definition, 139);
        layoutIds.put(R.layout.list_item_word_definition_example, 140);
        layoutIds.put(R.layout.list_item_word_definition_mini, 141);
        layoutIds.put(R.layout.list_item_word_definition_new, 142);
        layoutIds.put(R.layout.list_item_word_definition_type, 143);
        // Pager items follow at 155 to 161. put keeps keys sorted by resource id, so an id larger
        // than all earlier ones is appended at the end, while a smaller id shifts later entries
        // along; either way the cost is paid only during class initialisation.
        layoutIds.put(R.layout.list_item_word_inflection, 144);
        layoutIds.put(R.layout.list_item_word_record, 145);
        layoutIds.put(R.layout.list_item_word_record_chart, 146);
        layoutIds.put(R.layout.list_item_word_report, 147);
        layoutIds.put(R.layout.list_item_word_root_affix, 148);
        layoutIds.put(R.layout.list_item_word_search, 149);
        layoutIds.put(R.layout.list_item_word_stat_detail, 150);
        // The single pop_tip layout sorts before the popup_ names, so it takes 162 and the popups
        // move to 163 through 170.
        layoutIds.put(R.layout.list_item_word_stat_edit_tools, 151);
        layoutIds.put(R.layout.list_item_word_stat_mini, 152);
        layoutIds.put(R.layout.list_item_word_stat_tab, 153);
        layoutIds.put(R.layout.list_item_word_status_info, 154);
        layoutIds.put(R.layout.pager_item_word_affix, 155);
        layoutIds.put(R.layout.pager_item_word_basic, 156);
        layoutIds.put(R.layout.pager_item_word_derivatives, 157);
        layoutIds.put(R.layout.pager_item_word_exchange, 158);
        layoutIds.put(R.layout.pager_item_word_mnemonic, 159);
        // slider_item at 171 stands alone between the popups and the view_custom group that closes
        // the table.
        layoutIds.put(R.layout.pager_item_word_similar, 160);
        layoutIds.put(R.layout.pager_item_word_synonyms_antonyms, 161);
        layoutIds.put(R.layout.pop_tip_custom, 162);
        layoutIds.put(R.layout.popup_anti_addiction, 163);
        layoutIds.put(R.layout.popup_article_more, 164);
        layoutIds.put(R.layout.popup_change_quality, 165);
        layoutIds.put(R.layout.popup_custom_dict_more, 166);
        layoutIds.put(R.layout.popup_media_speed, 167);
        layoutIds.put(R.layout.popup_word_mini, 168);
        layoutIds.put(R.layout.popup_word_more, 169);
        layoutIds.put(R.layout.popup_word_stat, 170);
        layoutIds.put(R.layout.slider_item, 171);
        layoutIds.put(R.layout.view_custom_derivative, 172);
        layoutIds.put(R.layout.view_custom_inflection, 173);
        layoutIds.put(R.layout.view_custom_mnemonic, 174);
        layoutIds.put(R.layout.view_custom_root_affix, 175);
        layoutIds.put(R.layout.view_custom_similar, 176);
        // Last entry: 177 is both the highest value and the total count, matching the capacity
        // passed to the constructor. A lookup is a binary search over the sorted keys, so each get
        // needs at most about 8 comparisons, since log2 of 177 is about 7.5.
        layoutIds.put(R.layout.view_custom_synonyms_antonyms, 177);
    }

  /**
   * Local ids for the layouts this class builds directly. They run from 1 to 50 without gaps, then
   * jump to 77 and to 151 through 177. The gap matters because the single-view getDataBinder sends
   * 51 to 150 elsewhere by group before its switch runs. A constant placed in that range is never
   * reached by the single-view switch, whatever case is written for it.
   */
  private static final int LAYOUT_ACTIVITYARTICLEDETAIL = 1;

  private static final int LAYOUT_ACTIVITYCONTACT = 2;

  private static final int LAYOUT_ACTIVITYCUSTOMDICT = 3;

  private static final int LAYOUT_ACTIVITYCUSTOMDICTDETAIL = 4;

  private static final int LAYOUT_ACTIVITYFONTSCALE = 5;

  private static final int LAYOUT_ACTIVITYGENERATEPRIVATEARTICLE = 6;

  private static final int LAYOUT_ACTIVITYGOOGLEPAYWALL = 7;

  private static final int LAYOUT_ACTIVITYGUIDE = 8;

  private static final int LAYOUT_ACTIVITYHELP = 9;

  private static final int LAYOUT_ACTIVITYJOINPRO = 10;

  private static final int LAYOUT_ACTIVITYLANGUAGE = 11;

  private static final int LAYOUT_ACTIVITYMAIN = 12;

  private static final int LAYOUT_ACTIVITYMORESETTING = 13;

  private static final int LAYOUT_ACTIVITYNOTIFICATION = 14;

  private static final int LAYOUT_ACTIVITYPROFILE = 15;

  private static final int LAYOUT_ACTIVITYSLIDE = 16;

  private static final int LAYOUT_ACTIVITYSPLASH = 17;

  private static final int LAYOUT_ACTIVITYTHEME = 18;

  private static final int LAYOUT_ACTIVITYWEB = 19;

  private static final int LAYOUT_ACTIVITYWEBSEARCH = 20;

  private static final int LAYOUT_ACTIVITYWORDDETAIL = 21;

  private static final int LAYOUT_ACTIVITYWORDMORESETTING = 22;

  private static final int LAYOUT_ACTIVITYWORDSTAT = 23;

  private static final int LAYOUT_CHARTTABITEM = 24;

  private static final int LAYOUT_DIALOGAPPPRIVACY = 25;

  private static final int LAYOUT_DIALOGAPPUPDATE = 26;

  private static final int LAYOUT_DIALOGARTICLELEVEL = 27;

  private static final int LAYOUT_DIALOGCLEARSEARCHHISTORY = 28;

  private static final int LAYOUT_DIALOGCURRENTDICTCOMPLETE = 29;

  private static final int LAYOUT_DIALOGDELCUSTOMDICT = 30;

  private static final int LAYOUT_DIALOGDELWORD = 31;

  private static final int LAYOUT_DIALOGDICTTAG = 32;

  private static final int LAYOUT_DIALOGEMAILBIND = 33;

  private static final int LAYOUT_DIALOGEXPORTPDF = 34;

  private static final int LAYOUT_DIALOGIMPORTDICT = 35;

  private static final int LAYOUT_DIALOGIMPORTING = 36;

  private static final int LAYOUT_DIALOGLEARNEDCLEAR = 37;

  private static final int LAYOUT_DIALOGLOGOFF = 38;

  private static final int LAYOUT_DIALOGLOGOUT = 39;

  private static final int LAYOUT_DIALOGLOGIN = 40;

  private static final int LAYOUT_DIALOGPAYCOUPONCONFIRMAGAIN = 41;

  private static final int LAYOUT_DIALOGPAYCOUPONGUIDE = 42;

  private static final int LAYOUT_DIALOGPAYCOUPONOLDFRIEND = 43;

  private static final int LAYOUT_DIALOGPLAYERCONTROL = 44;

  private static final int LAYOUT_DIALOGREPORT = 45;

  private static final int LAYOUT_DIALOGREPORTWORDERROR = 46;

  private static final int LAYOUT_DIALOGSHAREGIFT = 47;

  private static final int LAYOUT_DIALOGTIMEWHEELPICKER = 48;

  private static final int LAYOUT_DIALOGUNFAMILIARWORDS = 49;

  private static final int LAYOUT_DIALOGUNLOCKPRIVATEARTICLE = 50;

  /**
   * This id falls inside the 51 to 100 group, so the single-view getDataBinder hands it to
   * createBinding before reaching any switch. Only the View[] overload, which has no group
   * routing, matches it by case.
   */
  private static final int LAYOUT_LAYOUTPAYBOTTOMNORMAL = 77;

  /**
   * Start of the second run of local ids. For 151, (151 - 1) / 50 = 3, and 177 gives 176 / 50 = 3
   * as well, so none of this run equals group 1 or 2. Every id from here to 177 therefore falls
   * through to the single-view switch.
   */
  private static final int LAYOUT_LISTITEMWORDSTATEDITTOOLS = 151;

  private static final int LAYOUT_LISTITEMWORDSTATMINI = 152;

  private static final int LAYOUT_LISTITEMWORDSTATTAB = 153;

  private static final int LAYOUT_LISTITEMWORDSTATUSINFO = 154;

  private static final int LAYOUT_PAGERITEMWORDAFFIX = 155;

  private static final int LAYOUT_PAGERITEMWORDBASIC = 156;

  private static final int LAYOUT_PAGERITEMWORDDERIVATIVES = 157;

  private static final int LAYOUT_PAGERITEMWORDEXCHANGE = 158;

  private static final int LAYOUT_PAGERITEMWORDMNEMONIC = 159;

  private static final int LAYOUT_PAGERITEMWORDSIMILAR = 160;

  private static final int LAYOUT_PAGERITEMWORDSYNONYMSANTONYMS = 161;

  private static final int LAYOUT_POPTIPCUSTOM = 162;

  private static final int LAYOUT_POPUPANTIADDICTION = 163;

  private static final int LAYOUT_POPUPARTICLEMORE = 164;

  private static final int LAYOUT_POPUPCHANGEQUALITY = 165;

  private static final int LAYOUT_POPUPCUSTOMDICTMORE = 166;

  private static final int LAYOUT_POPUPMEDIASPEED = 167;

  private static final int LAYOUT_POPUPWORDMINI = 168;

  private static final int LAYOUT_POPUPWORDMORE = 169;

  private static final int LAYOUT_POPUPWORDSTAT = 170;

  private static final int LAYOUT_SLIDERITEM = 171;

  private static final int LAYOUT_VIEWCUSTOMDERIVATIVE = 172;

  private static final int LAYOUT_VIEWCUSTOMINFLECTION = 173;

  private static final int LAYOUT_VIEWCUSTOMMNEMONIC = 174;

  private static final int LAYOUT_VIEWCUSTOMROOTAFFIX = 175;

  private static final int LAYOUT_VIEWCUSTOMSIMILAR = 176;

  private static final int LAYOUT_VIEWCUSTOMSYNONYMSANTONYMS = 177;

  /**
   * Maps a caller's layout id to one of the local ids above. SparseIntArray.get returns 0 for a
   * key it does not hold, and both getDataBinder methods treat 0 as "not handled", so no local id
   * may ever be 0. The 177 is only an initial capacity and does not limit how many keys can be
   * stored. A layout id missing from this map yields null from the getters rather than an
   * exception.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = layoutIds;

  /**
   * Builds the binding for one inflated root view. The steps run in a fixed order: translate
   * layoutId, require a non-null tag, route by group, then match the tag inside the case. A null
   * return here means the layout id is unknown or its local id has no case. For a local id that
   * does have a case, a missing or unmatched tag always ends in an exception, never in null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // Example: a layout id absent from the map gives 0, so the whole block below is skipped and
    // the method returns null at its end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive local ids are handled. This test also filters the 0 that SparseIntArray
    // returns for an absent key.
    if(localizedLayoutId > 0) {
      // The tag is read before group routing, so views whose ids are handed to createBinding or
      // createDataBinding must also carry a non-null tag to get past this check.
      final Object tag = view.getTag();
      if(tag == null) {
        // A RuntimeException rather than the IllegalArgumentException used below. A root with no
        // tag at all is rejected before any layout name is known, so the message cannot name one.
        throw new RuntimeException("view must have a tag");
      }
      // Layout ids are handled in groups of 50; ids 51 to 150 go to the other factories.
      int group = (localizedLayoutId - 1) / 50;
      // Worked values of the integer division above: local id 1 gives 0 / 50 = 0, 50 gives 49 / 50
      // = 0, 51 gives 1, 100 gives 1, 101 gives 2, 150 gives 2 and 151 gives 3. Only groups 1 and
      // 2 return early; groups 0 and 3 reach the switch.
      if (group == 1) {
        // The result of createBinding is returned as is, with no null check here. The tag is
        // passed on, so any variant matching for these ids happens inside that method.
        return createBinding(component, view, localizedLayoutId, tag);
      }
      if (group == 2) {
        // Same hand-off for local ids 101 to 150. The component, view, local id and tag go through
        // unchanged, just as for group 1.
        return createDataBinding(component, view, localizedLayoutId, tag);
      }
      // Each case compares the tag with an exact string made of a resource folder, the layout name
      // and the suffix _0. The call is made on the literal, so a tag that is not a String, or not
      // one of the listed strings, fails every test and reaches that case's throw rather than
      // causing a NullPointerException.
      switch(localizedLayoutId) {
        // Simple cases like this one only confirm the tag and pass view and component to the
        // binding's own constructor. Every lookup of child views is left to that constructor.
        case  LAYOUT_ACTIVITYARTICLEDETAIL: {
          if ("layout/activity_article_detail_0".equals(tag)) {
            return new ActivityArticleDetailBindingImpl(view, component);
          }
          // The message names the layout and echoes the received tag. This helps tell a view
          // inflated from another layout apart from a layout id passed in error.
          throw new IllegalArgumentException("The tag for activity_article_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACT: {
          if ("layout/activity_contact_0".equals(tag)) {
            return new ActivityContactBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMDICT: {
          if ("layout/activity_custom_dict_0".equals(tag)) {
            return new ActivityCustomDictBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_custom_dict is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMDICTDETAIL: {
          if ("layout/activity_custom_dict_detail_0".equals(tag)) {
            return new ActivityCustomDictDetailBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_custom_dict_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFONTSCALE: {
          if ("layout/activity_font_scale_0".equals(tag)) {
            return new ActivityFontScaleBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_font_scale is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGENERATEPRIVATEARTICLE: {
          if ("layout/activity_generate_private_article_0".equals(tag)) {
            return new ActivityGeneratePrivateArticleBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_generate_private_article is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOOGLEPAYWALL: {
          if ("layout/activity_google_paywall_0".equals(tag)) {
            return new ActivityGooglePaywallBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_google_paywall is invalid. Received: " + tag);
        }
        // Three variants of activity_guide share one local id, and the folder prefix in the tag
        // picks the class. Example: a root tagged layout-sw600dp-land/activity_guide_0 fails the
        // first test, passes the second and returns ActivityGuideBindingSw600dpLandImpl.
        case  LAYOUT_ACTIVITYGUIDE: {
          if ("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingImpl(view, component);
          }
          // The order of these tests does not affect the result, because the three strings are
          // distinct and matched exactly. A new screen-size variant needs its own test added
          // before the throw.
          if ("layout-sw600dp-land/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingSw600dpLandImpl(view, component);
          }
          if ("layout-sw600dp-port/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingSw600dpPortImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELP: {
          if ("layout/activity_help_0".equals(tag)) {
            return new ActivityHelpBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
        }
        // Same three-way choice as for activity_guide, but here the port variant is tested before
        // land. Each tag matches at most one string, so the order changes nothing.
        case  LAYOUT_ACTIVITYJOINPRO: {
          if ("layout/activity_join_pro_0".equals(tag)) {
            return new ActivityJoinProBindingImpl(view, component);
          }
          if ("layout-sw600dp-port/activity_join_pro_0".equals(tag)) {
            return new ActivityJoinProBindingSw600dpPortImpl(view, component);
          }
          if ("layout-sw600dp-land/activity_join_pro_0".equals(tag)) {
            return new ActivityJoinProBindingSw600dpLandImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_join_pro is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANGUAGE: {
          if ("layout/activity_language_0".equals(tag)) {
            return new ActivityLanguageBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMORESETTING: {
          if ("layout/activity_more_setting_0".equals(tag)) {
            return new ActivityMoreSettingBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_more_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATION: {
          if ("layout/activity_notification_0".equals(tag)) {
            return new ActivityNotificationBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSLIDE: {
          if ("layout/activity_slide_0".equals(tag)) {
            return new ActivitySlideBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_slide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTHEME: {
          if ("layout/activity_theme_0".equals(tag)) {
            return new ActivityThemeBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_theme is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBSEARCH: {
          if ("layout/activity_web_search_0".equals(tag)) {
            return new ActivityWebSearchBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_web_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORDDETAIL: {
          if ("layout/activity_word_detail_0".equals(tag)) {
            return new ActivityWordDetailBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_word_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORDMORESETTING: {
          if ("layout/activity_word_more_setting_0".equals(tag)) {
            return new ActivityWordMoreSettingBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_word_more_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORDSTAT: {
          if ("layout/activity_word_stat_0".equals(tag)) {
            return new ActivityWordStatBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_word_stat is invalid. Received: " + tag);
        }
        case  LAYOUT_CHARTTABITEM: {
          if ("layout/chart_tab_item_0".equals(tag)) {
            return new ChartTabItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for chart_tab_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAPPPRIVACY: {
          if ("layout/dialog_app_privacy_0".equals(tag)) {
            return new DialogAppPrivacyBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_app_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAPPUPDATE: {
          if ("layout/dialog_app_update_0".equals(tag)) {
            return new DialogAppUpdateBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_app_update is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGARTICLELEVEL: {
          if ("layout/dialog_article_level_0".equals(tag)) {
            return new DialogArticleLevelBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_article_level is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCLEARSEARCHHISTORY: {
          if ("layout/dialog_clear_search_history_0".equals(tag)) {
            return new DialogClearSearchHistoryBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_clear_search_history is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCURRENTDICTCOMPLETE: {
          if ("layout/dialog_current_dict_complete_0".equals(tag)) {
            return new DialogCurrentDictCompleteBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_current_dict_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELCUSTOMDICT: {
          if ("layout/dialog_del_custom_dict_0".equals(tag)) {
            return new DialogDelCustomDictBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_del_custom_dict is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELWORD: {
          if ("layout/dialog_del_word_0".equals(tag)) {
            return new DialogDelWordBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_del_word is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDICTTAG: {
          if ("layout/dialog_dict_tag_0".equals(tag)) {
            return new DialogDictTagBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_dict_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEMAILBIND: {
          if ("layout/dialog_email_bind_0".equals(tag)) {
            return new DialogEmailBindBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_email_bind is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXPORTPDF: {
          if ("layout/dialog_export_pdf_0".equals(tag)) {
            return new DialogExportPdfBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_export_pdf is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGIMPORTDICT: {
          if ("layout/dialog_import_dict_0".equals(tag)) {
            return new DialogImportDictBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_import_dict is invalid. Received: " + tag);
        }
        // dialog_importing is built here rather than by a constructor that takes view and
        // component. mapBindings walks the tree with room for one entry and no include or id
        // tables. Entry 0 is cast to SleTextButton, so if the layout's tagged root is any other
        // type, the cast throws ClassCastException before a binding exists.
        case  LAYOUT_DIALOGIMPORTING: {
          if ("layout/dialog_importing_0".equals(tag)) {
            SleTextButton button0 = (SleTextButton) BindingMapperAccess.mapBindings(component, view, 1, null,
                null)[0];
            // This constructor takes component first and then the mapped views, the reverse of the
            // simple cases that pass view first.
            DialogImportingBindingImpl impl = new DialogImportingBindingImpl(component, view, button0);
            // -1L has all 64 bits set, so every bound expression counts as dirty and the first
            // rebind evaluates each one rather than skipping those it thinks unchanged.
            impl.mDirtyFlags = -1L;
            // The tag was needed only to find the button during mapBindings. It is cleared once
            // impl holds the view in its button field.
            impl.importButton.setTag(null);
            // setRootTag records impl on the root view so the binding can later be looked up from
            // that view. It comes after the fields are filled, so a lookup never finds a
            // half-built binding.
            BindingMapperAccess.setRootTag(impl, view);
            // invalidateAll runs last because the rebind it requests reads the fields, the dirty
            // flags and the root tag set just above. Moving it earlier would let a rebind start
            // with uninitialised state.
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for dialog_importing is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLEARNEDCLEAR: {
          if ("layout/dialog_learned_clear_0".equals(tag)) {
            return new DialogLearnedClearBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_learned_clear is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGOFF: {
          if ("layout/dialog_log_off_0".equals(tag)) {
            return new DialogLogOffBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_log_off is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGOUT: {
          if ("layout/dialog_log_out_0".equals(tag)) {
            return new DialogLogOutBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_log_out is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGIN: {
          if ("layout/dialog_login_0".equals(tag)) {
            return new DialogLoginBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_login is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPAYCOUPONCONFIRMAGAIN: {
          if ("layout/dialog_pay_coupon_confirm_again_0".equals(tag)) {
            return new DialogPayCouponConfirmAgainBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_pay_coupon_confirm_again is invalid. Received: " + tag);
        }
        // dialog_pay_coupon_guide contains an included layout. Passing sIncludes lets mapBindings
        // create the child binding itself, so slot 1 comes back as a LayoutCountDownBinding rather
        // than a View. The five slots are 0 to 4, and sViewsWithIds also fills slots for views
        // that have an id but no binding expression.
        case  LAYOUT_DIALOGPAYCOUPONGUIDE: {
          if ("layout/dialog_pay_coupon_guide_0".equals(tag)) {
            Object includes = DialogPayCouponGuideBindingImpl.sIncludes;
            Object[] bindings = BindingMapperAccess.mapBindings(component, view, 5,
                DialogPayCouponGuideBindingImpl.sIncludes, DialogPayCouponGuideBindingImpl.sViewsWithIds);
            // Each slot is cast to the type the constructor expects. If a layout edit changes a
            // view's type or index without a matching change here, this block fails with
            // ClassCastException.
            LayoutCountDownBinding countDownBinding = (LayoutCountDownBinding) bindings[1];
            AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
            RelativeLayout layout0 = (RelativeLayout) bindings[0];
            AppCompatImageView imageView4 = (AppCompatImageView) bindings[4];
            AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
            // The constructor's argument order is not the slot order: slots 1, 3, 0, 4 and 2 are
            // passed in that sequence. Any new view must be placed to match the constructor's
            // parameters.
            DialogPayCouponGuideBindingImpl impl = new DialogPayCouponGuideBindingImpl(component, view,
                countDownBinding, textView3, layout0, imageView4, textView2);
            impl.mDirtyFlags = -1L;
            // Registers the included countDown binding with impl as its container, so the child is
            // driven along with its parent. It reads the field set by the constructor, so it must
            // come after construction.
            BindingMapperAccess.setContainedBinding(impl, impl.countDownLayout);
            // Only rootLayout has its tag reset here; the other mapped views keep whatever tag
            // they had.
            impl.couponRl.setTag(null);
            BindingMapperAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for dialog_pay_coupon_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPAYCOUPONOLDFRIEND: {
          if ("layout/dialog_pay_coupon_old_friend_0".equals(tag)) {
            return new DialogPayCouponOldFriendBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_pay_coupon_old_friend is invalid. Received: " + tag);
        }
        // For dialog_player_control the land variant is tested first, then the default and then
        // port. Because each tag equals at most one string, the order never changes which class is
        // built.
        case  LAYOUT_DIALOGPLAYERCONTROL: {
          if ("layout-sw600dp-land/dialog_player_control_0".equals(tag)) {
            return new DialogPlayerControlBindingSw600dpLandImpl(view, component);
          }
          if ("layout/dialog_player_control_0".equals(tag)) {
            return new DialogPlayerControlBindingImpl(view, component);
          }
          if ("layout-sw600dp-port/dialog_player_control_0".equals(tag)) {
            return new DialogPlayerControlBindingSw600dpPortImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_player_control is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREPORT: {
          if ("layout/dialog_report_0".equals(tag)) {
            return new DialogReportBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_report is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREPORTWORDERROR: {
          if ("layout/dialog_report_word_error_0".equals(tag)) {
            return new DialogReportWordErrorBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_report_word_error is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHAREGIFT: {
          if ("layout/dialog_share_gift_0".equals(tag)) {
            return new DialogShareGiftBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_share_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIMEWHEELPICKER: {
          if ("layout/dialog_time_wheel_picker_0".equals(tag)) {
            return new DialogTimeWheelPickerBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_time_wheel_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUNFAMILIARWORDS: {
          if ("layout/dialog_unfamiliar_words_0".equals(tag)) {
            return new DialogUnfamiliarWordsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_unfamiliar_words is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUNLOCKPRIVATEARTICLE: {
          if ("layout/dialog_unlock_private_article_0".equals(tag)) {
            return new DialogUnlockPrivateArticleBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_unlock_private_article is invalid. Received: " + tag);
        }
        // From here on, the local ids are 151 and up. They reach this switch only because (id - 1)
        // / 50 gives 3 for them.
        case  LAYOUT_LISTITEMWORDSTATEDITTOOLS: {
          if ("layout/list_item_word_stat_edit_tools_0".equals(tag)) {
            return new ListItemWordStatEditToolsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for list_item_word_stat_edit_tools is invalid. Received: " + tag);
        }
        // The constructor receives none of the mapped views for this layout, only a 0. For that
        // reason, the root's tag is reset through bindings[0], cast to LinearLayout, instead of
        // through a field of impl.
        case  LAYOUT_LISTITEMWORDSTATMINI: {
          if ("layout/list_item_word_stat_mini_0".equals(tag)) {
            Object viewsWithIds = ListItemWordStatMiniBindingImpl.sViewsWithIds;
            // Two slots are mapped: the root at 0 and a text view at 1. No include table is passed
            // because this layout has none.
            Object[] bindings = BindingMapperAccess.mapBindings(component, view, 2, null,
                ListItemWordStatMiniBindingImpl.sViewsWithIds);
            AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
            ListItemWordStatMiniBindingImpl impl = new ListItemWordStatMiniBindingImpl(component, view, 0);
            impl.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            BindingMapperAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for list_item_word_stat_mini is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMWORDSTATTAB: {
          if ("layout/list_item_word_stat_tab_0".equals(tag)) {
            Object viewsWithIds = ListItemWordStatTabBindingImpl.sViewsWithIds;
            Object[] bindings = BindingMapperAccess.mapBindings(component, view, 2, null,
                ListItemWordStatTabBindingImpl.sViewsWithIds);
            ShadowLayout layout0 = (ShadowLayout) bindings[0];
            TextView textView1 = (TextView) bindings[1];
            ListItemWordStatTabBindingImpl impl = new ListItemWordStatTabBindingImpl(component, view, layout0,
                textView1);
            impl.mDirtyFlags = -1L;
            impl.shadowLayout.setTag(null);
            BindingMapperAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for list_item_word_stat_tab is invalid. Received: " + tag);
        }
        // Eight slots: the root at 0 and seven text views at 1 to 7. The constructor receives them
        // in the order 5, 4, 3, 0, 6, 2, 1, so adding a view means following the constructor's
        // parameters, not the slot index.
        case  LAYOUT_LISTITEMWORDSTATUSINFO: {
          if ("layout/list_item_word_status_info_0".equals(tag)) {
            Object viewsWithIds = ListItemWordStatusInfoBindingImpl.sViewsWithIds;
            // mapBindings is told to allocate exactly eight entries. If the layout gains tagged
            // views, this count must grow or the higher indexes below fall outside the array.
            Object[] bindings = BindingMapperAccess.mapBindings(component, view, 8, null,
                ListItemWordStatusInfoBindingImpl.sViewsWithIds);
            TextView textView5 = (TextView) bindings[5];
            TextView textView7 = (TextView) bindings[7];
            TextView textView4 = (TextView) bindings[4];
            TextView textView3 = (TextView) bindings[3];
            SleConstraintLayout layout0 = (SleConstraintLayout) bindings[0];
            TextView textView6 = (TextView) bindings[6];
            TextView textView2 = (TextView) bindings[2];
            TextView textView1 = (TextView) bindings[1];
            ListItemWordStatusInfoBindingImpl impl = new ListItemWordStatusInfoBindingImpl(component, view,
                textView5, textView4, textView3, layout0, textView6, textView2, textView1);
            impl.mDirtyFlags = -1L;
            // Each view that impl holds as a field gets its tag reset one by one. A new field
            // added to this binding needs its own reset line here.
            impl.difficultyView.setTag(null);
            impl.intervalView.setTag(null);
            impl.lastReviewedView.setTag(null);
            impl.llInfoRoot.setTag(null);
            impl.originalDifficultyView.setTag(null);
            impl.ratingView.setTag(null);
            impl.wordView.setTag(null);
            // As in the other hand-built cases, the root tag is set only after every field is
            // ready. invalidateAll follows so the first rebind sees the complete binding.
            BindingMapperAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for list_item_word_status_info is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGERITEMWORDAFFIX: {
          if ("layout/pager_item_word_affix_0".equals(tag)) {
            return new PagerItemWordAffixBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for pager_item_word_affix is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGERITEMWORDBASIC: {
          if ("layout/pager_item_word_basic_0".equals(tag)) {
            return new PagerItemWordBasicBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for pager_item_word_basic is invalid. Received: " + tag);
        }
        // Two included layouts here. mapBindings creates them from sIncludes, so slot 1 holds a
        // ViewCustomDerivativeBinding and slot 2 a LayoutYellowBtnBinding. Slot 3 is a
        // LinearLayout and slot 0 the RelativeLayout root.
        case  LAYOUT_PAGERITEMWORDDERIVATIVES: {
          if ("layout/pager_item_word_derivatives_0".equals(tag)) {
            Object includes = PagerItemWordDerivativesBindingImpl.sIncludes;
            Object[] bindings = BindingMapperAccess.mapBindings(component, view, 4,
                PagerItemWordDerivativesBindingImpl.sIncludes, PagerItemWordDerivativesBindingImpl.sViewsWithIds);
            ViewCustomDerivativeBinding derivativeBinding = (ViewCustomDerivativeBinding) bindings[1];
            LinearLayout layout3 = (LinearLayout) bindings[3];
            RelativeLayout layout0 = (RelativeLayout) bindings[0];
            LayoutYellowBtnBinding yellowBtnBinding = (LayoutYellowBtnBinding) bindings[2];
            // Argument order is slots 1, 3, 0 and 2. The two child bindings are passed as objects,
            // not as views.
            PagerItemWordDerivativesBindingImpl impl = new PagerItemWordDerivativesBindingImpl(component, view,
                derivativeBinding, layout3, layout0, yellowBtnBinding);
            impl.mDirtyFlags = -1L;
            // Both includes are registered with setContainedBinding, one call each, with the
            // root's tag reset between them. Each child is tied to impl through the field the
            // constructor stored.
            BindingMapperAccess.setContainedBinding(impl, impl.customDerivativeView);
            impl.derivativesRoot.setTag(null);
            BindingMapperAccess.setContainedBinding(impl, impl.yellowButton);
            BindingMapperAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for pager_item_word_derivatives is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGERITEMWORDEXCHANGE: {
          if ("layout/pager_item_word_exchange_0".equals(tag)) {
            return new PagerItemWordExchangeBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for pager_item_word_exchange is invalid. Received: " + tag);
        }
        // Same shape as the derivatives case, but this constructor takes the LinearLayout in slot
        // 3 before the mnemonic binding in slot 1. Argument order follows the constructor, not the
        // slots.
        case  LAYOUT_PAGERITEMWORDMNEMONIC: {
          if ("layout/pager_item_word_mnemonic_0".equals(tag)) {
            Object includes = PagerItemWordMnemonicBindingImpl.sIncludes;
            Object[] bindings = BindingMapperAccess.mapBindings(component, view, 4,
                PagerItemWordMnemonicBindingImpl.sIncludes, PagerItemWordMnemonicBindingImpl.sViewsWithIds);
            LinearLayout layout3 = (LinearLayout) bindings[3];
            ViewCustomMnemonicBinding mnemonicBinding = (ViewCustomMnemonicBinding) bindings[1];
            RelativeLayout layout0 = (RelativeLayout) bindings[0];
            LayoutYellowBtnBinding yellowBtnBinding = (LayoutYellowBtnBinding) bindings[2];
            PagerItemWordMnemonicBindingImpl impl = new PagerItemWordMnemonicBindingImpl(component, view,
                layout3, mnemonicBinding, layout0, yellowBtnBinding);
            impl.mDirtyFlags = -1L;
            // The customMnemonic and yellowBtn children are each registered, mirroring the two
            // includes mapped above.
            BindingMapperAccess.setContainedBinding(impl, impl.customMnemonicView);
            impl.mnemonicRoot.setTag(null);
            BindingMapperAccess.setContainedBinding(impl, impl.yellowButton);
            BindingMapperAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for pager_item_word_mnemonic is invalid. Received: " + tag);
        }
        // Three slots: one include in slot 1, a LinearLayout in slot 2 and the RelativeLayout root
        // in slot 0. Only the similar-words child is registered here, because this layout has no
        // yellow button include.
        case  LAYOUT_PAGERITEMWORDSIMILAR: {
          if ("layout/pager_item_word_similar_0".equals(tag)) {
            Object includes = PagerItemWordSimilarBindingImpl.sIncludes;
            Object[] bindings = BindingMapperAccess.mapBindings(component, view, 3,
                PagerItemWordSimilarBindingImpl.sIncludes, PagerItemWordSimilarBindingImpl.sViewsWithIds);
            LinearLayout layout2 = (LinearLayout) bindings[2];
            RelativeLayout layout0 = (RelativeLayout) bindings[0];
            ViewCustomSimilarBinding similarBinding = (ViewCustomSimilarBinding) bindings[1];
            PagerItemWordSimilarBindingImpl impl = new PagerItemWordSimilarBindingImpl(component, view, layout2,
                layout0, similarBinding);
            impl.mDirtyFlags = -1L;
            impl.similarRoot.setTag(null);
            BindingMapperAccess.setContainedBinding(impl, impl.customSimilarView);
            BindingMapperAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for pager_item_word_similar is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGERITEMWORDSYNONYMSANTONYMS: {
          if ("layout/pager_item_word_synonyms_antonyms_0".equals(tag)) {
            return new PagerItemWordSynonymsAntonymsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for pager_item_word_synonyms_antonyms is invalid. Received: " + tag);
        }
        // The root here is a ShadowLayout in slot 0 with a text view in slot 1. Both are passed to
        // the constructor, so the root's tag is reset through impl.shadowLayout.
        case  LAYOUT_POPTIPCUSTOM: {
          if ("layout/pop_tip_custom_0".equals(tag)) {
            Object viewsWithIds = PopTipCustomBindingImpl.sViewsWithIds;
            Object[] bindings = BindingMapperAccess.mapBindings(component, view, 2, null,
                PopTipCustomBindingImpl.sViewsWithIds);
            ShadowLayout layout0 = (ShadowLayout) bindings[0];
            AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
            PopTipCustomBindingImpl impl = new PopTipCustomBindingImpl(component, view, layout0, textView1);
            impl.mDirtyFlags = -1L;
            impl.shadowLayout.setTag(null);
            BindingMapperAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for pop_tip_custom is invalid. Received: " + tag);
        }
        // Four slots with the root FrameLayout at 0. The root is not held by impl, so its tag is
        // reset through the array entry cast to FrameLayout.
        case  LAYOUT_POPUPANTIADDICTION: {
          if ("layout/popup_anti_addiction_0".equals(tag)) {
            Object viewsWithIds = PopupAntiAddictionBindingImpl.sViewsWithIds;
            Object[] bindings = BindingMapperAccess.mapBindings(component, view, 4, null,
                PopupAntiAddictionBindingImpl.sViewsWithIds);
            // The casts run even for views that impl does not receive. Changing the type of the
            // EmojiTextView in slot 1 would still break this block.
            SleTextButton button3 = (SleTextButton) bindings[3];
            AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
            EmojiTextView emojiTextView1 = (EmojiTextView) bindings[1];
            PopupAntiAddictionBindingImpl impl = new PopupAntiAddictionBindingImpl(component, view, button3,
                textView2);
            impl.mDirtyFlags = -1L;
            ((FrameLayout) bindings[0]).setTag(null);
            BindingMapperAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for popup_anti_addiction is invalid. Received: " + tag);
        }
        // A Switch in slot 1 and a DslTabLayout in slot 2 are cast and handed to impl, which is
        // built with 0 observed fields.
        case  LAYOUT_POPUPARTICLEMORE: {
          if ("layout/popup_article_more_0".equals(tag)) {
            Object viewsWithIds = PopupArticleMoreBindingImpl.sViewsWithIds;
            Object[] bindings = BindingMapperAccess.mapBindings(component, view, 3, null,
                PopupArticleMoreBindingImpl.sViewsWithIds);
            Switch switch1 = (Switch) bindings[1];
            DslTabLayout tabLayout2 = (DslTabLayout) bindings[2];
            PopupArticleMoreBindingImpl impl = new PopupArticleMoreBindingImpl(component, view, 0, switch1, tabLayout2);
            impl.mDirtyFlags = -1L;
            ((FrameLayout) bindings[0]).setTag(null);
            BindingMapperAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for popup_article_more is invalid. Received: " + tag);
        }
        // The quality popup maps three slots: root FrameLayout, an image at 1 and a NiftySlider at
        // 2. The last two reach the constructor in slot order.
        case  LAYOUT_POPUPCHANGEQUALITY: {
          if ("layout/popup_change_quality_0".equals(tag)) {
            Object viewsWithIds = PopupChangeQualityBindingImpl.sViewsWithIds;
            Object[] bindings = BindingMapperAccess.mapBindings(component, view, 3, null,
                PopupChangeQualityBindingImpl.sViewsWithIds);
            AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
            NiftySlider slider2 = (NiftySlider) bindings[2];
            PopupChangeQualityBindingImpl impl = new PopupChangeQualityBindingImpl(component, view, imageView1,
                slider2);
            impl.mDirtyFlags = -1L;
            ((FrameLayout) bindings[0]).setTag(null);
            BindingMapperAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for popup_change_quality is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPCUSTOMDICTMORE: {
          if ("layout/popup_custom_dict_more_0".equals(tag)) {
            Object viewsWithIds = PopupCustomDictMoreBindingImpl.sViewsWithIds;
            Object[] bindings = BindingMapperAccess.mapBindings(component, view, 4, null,
                PopupCustomDictMoreBindingImpl.sViewsWithIds);
            AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
            AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
            AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
            PopupCustomDictMoreBindingImpl impl = new PopupCustomDictMoreBindingImpl(component, view, textView3,
                textView1, textView2);
            impl.mDirtyFlags = -1L;
            ((FrameLayout) bindings[0]).setTag(null);
            BindingMapperAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for popup_custom_dict_more is invalid. Received: " + tag);
        }
        // Eight slots: a RadioGroup at 1 and three pairs of ConstraintLayout and
        // AppCompatRadioButton at 2 to 7. The root at 0 is a ShadowLayout, unlike the FrameLayout
        // roots of the other popups, so its reset uses a different cast.
        case  LAYOUT_POPUPMEDIASPEED: {
          if ("layout/popup_media_speed_0".equals(tag)) {
            Object viewsWithIds = PopupMediaSpeedBindingImpl.sViewIds;
            Object[] bindings = BindingMapperAccess.mapBindings(component, view, 8, null,
                PopupMediaSpeedBindingImpl.sViewIds);
            AppCompatRadioButton radioButton7 = (AppCompatRadioButton) bindings[7];
            ConstraintLayout layout6 = (ConstraintLayout) bindings[6];
            AppCompatRadioButton radioButton3 = (AppCompatRadioButton) bindings[3];
            ConstraintLayout layout2 = (ConstraintLayout) bindings[2];
            RadioGroup radioGroup1 = (RadioGroup) bindings[1];
            AppCompatRadioButton radioButton5 = (AppCompatRadioButton) bindings[5];
            ConstraintLayout layout4 = (ConstraintLayout) bindings[4];
            // Constructor order is slots 7, 6, 3, 2, 1, 5 and 4, which interleaves the radio
            // buttons and their layouts.
            PopupMediaSpeedBindingImpl impl = new PopupMediaSpeedBindingImpl(component, view, radioButton7,
                layout6, radioButton3, layout2, radioGroup1, radioButton5, layout4);
            impl.dirtyFlags = -1L;
            ((ShadowLayout) bindings[0]).setTag(null);
            BindingMapperAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for popup_media_speed is invalid. Received: " + tag);
        }
        // Three variants of popup_word_mini each map 20 slots with the same casts and constructor
        // order. They differ only in the class whose sViewsWithIds is passed and in which class is
        // built. Each block is a separate copy, so a change to one layout variant needs only its
        // matching block updated, unless all three change.
        case  LAYOUT_POPUPWORDMINI: {
          // The sw600dp port variant is tested first, then default, then land. Exact equality
          // alone decides which block runs.
          if ("layout-sw600dp-port/popup_word_mini_0".equals(tag)) {
            Object viewsWithIds = PopupWordMiniBindingSw600dpPortImpl.sViewIds;
            // Twenty slots, indexes 0 to 19. The root FrameLayout is at 0, and every other index
            // from 1 to 19 is cast and passed.
            Object[] bindings = BindingMapperAccess.mapBindings(component, view, 20, null,
                PopupWordMiniBindingSw600dpPortImpl.sViewIds);
            CardView cardView14 = (CardView) bindings[14];
            CardView cardView11 = (CardView) bindings[11];
            AppCompatImageView imageView10 = (AppCompatImageView) bindings[10];
            AppCompatImageView imageView5 = (AppCompatImageView) bindings[5];
            AppCompatTextView textView18 = (AppCompatTextView) bindings[18];
            RecyclerView recyclerView7 = (RecyclerView) bindings[7];
            AppCompatTextView textView16 = (AppCompatTextView) bindings[16];
            AppCompatImageView imageView15 = (AppCompatImageView) bindings[15];
            LinearLayout layout2 = (LinearLayout) bindings[2];
            LinearLayout layout17 = (LinearLayout) bindings[17];
            AppCompatTextView textView6 = (AppCompatTextView) bindings[6];
            CardView cardView1 = (CardView) bindings[1];
            AppCompatImageView imageView4 = (AppCompatImageView) bindings[4];
            AppCompatTextView textView13 = (AppCompatTextView) bindings[13];
            AppCompatImageView imageView12 = (AppCompatImageView) bindings[12];
            SleTextButton button9 = (SleTextButton) bindings[9];
            AppCompatTextView textView8 = (AppCompatTextView) bindings[8];
            SleTextButton button19 = (SleTextButton) bindings[19];
            AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
            // Nineteen views go to the constructor in an order unrelated to their indexes,
            // starting with slots 14, 11 and 10. Reordering must match the constructor's parameter
            // list exactly.
            PopupWordMiniBindingSw600dpPortImpl impl = new PopupWordMiniBindingSw600dpPortImpl(component, view,
                cardView14, cardView11, imageView10, imageView5, textView18, recyclerView7, textView16,
                imageView15, layout2, layout17, textView6, cardView1, imageView4, textView13, imageView12,
                button9, textView8, button19, textView3);
            impl.dirtyFlags = -1L;
            ((FrameLayout) bindings[0]).setTag(null);
            BindingMapperAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          // Default-folder variant. Its steps are identical to the block above, with
          // PopupWordMiniBindingImpl's id table and constructor.
          if ("layout/popup_word_mini_0".equals(tag)) {
            Object viewsWithIds = PopupWordMiniBindingImpl.sViewIds;
            Object[] bindings = BindingMapperAccess.mapBindings(component, view, 20, null,
                PopupWordMiniBindingImpl.sViewIds);
            CardView cardView14 = (CardView) bindings[14];
            CardView cardView11 = (CardView) bindings[11];
            AppCompatImageView imageView10 = (AppCompatImageView) bindings[10];
            AppCompatImageView imageView5 = (AppCompatImageView) bindings[5];
            AppCompatTextView textView18 = (AppCompatTextView) bindings[18];
            RecyclerView recyclerView7 = (RecyclerView) bindings[7];
            AppCompatTextView textView16 = (AppCompatTextView) bindings[16];
            AppCompatImageView imageView15 = (AppCompatImageView) bindings[15];
            LinearLayout layout2 = (LinearLayout) bindings[2];
            LinearLayout layout17 = (LinearLayout) bindings[17];
            AppCompatTextView textView6 = (AppCompatTextView) bindings[6];
            CardView cardView1 = (CardView) bindings[1];
            AppCompatImageView imageView4 = (AppCompatImageView) bindings[4];
            AppCompatTextView textView13 = (AppCompatTextView) bindings[13];
            AppCompatImageView imageView12 = (AppCompatImageView) bindings[12];
            SleTextButton button9 = (SleTextButton) bindings[9];
            AppCompatTextView textView8 = (AppCompatTextView) bindings[8];
            SleTextButton button19 = (SleTextButton) bindings[19];
            AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
            PopupWordMiniBindingImpl impl = new PopupWordMiniBindingImpl(component, view, cardView14,
                cardView11, imageView10, imageView5, textView18, recyclerView7, textView16, imageView15, layout2,
                layout17, textView6, cardView1, imageView4, textView13, imageView12, button9, textView8,
                button19, textView3);
            impl.dirtyFlags = -1L;
            ((FrameLayout) bindings[0]).setTag(null);
            BindingMapperAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          // Land variant of the same mapping. Its id table comes from
          // PopupWordMiniBindingSw600dpLandImpl, so a tag match here never mixes tables across
          // variants.
          if ("layout-sw600dp-land/popup_word_mini_0".equals(tag)) {
            Object viewsWithIds = PopupWordMiniBindingSw600dpLandImpl.sViewIds;
            Object[] bindings = BindingMapperAccess.mapBindings(component, view, 20, null,
                PopupWordMiniBindingSw600dpLandImpl.sViewIds);
            CardView cardView14 = (CardView) bindings[14];
            CardView cardView11 = (CardView) bindings[11];
            AppCompatImageView imageView10 = (AppCompatImageView) bindings[10];
            AppCompatImageView imageView5 = (AppCompatImageView) bindings[5];
            AppCompatTextView textView18 = (AppCompatTextView) bindings[18];
            RecyclerView recyclerView7 = (RecyclerView) bindings[7];
            AppCompatTextView textView16 = (AppCompatTextView) bindings[16];
            AppCompatImageView imageView15 = (AppCompatImageView) bindings[15];
            LinearLayout layout2 = (LinearLayout) bindings[2];
            LinearLayout layout17 = (LinearLayout) bindings[17];
            AppCompatTextView textView6 = (AppCompatTextView) bindings[6];
            CardView cardView1 = (CardView) bindings[1];
            AppCompatImageView imageView4 = (AppCompatImageView) bindings[4];
            AppCompatTextView textView13 = (AppCompatTextView) bindings[13];
            AppCompatImageView imageView12 = (AppCompatImageView) bindings[12];
            SleTextButton button9 = (SleTextButton) bindings[9];
            AppCompatTextView textView8 = (AppCompatTextView) bindings[8];
            SleTextButton button19 = (SleTextButton) bindings[19];
            AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
            PopupWordMiniBindingSw600dpLandImpl impl = new PopupWordMiniBindingSw600dpLandImpl(component, view,
                cardView14, cardView11, imageView10, imageView5, textView18, recyclerView7, textView16,
                imageView15, layout2, layout17, textView6, cardView1, imageView4, textView13, imageView12,
                button9, textView8, button19, textView3);
            impl.dirtyFlags = -1L;
            ((FrameLayout) bindings[0]).setTag(null);
            BindingMapperAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for popup_word_mini is invalid. Received: " + tag);
        }
        // Four SwitchCompat views and three RelativeLayout views occupy slots 1 to 7. They are
        // passed in the order 3, 2, 4, 7, 6, 5, 1.
        case  LAYOUT_POPUPWORDMORE: {
          if ("layout/popup_word_more_0".equals(tag)) {
            Object viewsWithIds = PopupWordMoreBindingImpl.sViewIds;
            Object[] bindings = BindingMapperAccess.mapBindings(component, view, 8, null,
                PopupWordMoreBindingImpl.sViewIds);
            SwitchCompat switch3 = (SwitchCompat) bindings[3];
            RelativeLayout layout2 = (RelativeLayout) bindings[2];
            SwitchCompat switch4 = (SwitchCompat) bindings[4];
            RelativeLayout layout7 = (RelativeLayout) bindings[7];
            RelativeLayout layout6 = (RelativeLayout) bindings[6];
            SwitchCompat switch5 = (SwitchCompat) bindings[5];
            SwitchCompat switch1 = (SwitchCompat) bindings[1];
            PopupWordMoreBindingImpl impl = new PopupWordMoreBindingImpl(component, view, switch3, layout2,
                switch4, layout7, layout6, switch5, switch1);
            impl.dirtyFlags = -1L;
            ((FrameLayout) bindings[0]).setTag(null);
            BindingMapperAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for popup_word_more is invalid. Received: " + tag);
        }
        // Five slots. Here the switch in slot 2 is a platform Switch, not the SwitchCompat used in
        // popup_word_more, so the cast type must follow the widget actually used in each layout.
        case  LAYOUT_POPUPWORDSTAT: {
          if ("layout/popup_word_stat_0".equals(tag)) {
            Object viewsWithIds = PopupWordStatBindingImpl.sViewIds;
            Object[] bindings = BindingMapperAccess.mapBindings(component, view, 5, null,
                PopupWordStatBindingImpl.sViewIds);
            AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
            RelativeLayout layout4 = (RelativeLayout) bindings[4];
            RelativeLayout layout1 = (RelativeLayout) bindings[1];
            Switch switch2 = (Switch) bindings[2];
            PopupWordStatBindingImpl impl = new PopupWordStatBindingImpl(component, view, textView3, layout4,
                layout1, switch2);
            impl.dirtyFlags = -1L;
            ((FrameLayout) bindings[0]).setTag(null);
            BindingMapperAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for popup_word_stat is invalid. Received: " + tag);
        }
        // The root is a FlexboxLayout that impl keeps as flexboxLayout, so its tag is reset
        // through that field rather than through the array.
        case  LAYOUT_SLIDERITEM: {
          if ("layout/slider_item_0".equals(tag)) {
            Object viewsWithIds = SliderItemBindingImpl.sViewsWithIds;
            Object[] bindings = BindingMapperAccess.mapBindings(component, view, 4, null,
                SliderItemBindingImpl.sViewsWithIds);
            FlexboxLayout layout0 = (FlexboxLayout) bindings[0];
            AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
            AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
            AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
            SliderItemBindingImpl impl = new SliderItemBindingImpl(component, view, layout0, textView2,
                textView3, textView1);
            impl.mDirtyFlags = -1L;
            impl.flexboxLayout.setTag(null);
            BindingMapperAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for slider_item is invalid. Received: " + tag);
        }
        // Eight slots with one include at slot 4. The RelativeLayout at slot 1 is not passed to
        // the constructor, so its tag is reset through bindings[1]. Three other views are reset
        // through impl's fields.
        case  LAYOUT_VIEWCUSTOMDERIVATIVE: {
          if ("layout/view_custom_derivative_0".equals(tag)) {
            Object includes = ViewCustomDerivativeBindingImpl.sIncludes;
            Object[] bindings = BindingMapperAccess.mapBindings(component, view, 8,
                ViewCustomDerivativeBindingImpl.sIncludes, ViewCustomDerivativeBindingImpl.sViewsWithIds);
            CardView card0 = (CardView) bindings[0];
            AppCompatImageView imageView3 = (AppCompatImageView) bindings[3];
            RecyclerView recyclerView7 = (RecyclerView) bindings[7];
            AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
            AppCompatTextView textView6 = (AppCompatTextView) bindings[6];
            AppCompatTextView textView5 = (AppCompatTextView) bindings[5];
            LayoutYellowBtnBinding yellowBtnBinding = (LayoutYellowBtnBinding) bindings[4];
            ViewCustomDerivativeBindingImpl impl = new ViewCustomDerivativeBindingImpl(component, view, card0,
                imageView3, recyclerView7, textView2, textView6, textView5, yellowBtnBinding);
            impl.mDirtyFlags = -1L;
            impl.cardView.setTag(null);
            impl.imageView.setTag(null);
            impl.rootExtraTv.setTag(null);
            ((RelativeLayout) bindings[1]).setTag(null);
            // The yellow button include is registered only after the view tags are reset. The
            // field it reads was set by the constructor.
            BindingMapperAccess.setContainedBinding(impl, impl.yellowBtn);
            BindingMapperAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for view_custom_derivative is invalid. Received: " + tag);
        }
        // Three slots. The root SleLinearLayout and the RecyclerView are passed, and only the
        // root's tag is reset.
        case  LAYOUT_VIEWCUSTOMINFLECTION: {
          if ("layout/view_custom_inflection_0".equals(tag)) {
            Object viewsWithIds = ViewCustomInflectionBindingImpl.sViewsWithIds;
            Object[] bindings = BindingMapperAccess.mapBindings(component, view, 3, null,
                ViewCustomInflectionBindingImpl.sViewsWithIds);
            SleLinearLayout layout0 = (SleLinearLayout) bindings[0];
            RecyclerView recyclerView2 = (RecyclerView) bindings[2];
            AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
            ViewCustomInflectionBindingImpl impl = new ViewCustomInflectionBindingImpl(component, view, layout0,
                recyclerView2);
            impl.mDirtyFlags = -1L;
            impl.sleLayout.setTag(null);
            BindingMapperAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for view_custom_inflection is invalid. Received: " + tag);
        }
        // Six slots, with the yellow button include at 4 and a BlurredTextView at 5. Tags are
        // reset on the card, on the RelativeLayout at slot 1 and on two views held by impl before
        // the include is registered.
        case  LAYOUT_VIEWCUSTOMMNEMONIC: {
          if ("layout/view_custom_mnemonic_0".equals(tag)) {
            Object includes = ViewCustomMnemonicBindingImpl.sIncludes;
            Object[] bindings = BindingMapperAccess.mapBindings(component, view, 6,
                ViewCustomMnemonicBindingImpl.sIncludes, ViewCustomMnemonicBindingImpl.sViewsWithIds);
            CardView card0 = (CardView) bindings[0];
            AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
            BlurredTextView blurredText5 = (BlurredTextView) bindings[5];
            AppCompatImageView imageView3 = (AppCompatImageView) bindings[3];
            LayoutYellowBtnBinding yellowBtnBinding = (LayoutYellowBtnBinding) bindings[4];
            ViewCustomMnemonicBindingImpl impl = new ViewCustomMnemonicBindingImpl(component, view, card0,
                textView2, blurredText5, imageView3, yellowBtnBinding);
            impl.mDirtyFlags = -1L;
            impl.cardView.setTag(null);
            ((RelativeLayout) bindings[1]).setTag(null);
            impl.titleTv.setTag(null);
            impl.iconImage.setTag(null);
            BindingMapperAccess.setContainedBinding(impl, impl.yellowBtn);
            BindingMapperAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for view_custom_mnemonic is invalid. Received: " + tag);
        }
        // Like the mnemonic case, but the RelativeLayout in slot 1 is passed to the constructor
        // and reset through impl.relativeLayout instead of through the array.
        case  LAYOUT_VIEWCUSTOMROOTAFFIX: {
          if ("layout/view_custom_root_affix_0".equals(tag)) {
            Object includes = ViewCustomRootAffixBindingImpl.sIncludes;
            Object[] bindings = BindingMapperAccess.mapBindings(component, view, 6,
                ViewCustomRootAffixBindingImpl.sIncludes, ViewCustomRootAffixBindingImpl.sViewsWithIds);
            CardView card0 = (CardView) bindings[0];
            AppCompatImageView imageView3 = (AppCompatImageView) bindings[3];
            RelativeLayout layout1 = (RelativeLayout) bindings[1];
            RecyclerView recyclerView5 = (RecyclerView) bindings[5];
            AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
            LayoutYellowBtnBinding yellowBtnBinding = (LayoutYellowBtnBinding) bindings[4];
            ViewCustomRootAffixBindingImpl impl = new ViewCustomRootAffixBindingImpl(component, view, card0,
                imageView3, layout1, recyclerView5, textView2, yellowBtnBinding);
            impl.mDirtyFlags = -1L;
            impl.cardView.setTag(null);
            impl.imageView.setTag(null);
            impl.rootLayout.setTag(null);
            impl.titleTv.setTag(null);
            BindingMapperAccess.setContainedBinding(impl, impl.yellowBtn);
            BindingMapperAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for view_custom_root_affix is invalid. Received: " + tag);
        }
        // Three slots and no include table. The card and text view tags are reset, while the
        // RecyclerView's tag is left as mapped.
        case  LAYOUT_VIEWCUSTOMSIMILAR: {
          if ("layout/view_custom_similar_0".equals(tag)) {
            Object viewsWithIds = ViewCustomSimilarBindingImpl.sViewsWithIds;
            Object[] bindings = BindingMapperAccess.mapBindings(component, view, 3, null,
                ViewCustomSimilarBindingImpl.sViewsWithIds);
            CardView card0 = (CardView) bindings[0];
            RecyclerView recyclerView2 = (RecyclerView) bindings[2];
            AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
            ViewCustomSimilarBindingImpl impl = new ViewCustomSimilarBindingImpl(component, view, card0,
                recyclerView2, textView1);
            impl.mDirtyFlags = -1L;
            impl.card.setTag(null);
            impl.textView.setTag(null);
            BindingMapperAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for view_custom_similar is invalid. Received: " + tag);
        }
        // Two slots: the root SleRelativeLayout at 0 and a RecyclerView at 1. Only the root's tag
        // is reset.
        case  LAYOUT_VIEWCUSTOMSYNONYMSANTONYMS: {
          if ("layout/view_custom_synonyms_antonyms_0".equals(tag)) {
            Object viewsWithIds = ViewCustomSynonymsAntonymsBindingImpl.sViewsWithIds;
            Object[] bindings = BindingMapperAccess.mapBindings(component, view, 2, null,
                ViewCustomSynonymsAntonymsBindingImpl.sViewsWithIds);
            SleRelativeLayout layout0 = (SleRelativeLayout) bindings[0];
            RecyclerView recyclerView1 = (RecyclerView) bindings[1];
            ViewCustomSynonymsAntonymsBindingImpl impl = new ViewCustomSynonymsAntonymsBindingImpl(component,
                view, layout0, recyclerView1);
            impl.mDirtyFlags = -1L;
            impl.layout.setTag(null);
            BindingMapperAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for view_custom_synonyms_antonyms is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFREQUENCY: {
          if ("layout/activity_frequency_0".equals(tag)) {
            return new ActivityFrequencyBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_frequency is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOWLEARNED: {
          if ("layout/activity_show_learned_0".equals(tag)) {
            return new ActivityShowLearnedBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_show_learned is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAPPRATE: {
          if ("layout/dialog_app_rate_0".equals(tag)) {
            return new DialogAppRateBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_app_rate is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFEEDBACK: {
          if ("layout/dialog_feedback_0".equals(tag)) {
            return new DialogFeedbackBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLIMITEVERYDAYNEWWORD: {
          if ("layout/dialog_limit_everyday_new_word_0".equals(tag)) {
            return new DialogLimitEverydayNewWordBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_limit_everyday_new_word is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNEWWORD100: {
          if ("layout/dialog_new_word100_0".equals(tag)) {
            return new DialogNewWord100BindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_new_word100 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNOPROLIMIT: {
          if ("layout/dialog_no_pro_limit_0".equals(tag)) {
            return new DialogNoProLimitBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_no_pro_limit is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPAYPRO: {
          if ("layout/dialog_pay_pro_0".equals(tag)) {
            return new DialogPayProBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_pay_pro is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWORDINFO: {
          if ("layout/dialog_word_info_0".equals(tag)) {
            return new DialogWordInfoBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_word_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWORDRECORD: {
          if ("layout/dialog_word_record_0".equals(tag)) {
            return new DialogWordRecordBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_word_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORDSTAT: {
          if ("layout/fragment_word_stat_0".equals(tag)) {
            return new FragmentWordStatBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_word_stat is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOTHERAPP: {
          if ("layout/item_other_app_0".equals(tag)) {
            return new ItemOtherAppBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_other_app is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMFREQUENCY: {
          if ("layout/list_item_frequency_0".equals(tag)) {
            return new ListItemFrequencyBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for list_item_frequency is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMLEARNED: {
          if ("layout/list_item_learned_0".equals(tag)) {
            return new ListItemLearnedBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for list_item_learned is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMWORDFREQUENCY: {
          if ("layout/list_item_word_frequency_0".equals(tag)) {
            return new ListItemWordFrequencyBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for list_item_word_frequency is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the layout id is missing from the lookup, or when its local id is in group 0 or
    // group 3 and above but has no case. For example, 178 gives 177 / 50 = 3 and matches no case.
    return null;
  }

  /**
   * Multi-root form: the binding is built from an array of root views, and the tag is read from
   * the first one only. No group routing happens here, so local id 77 reaches the switch directly.
   * Every other local id, including those with cases in the single-view method, returns null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before the lookup, so indexing views[0] below cannot go
    // past the array's end.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0]'s tag is checked. The tags of the other roots are not examined here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTPAYBOTTOMNORMAL: {
          if ("layout/layout_pay_bottom_normal_0".equals(tag)) {
            // The whole views array goes to the constructor, with component first, unlike the
            // single-view simple cases that pass view first.
            return new LayoutPayBottomNormalBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_pay_bottom_normal is invalid. Received: " + tag);
        }
      }
    }
    // Null for an unknown layout id, or for any known local id other than 77.
    return null;
  }

  /*
   * Static dispatch table from layout keys to binding instances. Only the static createBinding does
   * work here; the class has no instance fields, so every call depends only on its arguments and the
   * static layoutIds array.
   */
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
            Object[] os = BindingMapperAccess.mapBindings(component, view, 7,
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
            BindingMapperAccess.setContainedBinding(impl, impl.listItemArticleHeader);
            ((ConstraintLayout) os[0]).setTag(null);
            ((LinearLayout) os[2]).setTag(null);
            BindingMapperAccess.setContainedBinding(impl, impl.layoutToolbar);
            // Clearing the tag removes the marker mapBindings used to find this view, so the
            // view's tag slot is free for other code and the view is not picked up again as a
            // bound view. The root and LinearLayout get the same treatment through their slot
            // casts just above.
            impl.contentFrame.setTag(null);
            // Stores this binding on the root view so later lookups from the view, such as
            // DataBindingUtil.getBinding, return this instance instead of creating another.
            BindingMapperAccess.setRootTag(impl, view);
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
            Object[] os = BindingMapperAccess.mapBindings(component, view, 4, null, FragmentChartBindingImpl.sViewsWithIds);
            Guideline guideline = (Guideline) os[3];
            TabLayout layout1 = (TabLayout) os[1];
            ViewPager2 pager = (ViewPager2) os[2];
            FragmentChartBindingImpl impl = new FragmentChartBindingImpl(component, view, layout1, pager);
            impl.mDirtyFlags = -1L;
            ((ConstraintLayout) os[0]).setTag(null);
            BindingMapperAccess.setRootTag(impl, view);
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
            RecyclerView view1 = (RecyclerView) BindingMapperAccess.mapBindings(component, view, 1, null, null)[0];
            FragmentDictGroupBindingImpl impl = new FragmentDictGroupBindingImpl(component, view, view1);
            impl.mDirtyFlags = -1L;
            // Because the RecyclerView is the root here, this clears the binding tag from the root
            // view just before setRootTag stores the binding on that same view.
            impl.recyclerView.setTag(null);
            BindingMapperAccess.setRootTag(impl, view);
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
            Object includes = FragmentHomeBindingSw600dpPortImpl.INCLUDED_LAYOUTS;
            Object[] os = BindingMapperAccess.mapBindings(component, view, 33,
                FragmentHomeBindingSw600dpPortImpl.INCLUDED_LAYOUTS, FragmentHomeBindingSw600dpPortImpl.VIEWS_WITH_IDS);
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
            impl.dirtyFlags = -1L;
            impl.firstActionIv.setTag(null);
            impl.secondActionIv.setTag(null);
            impl.thirdActionIv.setTag(null);
            impl.fourthActionLayout.setTag(null);
            impl.firstActionLayout.setTag(null);
            impl.firstAnswerLayout.setTag(null);
            // The three included bindings are registered between the tag clears for the views
            // around them. All three must be registered before invalidateAll so the first full
            // pass carries into the included layouts.
            BindingMapperAccess.setContainedBinding(impl, impl.layoutGuideAdvancement);
            impl.contentLayout.setTag(null);
            BindingMapperAccess.setContainedBinding(impl, impl.layoutStudyNoTask);
            impl.keyboardShowAbove.setTag(null);
            impl.actionButton.setTag(null);
            impl.secondAnswerLayout.setTag(null);
            impl.secondActionLayout.setTag(null);
            BindingMapperAccess.setContainedBinding(impl, impl.layoutStudyComplete);
            impl.starIv.setTag(null);
            BindingMapperAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          // The base home variant repeats the portrait branch slot for slot except that it
          // requests 32 slots and has no Guideline. Keep the two branches in step when either
          // layout file changes.
          if ("layout/fragment_home_0".equals(tag)) {
            Object includes = FragmentHomeBindingImpl.sIncludes;
            Object[] os = BindingMapperAccess.mapBindings(component, view, 32, FragmentHomeBindingImpl.sIncludes,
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
            impl.firstActionIv.setTag(null);
            impl.secondActionIv.setTag(null);
            impl.thirdActionIv.setTag(null);
            impl.fourthActionLayout.setTag(null);
            impl.firstActionLayout.setTag(null);
            impl.firstAnswerLayout.setTag(null);
            BindingMapperAccess.setContainedBinding(impl, impl.layoutGuideAdvancement);
            impl.contentLayout.setTag(null);
            BindingMapperAccess.setContainedBinding(impl, impl.layoutStudyNoTask);
            impl.keyboardShowAbove.setTag(null);
            impl.actionButton.setTag(null);
            impl.secondAnswerLayout.setTag(null);
            impl.secondActionLayout.setTag(null);
            BindingMapperAccess.setContainedBinding(impl, impl.layoutStudyComplete);
            impl.starIv.setTag(null);
            BindingMapperAccess.setRootTag(impl, view);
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
            Object[] os = BindingMapperAccess.mapBindings(component, view, 1, null, null);
            FragmentPlaceholderBindingImpl impl = new FragmentPlaceholderBindingImpl(component, view, 0);
            impl.mDirtyFlags = -1L;
            ((ConstraintLayout) os[0]).setTag(null);
            BindingMapperAccess.setRootTag(impl, view);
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
            Object[] os = BindingMapperAccess.mapBindings(component, view, 10,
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
            BindingMapperAccess.setContainedBinding(impl, impl.rankListLayout);
            ((NestedScrollView) os[0]).setTag(null);
            ((ConstraintLayout) os[1]).setTag(null);
            BindingMapperAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          // Base rank variant; identical steps to the portrait branch above, including the 10-slot
          // request and the same index-to-parameter pairing.
          if ("layout/fragment_rank_0".equals(tag)) {
            Object includes = FragmentRankBindingImpl.sIncludes;
            Object[] os = BindingMapperAccess.mapBindings(component, view, 10, FragmentRankBindingImpl.sIncludes,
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
            BindingMapperAccess.setContainedBinding(impl, impl.rankListLayout);
            ((NestedScrollView) os[0]).setTag(null);
            ((ConstraintLayout) os[1]).setTag(null);
            BindingMapperAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          // Landscape rank variant, the third copy of the same assembly. A change to the rank
          // layouts' view order needs updating in all three branches.
          if ("layout-sw600dp-land/fragment_rank_0".equals(tag)) {
            Object includes = FragmentRankBindingSw600dpLandImpl.sIncludes;
            Object[] os = BindingMapperAccess.mapBindings(component, view, 10, FragmentRankBindingSw600dpLandImpl.sIncludes,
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
            BindingMapperAccess.setContainedBinding(impl, impl.rankListLayout);
            ((NestedScrollView) os[0]).setTag(null);
            ((ConstraintLayout) os[1]).setTag(null);
            BindingMapperAccess.setRootTag(impl, view);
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
            Object[] os = BindingMapperAccess.mapBindings(component, view, 1, null, null);
            ItemMediaSpeedBindingImpl impl = new ItemMediaSpeedBindingImpl(component, view, 0);
            impl.dirtyFlags = -1L;
            ((ConstraintLayout) os[0]).setTag(null);
            BindingMapperAccess.setRootTag(impl, view);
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
            Object[] os = BindingMapperAccess.mapBindings(component, view, 1, null, null);
            ItemRateBindingImpl impl = new ItemRateBindingImpl(component, view, 0);
            impl.mDirtyFlags = -1L;
            ((AppCompatImageView) os[0]).setTag(null);
            BindingMapperAccess.setRootTag(impl, view);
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
            Object[] os = BindingMapperAccess.mapBindings(component, view, 7, null,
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
            impl.itemView.setTag(null);
            impl.iconView.setTag(null);
            BindingMapperAccess.setRootTag(impl, view);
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
            Object[] os = BindingMapperAccess.mapBindings(component, view, 9, null, ItemWordSettingBindingImpl.sViewsWithIds);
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
            impl.listItem.setTag(null);
            impl.iconIv.setTag(null);
            BindingMapperAccess.setRootTag(impl, view);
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
            Object[] os = BindingMapperAccess.mapBindings(component, view, 2, null, null);
            SleRelativeLayout layout1 = (SleRelativeLayout) os[0];
            GradientTextView view1 = (GradientTextView) os[1];
            LayoutCountDownBindingImpl impl = new LayoutCountDownBindingImpl(view, component, layout1, view1);
            impl.dirtyFlags = -1L;
            // Both mapped views, root and gradient text, have their tags cleared, so this binding
            // leaves no binding markers on either view.
            impl.rootLayout.setTag(null);
            impl.countDownTv.setTag(null);
            BindingMapperAccess.setRootTag(impl, view);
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
            Object[] os = BindingMapperAccess.mapBindings(component, view, 7, null, LayoutFlowContentBindingImpl.sViewsWithIds);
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
            impl.contentLayout.setTag(null);
            BindingMapperAccess.setRootTag(impl, view);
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
            Object[] os = BindingMapperAccess.mapBindings(component, view, 4, null,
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
            impl.contentLayout.setTag(null);
            BindingMapperAccess.setRootTag(impl, view);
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
            Object[] os = BindingMapperAccess.mapBindings(component, view, 8, null, LayoutQuoteShareBindingImpl.sViewsWithIds);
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
            BindingMapperAccess.setRootTag(impl, view);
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
            Object[] os = BindingMapperAccess.mapBindings(component, view, 3, null, LayoutRankListBindingImpl.sViewsWithIds);
            ShadowLayout layout1 = (ShadowLayout) os[0];
            RelativeLayout layout2 = (RelativeLayout) os[2];
            RecyclerView view1 = (RecyclerView) os[1];
            LayoutRankListBindingImpl impl = new LayoutRankListBindingImpl(component, view, layout1, layout2,
                view1);
            impl.mDirtyFlags = -1L;
            impl.shadowLayout.setTag(null);
            BindingMapperAccess.setRootTag(impl, view);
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
            Object[] os = BindingMapperAccess.mapBindings(component, view, 16, null,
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
            impl.shareContentText.setTag(null);
            impl.learningTimeText.setTag(null);
            impl.learningWordsText.setTag(null);
            impl.learningTimeCard.setTag(null);
            impl.energyUpText.setTag(null);
            impl.learningCountCard.setTag(null);
            impl.rankUpText.setTag(null);
            impl.weekLayout.setTag(null);
            BindingMapperAccess.setRootTag(impl, view);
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
            Object[] os = BindingMapperAccess.mapBindings(component, view, 6, null,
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
            BindingMapperAccess.setRootTag(impl, view);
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
            Object[] os = BindingMapperAccess.mapBindings(component, view, 2, null, LayoutStudyNoTaskBindingImpl.sViewsWithIds);
            ConstraintLayout layout1 = (ConstraintLayout) os[0];
            Guideline guideline = (Guideline) os[1];
            LayoutStudyNoTaskBindingImpl impl = new LayoutStudyNoTaskBindingImpl(component, view, layout1);
            impl.mDirtyFlags = -1L;
            impl.rootLayout.setTag(null);
            BindingMapperAccess.setRootTag(impl, view);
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
            Object[] os = BindingMapperAccess.mapBindings(component, view, 8, null, LayoutToolbarBindingImpl.sViewsWithIds);
            AppCompatTextView view1 = (AppCompatTextView) os[2];
            AppCompatImageView view2 = (AppCompatImageView) os[1];
            AppCompatImageView view3 = (AppCompatImageView) os[6];
            SleTextButton button = (SleTextButton) os[7];
            AppCompatImageView view4 = (AppCompatImageView) os[5];
            AppCompatTextView view5 = (AppCompatTextView) os[3];
            AppCompatTextView view6 = (AppCompatTextView) os[4];
            LayoutToolbarBindingImpl impl = new LayoutToolbarBindingImpl(component, view, view1, view2, view3,
                button, view4, view5, view6);
            impl.mDirtyFlags = -1L;
            ((RelativeLayout) os[0]).setTag(null);
            BindingMapperAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTYELLOWBTN: {
          if ("layout/layout_yellow_btn_0".equals(tag)) {
            // Same two-slot shape and view types as layout_count_down, with the root passed before
            // the gradient text, and both views cleared afterwards.
            Object[] os = BindingMapperAccess.mapBindings(component, view, 2, null, null);
            GradientTextView view1 = (GradientTextView) os[1];
            SleRelativeLayout layout1 = (SleRelativeLayout) os[0];
            LayoutYellowBtnBindingImpl impl = new LayoutYellowBtnBindingImpl(view, component, layout1, view1);
            impl.mDirtyFlags = -1L;
            impl.rootLayout.setTag(null);
            impl.gradientTextView.setTag(null);
            BindingMapperAccess.setRootTag(impl, view);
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
            AppCompatImageView view1 = (AppCompatImageView) BindingMapperAccess.mapBindings(component, view, 1,
                null, null)[0];
            ListItemAddCustomBindingImpl impl = new ListItemAddCustomBindingImpl(component, view, view1);
            impl.mDirtyFlags = -1L;
            impl.addIcon.setTag(null);
            BindingMapperAccess.setRootTag(impl, view);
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
            Object[] os = BindingMapperAccess.mapBindings(component, view, 3, null, ListItemArticleBindingImpl.sViewsWithIds);
            AppCompatTextView view1 = (AppCompatTextView) os[1];
            AppCompatTextView view2 = (AppCompatTextView) os[2];
            ListItemArticleBindingImpl impl = new ListItemArticleBindingImpl(component, view, view1, view2);
            impl.mDirtyFlags = -1L;
            ((LinearLayout) os[0]).setTag(null);
            BindingMapperAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for list_item_article is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMARTICLECHINESE: {
          if ("layout/list_item_article_chinese_0".equals(tag)) {
            // The root AppCompatTextView is the only slot, so the textView field and the root view
            // are the same object.
            AppCompatTextView view1 = (AppCompatTextView) BindingMapperAccess.mapBindings(component, view, 1, null,
                null)[0];
            ListItemArticleChineseBindingImpl impl = new ListItemArticleChineseBindingImpl(component, view,
                view1);
            impl.mDirtyFlags = -1L;
            impl.articleText.setTag(null);
            BindingMapperAccess.setRootTag(impl, view);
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
            Object[] os = BindingMapperAccess.mapBindings(component, view, 3, null,
                ListItemArticleEnglishBindingImpl.sViewsWithIds);
            AppCompatTextView view1 = (AppCompatTextView) os[2];
            CustomUnderlineTextView view2 = (CustomUnderlineTextView) os[1];
            ListItemArticleEnglishBindingImpl impl = new ListItemArticleEnglishBindingImpl(component, view, 0);
            impl.mDirtyFlags = -1L;
            ((LinearLayout) os[0]).setTag(null);
            BindingMapperAccess.setRootTag(impl, view);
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
            Object[] os = BindingMapperAccess.mapBindings(component, view, 8, null,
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
            impl.headerCard.setTag(null);
            BindingMapperAccess.setRootTag(impl, view);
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
            SleTextButton button = (SleTextButton) BindingMapperAccess.mapBindings(component, view, 1, null, null)[0];
            ListItemArticleWordBindingImpl impl = new ListItemArticleWordBindingImpl(component, view, button);
            impl.mDirtyFlags = -1L;
            impl.wordButton.setTag(null);
            BindingMapperAccess.setRootTag(impl, view);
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
            Object[] os = BindingMapperAccess.mapBindings(component, view, 5, null,
                ListItemArticleWordsBindingImpl.sViewsWithIds);
            AppCompatImageView view1 = (AppCompatImageView) os[2];
            ColoredLineView view2 = (ColoredLineView) os[3];
            RecyclerView view3 = (RecyclerView) os[4];
            ConstraintLayout layout1 = (ConstraintLayout) os[0];
            AppCompatTextView view4 = (AppCompatTextView) os[1];
            ListItemArticleWordsBindingImpl impl = new ListItemArticleWordsBindingImpl(component, view, layout1);
            impl.mDirtyFlags = -1L;
            impl.wordsLayout.setTag(null);
            BindingMapperAccess.setRootTag(impl, view);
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
            Object[] os = BindingMapperAccess.mapBindings(component, view, 10, null,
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
            impl.dirtyFlags = -1L;
            impl.removeButton.setTag(null);
            BindingMapperAccess.setRootTag(impl, view);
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
            Object[] os = BindingMapperAccess.mapBindings(component, view, 4, null, ListItemDaBindingImpl.sViewsWithIds);
            EmojiTextView view1 = (EmojiTextView) os[2];
            AppCompatImageView view2 = (AppCompatImageView) os[3];
            AppCompatTextView view3 = (AppCompatTextView) os[1];
            ListItemDaBindingImpl impl = new ListItemDaBindingImpl(component, view, 0);
            impl.dirtyFlags = -1L;
            ((SleRelativeLayout) os[0]).setTag(null);
            BindingMapperAccess.setRootTag(impl, view);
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
            Object[] os = BindingMapperAccess.mapBindings(component, view, 6, null, ListItemDerivativeBindingImpl.sViewsWithIds);
            View view1 = (View) os[3];
            View view2 = (View) os[1];
            LinearLayout layout1 = (LinearLayout) os[0];
            View view3 = (View) os[2];
            AppCompatTextView view4 = (AppCompatTextView) os[5];
            AppCompatTextView view5 = (AppCompatTextView) os[4];
            ListItemDerivativeBindingImpl impl = new ListItemDerivativeBindingImpl(component, view, view1,
                view2, layout1, view3, view4, view5);
            impl.dirtyFlags = -1L;
            impl.dividerView.setTag(null);
            BindingMapperAccess.setRootTag(impl, view);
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
            Object[] os = BindingMapperAccess.mapBindings(component, view, 7, null,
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
            impl.dirtyFlags = -1L;
            impl.dividerView.setTag(null);
            BindingMapperAccess.setRootTag(impl, view);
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
            Object[] os = BindingMapperAccess.mapBindings(component, view, 6, null,
                ListItemDerivativeThemeBindingImpl.sViewsWithIds);
            View view1 = (View) os[3];
            View view2 = (View) os[1];
            View view3 = (View) os[2];
            AppCompatTextView view4 = (AppCompatTextView) os[5];
            AppCompatTextView view5 = (AppCompatTextView) os[4];
            ListItemDerivativeThemeBindingImpl impl = new ListItemDerivativeThemeBindingImpl(component, view,
                view1, view2, view3, view4, view5);
            impl.dirtyFlags = -1L;
            ((LinearLayout) os[0]).setTag(null);
            BindingMapperAccess.setRootTag(impl, view);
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

  /*
   * Holds no instance fields. The static factory can be called without an instance, and the three
   * overrides read only the shared static tables, so any number of instances behave identically.
   */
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
          throw new IllegalArgumentException("The tag for list_item_dtb is invalid. Received: " + tag);
        }
        // mapBindings fills an array of exactly 3 slots. Slot 0 is the root, and slots 1 and 2 are
        // children found through their binding tags or the ids in sViewsWithIds. The includes
        // argument is null because this layout embeds no other bound layout.
        Object[] bindings = BindingMapperAccess.mapBindings(dataBindingComponent, view, 3, null, ListItemDtbBindingImpl.sViewsWithIds);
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
        BindingMapperAccess.setRootTag(impl, view);
        // Runs last, after the dirty mask, the tag clearing and the root tag are in place, so the
        // pass it schedules works on a fully set-up binding.
        impl.invalidateAll();
        return impl;
      }
      // Same sequence as list_item_dtb, but the root is a LinearLayout. Slot 1 is an SleTextButton
      // and slot 2 a TextView.
      case 102: {
        if (!"layout/list_item_dtb_type_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_dtb_type is invalid. Received: " + tag);
        }
        // Three slots: the root at 0, the button at 1 and the text at 2. The constructor takes
        // them in that order after the component and root view.
        Object[] bindings = BindingMapperAccess.mapBindings(dataBindingComponent, view, 3, null, ListItemDtbTypeBindingImpl.sViewsWithIds);
        SleTextButton button = (SleTextButton) bindings[1];
        TextView view1 = (TextView) bindings[2];
        ListItemDtbTypeBindingImpl impl = new ListItemDtbTypeBindingImpl(dataBindingComponent, view, button, view1);
        impl.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        BindingMapperAccess.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      // The array has 4 slots. The checkbox, root and text view are read from slots 1, 0 and 2 and
      // handed to the constructor in its own parameter order, which is not slot order.
      case 103: {
        if (!"layout/list_item_expand_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_expand is invalid. Received: " + tag);
        }
        Object[] bindings = BindingMapperAccess.mapBindings(dataBindingComponent, view, 4, null, ListItemExpandBindingImpl.sViewsWithIds);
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
        impl.contentLayout.setTag(null);
        BindingMapperAccess.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      // Three slots with a RelativeLayout root at 0. The constructor receives slot 2, slot 0, then
      // slot 1, so editing either the slots or the parameters means checking the other.
      case 104: {
        if (!"layout/list_item_export_pdf_action_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_export_pdf_action is invalid. Received: " + tag);
        }
        // The root is handed to the constructor as rootLayout, and that field is used below to
        // clear the root's tag.
        Object[] bindings = BindingMapperAccess.mapBindings(dataBindingComponent, view, 3, null,
            ListItemExportPdfActionBindingImpl.sViewsWithIds);
        TextView view1 = (TextView) bindings[2];
        RelativeLayout layout1 = (RelativeLayout) bindings[0];
        TextView view2 = (TextView) bindings[1];
        ListItemExportPdfActionBindingImpl impl = new ListItemExportPdfActionBindingImpl(dataBindingComponent, view,
            view1, layout1, view2);
        impl.mDirtyFlags = -1L;
        impl.rootLayout.setTag(null);
        BindingMapperAccess.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      // The widest layout in this method. Its 23 slots mix a Barrier, a Guideline, CardViews, a
      // RecyclerView and a ShadowLayout beneath a ConstraintLayout root at slot 0.
      case 105: {
        if (!"layout/list_item_footer_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_footer is invalid. Received: " + tag);
        }
        // Slot numbers come from the mapping order, not from the position of each local variable.
        // Any edit to the layout must keep the casts on the following lines in step with the slots
        // they read.
        Object[] bindings = BindingMapperAccess.mapBindings(dataBindingComponent, view, 23, null, ListItemFooterBindingImpl.sViewsWithIds);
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
        BindingMapperAccess.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      // The root of this layout is itself the button, so it is the only view mapped.
      case 106: {
        if (!"layout/list_item_generate_private_article_tag_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_generate_private_article_tag is invalid. Received: " + tag);
        }
        // With one slot and neither includes nor ids, slot 0 is the root and is cast straight from
        // the returned array without keeping the array.
        SleTextButton button = (SleTextButton) BindingMapperAccess.mapBindings(dataBindingComponent, view, 1, null, null)[0];
        ListItemGeneratePrivateArticleTagBindingImpl impl = new ListItemGeneratePrivateArticleTagBindingImpl(dataBindingComponent,
            view, button);
        impl.mDirtyFlags = -1L;
        // tagButton is the same view as the root passed to the constructor, so this clears the
        // root's binding tag.
        impl.button.setTag(null);
        BindingMapperAccess.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      // The array is kept only to reach slot 0 and clear the root's tag. The constructor gets the
      // root view, the component and a literal 0 instead of mapped children.
      case 107: {
        if (!"layout/list_item_generate_private_article_tag_empty_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_generate_private_article_tag_empty is invalid. Received: " + tag);
        }
        Object[] bindings = BindingMapperAccess.mapBindings(dataBindingComponent, view, 1, null, null);
        ListItemGeneratePrivateArticleTagEmptyBindingImpl impl = new ListItemGeneratePrivateArticleTagEmptyBindingImpl(dataBindingComponent,
            view, 0);
        impl.mDirtyFlags = -1L;
        ((SleTextButton) bindings[0]).setTag(null);
        BindingMapperAccess.setRootTag(impl, view);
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
          throw new IllegalArgumentException("The tag for list_item_guide is invalid. Received: " + tag);
        }
        return new ListItemGuideBindingSw600dpPortImpl(view, dataBindingComponent);
      }
      // Like the guide variants, this layout is built entirely by its two-argument constructor
      // once the tag matches.
      case 109: {
        if (!"layout/list_item_help_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_help is invalid. Received: " + tag);
        }
        return new ListItemHelpBindingImpl(view, dataBindingComponent);
      }
      // A header whose root is one TextView, mapped as slot 0 and stored as headerText.
      case 110: {
        if (!"layout/list_item_hover_header_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_hover_header is invalid. Received: " + tag);
        }
        TextView view1 = (TextView) BindingMapperAccess.mapBindings(dataBindingComponent, view, 1, null, null)[0];
        ListItemHoverHeaderBindingImpl impl = new ListItemHoverHeaderBindingImpl(dataBindingComponent, view, view1);
        impl.mDirtyFlags = -1L;
        impl.headerView.setTag(null);
        BindingMapperAccess.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      // Three slots: a text view at 1, the ConstraintLayout root at 0 and an image view at 2,
      // passed in that order after the component and root view.
      case 111: {
        if (!"layout/list_item_language_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_language is invalid. Received: " + tag);
        }
        Object[] bindings = BindingMapperAccess.mapBindings(dataBindingComponent, view, 3, null, ListItemLanguageBindingImpl.sViewsWithIds);
        AppCompatTextView view1 = (AppCompatTextView) bindings[1];
        ConstraintLayout layout1 = (ConstraintLayout) bindings[0];
        AppCompatImageView view2 = (AppCompatImageView) bindings[2];
        ListItemLanguageBindingImpl impl = new ListItemLanguageBindingImpl(dataBindingComponent, view, view1, layout1,
            view2);
        impl.mDirtyFlags = -1L;
        impl.rootLayout.setTag(null);
        BindingMapperAccess.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      // This constructor takes the root view first, then slot 2, then the component, then the
      // GradientTextView from slot 1. The order differs from most cases and must match that
      // class's parameters.
      case 112: {
        if (!"layout/list_item_level_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_level is invalid. Received: " + tag);
        }
        Object[] bindings = BindingMapperAccess.mapBindings(dataBindingComponent, view, 3, null, ListItemLevelBindingImpl.sViewsWithIds);
        AppCompatTextView view1 = (AppCompatTextView) bindings[2];
        GradientTextView view2 = (GradientTextView) bindings[1];
        ListItemLevelBindingImpl impl = new ListItemLevelBindingImpl(view, view1, dataBindingComponent, view2);
        impl.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        BindingMapperAccess.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      // The constructor takes slot 1 before slot 2, the reverse of the order in which the locals
      // are read, with the component last.
      case 113: {
        if (!"layout/list_item_membership_private_right_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_membership_private_right is invalid. Received: " + tag);
        }
        Object[] bindings = BindingMapperAccess.mapBindings(dataBindingComponent, view, 3, null,
            ListItemMembershipPrivateRightBindingImpl.sViewsWithIds);
        AppCompatTextView view1 = (AppCompatTextView) bindings[2];
        AppCompatImageView view2 = (AppCompatImageView) bindings[1];
        ListItemMembershipPrivateRightBindingImpl impl = new ListItemMembershipPrivateRightBindingImpl(view,
            view2, view1, dataBindingComponent);
        impl.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        BindingMapperAccess.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      // The root is a single AppCompatTextView, and the constructor stores it as textView.
      case 114: {
        if (!"layout/list_item_normal_text_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_normal_text is invalid. Received: " + tag);
        }
        AppCompatTextView view1 = (AppCompatTextView) BindingMapperAccess.mapBindings(dataBindingComponent, view, 1, null,
            null)[0];
        ListItemNormalTextBindingImpl impl = new ListItemNormalTextBindingImpl(dataBindingComponent, view, view1);
        impl.pendingFlags = -1L;
        impl.text.setTag(null);
        BindingMapperAccess.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      // Tag check plus the two-argument constructor. All setup for this layout happens in that
      // constructor.
      case 115: {
        if (!"layout/list_item_notification_normal_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_notification_normal is invalid. Received: " + tag);
        }
        return new ListItemNotificationNormalBindingImpl(view, dataBindingComponent);
      }
      // Built only through its two-argument constructor after the tag matches.
      case 116: {
        if (!"layout/list_item_notification_title_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_notification_title is invalid. Received: " + tag);
        }
        return new ListItemNotificationTitleBindingImpl(view, dataBindingComponent);
      }
      // Same short form: the tag is checked, then the (View, DataBindingComponent) constructor
      // does the rest.
      case 117: {
        if (!"layout/list_item_pay_mode_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_pay_mode is invalid. Received: " + tag);
        }
        return new ListItemPayModeBindingImpl(view, dataBindingComponent);
      }
      // Short form. No views are mapped in this method.
      case 118: {
        if (!"layout/list_item_pay_product_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_pay_product is invalid. Received: " + tag);
        }
        return new ListItemPayProductBindingImpl(view, dataBindingComponent);
      }
      // Three slots are mapped, but the constructor receives only the text view from slot 2
      // besides the component and root.
      case 119: {
        if (!"layout/list_item_pro_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_pro is invalid. Received: " + tag);
        }
        Object[] bindings = BindingMapperAccess.mapBindings(dataBindingComponent, view, 3, null, ListItemProBindingImpl.viewsWithIds);
        AppCompatTextView view1 = (AppCompatTextView) bindings[2];
        AppCompatImageView view2 = (AppCompatImageView) bindings[1];
        ListItemProBindingImpl impl = new ListItemProBindingImpl(dataBindingComponent, view, view1);
        impl.pendingFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        BindingMapperAccess.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      // Short form. The binding class's own constructor handles the whole view tree.
      case 120: {
        if (!"layout/list_item_pro_welfare_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_pro_welfare is invalid. Received: " + tag);
        }
        return new ListItemProWelfareBindingImpl(view, dataBindingComponent);
      }
      // The root is a single SleTextButton, stored as stateButton and cleared through that field.
      case 121: {
        if (!"layout/list_item_quality_state_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_quality_state is invalid. Received: " + tag);
        }
        SleTextButton button = (SleTextButton) BindingMapperAccess.mapBindings(dataBindingComponent, view, 1, null, null)[0];
        ListItemQualityStateBindingImpl impl = new ListItemQualityStateBindingImpl(dataBindingComponent, view, button);
        impl.mDirtyFlags = -1L;
        impl.stateButton.setTag(null);
        BindingMapperAccess.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      // Nine slots under a ShadowLayout root at 0. The constructor receives slots 5, 6, 4, 8, 0,
      // 7, 1 and 2 in that order.
      case 122: {
        if (!"layout/list_item_rank_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_rank is invalid. Received: " + tag);
        }
        Object[] bindings = BindingMapperAccess.mapBindings(dataBindingComponent, view, 9, null, ListItemRankBindingImpl.sViewsWithIds);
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
        impl.avatarLayout.setTag(null);
        BindingMapperAccess.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      // Same pattern as list_item_generate_private_article_tag_empty, with a ConstraintLayout root
      // instead of a button. Only the root tag is cleared, and the constructor takes a literal 0.
      case 123: {
        if (!"layout/list_item_rank_empty_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_rank_empty is invalid. Received: " + tag);
        }
        Object[] bindings = BindingMapperAccess.mapBindings(dataBindingComponent, view, 1, null, null);
        ListItemRankEmptyBindingImpl impl = new ListItemRankEmptyBindingImpl(dataBindingComponent, view, 0);
        impl.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        BindingMapperAccess.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      // Two slots: the ShadowLayout root at 0 and the text view at 1.
      case 124: {
        if (!"layout/list_item_rank_tag_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_rank_tag is invalid. Received: " + tag);
        }
        Object[] bindings = BindingMapperAccess.mapBindings(dataBindingComponent, view, 2, null, ListItemRankTagBindingImpl.sViewsWithIds);
        TextView view1 = (TextView) bindings[1];
        ListItemRankTagBindingImpl impl = new ListItemRankTagBindingImpl(dataBindingComponent, view, view1);
        impl.mDirtyFlags = -1L;
        ((ShadowLayout) bindings[0]).setTag(null);
        BindingMapperAccess.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      // sViewsWithIds is null here, so all three views are found through their binding tags rather
      // than plain ids.
      case 125: {
        if (!"layout/list_item_search_tag_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_search_tag is invalid. Received: " + tag);
        }
        Object[] bindings = BindingMapperAccess.mapBindings(dataBindingComponent, view, 3, null, null);
        AppCompatImageView view1 = (AppCompatImageView) bindings[2];
        AppCompatTextView view2 = (AppCompatTextView) bindings[1];
        // This constructor takes the root view, then the image from slot 2 and the text from slot
        // 1, then the component.
        ListItemSearchTagBindingImpl impl = new ListItemSearchTagBindingImpl(view, view1, view2, dataBindingComponent);
        impl.mDirtyFlags = -1L;
        ((SleLinearLayout) bindings[0]).setTag(null);
        impl.tagIcon.setTag(null);
        impl.tagText.setTag(null);
        BindingMapperAccess.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      // Three slots under a LinearLayout root. The text views at 2 and 1 are passed in that order.
      case 126: {
        if (!"layout/list_item_similar_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_similar is invalid. Received: " + tag);
        }
        Object[] bindings = BindingMapperAccess.mapBindings(dataBindingComponent, view, 3, null, ListItemSimilarBindingImpl.sViewsWithIds);
        AppCompatTextView view1 = (AppCompatTextView) bindings[2];
        AppCompatTextView view2 = (AppCompatTextView) bindings[1];
        ListItemSimilarBindingImpl impl = new ListItemSimilarBindingImpl(dataBindingComponent, view, view1, view2);
        impl.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        BindingMapperAccess.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      // The root is one AppCompatTextView, read straight from slot 0 of a single-slot mapping.
      case 127: {
        if (!"layout/list_item_synonyms_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_synonyms is invalid. Received: " + tag);
        }
        AppCompatTextView view1 = (AppCompatTextView) BindingMapperAccess.mapBindings(dataBindingComponent, view, 1, null,
            null)[0];
        ListItemSynonymsBindingImpl impl = new ListItemSynonymsBindingImpl(dataBindingComponent, view, view1);
        impl.mDirtyFlags = -1L;
        impl.synonymsText.setTag(null);
        BindingMapperAccess.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      // The ShadowLayout root at slot 0 is also passed into the constructor and is cleared through
      // rootLayout.
      case 128: {
        if (!"layout/list_item_tag_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_tag is invalid. Received: " + tag);
        }
        Object[] bindings = BindingMapperAccess.mapBindings(dataBindingComponent, view, 3, null, ListItemTagBindingImpl.sViewsWithIds);
        AppCompatImageView view1 = (AppCompatImageView) bindings[1];
        ShadowLayout layout1 = (ShadowLayout) bindings[0];
        AppCompatTextView view2 = (AppCompatTextView) bindings[2];
        ListItemTagBindingImpl impl = new ListItemTagBindingImpl(dataBindingComponent, view, view1, layout1, view2);
        impl.mDirtyFlags = -1L;
        impl.tagShadow.setTag(null);
        BindingMapperAccess.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      // Four slots: a ShapeableImageView at 1, image views at 3 and 2, and the RelativeLayout root
      // at 0. They are passed in the order 1, 3, 0, 2.
      case 129: {
        if (!"layout/list_item_theme_bg_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_theme_bg is invalid. Received: " + tag);
        }
        Object[] bindings = BindingMapperAccess.mapBindings(dataBindingComponent, view, 4, null, ListItemThemeBgBindingImpl.sViewsWithIds);
        ShapeableImageView view1 = (ShapeableImageView) bindings[1];
        AppCompatImageView view2 = (AppCompatImageView) bindings[3];
        RelativeLayout layout1 = (RelativeLayout) bindings[0];
        AppCompatImageView view3 = (AppCompatImageView) bindings[2];
        ListItemThemeBgBindingImpl impl = new ListItemThemeBgBindingImpl(dataBindingComponent, view, view1, view2,
            layout1, view3);
        impl.mDirtyFlags = -1L;
        impl.rootLayout.setTag(null);
        BindingMapperAccess.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      // Six slots under a RelativeLayout root. The constructor order is 5, 2, 0, 3, 4, 1, so any
      // change to the layout means checking each position.
      case 130: {
        if (!"layout/list_item_theme_font_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_theme_font is invalid. Received: " + tag);
        }
        Object[] bindings = BindingMapperAccess.mapBindings(dataBindingComponent, view, 6, null, ListItemThemeFontBindingImpl.sViewsWithIds);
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
        BindingMapperAccess.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      // Short form. The two-argument constructor builds everything.
      case 131: {
        if (!"layout/list_item_today_program_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_today_program is invalid. Received: " + tag);
        }
        return new ListItemTodayProgramBindingImpl(view, dataBindingComponent);
      }
      // The root is a BlurredTextView, stored as translationText and cleared through that field.
      case 132: {
        if (!"layout/list_item_translation_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_translation is invalid. Received: " + tag);
        }
        BlurredTextView view1 = (BlurredTextView) BindingMapperAccess.mapBindings(dataBindingComponent, view, 1, null,
            null)[0];
        ListItemTranslationBindingImpl impl = new ListItemTranslationBindingImpl(dataBindingComponent, view, view1);
        impl.mDirtyFlags = -1L;
        impl.translationText.setTag(null);
        BindingMapperAccess.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      // Same shape as list_item_translation but built into a different binding class. Each layout
      // tag is bound only to its own class.
      case 133: {
        if (!"layout/list_item_translation_blur_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_translation_blur is invalid. Received: " + tag);
        }
        BlurredTextView view1 = (BlurredTextView) BindingMapperAccess.mapBindings(dataBindingComponent, view, 1, null,
            null)[0];
        ListItemTranslationBlurBindingImpl impl = new ListItemTranslationBlurBindingImpl(dataBindingComponent, view,
            view1);
        impl.mDirtyFlags = -1L;
        impl.blurredTextView.setTag(null);
        BindingMapperAccess.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      // Short form. Only the tag check happens here.
      case 134: {
        if (!"layout/list_item_unfamiliar_word_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_unfamiliar_word is invalid. Received: " + tag);
        }
        return new ListItemUnfamiliarWordBindingImpl(view, dataBindingComponent);
      }
      // Three slots under a ConstraintLayout root. The image at 2 and the text at 1 are passed in
      // that order.
      case 135: {
        if (!"layout/list_item_weekly_record_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_weekly_record is invalid. Received: " + tag);
        }
        Object[] bindings = BindingMapperAccess.mapBindings(dataBindingComponent, view, 3, null,
            ListItemWeeklyRecordBindingImpl.sViewsWithIds);
        ImageView view1 = (ImageView) bindings[2];
        TextView view2 = (TextView) bindings[1];
        ListItemWeeklyRecordBindingImpl impl = new ListItemWeeklyRecordBindingImpl(dataBindingComponent, view, view1,
            view2);
        impl.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        BindingMapperAccess.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      // The root is a single TextView from slot 0.
      case 136: {
        if (!"layout/list_item_wheel_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_wheel is invalid. Received: " + tag);
        }
        TextView view1 = (TextView) BindingMapperAccess.mapBindings(dataBindingComponent, view, 1, null, null)[0];
        ListItemWheelBindingImpl impl = new ListItemWheelBindingImpl(dataBindingComponent, view, view1);
        impl.mDirtyFlags = -1L;
        impl.wheelText.setTag(null);
        BindingMapperAccess.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      // list_item_word has three variants. The land and port branches repeat the default branch
      // slot for slot, and differ only in the tag they accept and the binding class they build.
      case 137: {
        if ("layout-sw600dp-land/list_item_word_0".equals(tag)) {
          // The 38-slot mapping also takes sIncludes, because two included layouts must come back
          // as their own bindings, in slots 3 and 4, rather than as plain views.
          Object[] bindings = BindingMapperAccess.mapBindings(dataBindingComponent, view, 38,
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
          BindingMapperAccess.setContainedBinding(impl, impl.includeCn);
          ((CardView) bindings[1]).setTag(null);
          // The second included binding is registered the same way, so both embedded layouts
          // rebind together with the parent.
          BindingMapperAccess.setContainedBinding(impl, impl.includeEn);
          impl.definitionRvContainer.setTag(null);
          impl.particleLayout.setTag(null);
          BindingMapperAccess.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        // This check only runs once the land tag has failed. A port tablet layout has the same 38
        // slots, so its casts and constructor call mirror the land branch exactly.
        if ("layout-sw600dp-port/list_item_word_0".equals(tag)) {
          Object[] bindings = BindingMapperAccess.mapBindings(dataBindingComponent, view, 38,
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
          BindingMapperAccess.setContainedBinding(impl, impl.includeCn);
          ((CardView) bindings[1]).setTag(null);
          BindingMapperAccess.setContainedBinding(impl, impl.includeEn);
          impl.definitionRvContainer.setTag(null);
          impl.particleLayout.setTag(null);
          BindingMapperAccess.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        // The default-folder variant is tried last. Any tag that is not one of the three variants
        // is rejected here.
        if (!"layout/list_item_word_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_word is invalid. Received: " + tag);
        }
        // The default list_item_word mapping uses the same slot count and slot layout as both
        // sw600dp variants, so the casts below must change together with theirs.
        Object[] bindings = BindingMapperAccess.mapBindings(dataBindingComponent, view, 38, ListItemWordBindingImpl.sIncludes,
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
        BindingMapperAccess.setContainedBinding(impl, impl.includeCn);
        ((CardView) bindings[1]).setTag(null);
        BindingMapperAccess.setContainedBinding(impl, impl.includeEn);
        // contentFrame and rootLayout both carried binding tags consumed by the mapping, so each
        // is cleared along with the CardView in slot 1.
        impl.definitionRvContainer.setTag(null);
        impl.particleLayout.setTag(null);
        BindingMapperAccess.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      // Two slots: a CardView root at 0 and the SleTextButton at 1.
      case 138: {
        if (!"layout/list_item_word_context_tag_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_word_context_tag is invalid. Received: " + tag);
        }
        Object[] bindings = BindingMapperAccess.mapBindings(dataBindingComponent, view, 2, null,
            ListItemWordContextTagBindingImpl.sViewsWithIds);
        SleTextButton button = (SleTextButton) bindings[1];
        ListItemWordContextTagBindingImpl impl = new ListItemWordContextTagBindingImpl(dataBindingComponent, view,
            button);
        impl.mDirtyFlags = -1L;
        ((CardView) bindings[0]).setTag(null);
        BindingMapperAccess.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      // Four slots under a RelativeLayout root. The gradient text at 2, the text at 3 and the
      // button at 1 are passed in that order.
      case 139: {
        if (!"layout/list_item_word_definition_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_word_definition is invalid. Received: " + tag);
        }
        Object[] bindings = BindingMapperAccess.mapBindings(dataBindingComponent, view, 4, null,
            ListItemWordDefinitionBindingImpl.sViewsWithIds);
        GradientTextView view1 = (GradientTextView) bindings[2];
        AppCompatTextView view2 = (AppCompatTextView) bindings[3];
        SleTextButton button = (SleTextButton) bindings[1];
        ListItemWordDefinitionBindingImpl impl = new ListItemWordDefinitionBindingImpl(dataBindingComponent, view,
            view1, view2, button);
        impl.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        BindingMapperAccess.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      // The image at 1 comes before the text views at 3 and 2 in the constructor call.
      case 140: {
        if (!"layout/list_item_word_definition_example_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_word_definition_example is invalid. Received: " + tag);
        }
        Object[] bindings = BindingMapperAccess.mapBindings(dataBindingComponent, view, 4, null,
            ListItemWordDefinitionExampleBindingImpl.sViewsWithIds);
        AppCompatImageView view1 = (AppCompatImageView) bindings[1];
        AppCompatTextView view2 = (AppCompatTextView) bindings[3];
        AppCompatTextView view3 = (AppCompatTextView) bindings[2];
        ListItemWordDefinitionExampleBindingImpl impl = new ListItemWordDefinitionExampleBindingImpl(dataBindingComponent,
            view, view1, view2, view3);
        impl.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        BindingMapperAccess.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      // This constructor takes the root view, slot 2, the component and slot 1, the same parameter
      // pattern as list_item_word_definition_new.
      case 141: {
        if (!"layout/list_item_word_definition_mini_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_word_definition_mini is invalid. Received: " + tag);
        }
        Object[] bindings = BindingMapperAccess.mapBindings(dataBindingComponent, view, 3, null,
            ListItemWordDefinitionMiniBindingImpl.sViewsWithIds);
        GradientTextView view1 = (GradientTextView) bindings[1];
        AppCompatTextView view2 = (AppCompatTextView) bindings[2];
        ListItemWordDefinitionMiniBindingImpl impl = new ListItemWordDefinitionMiniBindingImpl(view, view2,
            dataBindingComponent, view1);
        impl.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        BindingMapperAccess.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      // Shares the parameter order of list_item_word_definition_mini, but builds its own binding
      // class from its own tag.
      case 142: {
        if (!"layout/list_item_word_definition_new_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_word_definition_new is invalid. Received: " + tag);
        }
        Object[] bindings = BindingMapperAccess.mapBindings(dataBindingComponent, view, 3, null,
            ListItemWordDefinitionNewBindingImpl.sViewsWithIds);
        GradientTextView view1 = (GradientTextView) bindings[1];
        AppCompatTextView view2 = (AppCompatTextView) bindings[2];
        ListItemWordDefinitionNewBindingImpl impl = new ListItemWordDefinitionNewBindingImpl(view, view2,
            dataBindingComponent, view1);
        impl.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        BindingMapperAccess.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      // Two slots: a LinearLayout root and an SleTextButton at 1.
      case 143: {
        if (!"layout/list_item_word_definition_type_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_word_definition_type is invalid. Received: " + tag);
        }
        Object[] bindings = BindingMapperAccess.mapBindings(dataBindingComponent, view, 2, null,
            ListItemWordDefinitionTypeBindingImpl.sViewsWithIds);
        SleTextButton button = (SleTextButton) bindings[1];
        ListItemWordDefinitionTypeBindingImpl impl = new ListItemWordDefinitionTypeBindingImpl(dataBindingComponent,
            view, button);
        impl.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        BindingMapperAccess.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      // Three slots under a LinearLayout root. The text views are passed in slot order, 1 then 2.
      case 144: {
        if (!"layout/list_item_word_inflection_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_word_inflection is invalid. Received: " + tag);
        }
        Object[] bindings = BindingMapperAccess.mapBindings(dataBindingComponent, view, 3, null,
            ListItemWordInflectionBindingImpl.sViewsWithIds);
        AppCompatTextView view1 = (AppCompatTextView) bindings[1];
        AppCompatTextView view2 = (AppCompatTextView) bindings[2];
        ListItemWordInflectionBindingImpl impl = new ListItemWordInflectionBindingImpl(dataBindingComponent, view,
            view1, view2);
        impl.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        BindingMapperAccess.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      // Short form. The two-argument constructor builds the binding.
      case 145: {
        if (!"layout/list_item_word_record_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_word_record is invalid. Received: " + tag);
        }
        return new ListItemWordRecordBindingImpl(view, dataBindingComponent);
      }
      // Seven slots under a ConstraintLayout root. The constructor receives the text at 5, the
      // views at 2 and 3, and the text at 6.
      case 146: {
        if (!"layout/list_item_word_record_chart_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_word_record_chart is invalid. Received: " + tag);
        }
        Object[] bindings = BindingMapperAccess.mapBindings(dataBindingComponent, view, 7, null,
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
        BindingMapperAccess.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      // Short form. No views are mapped here.
      case 147: {
        if (!"layout/list_item_word_report_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_word_report is invalid. Received: " + tag);
        }
        return new ListItemWordReportBindingImpl(view, dataBindingComponent);
      }
      // The LinearLayout root at slot 0 is passed first among the views and is later cleared
      // through rootLayout.
      case 148: {
        if (!"layout/list_item_word_root_affix_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_word_root_affix is invalid. Received: " + tag);
        }
        Object[] bindings = BindingMapperAccess.mapBindings(dataBindingComponent, view, 3, null,
            ListItemWordRootAffixBindingImpl.sViewsWithIds);
        LinearLayout layout1 = (LinearLayout) bindings[0];
        AppCompatTextView view1 = (AppCompatTextView) bindings[2];
        AppCompatTextView view2 = (AppCompatTextView) bindings[1];
        ListItemWordRootAffixBindingImpl impl = new ListItemWordRootAffixBindingImpl(dataBindingComponent, view,
            layout1, view1, view2);
        impl.mDirtyFlags = -1L;
        impl.rootAffixLayout.setTag(null);
        BindingMapperAccess.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      // Four slots under a RelativeLayout root. The constructor takes the image at 3, the root at
      // 0, then the texts at 2 and 1.
      case 149: {
        if (!"layout/list_item_word_search_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_word_search is invalid. Received: " + tag);
        }
        Object[] bindings = BindingMapperAccess.mapBindings(dataBindingComponent, view, 4, null, ListItemWordSearchBindingImpl.sViewsWithIds);
        AppCompatImageView view1 = (AppCompatImageView) bindings[3];
        RelativeLayout layout1 = (RelativeLayout) bindings[0];
        AppCompatTextView view2 = (AppCompatTextView) bindings[2];
        AppCompatTextView view3 = (AppCompatTextView) bindings[1];
        ListItemWordSearchBindingImpl impl = new ListItemWordSearchBindingImpl(dataBindingComponent, view, view1,
            layout1, view2, view3);
        impl.mDirtyFlags = -1L;
        impl.wordLayout.setTag(null);
        BindingMapperAccess.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      // Seven slots under a FrameLayout root. This case combines a callback with tag clearing on
      // four views.
      case 150: {
        if (!"layout/list_item_word_stat_detail_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_word_stat_detail is invalid. Received: " + tag);
        }
        Object[] bindings = BindingMapperAccess.mapBindings(dataBindingComponent, view, 7, null,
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
        impl.iconIv.setTag(null);
        impl.wordTv.setTag(null);
        BindingMapperAccess.setRootTag(impl, view);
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
      // The base adapters' mapper; BRV and ViewBindingKTX are not in this build (BRV is a stand-in
      // with no binding layouts of its own).
      ArrayList list = new ArrayList(1);
      list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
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
  // The layouts of the binding classes that name their layout by number (not in the table above),
  // numbered on from 178 so the single-view getDataBinder reaches them through its switch.
  private static final int LAYOUT_ACTIVITYFREQUENCY = 178;

  private static final int LAYOUT_ACTIVITYSEARCH = 179;

  private static final int LAYOUT_ACTIVITYSHOWLEARNED = 180;

  private static final int LAYOUT_DIALOGAPPRATE = 181;

  private static final int LAYOUT_DIALOGFEEDBACK = 182;

  private static final int LAYOUT_DIALOGLIMITEVERYDAYNEWWORD = 183;

  private static final int LAYOUT_DIALOGNEWWORD100 = 184;

  private static final int LAYOUT_DIALOGNOPROLIMIT = 185;

  private static final int LAYOUT_DIALOGPAYPRO = 186;

  private static final int LAYOUT_DIALOGWORDINFO = 187;

  private static final int LAYOUT_DIALOGWORDRECORD = 188;

  private static final int LAYOUT_FRAGMENTWORDSTAT = 189;

  private static final int LAYOUT_ITEMOTHERAPP = 190;

  private static final int LAYOUT_LISTITEMFREQUENCY = 191;

  private static final int LAYOUT_LISTITEMLEARNED = 192;

  private static final int LAYOUT_LISTITEMWORDFREQUENCY = 193;

  static {
    layoutIds.put(R.layout.activity_frequency, LAYOUT_ACTIVITYFREQUENCY);
    layoutIds.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    layoutIds.put(R.layout.activity_show_learned, LAYOUT_ACTIVITYSHOWLEARNED);
    layoutIds.put(R.layout.dialog_app_rate, LAYOUT_DIALOGAPPRATE);
    layoutIds.put(R.layout.dialog_feedback, LAYOUT_DIALOGFEEDBACK);
    layoutIds.put(R.layout.dialog_limit_everyday_new_word, LAYOUT_DIALOGLIMITEVERYDAYNEWWORD);
    layoutIds.put(R.layout.dialog_new_word100, LAYOUT_DIALOGNEWWORD100);
    layoutIds.put(R.layout.dialog_no_pro_limit, LAYOUT_DIALOGNOPROLIMIT);
    layoutIds.put(R.layout.dialog_pay_pro, LAYOUT_DIALOGPAYPRO);
    layoutIds.put(R.layout.dialog_word_info, LAYOUT_DIALOGWORDINFO);
    layoutIds.put(R.layout.dialog_word_record, LAYOUT_DIALOGWORDRECORD);
    layoutIds.put(R.layout.fragment_word_stat, LAYOUT_FRAGMENTWORDSTAT);
    layoutIds.put(R.layout.item_other_app, LAYOUT_ITEMOTHERAPP);
    layoutIds.put(R.layout.list_item_frequency, LAYOUT_LISTITEMFREQUENCY);
    layoutIds.put(R.layout.list_item_learned, LAYOUT_LISTITEMLEARNED);
    layoutIds.put(R.layout.list_item_word_frequency, LAYOUT_LISTITEMWORDFREQUENCY);
  }

  /** Variable names by BR id, for convertBrIdToString. */
  private static class BrIdMap {
    static final SparseArray<String> nameByBrId = new SparseArray<>(35);
    static {
      nameByBrId.put(0, "_all");
      nameByBrId.put(1, "wordAction");
      nameByBrId.put(2, "setting");
      nameByBrId.put(3, "wordsSize");
      nameByBrId.put(4, "wordsColor");
      nameByBrId.put(5, "buttonText");
      nameByBrId.put(6, "clickProxy");
      nameByBrId.put(7, "text");
      nameByBrId.put(8, "searchData");
      nameByBrId.put(9, "dictBook");
      nameByBrId.put(10, "wordExpand");
      nameByBrId.put(11, "learningTimeSize");
      nameByBrId.put(12, "learningTimeColor");
      nameByBrId.put(13, "helpBean");
      nameByBrId.put(14, "isPro");
      nameByBrId.put(15, "hidden");
      nameByBrId.put(16, "running");
      nameByBrId.put(17, "visible");
      nameByBrId.put(18, "guideBean");
      nameByBrId.put(19, "subtitle");
      nameByBrId.put(20, "product");
      nameByBrId.put(21, "tip");
      nameByBrId.put(22, "item");
      nameByBrId.put(23, "energySize");
      nameByBrId.put(24, "energyColor");
      nameByBrId.put(25, "subSection");
      nameByBrId.put(26, "settingBean");
      nameByBrId.put(27, "showCountdown");
      nameByBrId.put(28, "mode");
      nameByBrId.put(29, "wordFlow");
      nameByBrId.put(30, "themeData");
      nameByBrId.put(31, "title");
      nameByBrId.put(32, "wordText");
      nameByBrId.put(33, "profile");
      nameByBrId.put(34, "viewModel");
    }
  }

  /** Layout ids by root tag, for getLayoutId. */
  private static class LayoutIdMap {
    static final HashMap<String, Integer> idByLayout = new HashMap<>(217);
    static {
      idByLayout.put("layout-sw600dp-land/activity_guide_0", R.layout.activity_guide);
      idByLayout.put("layout-sw600dp-land/activity_join_pro_0", R.layout.activity_join_pro);
      idByLayout.put("layout-sw600dp-land/dialog_player_control_0", R.layout.dialog_player_control);
      idByLayout.put("layout-sw600dp-land/fragment_article_0", R.layout.fragment_article);
      idByLayout.put("layout-sw600dp-land/fragment_home_0", R.layout.fragment_home);
      idByLayout.put("layout-sw600dp-land/fragment_rank_0", R.layout.fragment_rank);
      idByLayout.put("layout-sw600dp-land/fragment_search_0", R.layout.fragment_search);
      idByLayout.put("layout-sw600dp-land/fragment_setting_0", R.layout.fragment_setting);
      idByLayout.put("layout-sw600dp-land/fragment_statistics_0", R.layout.fragment_statistics);
      idByLayout.put("layout-sw600dp-land/list_item_guide_0", R.layout.list_item_guide);
      idByLayout.put("layout-sw600dp-land/list_item_word_0", R.layout.list_item_word);
      idByLayout.put("layout-sw600dp-land/popup_word_mini_0", R.layout.popup_word_mini);
      idByLayout.put("layout-sw600dp-port/activity_guide_0", R.layout.activity_guide);
      idByLayout.put("layout-sw600dp-port/activity_join_pro_0", R.layout.activity_join_pro);
      idByLayout.put("layout-sw600dp-port/dialog_player_control_0", R.layout.dialog_player_control);
      idByLayout.put("layout-sw600dp-port/fragment_article_0", R.layout.fragment_article);
      idByLayout.put("layout-sw600dp-port/fragment_home_0", R.layout.fragment_home);
      idByLayout.put("layout-sw600dp-port/fragment_rank_0", R.layout.fragment_rank);
      idByLayout.put("layout-sw600dp-port/fragment_search_0", R.layout.fragment_search);
      idByLayout.put("layout-sw600dp-port/fragment_setting_0", R.layout.fragment_setting);
      idByLayout.put("layout-sw600dp-port/fragment_statistics_0", R.layout.fragment_statistics);
      idByLayout.put("layout-sw600dp-port/list_item_guide_0", R.layout.list_item_guide);
      idByLayout.put("layout-sw600dp-port/list_item_word_0", R.layout.list_item_word);
      idByLayout.put("layout-sw600dp-port/popup_word_mini_0", R.layout.popup_word_mini);
      idByLayout.put("layout/activity_article_detail_0", R.layout.activity_article_detail);
      idByLayout.put("layout/activity_contact_0", R.layout.activity_contact);
      idByLayout.put("layout/activity_custom_dict_0", R.layout.activity_custom_dict);
      idByLayout.put("layout/activity_custom_dict_detail_0", R.layout.activity_custom_dict_detail);
      idByLayout.put("layout/activity_font_scale_0", R.layout.activity_font_scale);
      idByLayout.put("layout/activity_generate_private_article_0", R.layout.activity_generate_private_article);
      idByLayout.put("layout/activity_google_paywall_0", R.layout.activity_google_paywall);
      idByLayout.put("layout/activity_guide_0", R.layout.activity_guide);
      idByLayout.put("layout/activity_help_0", R.layout.activity_help);
      idByLayout.put("layout/activity_join_pro_0", R.layout.activity_join_pro);
      idByLayout.put("layout/activity_language_0", R.layout.activity_language);
      idByLayout.put("layout/activity_main_0", R.layout.activity_main);
      idByLayout.put("layout/activity_more_setting_0", R.layout.activity_more_setting);
      idByLayout.put("layout/activity_notification_0", R.layout.activity_notification);
      idByLayout.put("layout/activity_profile_0", R.layout.activity_profile);
      idByLayout.put("layout/activity_slide_0", R.layout.activity_slide);
      idByLayout.put("layout/activity_splash_0", R.layout.activity_splash);
      idByLayout.put("layout/activity_theme_0", R.layout.activity_theme);
      idByLayout.put("layout/activity_web_0", R.layout.activity_web);
      idByLayout.put("layout/activity_web_search_0", R.layout.activity_web_search);
      idByLayout.put("layout/activity_word_detail_0", R.layout.activity_word_detail);
      idByLayout.put("layout/activity_word_more_setting_0", R.layout.activity_word_more_setting);
      idByLayout.put("layout/activity_word_stat_0", R.layout.activity_word_stat);
      idByLayout.put("layout/chart_tab_item_0", R.layout.chart_tab_item);
      idByLayout.put("layout/dialog_app_privacy_0", R.layout.dialog_app_privacy);
      idByLayout.put("layout/dialog_app_update_0", R.layout.dialog_app_update);
      idByLayout.put("layout/dialog_article_level_0", R.layout.dialog_article_level);
      idByLayout.put("layout/dialog_clear_search_history_0", R.layout.dialog_clear_search_history);
      idByLayout.put("layout/dialog_current_dict_complete_0", R.layout.dialog_current_dict_complete);
      idByLayout.put("layout/dialog_del_custom_dict_0", R.layout.dialog_del_custom_dict);
      idByLayout.put("layout/dialog_del_word_0", R.layout.dialog_del_word);
      idByLayout.put("layout/dialog_dict_tag_0", R.layout.dialog_dict_tag);
      idByLayout.put("layout/dialog_email_bind_0", R.layout.dialog_email_bind);
      idByLayout.put("layout/dialog_export_pdf_0", R.layout.dialog_export_pdf);
      idByLayout.put("layout/dialog_import_dict_0", R.layout.dialog_import_dict);
      idByLayout.put("layout/dialog_importing_0", R.layout.dialog_importing);
      idByLayout.put("layout/dialog_learned_clear_0", R.layout.dialog_learned_clear);
      idByLayout.put("layout/dialog_log_off_0", R.layout.dialog_log_off);
      idByLayout.put("layout/dialog_log_out_0", R.layout.dialog_log_out);
      idByLayout.put("layout/dialog_login_0", R.layout.dialog_login);
      idByLayout.put("layout/dialog_pay_coupon_confirm_again_0", R.layout.dialog_pay_coupon_confirm_again);
      idByLayout.put("layout/dialog_pay_coupon_guide_0", R.layout.dialog_pay_coupon_guide);
      idByLayout.put("layout/dialog_pay_coupon_old_friend_0", R.layout.dialog_pay_coupon_old_friend);
      idByLayout.put("layout/dialog_player_control_0", R.layout.dialog_player_control);
      idByLayout.put("layout/dialog_report_0", R.layout.dialog_report);
      idByLayout.put("layout/dialog_report_word_error_0", R.layout.dialog_report_word_error);
      idByLayout.put("layout/dialog_share_gift_0", R.layout.dialog_share_gift);
      idByLayout.put("layout/dialog_time_wheel_picker_0", R.layout.dialog_time_wheel_picker);
      idByLayout.put("layout/dialog_unfamiliar_words_0", R.layout.dialog_unfamiliar_words);
      idByLayout.put("layout/dialog_unlock_private_article_0", R.layout.dialog_unlock_private_article);
      idByLayout.put("layout/dialog_upload_error_log_0", R.layout.dialog_upload_error_log);
      idByLayout.put("layout/dialog_wechat_follow_0", R.layout.dialog_wechat_follow);
      idByLayout.put("layout/dialog_wheel_picker_0", R.layout.dialog_wheel_picker);
      idByLayout.put("layout/dialog_word_chart_0", R.layout.dialog_word_chart);
      idByLayout.put("layout/dialog_word_level_0", R.layout.dialog_word_level);
      idByLayout.put("layout/fragment_article_0", R.layout.fragment_article);
      idByLayout.put("layout/fragment_chart_0", R.layout.fragment_chart);
      idByLayout.put("layout/fragment_dict_group_0", R.layout.fragment_dict_group);
      idByLayout.put("layout/fragment_home_0", R.layout.fragment_home);
      idByLayout.put("layout/fragment_placeholder_0", R.layout.fragment_placeholder);
      idByLayout.put("layout/fragment_rank_0", R.layout.fragment_rank);
      idByLayout.put("layout/fragment_search_0", R.layout.fragment_search);
      idByLayout.put("layout/fragment_setting_0", R.layout.fragment_setting);
      idByLayout.put("layout/fragment_statistics_0", R.layout.fragment_statistics);
      idByLayout.put("layout/item_contact_market_account_0", R.layout.item_contact_market_account);
      idByLayout.put("layout/item_media_speed_0", R.layout.item_media_speed);
      idByLayout.put("layout/item_profile_0", R.layout.item_profile);
      idByLayout.put("layout/item_profile_with_icon_0", R.layout.item_profile_with_icon);
      idByLayout.put("layout/item_rate_0", R.layout.item_rate);
      idByLayout.put("layout/item_user_interaction_0", R.layout.item_user_interaction);
      idByLayout.put("layout/item_word_more_setting_0", R.layout.item_word_more_setting);
      idByLayout.put("layout/item_word_setting_0", R.layout.item_word_setting);
      idByLayout.put("layout/layout_count_down_0", R.layout.layout_count_down);
      idByLayout.put("layout/layout_flow_content_0", R.layout.layout_flow_content);
      idByLayout.put("layout/layout_guide_advancement_0", R.layout.layout_guide_advancement);
      idByLayout.put("layout/layout_other_comment_0", R.layout.layout_other_comment);
      idByLayout.put("layout/layout_pay_bottom_normal_0", R.layout.layout_pay_bottom_normal);
      idByLayout.put("layout/layout_pay_category_0", R.layout.layout_pay_category);
      idByLayout.put("layout/layout_quote_share_0", R.layout.layout_quote_share);
      idByLayout.put("layout/layout_rank_list_0", R.layout.layout_rank_list);
      idByLayout.put("layout/layout_section_share_0", R.layout.layout_section_share);
      idByLayout.put("layout/layout_study_complete_0", R.layout.layout_study_complete);
      idByLayout.put("layout/layout_study_no_task_0", R.layout.layout_study_no_task);
      idByLayout.put("layout/layout_toolbar_0", R.layout.layout_toolbar);
      idByLayout.put("layout/layout_yellow_btn_0", R.layout.layout_yellow_btn);
      idByLayout.put("layout/list_item_action_0", R.layout.list_item_action);
      idByLayout.put("layout/list_item_add_custom_0", R.layout.list_item_add_custom);
      idByLayout.put("layout/list_item_article_0", R.layout.list_item_article);
      idByLayout.put("layout/list_item_article_chinese_0", R.layout.list_item_article_chinese);
      idByLayout.put("layout/list_item_article_english_0", R.layout.list_item_article_english);
      idByLayout.put("layout/list_item_article_header_0", R.layout.list_item_article_header);
      idByLayout.put("layout/list_item_article_main_0", R.layout.list_item_article_main);
      idByLayout.put("layout/list_item_article_word_0", R.layout.list_item_article_word);
      idByLayout.put("layout/list_item_article_words_0", R.layout.list_item_article_words);
      idByLayout.put("layout/list_item_custom_dict_0", R.layout.list_item_custom_dict);
      idByLayout.put("layout/list_item_da_0", R.layout.list_item_da);
      idByLayout.put("layout/list_item_derivative_0", R.layout.list_item_derivative);
      idByLayout.put("layout/list_item_derivative_has_child_0", R.layout.list_item_derivative_has_child);
      idByLayout.put("layout/list_item_derivative_theme_0", R.layout.list_item_derivative_theme);
      idByLayout.put("layout/list_item_dict_tag_0", R.layout.list_item_dict_tag);
      idByLayout.put("layout/list_item_dtb_0", R.layout.list_item_dtb);
      idByLayout.put("layout/list_item_dtb_type_0", R.layout.list_item_dtb_type);
      idByLayout.put("layout/list_item_expand_0", R.layout.list_item_expand);
      idByLayout.put("layout/list_item_export_pdf_action_0", R.layout.list_item_export_pdf_action);
      idByLayout.put("layout/list_item_footer_0", R.layout.list_item_footer);
      idByLayout.put("layout/list_item_generate_private_article_tag_0", R.layout.list_item_generate_private_article_tag);
      idByLayout.put("layout/list_item_generate_private_article_tag_empty_0", R.layout.list_item_generate_private_article_tag_empty);
      idByLayout.put("layout/list_item_guide_0", R.layout.list_item_guide);
      idByLayout.put("layout/list_item_help_0", R.layout.list_item_help);
      idByLayout.put("layout/list_item_hover_header_0", R.layout.list_item_hover_header);
      idByLayout.put("layout/list_item_language_0", R.layout.list_item_language);
      idByLayout.put("layout/list_item_level_0", R.layout.list_item_level);
      idByLayout.put("layout/list_item_membership_private_right_0", R.layout.list_item_membership_private_right);
      idByLayout.put("layout/list_item_normal_text_0", R.layout.list_item_normal_text);
      idByLayout.put("layout/list_item_notification_normal_0", R.layout.list_item_notification_normal);
      idByLayout.put("layout/list_item_notification_title_0", R.layout.list_item_notification_title);
      idByLayout.put("layout/list_item_pay_mode_0", R.layout.list_item_pay_mode);
      idByLayout.put("layout/list_item_pay_product_0", R.layout.list_item_pay_product);
      idByLayout.put("layout/list_item_pro_0", R.layout.list_item_pro);
      idByLayout.put("layout/list_item_pro_welfare_0", R.layout.list_item_pro_welfare);
      idByLayout.put("layout/list_item_quality_state_0", R.layout.list_item_quality_state);
      idByLayout.put("layout/list_item_rank_0", R.layout.list_item_rank);
      idByLayout.put("layout/list_item_rank_empty_0", R.layout.list_item_rank_empty);
      idByLayout.put("layout/list_item_rank_tag_0", R.layout.list_item_rank_tag);
      idByLayout.put("layout/list_item_search_tag_0", R.layout.list_item_search_tag);
      idByLayout.put("layout/list_item_similar_0", R.layout.list_item_similar);
      idByLayout.put("layout/list_item_synonyms_0", R.layout.list_item_synonyms);
      idByLayout.put("layout/list_item_tag_0", R.layout.list_item_tag);
      idByLayout.put("layout/list_item_theme_bg_0", R.layout.list_item_theme_bg);
      idByLayout.put("layout/list_item_theme_font_0", R.layout.list_item_theme_font);
      idByLayout.put("layout/list_item_today_program_0", R.layout.list_item_today_program);
      idByLayout.put("layout/list_item_translation_0", R.layout.list_item_translation);
      idByLayout.put("layout/list_item_translation_blur_0", R.layout.list_item_translation_blur);
      idByLayout.put("layout/list_item_unfamiliar_word_0", R.layout.list_item_unfamiliar_word);
      idByLayout.put("layout/list_item_weekly_record_0", R.layout.list_item_weekly_record);
      idByLayout.put("layout/list_item_wheel_0", R.layout.list_item_wheel);
      idByLayout.put("layout/list_item_word_0", R.layout.list_item_word);
      idByLayout.put("layout/list_item_word_context_tag_0", R.layout.list_item_word_context_tag);
      idByLayout.put("layout/list_item_word_definition_0", R.layout.list_item_word_definition);
      idByLayout.put("layout/list_item_word_definition_example_0", R.layout.list_item_word_definition_example);
      idByLayout.put("layout/list_item_word_definition_mini_0", R.layout.list_item_word_definition_mini);
      idByLayout.put("layout/list_item_word_definition_new_0", R.layout.list_item_word_definition_new);
      idByLayout.put("layout/list_item_word_definition_type_0", R.layout.list_item_word_definition_type);
      idByLayout.put("layout/list_item_word_inflection_0", R.layout.list_item_word_inflection);
      idByLayout.put("layout/list_item_word_record_0", R.layout.list_item_word_record);
      idByLayout.put("layout/list_item_word_record_chart_0", R.layout.list_item_word_record_chart);
      idByLayout.put("layout/list_item_word_report_0", R.layout.list_item_word_report);
      idByLayout.put("layout/list_item_word_root_affix_0", R.layout.list_item_word_root_affix);
      idByLayout.put("layout/list_item_word_search_0", R.layout.list_item_word_search);
      idByLayout.put("layout/list_item_word_stat_detail_0", R.layout.list_item_word_stat_detail);
      idByLayout.put("layout/list_item_word_stat_edit_tools_0", R.layout.list_item_word_stat_edit_tools);
      idByLayout.put("layout/list_item_word_stat_mini_0", R.layout.list_item_word_stat_mini);
      idByLayout.put("layout/list_item_word_stat_tab_0", R.layout.list_item_word_stat_tab);
      idByLayout.put("layout/list_item_word_status_info_0", R.layout.list_item_word_status_info);
      idByLayout.put("layout/pager_item_word_affix_0", R.layout.pager_item_word_affix);
      idByLayout.put("layout/pager_item_word_basic_0", R.layout.pager_item_word_basic);
      idByLayout.put("layout/pager_item_word_derivatives_0", R.layout.pager_item_word_derivatives);
      idByLayout.put("layout/pager_item_word_exchange_0", R.layout.pager_item_word_exchange);
      idByLayout.put("layout/pager_item_word_mnemonic_0", R.layout.pager_item_word_mnemonic);
      idByLayout.put("layout/pager_item_word_similar_0", R.layout.pager_item_word_similar);
      idByLayout.put("layout/pager_item_word_synonyms_antonyms_0", R.layout.pager_item_word_synonyms_antonyms);
      idByLayout.put("layout/pop_tip_custom_0", R.layout.pop_tip_custom);
      idByLayout.put("layout/popup_anti_addiction_0", R.layout.popup_anti_addiction);
      idByLayout.put("layout/popup_article_more_0", R.layout.popup_article_more);
      idByLayout.put("layout/popup_change_quality_0", R.layout.popup_change_quality);
      idByLayout.put("layout/popup_custom_dict_more_0", R.layout.popup_custom_dict_more);
      idByLayout.put("layout/popup_media_speed_0", R.layout.popup_media_speed);
      idByLayout.put("layout/popup_word_mini_0", R.layout.popup_word_mini);
      idByLayout.put("layout/popup_word_more_0", R.layout.popup_word_more);
      idByLayout.put("layout/popup_word_stat_0", R.layout.popup_word_stat);
      idByLayout.put("layout/slider_item_0", R.layout.slider_item);
      idByLayout.put("layout/view_custom_derivative_0", R.layout.view_custom_derivative);
      idByLayout.put("layout/view_custom_inflection_0", R.layout.view_custom_inflection);
      idByLayout.put("layout/view_custom_mnemonic_0", R.layout.view_custom_mnemonic);
      idByLayout.put("layout/view_custom_root_affix_0", R.layout.view_custom_root_affix);
      idByLayout.put("layout/view_custom_similar_0", R.layout.view_custom_similar);
      idByLayout.put("layout/view_custom_synonyms_antonyms_0", R.layout.view_custom_synonyms_antonyms);
      idByLayout.put("layout/activity_frequency_0", R.layout.activity_frequency);
      idByLayout.put("layout/activity_search_0", R.layout.activity_search);
      idByLayout.put("layout/activity_show_learned_0", R.layout.activity_show_learned);
      idByLayout.put("layout/dialog_app_rate_0", R.layout.dialog_app_rate);
      idByLayout.put("layout/dialog_feedback_0", R.layout.dialog_feedback);
      idByLayout.put("layout/dialog_limit_everyday_new_word_0", R.layout.dialog_limit_everyday_new_word);
      idByLayout.put("layout/dialog_new_word100_0", R.layout.dialog_new_word100);
      idByLayout.put("layout/dialog_no_pro_limit_0", R.layout.dialog_no_pro_limit);
      idByLayout.put("layout/dialog_pay_pro_0", R.layout.dialog_pay_pro);
      idByLayout.put("layout/dialog_word_info_0", R.layout.dialog_word_info);
      idByLayout.put("layout/dialog_word_record_0", R.layout.dialog_word_record);
      idByLayout.put("layout/fragment_word_stat_0", R.layout.fragment_word_stat);
      idByLayout.put("layout/item_other_app_0", R.layout.item_other_app);
      idByLayout.put("layout/list_item_frequency_0", R.layout.list_item_frequency);
      idByLayout.put("layout/list_item_learned_0", R.layout.list_item_learned);
      idByLayout.put("layout/list_item_word_frequency_0", R.layout.list_item_word_frequency);
    }
  }
}
