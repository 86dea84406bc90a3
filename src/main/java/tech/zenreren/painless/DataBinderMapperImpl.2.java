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
package tech.zenreren.painless;

import android.util.SparseIntArray;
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
import androidx.databinding.DataBinderMapper;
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

public class DataBinderMapperImpl extends DataBinderMapper {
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
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(177);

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
            SleTextButton button0 = (SleTextButton) ViewDataBinding.mapBindings(component, view, 1, null,
                null)[0];
            // This constructor takes component first and then the mapped views, the reverse of the
            // simple cases that pass view first.
            DialogImportingBindingImpl impl = new DialogImportingBindingImpl(component, view, button0);
            // -1L has all 64 bits set, so every bound expression counts as dirty and the first
            // rebind evaluates each one rather than skipping those it thinks unchanged.
            impl.mDirtyFlags = -1L;
            // The tag was needed only to find the button during mapBindings. It is cleared once
            // impl holds the view in its button field.
            impl.button.setTag(null);
            // setRootTag records impl on the root view so the binding can later be looked up from
            // that view. It comes after the fields are filled, so a lookup never finds a
            // half-built binding.
            impl.setRootTag(view);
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
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 5,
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
            impl.setContainedBinding(impl.countDown);
            // Only rootLayout has its tag reset here; the other mapped views keep whatever tag
            // they had.
            impl.rootLayout.setTag(null);
            impl.setRootTag(view);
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
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null,
                ListItemWordStatMiniBindingImpl.sViewsWithIds);
            AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
            ListItemWordStatMiniBindingImpl impl = new ListItemWordStatMiniBindingImpl(component, view, 0);
            impl.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for list_item_word_stat_mini is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMWORDSTATTAB: {
          if ("layout/list_item_word_stat_tab_0".equals(tag)) {
            Object viewsWithIds = ListItemWordStatTabBindingImpl.sViewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null,
                ListItemWordStatTabBindingImpl.sViewsWithIds);
            ShadowLayout layout0 = (ShadowLayout) bindings[0];
            TextView textView1 = (TextView) bindings[1];
            ListItemWordStatTabBindingImpl impl = new ListItemWordStatTabBindingImpl(component, view, layout0,
                textView1);
            impl.mDirtyFlags = -1L;
            impl.shadowLayout.setTag(null);
            impl.setRootTag(view);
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
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null,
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
            impl.textView5.setTag(null);
            impl.textView4.setTag(null);
            impl.textView3.setTag(null);
            impl.rootLayout.setTag(null);
            impl.textView6.setTag(null);
            impl.textView2.setTag(null);
            impl.textView1.setTag(null);
            // As in the other hand-built cases, the root tag is set only after every field is
            // ready. invalidateAll follows so the first rebind sees the complete binding.
            impl.setRootTag(view);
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
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4,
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
            impl.setContainedBinding(impl.customDerivative);
            impl.rootLayout.setTag(null);
            impl.setContainedBinding(impl.yellowBtn);
            impl.setRootTag(view);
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
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4,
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
            impl.setContainedBinding(impl.customMnemonic);
            impl.rootLayout.setTag(null);
            impl.setContainedBinding(impl.yellowBtn);
            impl.setRootTag(view);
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
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 3,
                PagerItemWordSimilarBindingImpl.sIncludes, PagerItemWordSimilarBindingImpl.sViewsWithIds);
            LinearLayout layout2 = (LinearLayout) bindings[2];
            RelativeLayout layout0 = (RelativeLayout) bindings[0];
            ViewCustomSimilarBinding similarBinding = (ViewCustomSimilarBinding) bindings[1];
            PagerItemWordSimilarBindingImpl impl = new PagerItemWordSimilarBindingImpl(component, view, layout2,
                layout0, similarBinding);
            impl.mDirtyFlags = -1L;
            impl.rootLayout.setTag(null);
            impl.setContainedBinding(impl.customSimilar);
            impl.setRootTag(view);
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
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null,
                PopTipCustomBindingImpl.sViewsWithIds);
            ShadowLayout layout0 = (ShadowLayout) bindings[0];
            AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
            PopTipCustomBindingImpl impl = new PopTipCustomBindingImpl(component, view, layout0, textView1);
            impl.mDirtyFlags = -1L;
            impl.shadowLayout.setTag(null);
            impl.setRootTag(view);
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
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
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
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for popup_anti_addiction is invalid. Received: " + tag);
        }
        // A Switch in slot 1 and a DslTabLayout in slot 2 are cast even though impl is built from
        // a 0. Replacing either widget type in the layout therefore still requires a change here.
        case  LAYOUT_POPUPARTICLEMORE: {
          if ("layout/popup_article_more_0".equals(tag)) {
            Object viewsWithIds = PopupArticleMoreBindingImpl.sViewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
                PopupArticleMoreBindingImpl.sViewsWithIds);
            Switch switch1 = (Switch) bindings[1];
            DslTabLayout tabLayout2 = (DslTabLayout) bindings[2];
            PopupArticleMoreBindingImpl impl = new PopupArticleMoreBindingImpl(component, view, 0);
            impl.mDirtyFlags = -1L;
            ((FrameLayout) bindings[0]).setTag(null);
            impl.setRootTag(view);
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
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
                PopupChangeQualityBindingImpl.sViewsWithIds);
            AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
            NiftySlider slider2 = (NiftySlider) bindings[2];
            PopupChangeQualityBindingImpl impl = new PopupChangeQualityBindingImpl(component, view, imageView1,
                slider2);
            impl.mDirtyFlags = -1L;
            ((FrameLayout) bindings[0]).setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for popup_change_quality is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPCUSTOMDICTMORE: {
          if ("layout/popup_custom_dict_more_0".equals(tag)) {
            Object viewsWithIds = PopupCustomDictMoreBindingImpl.sViewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
                PopupCustomDictMoreBindingImpl.sViewsWithIds);
            AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
            AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
            AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
            PopupCustomDictMoreBindingImpl impl = new PopupCustomDictMoreBindingImpl(component, view, textView3,
                textView1, textView2);
            impl.mDirtyFlags = -1L;
            ((FrameLayout) bindings[0]).setTag(null);
            impl.setRootTag(view);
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
            Object viewsWithIds = PopupMediaSpeedBindingImpl.sViewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null,
                PopupMediaSpeedBindingImpl.sViewsWithIds);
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
            impl.mDirtyFlags = -1L;
            ((ShadowLayout) bindings[0]).setTag(null);
            impl.setRootTag(view);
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
            Object viewsWithIds = PopupWordMiniBindingSw600dpPortImpl.sViewsWithIds;
            // Twenty slots, indexes 0 to 19. The root FrameLayout is at 0, and every other index
            // from 1 to 19 is cast and passed.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 20, null,
                PopupWordMiniBindingSw600dpPortImpl.sViewsWithIds);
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
            impl.mDirtyFlags = -1L;
            ((FrameLayout) bindings[0]).setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          // Default-folder variant. Its steps are identical to the block above, with
          // PopupWordMiniBindingImpl's id table and constructor.
          if ("layout/popup_word_mini_0".equals(tag)) {
            Object viewsWithIds = PopupWordMiniBindingImpl.sViewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 20, null,
                PopupWordMiniBindingImpl.sViewsWithIds);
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
            impl.mDirtyFlags = -1L;
            ((FrameLayout) bindings[0]).setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          // Land variant of the same mapping. Its id table comes from
          // PopupWordMiniBindingSw600dpLandImpl, so a tag match here never mixes tables across
          // variants.
          if ("layout-sw600dp-land/popup_word_mini_0".equals(tag)) {
            Object viewsWithIds = PopupWordMiniBindingSw600dpLandImpl.sViewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 20, null,
                PopupWordMiniBindingSw600dpLandImpl.sViewsWithIds);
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
            impl.mDirtyFlags = -1L;
            ((FrameLayout) bindings[0]).setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for popup_word_mini is invalid. Received: " + tag);
        }
        // Four SwitchCompat views and three RelativeLayout views occupy slots 1 to 7. They are
        // passed in the order 3, 2, 4, 7, 6, 5, 1.
        case  LAYOUT_POPUPWORDMORE: {
          if ("layout/popup_word_more_0".equals(tag)) {
            Object viewsWithIds = PopupWordMoreBindingImpl.sViewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null,
                PopupWordMoreBindingImpl.sViewsWithIds);
            SwitchCompat switch3 = (SwitchCompat) bindings[3];
            RelativeLayout layout2 = (RelativeLayout) bindings[2];
            SwitchCompat switch4 = (SwitchCompat) bindings[4];
            RelativeLayout layout7 = (RelativeLayout) bindings[7];
            RelativeLayout layout6 = (RelativeLayout) bindings[6];
            SwitchCompat switch5 = (SwitchCompat) bindings[5];
            SwitchCompat switch1 = (SwitchCompat) bindings[1];
            PopupWordMoreBindingImpl impl = new PopupWordMoreBindingImpl(component, view, switch3, layout2,
                switch4, layout7, layout6, switch5, switch1);
            impl.mDirtyFlags = -1L;
            ((FrameLayout) bindings[0]).setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for popup_word_more is invalid. Received: " + tag);
        }
        // Five slots. Here the switch in slot 2 is a platform Switch, not the SwitchCompat used in
        // popup_word_more, so the cast type must follow the widget actually used in each layout.
        case  LAYOUT_POPUPWORDSTAT: {
          if ("layout/popup_word_stat_0".equals(tag)) {
            Object viewsWithIds = PopupWordStatBindingImpl.sViewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
                PopupWordStatBindingImpl.sViewsWithIds);
            AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
            RelativeLayout layout4 = (RelativeLayout) bindings[4];
            RelativeLayout layout1 = (RelativeLayout) bindings[1];
            Switch switch2 = (Switch) bindings[2];
            PopupWordStatBindingImpl impl = new PopupWordStatBindingImpl(component, view, textView3, layout4,
                layout1, switch2);
            impl.mDirtyFlags = -1L;
            ((FrameLayout) bindings[0]).setTag(null);
            impl.setRootTag(view);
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
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
                SliderItemBindingImpl.sViewsWithIds);
            FlexboxLayout layout0 = (FlexboxLayout) bindings[0];
            AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
            AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
            AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
            SliderItemBindingImpl impl = new SliderItemBindingImpl(component, view, layout0, textView2,
                textView3, textView1);
            impl.mDirtyFlags = -1L;
            impl.flexboxLayout.setTag(null);
            impl.setRootTag(view);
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
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 8,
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
            impl.textView.setTag(null);
            ((RelativeLayout) bindings[1]).setTag(null);
            // The yellow button include is registered only after the view tags are reset. The
            // field it reads was set by the constructor.
            impl.setContainedBinding(impl.yellowBtn);
            impl.setRootTag(view);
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
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
                ViewCustomInflectionBindingImpl.sViewsWithIds);
            SleLinearLayout layout0 = (SleLinearLayout) bindings[0];
            RecyclerView recyclerView2 = (RecyclerView) bindings[2];
            AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
            ViewCustomInflectionBindingImpl impl = new ViewCustomInflectionBindingImpl(component, view, layout0,
                recyclerView2);
            impl.mDirtyFlags = -1L;
            impl.rootLayout.setTag(null);
            impl.setRootTag(view);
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
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 6,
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
            impl.textView.setTag(null);
            impl.imageView.setTag(null);
            impl.setContainedBinding(impl.yellowBtn);
            impl.setRootTag(view);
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
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 6,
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
            impl.relativeLayout.setTag(null);
            impl.textView.setTag(null);
            impl.setContainedBinding(impl.yellowBtn);
            impl.setRootTag(view);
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
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
                ViewCustomSimilarBindingImpl.sViewsWithIds);
            CardView card0 = (CardView) bindings[0];
            RecyclerView recyclerView2 = (RecyclerView) bindings[2];
            AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
            ViewCustomSimilarBindingImpl impl = new ViewCustomSimilarBindingImpl(component, view, card0,
                recyclerView2, textView1);
            impl.mDirtyFlags = -1L;
            impl.cardView.setTag(null);
            impl.textView.setTag(null);
            impl.setRootTag(view);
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
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null,
                ViewCustomSynonymsAntonymsBindingImpl.sViewsWithIds);
            SleRelativeLayout layout0 = (SleRelativeLayout) bindings[0];
            RecyclerView recyclerView1 = (RecyclerView) bindings[1];
            ViewCustomSynonymsAntonymsBindingImpl impl = new ViewCustomSynonymsAntonymsBindingImpl(component,
                view, layout0, recyclerView1);
            impl.mDirtyFlags = -1L;
            impl.rootLayout.setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for view_custom_synonyms_antonyms is invalid. Received: " + tag);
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

}
