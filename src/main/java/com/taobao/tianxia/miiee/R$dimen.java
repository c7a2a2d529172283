package com.taobao.tianxia.miiee;

/**
 * Dimension IDs with type byte 0x08. Each field names a dimension entry, not a size. Read it
 * through Resources, for example getDimensionPixelSize, to get pixels for the current density.
 */
public final class R$dimen {
    public static final int activity_horizontal_margin = 0x7f080005;
    /**
     * activity_horizontal_margin is entry 0x05, while activity_vertical_margin is 0x42, the
     * highest entry here. Paired names get no neighbouring entries, so never derive one ID from
     * another by an offset.
     */
    public static final int activity_vertical_margin = 0x7f080042;
    public static final int ali_sdk_openaccount_title_bar_height = 0x7f080006;
    public static final int aliwx_audio_height = 0x7f080007;
    public static final int aliwx_audio_minwidth = 0x7f080008;
    public static final int aliwx_base_edit_text_top_margin = 0x7f080019;
    public static final int aliwx_column_top_margin = 0x7f080018;
    public static final int aliwx_column_up_unit_margin = 0x7f080017;
    public static final int aliwx_common_btn_height = 0x7f080041;
    public static final int aliwx_common_checkbox_size = 0x7f080032;
    public static final int aliwx_common_half_safe_margin = 0x7f080028;
    public static final int aliwx_common_head_size = 0x7f080025;
    public static final int aliwx_common_quart_safe_margin = 0x7f08003e;
    public static final int aliwx_common_safe_margin = 0x7f080014;
    public static final int aliwx_common_small_margin = 0x7f080037;
    public static final int aliwx_common_text_size = 0x7f080024;
    public static final int aliwx_common_two_unit_margin = 0x7f080016;
    public static final int aliwx_common_unit_margin = 0x7f080015;
    public static final int aliwx_detail_profile_padding_bottom = 0x7f08002a;
    public static final int aliwx_detail_profile_padding_top = 0x7f080029;
    public static final int aliwx_editview_h = 0x7f08000e;
    public static final int aliwx_expand_button_size = 0x7f08000a;
    /**
     * The aliwx_font_*_grade entries are scattered: 0x20 to 0x23, plus 0x3c for the first grade.
     * The grade order in the names says nothing about ID order.
     */
    public static final int aliwx_font_first_grade = 0x7f08003c;
    public static final int aliwx_font_fourth_grade = 0x7f080022;
    public static final int aliwx_font_second_grade = 0x7f080020;
    public static final int aliwx_font_third_grade = 0x7f080021;
    public static final int aliwx_font_top_grade = 0x7f080023;
    public static final int aliwx_friend_alpha_height = 0x7f08002f;
    public static final int aliwx_friend_item_height = 0x7f080030;
    public static final int aliwx_friend_letter_size = 0x7f080035;
    public static final int aliwx_friend_select_btn_width = 0x7f080040;
    public static final int aliwx_geo_width = 0x7f08001f;
    public static final int aliwx_gif_item_size = 0x7f08001e;
    public static final int aliwx_imageview_button_height = 0x7f08000f;
    public static final int aliwx_large_padding = 0x7f080012;
    public static final int aliwx_max_sharetext_width = 0x7f08002c;
    public static final int aliwx_max_text_width = 0x7f08000d;
    public static final int aliwx_message_content_margin_right = 0x7f080027;
    public static final int aliwx_message_item_height = 0x7f080013;
    public static final int aliwx_net_alert_height = 0x7f08000b;
    public static final int aliwx_net_alert_icon_size = 0x7f080010;
    public static final int aliwx_normal_head_size = 0x7f08003f;
    public static final int aliwx_popup_height = 0x7f08002e;
    public static final int aliwx_pull_down_toast_size = 0x7f08001c;
    public static final int aliwx_search_btn_height = 0x7f08003a;
    public static final int aliwx_search_btn_width = 0x7f080033;
    public static final int aliwx_search_icon_size = 0x7f08003d;
    public static final int aliwx_search_text_bg_height = 0x7f08003b;
    public static final int aliwx_search_text_view_height = 0x7f080034;
    public static final int aliwx_search_view_height = 0x7f080039;
    public static final int aliwx_second_text_size = 0x7f080031;
    public static final int aliwx_send_button_w = 0x7f08000c;
    public static final int aliwx_setting_margin = 0x7f08002d;
    public static final int aliwx_singletp_vertical_img_padding_height = 0x7f08002b;
    public static final int aliwx_smily_column_width = 0x7f080009;
    public static final int aliwx_smily_item_size = 0x7f08001d;
    public static final int aliwx_title_bar_height = 0x7f080011;
    public static final int aliwx_title_middle_margin = 0x7f08001a;
    public static final int aliwx_title_shadow_height = 0x7f08001b;
    public static final int aliwx_unread_text_size = 0x7f080026;
    public static final int aliwx_ww_grou_indicator_size = 0x7f080038;
    public static final int aliwx_ww_group_bg_height = 0x7f080036;
    public static final int header_footer_left_right_padding = 0x7f080003;
    public static final int header_footer_top_bottom_padding = 0x7f080004;
    public static final int indicator_corner_radius = 0x7f080001;
    public static final int indicator_internal_padding = 0x7f080002;
    /**
     * indicator_right_padding is entry 0 of this type, so its full ID is 0x7f080000.
     */
    public static final int indicator_right_padding = 0x7f080000;
}
