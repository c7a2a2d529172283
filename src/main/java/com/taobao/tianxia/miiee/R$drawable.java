package com.taobao.tianxia.miiee;

/**
 * Each field maps a drawable name to its integer resource ID, and the value must match the
 * resource table packaged with the app. Lookups such as Resources.getDrawable go by number only,
 * so a value that drifts from the table loads some other drawable or throws
 * Resources.NotFoundException. Every field is a static final int with a constant initializer, so
 * Java copies the number into each class that reads it when that class is compiled. A changed
 * value reaches only the referencing classes that are recompiled, and the fields can serve as case
 * labels in a switch.
 */
public final class R$drawable {
    /**
     * IDs follow the Android layout 0xPPTTEEEE: package byte 0x7f for the app's own resources,
     * type byte 0x02 for drawables here, and a 16-bit entry index. This first field is entry 0.
     * Every value in this class shares the 0x7f02 prefix, so a field with another prefix would
     * point into a different resource type.
     */
    public static final int act_back_img = 0x7f020000;
    public static final int ali_sdk_openaccount_bg_corners_button = 0x7f020001;
    public static final int ali_sdk_openaccount_bg_corners_white = 0x7f020002;
    public static final int ali_sdk_openaccount_bg_dotted_line_gray = 0x7f020003;
    public static final int ali_sdk_openaccount_bg_oval_taobao = 0x7f020004;
    public static final int ali_sdk_openaccount_bg_oval_tenxun = 0x7f020005;
    public static final int ali_sdk_openaccount_bg_oval_weibo = 0x7f020006;
    public static final int ali_sdk_openaccount_bg_topline_gray = 0x7f020007;
    public static final int aliwx_alert_dialog_item_bg = 0x7f020008;
    public static final int aliwx_arrow = 0x7f020009;
    /**
     * Worked example: 0x7f02000a splits into package 0x7f, type 0x02 and entry 0x000a, which is
     * 10. That matches this field's position as the eleventh entry counted from act_back_img at 0.
     */
    public static final int aliwx_as6 = 0x7f02000a;
    public static final int aliwx_at6 = 0x7f02000b;
    public static final int aliwx_audio_unread = 0x7f02000c;
    public static final int aliwx_bg_source = 0x7f02000d;
    public static final int aliwx_blue_button_bg_nor = 0x7f02000e;
    public static final int aliwx_blue_button_bg_p = 0x7f02000f;
    public static final int aliwx_btn_add = 0x7f020010;
    public static final int aliwx_btn_disable = 0x7f020011;
    public static final int aliwx_btn_search_bar = 0x7f020012;
    public static final int aliwx_btn_text_color = 0x7f020013;
    public static final int aliwx_center_audio_backgroud_from = 0x7f020014;
    public static final int aliwx_chat_tribe_profile = 0x7f020015;
    public static final int aliwx_chatfrom_play_01 = 0x7f020016;
    public static final int aliwx_chatfrom_play_02 = 0x7f020017;
    public static final int aliwx_chatfrom_play_03 = 0x7f020018;
    public static final int aliwx_chatfrom_play_r01 = 0x7f020019;
    public static final int aliwx_chatfrom_play_r02 = 0x7f02001a;
    public static final int aliwx_chatfrom_play_r03 = 0x7f02001b;
    public static final int aliwx_chatto_voice_playing_f1 = 0x7f02001c;
    public static final int aliwx_chatto_voice_playing_f2 = 0x7f02001d;
    public static final int aliwx_chatto_voice_playing_f3 = 0x7f02001e;
    public static final int aliwx_cloud_msg_forget_password = 0x7f02001f;
    public static final int aliwx_cloud_msg_forget_password_normal = 0x7f020020;
    public static final int aliwx_cloud_msg_forget_password_press = 0x7f020021;
    public static final int aliwx_column_first_grade_color = 0x7f020022;
    public static final int aliwx_column_second_grade_color = 0x7f020023;
    public static final int aliwx_column_third_grade_color = 0x7f020024;
    public static final int aliwx_comment_l = 0x7f020025;
    public static final int aliwx_comment_l_bg = 0x7f020026;
    public static final int aliwx_comment_l_green = 0x7f020027;
    public static final int aliwx_comment_l_green_bg = 0x7f020028;
    public static final int aliwx_comment_l_green_press = 0x7f020029;
    public static final int aliwx_comment_l_nested = 0x7f02002a;
    public static final int aliwx_comment_l_orange = 0x7f02002b;
    public static final int aliwx_comment_l_orange_bg = 0x7f02002c;
    public static final int aliwx_comment_l_orange_press = 0x7f02002d;
    public static final int aliwx_comment_l_press = 0x7f02002e;
    public static final int aliwx_comment_middle_n = 0x7f02002f;
    public static final int aliwx_comment_middle_p = 0x7f020030;
    public static final int aliwx_comment_r = 0x7f020031;
    public static final int aliwx_comment_r_bg = 0x7f020032;
    public static final int aliwx_comment_r_green = 0x7f020033;
    public static final int aliwx_comment_r_green_bg = 0x7f020034;
    public static final int aliwx_comment_r_green_press = 0x7f020035;
    public static final int aliwx_comment_r_nested = 0x7f020036;
    public static final int aliwx_comment_r_orange = 0x7f020037;
    public static final int aliwx_comment_r_orange_bg = 0x7f020038;
    public static final int aliwx_comment_r_orange_press = 0x7f020039;
    public static final int aliwx_comment_r_press = 0x7f02003a;
    public static final int aliwx_common_back_btn_bg = 0x7f02003b;
    public static final int aliwx_common_back_btn_normal = 0x7f02003c;
    public static final int aliwx_common_back_btn_pressed = 0x7f02003d;
    public static final int aliwx_common_blue_btn_bg = 0x7f02003e;
    public static final int aliwx_common_check_bg = 0x7f02003f;
    public static final int aliwx_common_checkbox_normal = 0x7f020040;
    public static final int aliwx_common_checkbox_pressed = 0x7f020041;
    public static final int aliwx_common_dialog_white_bg = 0x7f020042;
    public static final int aliwx_common_double_line = 0x7f020043;
    public static final int aliwx_common_grey_btn_bg = 0x7f020044;
    public static final int aliwx_common_grey_btn_textcolor = 0x7f020045;
    public static final int aliwx_common_white_btn_bg = 0x7f020046;
    public static final int aliwx_commont_title_btn_text = 0x7f020047;
    public static final int aliwx_default_photo = 0x7f020048;
    public static final int aliwx_default_photo_right = 0x7f020049;
    public static final int aliwx_divider = 0x7f02004a;
    public static final int aliwx_editor_more_normal = 0x7f02004b;
    public static final int aliwx_editor_more_pressed = 0x7f02004c;
    public static final int aliwx_empty_head = 0x7f02004d;
    public static final int aliwx_emptystate_fail_image = 0x7f02004e;
    public static final int aliwx_fail_photo_left = 0x7f02004f;
    public static final int aliwx_fail_photo_right = 0x7f020050;
    public static final int aliwx_friend_item_bg = 0x7f020051;
    public static final int aliwx_friends_search_icon = 0x7f020052;
    public static final int aliwx_friends_search_icon_pressed = 0x7f020053;
    public static final int aliwx_goto_chat_list_bottom_bg = 0x7f020054;
    public static final int aliwx_goto_chat_list_bottom_icon = 0x7f020055;
    public static final int aliwx_gray_button_bg_nor = 0x7f020056;
    public static final int aliwx_gray_button_bg_p = 0x7f020057;
    public static final int aliwx_head_default = 0x7f020058;
    public static final int aliwx_hold_to_speak_icon_voice = 0x7f020059;
    public static final int aliwx_hold_to_speak_icon_voice2 = 0x7f02005a;
    public static final int aliwx_hold_to_speak_icon_voice3 = 0x7f02005b;
    public static final int aliwx_hold_to_speak_icon_voice4 = 0x7f02005c;
    public static final int aliwx_ic_pulltorefresh_arrow = 0x7f02005d;
    public static final int aliwx_icon_rec_tab_select = 0x7f02005e;
    public static final int aliwx_icon_rec_tab_unselect = 0x7f02005f;
    public static final int aliwx_icon_send_tab_select = 0x7f020060;
    public static final int aliwx_icon_send_tab_unselect = 0x7f020061;
    public static final int aliwx_image_download_fail_view = 0x7f020062;
    public static final int aliwx_image_viewer_bg = 0x7f020063;
    public static final int aliwx_imageviewer_btn_bg_d = 0x7f020064;
    public static final int aliwx_imageviewer_btn_bg_n = 0x7f020065;
    public static final int aliwx_img_loading = 0x7f020066;
    public static final int aliwx_input_status_image = 0x7f020067;
    public static final int aliwx_input_text_bg = 0x7f020068;
    public static final int aliwx_loading_progress = 0x7f020069;
    public static final int aliwx_location_msg_bg = 0x7f02006a;
    public static final int aliwx_msg_unsent = 0x7f02006b;
    public static final int aliwx_my_progress = 0x7f02006c;
    public static final int aliwx_news_background = 0x7f02006d;
    public static final int aliwx_no_network_icn = 0x7f02006e;
    public static final int aliwx_notification_bg = 0x7f02006f;
    public static final int aliwx_photo_group_offline = 0x7f020070;
    public static final int aliwx_photo_group_online = 0x7f020071;
    public static final int aliwx_photo_self_offline = 0x7f020072;
    public static final int aliwx_photo_self_online = 0x7f020073;
    public static final int aliwx_pic_more_bg = 0x7f020074;
    public static final int aliwx_picture_select = 0x7f020075;
    public static final int aliwx_picture_unselect = 0x7f020076;
    public static final int aliwx_pub_bg_emple = 0x7f020077;
    public static final int aliwx_receive_tab_icon = 0x7f020078;
    public static final int aliwx_record_bg = 0x7f020079;
    public static final int aliwx_record_btn_bg = 0x7f02007a;
    public static final int aliwx_record_btn_green_bg = 0x7f02007b;
    public static final int aliwx_record_btn_orange_bg = 0x7f02007c;
    public static final int aliwx_record_delete = 0x7f02007d;
    public static final int aliwx_record_dialog_bg1 = 0x7f02007e;
    public static final int aliwx_record_dialog_bg2 = 0x7f02007f;
    public static final int aliwx_record_not_send = 0x7f020080;
    public static final int aliwx_recordbutton_normal_bg = 0x7f020081;
    public static final int aliwx_recordbutton_normal_bg_green = 0x7f020082;
    public static final int aliwx_recordbutton_normal_bg_orange = 0x7f020083;
    public static final int aliwx_recordbutton_pressed_bg = 0x7f020084;
    public static final int aliwx_recordbutton_pressed_bg_green = 0x7f020085;
    public static final int aliwx_recordbutton_pressed_bg_orange = 0x7f020086;
    public static final int aliwx_refresh_toast_bg = 0x7f020087;
    public static final int aliwx_refresh_toast_failed = 0x7f020088;
    public static final int aliwx_refresh_toast_suc = 0x7f020089;
    public static final int aliwx_reply_bar_album = 0x7f02008a;
    public static final int aliwx_reply_bar_album_nor = 0x7f02008b;
    public static final int aliwx_reply_bar_album_press = 0x7f02008c;
    public static final int aliwx_reply_bar_camera = 0x7f02008d;
    public static final int aliwx_reply_bar_camera_nor = 0x7f02008e;
    public static final int aliwx_reply_bar_camera_press = 0x7f02008f;
    public static final int aliwx_reply_bar_close_normal = 0x7f020090;
    public static final int aliwx_reply_bar_close_pressed = 0x7f020091;
    public static final int aliwx_reply_bar_expand = 0x7f020092;
    public static final int aliwx_reply_bar_expand_normal = 0x7f020093;
    public static final int aliwx_reply_bar_expand_pressed = 0x7f020094;
    public static final int aliwx_reply_bar_face_bg = 0x7f020095;
    public static final int aliwx_reply_bar_face_normal = 0x7f020096;
    public static final int aliwx_reply_bar_face_pressed = 0x7f020097;
    public static final int aliwx_reply_bar_record = 0x7f020098;
    public static final int aliwx_reply_bar_record_normal = 0x7f020099;
    public static final int aliwx_reply_bar_record_pressed = 0x7f02009a;
    public static final int aliwx_reply_bar_text_normal = 0x7f02009b;
    public static final int aliwx_reply_bar_text_pressed = 0x7f02009c;
    public static final int aliwx_room_head_default = 0x7f02009d;
    /**
     * The numbered run aliwx_s001 through aliwx_s099 takes consecutive IDs 0x7f02009e through
     * 0x7f020100. Any code that steps through them by adding to the first ID depends on that
     * contiguity. For example, s001 + 98 = 0x7f02009e + 0x62 = 0x7f020100, which is s099.
     * Inserting a name inside the run would break that arithmetic, while looking each field up by
     * name would not.
     */
    public static final int aliwx_s001 = 0x7f02009e;
    public static final int aliwx_s002 = 0x7f02009f;
    public static final int aliwx_s003 = 0x7f0200a0;
    public static final int aliwx_s004 = 0x7f0200a1;
    public static final int aliwx_s005 = 0x7f0200a2;
    public static final int aliwx_s006 = 0x7f0200a3;
    public static final int aliwx_s007 = 0x7f0200a4;
    public static final int aliwx_s008 = 0x7f0200a5;
    public static final int aliwx_s009 = 0x7f0200a6;
    public static final int aliwx_s010 = 0x7f0200a7;
    public static final int aliwx_s011 = 0x7f0200a8;
    public static final int aliwx_s012 = 0x7f0200a9;
    public static final int aliwx_s013 = 0x7f0200aa;
    public static final int aliwx_s014 = 0x7f0200ab;
    public static final int aliwx_s015 = 0x7f0200ac;
    public static final int aliwx_s016 = 0x7f0200ad;
    public static final int aliwx_s017 = 0x7f0200ae;
    public static final int aliwx_s018 = 0x7f0200af;
    public static final int aliwx_s019 = 0x7f0200b0;
    public static final int aliwx_s020 = 0x7f0200b1;
    public static final int aliwx_s021 = 0x7f0200b2;
    public static final int aliwx_s022 = 0x7f0200b3;
    public static final int aliwx_s023 = 0x7f0200b4;
    public static final int aliwx_s024 = 0x7f0200b5;
    public static final int aliwx_s025 = 0x7f0200b6;
    public static final int aliwx_s026 = 0x7f0200b7;
    public static final int aliwx_s027 = 0x7f0200b8;
    public static final int aliwx_s028 = 0x7f0200b9;
    public static final int aliwx_s029 = 0x7f0200ba;
    public static final int aliwx_s030 = 0x7f0200bb;
    public static final int aliwx_s031 = 0x7f0200bc;
    public static final int aliwx_s032 = 0x7f0200bd;
    public static final int aliwx_s033 = 0x7f0200be;
    public static final int aliwx_s034 = 0x7f0200bf;
    public static final int aliwx_s035 = 0x7f0200c0;
    public static final int aliwx_s036 = 0x7f0200c1;
    public static final int aliwx_s037 = 0x7f0200c2;
    public static final int aliwx_s038 = 0x7f0200c3;
    public static final int aliwx_s039 = 0x7f0200c4;
    public static final int aliwx_s040 = 0x7f0200c5;
    public static final int aliwx_s041 = 0x7f0200c6;
    public static final int aliwx_s042 = 0x7f0200c7;
    public static final int aliwx_s043 = 0x7f0200c8;
    public static final int aliwx_s044 = 0x7f0200c9;
    public static final int aliwx_s045 = 0x7f0200ca;
    public static final int aliwx_s046 = 0x7f0200cb;
    public static final int aliwx_s047 = 0x7f0200cc;
    public static final int aliwx_s048 = 0x7f0200cd;
    public static final int aliwx_s049 = 0x7f0200ce;
    public static final int aliwx_s050 = 0x7f0200cf;
    public static final int aliwx_s051 = 0x7f0200d0;
    public static final int aliwx_s052 = 0x7f0200d1;
    public static final int aliwx_s053 = 0x7f0200d2;
    public static final int aliwx_s054 = 0x7f0200d3;
    public static final int aliwx_s055 = 0x7f0200d4;
    public static final int aliwx_s056 = 0x7f0200d5;
    public static final int aliwx_s057 = 0x7f0200d6;
    public static final int aliwx_s058 = 0x7f0200d7;
    public static final int aliwx_s059 = 0x7f0200d8;
    public static final int aliwx_s060 = 0x7f0200d9;
    public static final int aliwx_s061 = 0x7f0200da;
    public static final int aliwx_s062 = 0x7f0200db;
    public static final int aliwx_s063 = 0x7f0200dc;
    public static final int aliwx_s064 = 0x7f0200dd;
    public static final int aliwx_s065 = 0x7f0200de;
    public static final int aliwx_s066 = 0x7f0200df;
    public static final int aliwx_s067 = 0x7f0200e0;
    public static final int aliwx_s068 = 0x7f0200e1;
    public static final int aliwx_s069 = 0x7f0200e2;
    public static final int aliwx_s070 = 0x7f0200e3;
    public static final int aliwx_s071 = 0x7f0200e4;
    public static final int aliwx_s072 = 0x7f0200e5;
    public static final int aliwx_s073 = 0x7f0200e6;
    public static final int aliwx_s074 = 0x7f0200e7;
    public static final int aliwx_s075 = 0x7f0200e8;
    public static final int aliwx_s076 = 0x7f0200e9;
    public static final int aliwx_s077 = 0x7f0200ea;
    public static final int aliwx_s078 = 0x7f0200eb;
    public static final int aliwx_s079 = 0x7f0200ec;
    public static final int aliwx_s080 = 0x7f0200ed;
    public static final int aliwx_s081 = 0x7f0200ee;
    public static final int aliwx_s082 = 0x7f0200ef;
    public static final int aliwx_s083 = 0x7f0200f0;
    public static final int aliwx_s084 = 0x7f0200f1;
    public static final int aliwx_s085 = 0x7f0200f2;
    public static final int aliwx_s086 = 0x7f0200f3;
    public static final int aliwx_s087 = 0x7f0200f4;
    public static final int aliwx_s088 = 0x7f0200f5;
    public static final int aliwx_s089 = 0x7f0200f6;
    public static final int aliwx_s090 = 0x7f0200f7;
    public static final int aliwx_s091 = 0x7f0200f8;
    public static final int aliwx_s092 = 0x7f0200f9;
    public static final int aliwx_s093 = 0x7f0200fa;
    public static final int aliwx_s094 = 0x7f0200fb;
    public static final int aliwx_s095 = 0x7f0200fc;
    public static final int aliwx_s096 = 0x7f0200fd;
    public static final int aliwx_s097 = 0x7f0200fe;
    public static final int aliwx_s098 = 0x7f0200ff;
    /**
     * The entry index crosses from 0x00ff to 0x0100 here. The index is a full 16 bits, so the type
     * byte above it stays 0x02.
     */
    public static final int aliwx_s099 = 0x7f020100;
    public static final int aliwx_search_icon = 0x7f020101;
    public static final int aliwx_search_icon_delete_bg = 0x7f020102;
    public static final int aliwx_search_icon_delete_normal = 0x7f020103;
    public static final int aliwx_search_icon_delete_pressed = 0x7f020104;
    public static final int aliwx_search_text_bg = 0x7f020105;
    public static final int aliwx_selected = 0x7f020106;
    public static final int aliwx_send_tab_icon = 0x7f020107;
    public static final int aliwx_shanchu_dw = 0x7f020108;
    public static final int aliwx_shanchu_nm = 0x7f020109;
    public static final int aliwx_smily_delete_bg = 0x7f02010a;
    public static final int aliwx_smily_tab_bg = 0x7f02010b;
    public static final int aliwx_smily_tab_normal = 0x7f02010c;
    public static final int aliwx_smily_tab_selected = 0x7f02010d;
    public static final int aliwx_smily_text_color = 0x7f02010e;
    public static final int aliwx_sysmsgbg = 0x7f02010f;
    public static final int aliwx_time_text_view_border = 0x7f020110;
    public static final int aliwx_title_loading_normal = 0x7f020111;
    public static final int aliwx_tooltip_button = 0x7f020112;
    public static final int aliwx_tooltip_button_first = 0x7f020113;
    public static final int aliwx_tooltip_button_first_checked = 0x7f020114;
    public static final int aliwx_tooltip_button_last = 0x7f020115;
    public static final int aliwx_tooltip_button_last_checked = 0x7f020116;
    public static final int aliwx_tooltip_button_middle = 0x7f020117;
    public static final int aliwx_tooltip_button_middle_checked = 0x7f020118;
    public static final int aliwx_tooltip_button_middle_with_right = 0x7f020119;
    public static final int aliwx_tooltip_icon_f = 0x7f02011a;
    public static final int aliwx_tooltip_icon_nf = 0x7f02011b;
    public static final int aliwx_tooltip_listview_divider = 0x7f02011c;
    public static final int aliwx_tooltip_triangle = 0x7f02011d;
    public static final int aliwx_top_delete_bg = 0x7f02011e;
    public static final int aliwx_top_delete_normal = 0x7f02011f;
    public static final int aliwx_top_delete_pressed = 0x7f020120;
    public static final int aliwx_topbar_at_icon_new = 0x7f020121;
    public static final int aliwx_topbar_icon_download_bg = 0x7f020122;
    public static final int aliwx_topbar_icon_download_nor = 0x7f020123;
    public static final int aliwx_topbar_icon_download_pre = 0x7f020124;
    public static final int aliwx_topbar_icon_message_bg = 0x7f020125;
    public static final int aliwx_topbar_icon_message_nor = 0x7f020126;
    public static final int aliwx_topbar_icon_message_pre = 0x7f020127;
    public static final int aliwx_topbar_icon_new = 0x7f020128;
    public static final int aliwx_trade_focus_bg = 0x7f020129;
    public static final int aliwx_transparent_button_bg_n = 0x7f02012a;
    public static final int aliwx_tribe_at_icon = 0x7f02012b;
    public static final int aliwx_tribe_at_icon_black = 0x7f02012c;
    public static final int aliwx_tribe_head_default = 0x7f02012d;
    public static final int aliwx_unread_goto_chat_list_bottom_bg = 0x7f02012e;
    public static final int aliwx_unread_hint = 0x7f02012f;
    public static final int aliwx_unselected = 0x7f020130;
    public static final int aliwx_weitao_msg_bg = 0x7f020131;
    public static final int aliwx_wq_common_green_btn_bg = 0x7f020132;
    public static final int aliwx_wq_common_grey_btn_bg = 0x7f020133;
    /**
     * Indices keep rising by one across the change of name prefix. Name order and ID order agree
     * from act_back_img up to my_selector.
     */
    public static final int btn_arrow = 0x7f020134;
    public static final int btn_arrow_down = 0x7f020135;
    public static final int btn_arrow_up = 0x7f020136;
    public static final int btn_cancle_shap = 0x7f020137;
    public static final int btn_changjing = 0x7f020138;
    public static final int btn_classify_click = 0x7f020139;
    public static final int btn_classify_normal = 0x7f02013a;
    public static final int btn_clean = 0x7f02013b;
    public static final int btn_default_img = 0x7f02013c;
    public static final int btn_dialog_shap = 0x7f02013d;
    public static final int btn_dismiss = 0x7f02013e;
    public static final int btn_finish = 0x7f02013f;
    public static final int btn_h5_back = 0x7f020140;
    public static final int btn_home_click = 0x7f020141;
    public static final int btn_home_listdata_shap = 0x7f020142;
    public static final int btn_home_normal = 0x7f020143;
    public static final int btn_intent = 0x7f020144;
    public static final int btn_loading = 0x7f020145;
    public static final int btn_login = 0x7f020146;
    public static final int btn_love_red = 0x7f020147;
    public static final int btn_love_white = 0x7f020148;
    public static final int btn_my_click = 0x7f020149;
    public static final int btn_my_dingdan = 0x7f02014a;
    public static final int btn_my_love = 0x7f02014b;
    public static final int btn_my_mitang = 0x7f02014c;
    public static final int btn_my_normal = 0x7f02014d;
    public static final int btn_my_qiandao = 0x7f02014e;
    public static final int btn_my_settings = 0x7f02014f;
    public static final int btn_my_shopcar = 0x7f020150;
    public static final int btn_no_mylove = 0x7f020151;
    public static final int btn_progress_dialog = 0x7f020152;
    public static final int btn_prompt1 = 0x7f020153;
    public static final int btn_prompt2 = 0x7f020154;
    public static final int btn_prompt3 = 0x7f020155;
    public static final int btn_prompt4 = 0x7f020156;
    public static final int btn_prompt5 = 0x7f020157;
    public static final int btn_prompt6 = 0x7f020158;
    public static final int btn_refresh = 0x7f020159;
    public static final int btn_remen = 0x7f02015a;
    public static final int btn_sad = 0x7f02015b;
    public static final int btn_search = 0x7f02015c;
    public static final int btn_search_bg = 0x7f02015d;
    public static final int btn_search_colloction = 0x7f02015e;
    public static final int btn_search_history = 0x7f02015f;
    public static final int btn_search_nodata = 0x7f020160;
    public static final int btn_search_sigle = 0x7f020161;
    public static final int btn_share = 0x7f020162;
    public static final int btn_sina_share = 0x7f020163;
    public static final int btn_single_default_img = 0x7f020164;
    public static final int btn_sort_bg = 0x7f020165;
    public static final int btn_style = 0x7f020166;
    public static final int btn_take_photo_shap = 0x7f020167;
    public static final int btn_theme_default_img = 0x7f020168;
    public static final int btn_top_pop = 0x7f020169;
    public static final int btn_top_selector = 0x7f02016a;
    public static final int btn_user_bg = 0x7f02016b;
    public static final int btn_user_icon = 0x7f02016c;
    public static final int btn_user_img = 0x7f02016d;
    public static final int btn_weixin_friends_share = 0x7f02016e;
    public static final int btn_weixin_share = 0x7f02016f;
    public static final int btn_yindao_one = 0x7f020170;
    public static final int btn_yindao_shap = 0x7f020171;
    public static final int btn_yindao_three = 0x7f020172;
    public static final int btn_yindao_two = 0x7f020173;
    public static final int btn_yun1 = 0x7f020174;
    public static final int btn_yun2 = 0x7f020175;
    public static final int btn_yun3 = 0x7f020176;
    public static final int btn_yun4 = 0x7f020177;
    public static final int calendar_item_shape = 0x7f020178;
    public static final int child_hover = 0x7f020179;
    public static final int circle_message = 0x7f02017a;
    public static final int classify_selector = 0x7f02017b;
    public static final int clearedittext_delete_selector = 0x7f02017c;
    public static final int com_taobao_tae_sdk_root_cer = 0x7f02017d;
    public static final int com_taobao_tae_sdk_simple_toast_bg = 0x7f02017e;
    public static final int com_taobao_tae_sdk_web_view_title_bar_back = 0x7f02017f;
    public static final int com_taobao_tae_sdk_web_view_title_bar_close = 0x7f020180;
    public static final int common_back_btn_normal = 0x7f020181;
    public static final int common_progress = 0x7f020182;
    public static final int common_progress_src = 0x7f020183;
    public static final int default_ptr_flip = 0x7f020184;
    public static final int default_ptr_rotate = 0x7f020185;
    public static final int dialog = 0x7f020186;
    public static final int dialog_close_img = 0x7f020187;
    public static final int dialog_divider_horizontal_light = 0x7f020188;
    public static final int dots_blue = 0x7f020189;
    public static final int dots_gray = 0x7f02018a;
    public static final int edit_shap = 0x7f02018b;
    public static final int float_close_img = 0x7f02018c;
    public static final int float_img = 0x7f02018d;
    public static final int home_selector = 0x7f02018e;
    public static final int ic_launcher = 0x7f02018f;
    public static final int ic_pulltorefresh_arrow = 0x7f020190;
    public static final int ic_pulltorefresh_arrow_up = 0x7f020191;
    public static final int icon_a = 0x7f020192;
    public static final int icon_b = 0x7f020193;
    public static final int image_placeholder_wait_for_image = 0x7f020194;
    public static final int indicator_arrow = 0x7f020195;
    public static final int indicator_bg_bottom = 0x7f020196;
    public static final int indicator_bg_top = 0x7f020197;
    public static final int kaca_alert_img = 0x7f020198;
    public static final int kaca_close = 0x7f020199;
    public static final int kaca_ok = 0x7f02019a;
    public static final int liner_chan = 0x7f02019b;
    public static final int list_color_selector = 0x7f02019c;
    public static final int ll_btn_delete_normal = 0x7f02019d;
    public static final int ll_btn_delete_pressed = 0x7f02019e;
    public static final int lotteryimg = 0x7f02019f;
    public static final int lotterying = 0x7f0201a0;
    public static final int lotterying_img = 0x7f0201a1;
    public static final int more_color_selector = 0x7f0201a2;
    public static final int my_default_header = 0x7f0201a3;
    /**
     * my_selector is entry 0x01a4. The next alphabetical name, newslist_item_background, does not
     * take 0x01a5; no_wifi_shap below does.
     */
    public static final int my_selector = 0x7f0201a4;
    /**
     * This ID, entry 0x01dd, sits after yw_1222 (0x01dc) in number, not beside its alphabetical
     * neighbours. The value is what the resource table holds for this name, so it must not be
     * renumbered to fit the surrounding order.
     */
    public static final int newslist_item_background = 0x7f0201dd;
    /**
     * Numbering resumes at 0x01a5, directly after my_selector's 0x01a4, skipping over
     * newslist_item_background.
     */
    public static final int no_wifi_shap = 0x7f0201a5;
    public static final int price_hover = 0x7f0201a6;
    public static final int price_icon = 0x7f0201a7;
    public static final int pull_item_img_shap = 0x7f0201a8;
    public static final int pull_item_title_shap = 0x7f0201a9;
    public static final int ready_kaca_img = 0x7f0201aa;
    public static final int ready_kaca_txt = 0x7f0201ab;
    public static final int recharge_img = 0x7f0201ac;
    public static final int record_img = 0x7f0201ad;
    public static final int refresh_loading = 0x7f0201ae;
    public static final int refresh_ok = 0x7f0201af;
    public static final int search = 0x7f0201b0;
    public static final int search_item_shap = 0x7f0201b1;
    public static final int sigin_btn_shape = 0x7f0201b2;
    public static final int sigo1 = 0x7f0201b3;
    public static final int sigo2 = 0x7f0201b4;
    /**
     * The holo_dark and holo_light variants come in adjacent pairs, dark first, because the names
     * sort that way. Nothing in this class ties one variant's ID to the other's.
     */
    public static final int switch_bg_disabled_holo_dark = 0x7f0201b5;
    public static final int switch_bg_disabled_holo_light = 0x7f0201b6;
    public static final int switch_bg_focused_holo_dark = 0x7f0201b7;
    public static final int switch_bg_focused_holo_light = 0x7f0201b8;
    public static final int switch_bg_holo_dark = 0x7f0201b9;
    public static final int switch_bg_holo_light = 0x7f0201ba;
    public static final int switch_inner_holo_dark = 0x7f0201bb;
    public static final int switch_inner_holo_light = 0x7f0201bc;
    public static final int switch_thumb_activated_holo_dark = 0x7f0201bd;
    public static final int switch_thumb_activated_holo_light = 0x7f0201be;
    public static final int switch_thumb_disabled_holo_dark = 0x7f0201bf;
    public static final int switch_thumb_disabled_holo_light = 0x7f0201c0;
    public static final int switch_thumb_holo_dark = 0x7f0201c1;
    public static final int switch_thumb_holo_light = 0x7f0201c2;
    public static final int switch_thumb_pressed_holo_dark = 0x7f0201c3;
    public static final int switch_thumb_pressed_holo_light = 0x7f0201c4;
    public static final int switch_track_holo_dark = 0x7f0201c5;
    public static final int switch_track_holo_light = 0x7f0201c6;
    public static final int tae_sdk_login_qr_title_corner = 0x7f0201c7;
    public static final int theme_item_shap = 0x7f0201c8;
    public static final int tomm_next = 0x7f0201c9;
    /**
     * These tooltip_* names repeat the aliwx_tooltip_* names above but have separate IDs,
     * 0x7f0201ca to 0x7f0201d5 against 0x7f020112 to 0x7f02011d. Code that uses one set does not
     * reach the other's drawables.
     */
    public static final int tooltip_button = 0x7f0201ca;
    public static final int tooltip_button_first = 0x7f0201cb;
    public static final int tooltip_button_first_checked = 0x7f0201cc;
    public static final int tooltip_button_last = 0x7f0201cd;
    public static final int tooltip_button_last_checked = 0x7f0201ce;
    public static final int tooltip_button_middle = 0x7f0201cf;
    public static final int tooltip_button_middle_checked = 0x7f0201d0;
    public static final int tooltip_button_middle_with_right = 0x7f0201d1;
    public static final int tooltip_icon_f = 0x7f0201d2;
    public static final int tooltip_icon_nf = 0x7f0201d3;
    public static final int tooltip_listview_divider = 0x7f0201d4;
    public static final int tooltip_triangle = 0x7f0201d5;
    public static final int user_img_shap = 0x7f0201d6;
    public static final int visit_icon = 0x7f0201d7;
    public static final int wb_loading_frame = 0x7f0201d8;
    public static final int wb_loading_frame1 = 0x7f0201d9;
    public static final int wb_loading_frame2 = 0x7f0201da;
    public static final int white_selector = 0x7f0201db;
    /**
     * yw_1222 ends the alphabetical run at entry 0x01dc. The two IDs above it, 0x01dd and 0x01de,
     * belong to fields placed elsewhere in the file.
     */
    public static final int yw_1222 = 0x7f0201dc;
    /**
     * This is the highest ID in the class, entry 0x01de, which is 478, so entries run from 0 to
     * 478 for 479 fields. Each value appears once; a repeated value would make two names load the
     * same drawable.
     */
    public static final int transparent=0x7f0201de;
}
