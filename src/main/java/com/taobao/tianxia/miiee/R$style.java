package com.taobao.tianxia.miiee;

/**
 * Style IDs with type byte 0x0a, entries 0x00 to 0x40. Pass a theme to setTheme before any view is
 * inflated, or to a Dialog constructor. A theme applied after setContentView does not restyle
 * views that already exist.
 */
public final class R$style {
    /**
     * The three Aliwx_ChattingDetailStyle_* variants are 0x0c, 0x0e and 0x0f, with
     * Aliwx_ContentOverlay_default at 0x0d between them. A variant therefore cannot be chosen by
     * adding an index to the default.
     */
    public static final int Aliwx_ChattingDetailStyle_default = 0x7f0a000c;
    public static final int Aliwx_ChattingDetailStyle_green = 0x7f0a000e;
    public static final int Aliwx_ChattingDetailStyle_orange = 0x7f0a000f;
    public static final int Aliwx_ContentOverlay = 0x7f0a000a;
    public static final int Aliwx_ContentOverlay_default = 0x7f0a000d;
    public static final int Aliwx_ConverationStyle_default = 0x7f0a000b;
    public static final int Aliwx_DialogWindowTitle = 0x7f0a002a;
    /**
     * Aliwx_Theme_Translucent is entry 0x27. This list is in ASCII name order, with upper-case
     * names first, not in ID order.
     */
    public static final int Aliwx_Theme_Translucent = 0x7f0a0027;
    public static final int Aliwx_WXAnimation_Activity = 0x7f0a0010;
    public static final int AnimBottom = 0x7f0a003c;
    /**
     * AnimationPreview is 0x40, the highest style entry, although it sits near the top of this
     * list.
     */
    public static final int AnimationPreview = 0x7f0a0040;
    public static final int AppBaseTheme = 0x7f0a0003;
    public static final int AppTheme = 0x7f0a0004;
    /**
     * Field names cannot contain dots, so a style declared as Switch.Dark appears here as
     * Switch_Dark. Switch is entry 0x00, Switch_Light 0x01 and Switch_Dark 0x02.
     */
    public static final int Switch = 0x7f0a0000;
    public static final int Switch_Dark = 0x7f0a0002;
    public static final int Switch_Light = 0x7f0a0001;
    public static final int aliwx_My_Theme_Dialog_Alert = 0x7f0a0029;
    public static final int aliwx_chatting_detail_chat_send_style = 0x7f0a0024;
    public static final int aliwx_chatting_detail_expand_style = 0x7f0a0021;
    public static final int aliwx_chatting_detail_input_text_style = 0x7f0a0020;
    public static final int aliwx_chatting_detail_item_style = 0x7f0a002b;
    public static final int aliwx_chatting_detail_phrase_style = 0x7f0a0022;
    public static final int aliwx_chatting_detail_record_button_style = 0x7f0a001f;
    public static final int aliwx_chatting_detail_record_style = 0x7f0a0023;
    public static final int aliwx_chatting_detail_show_time_style = 0x7f0a001b;
    public static final int aliwx_chatting_detail_sysmsg_style = 0x7f0a001e;
    public static final int aliwx_chatting_detail_text_left_style = 0x7f0a001d;
    public static final int aliwx_chatting_detail_text_right_style = 0x7f0a001c;
    public static final int aliwx_check_code_question_style = 0x7f0a0028;
    public static final int aliwx_column_first_grade_style = 0x7f0a0033;
    public static final int aliwx_column_first_grade_with_click_style = 0x7f0a0034;
    public static final int aliwx_column_msg_style_1_line = 0x7f0a0019;
    public static final int aliwx_column_msg_time_style = 0x7f0a001a;
    public static final int aliwx_column_msg_title_style = 0x7f0a0018;
    public static final int aliwx_column_second_grade_style = 0x7f0a0038;
    public static final int aliwx_column_second_grade_with_click_style = 0x7f0a0039;
    public static final int aliwx_column_third_grade_style = 0x7f0a0035;
    public static final int aliwx_column_third_grade_with_click_style = 0x7f0a0036;
    public static final int aliwx_common_first_text_style = 0x7f0a0007;
    public static final int aliwx_common_head_style = 0x7f0a0009;
    public static final int aliwx_common_head_view_style = 0x7f0a0026;
    public static final int aliwx_common_head_view_style_external = 0x7f0a003a;
    public static final int aliwx_common_popup_bg_animation = 0x7f0a0031;
    public static final int aliwx_common_text_shadow_white_offset_0_2_75_down = 0x7f0a0037;
    public static final int aliwx_common_title_left_btn_shadow = 0x7f0a0013;
    public static final int aliwx_common_title_right_btn_shadow = 0x7f0a0014;
    public static final int aliwx_common_title_style = 0x7f0a0011;
    public static final int aliwx_common_title_style_blue = 0x7f0a0012;
    public static final int aliwx_common_title_text_shadow = 0x7f0a0015;
    public static final int aliwx_common_white_btn_text_style = 0x7f0a0008;
    public static final int aliwx_dividedListStyle = 0x7f0a0006;
    public static final int aliwx_messageactivity_menu_animation = 0x7f0a0032;
    public static final int aliwx_pull_to_refresh_text_sytle = 0x7f0a0025;
    public static final int aliwx_radio_button_style = 0x7f0a0017;
    public static final int aliwx_self_title_text_shadow = 0x7f0a0016;
    public static final int common_dialog = 0x7f0a0005;
    public static final int dialog = 0x7f0a003d;
    public static final int goods_focus_price_style = 0x7f0a0030;
    public static final int order_focus_grey_style = 0x7f0a002f;
    public static final int order_focus_id_grey_style = 0x7f0a002d;
    public static final int order_focus_id_style = 0x7f0a002e;
    public static final int publicloadingProgressStyle = 0x7f0a003e;
    public static final int tae_sdk_login_qr_activity_style = 0x7f0a003f;
    public static final int theme_FullScreen = 0x7f0a003b;
    public static final int trade_focus_title_style = 0x7f0a002c;
}
