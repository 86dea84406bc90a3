/*
 * Builds a static lookup table from layout resource ids to small positive integers, filled once
 * when the class is initialised. The table is a single public SparseIntArray populated in a static
 * block, so every entry is in place before any code can read the field. The numbers run
 * contiguously from 1 to 177 and follow the alphabetical order of the layout names, so a lookup
 * result can serve as a dense index. That leaves 0, the value SparseIntArray.get returns for an
 * absent key, free to mean that a layout has no entry.
 */
package tech.zenreren.painless;

import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;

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

}
