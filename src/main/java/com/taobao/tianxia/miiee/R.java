package com.taobao.tianxia.miiee;

public final class R {
    /**
     * Attribute IDs, all with type byte 0x01. The order of this list is not ID order: the ptr* group
     * at the bottom holds entries 0x09 to 0x1b, below most aliwx_* entries.
     */
    public static final class attr {
        public static final int activeColor = 0x7f01001d;
        public static final int activeRadius = 0x7f010025;
        public static final int activeType = 0x7f010023;
        /**
         * The ali_sdk_openaccount_attrs_* entries span 0x27 to 0x2c. A hand-built index array of them
         * must follow numeric order, not the name order shown here.
         */
        public static final int ali_sdk_openaccount_attrs_hint = 0x7f010028;
        public static final int ali_sdk_openaccount_attrs_historyViewId = 0x7f01002c;
        public static final int ali_sdk_openaccount_attrs_inputType = 0x7f01002a;
        public static final int ali_sdk_openaccount_attrs_leftIconText = 0x7f010029;
        public static final int ali_sdk_openaccount_attrs_storeKey = 0x7f01002b;
        public static final int ali_sdk_openaccount_attrs_title = 0x7f010027;
        public static final int aliwx_bg_color = 0x7f010030;
        public static final int aliwx_chatbottom_bg = 0x7f010044;
        public static final int aliwx_chatbottom_expand = 0x7f010045;
        public static final int aliwx_chatbottom_record = 0x7f010047;
        public static final int aliwx_chatbottom_smily = 0x7f010046;
        public static final int aliwx_chatcontent_left_textcolor = 0x7f01003a;
        public static final int aliwx_chatcontent_left_textsize = 0x7f01003b;
        public static final int aliwx_chatcontent_right_textcolor = 0x7f01003c;
        public static final int aliwx_chatcontent_right_textsize = 0x7f01003d;
        public static final int aliwx_chattime_bg = 0x7f01003e;
        public static final int aliwx_comment_left_bg = 0x7f010048;
        public static final int aliwx_comment_right_bg = 0x7f010049;
        public static final int aliwx_cvscontent_textcolor = 0x7f010036;
        public static final int aliwx_cvscontent_textsize = 0x7f010035;
        public static final int aliwx_cvsname_textcolor = 0x7f010034;
        public static final int aliwx_cvsnname_textsize = 0x7f010033;
        public static final int aliwx_cvstime_textcolor = 0x7f010038;
        public static final int aliwx_cvstime_textsize = 0x7f010037;
        public static final int aliwx_divider_color = 0x7f010031;
        public static final int aliwx_divider_height = 0x7f010032;
        public static final int aliwx_record_btn_bg = 0x7f01004a;
        public static final int aliwx_title_backgroud = 0x7f01002d;
        public static final int aliwx_title_left_icon = 0x7f010043;
        public static final int aliwx_title_left_text = 0x7f010040;
        public static final int aliwx_title_left_textcolor = 0x7f010042;
        public static final int aliwx_title_left_textsize = 0x7f010041;
        public static final int aliwx_title_leftbutton_visible = 0x7f010039;
        public static final int aliwx_title_rightbutton_visible = 0x7f01003f;
        public static final int aliwx_title_textcolor = 0x7f01002e;
        public static final int aliwx_title_textsize = 0x7f01002f;
        public static final int centered = 0x7f010020;
        public static final int circleSeparation = 0x7f010024;
        public static final int fadeOut = 0x7f010021;
        public static final int inactiveColor = 0x7f01001e;
        public static final int inactiveType = 0x7f010022;
        public static final int radius = 0x7f01001f;
        public static final int right_width = 0x7f010026;
        public static final int sidebuffer = 0x7f01001c;
        /**
         * The switch group holds the lowest entries, 0x00 to 0x08. For example, textOn is 0x7f010000
         * and track is 0x7f010007.
         */
        public static final int switchMinWidth = 0x7f010004;
        public static final int switchPadding = 0x7f010005;
        public static final int switchTextAppearance = 0x7f010003;
        public static final int textAllCaps = 0x7f010008;
        public static final int textOff = 0x7f010001;
        public static final int textOn = 0x7f010000;
        public static final int thumb = 0x7f010006;
        public static final int thumbTextPadding = 0x7f010002;
        public static final int track = 0x7f010007;
        /**
         * Any int[] of these passed to obtainStyledAttributes must be sorted ascending by value. In
         * this group that puts ptrRefreshableViewBackground (0x7f010009) first and ptrDrawableBottom
         * (0x7f01001b) last, whatever the listing order.
         */
        public static final int ptrAdapterViewBackground = 0x7f010019;
        public static final int ptrAnimationStyle = 0x7f010015;
        public static final int ptrDrawable = 0x7f01000f;
        public static final int ptrDrawableBottom = 0x7f01001b;
        public static final int ptrDrawableEnd = 0x7f010011;
        public static final int ptrDrawableStart = 0x7f010010;
        public static final int ptrDrawableTop = 0x7f01001a;
        public static final int ptrHeaderBackground = 0x7f01000a;
        public static final int ptrHeaderSubTextColor = 0x7f01000c;
        public static final int ptrHeaderTextAppearance = 0x7f010013;
        public static final int ptrHeaderTextColor = 0x7f01000b;
        public static final int ptrListViewExtrasEnabled = 0x7f010017;
        public static final int ptrMode = 0x7f01000d;
        public static final int ptrOverScroll = 0x7f010012;
        public static final int ptrRefreshableViewBackground = 0x7f010009;
        public static final int ptrRotateDrawableWhilePulling = 0x7f010018;
        public static final int ptrScrollingWhileRefreshingEnabled = 0x7f010016;
        public static final int ptrShowIndicator = 0x7f01000e;
        public static final int ptrSubHeaderTextAppearance = 0x7f010014;
    }
    /**
     * Each field maps a drawable name to its integer resource ID, and the value must match the
     * resource table packaged with the app. Lookups such as Resources.getDrawable go by number only,
     * so a value that drifts from the table loads some other drawable or throws
     * Resources.NotFoundException. Every field is a static final int with a constant initializer, so
     * Java copies the number into each class that reads it when that class is compiled. A changed
     * value reaches only the referencing classes that are recompiled, and the fields can serve as case
     * labels in a switch.
     */
    public static final class drawable {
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
        public static final int back_button = 0x7f0201df;
        public static final int back_icon = 0x7f0201e0;
        public static final int basetrade_bt_loading = 0x7f0201e1;
        public static final int bg_base_back_selector = 0x7f0201e2;
        public static final int bg_btn_title_back = 0x7f0201e3;
        public static final int bg_loadingpage = 0x7f0201e4;
        public static final int control_cursor_image = 0x7f0201e5;
        public static final int crown = 0x7f0201e6;
        public static final int crown_stroke = 0x7f0201e7;
        public static final int default_img_avartar = 0x7f0201e8;
        public static final int head_back_btn_selector = 0x7f0201e9;
        public static final int home_content_bg = 0x7f0201ea;
        public static final int hover_bottom = 0x7f0201eb;
        public static final int hover_top = 0x7f0201ec;
        public static final int ic_check_orange = 0x7f0201ed;
        public static final int indicate_off = 0x7f0201ee;
        public static final int indicate_on = 0x7f0201ef;
        public static final int item_mango_mini = 0x7f0201f0;
        public static final int kaca = 0x7f0201f1;
        public static final int kaca_open = 0x7f0201f2;
        public static final int kaca_txt = 0x7f0201f3;
        public static final int kaca_txt_b = 0x7f0201f4;
        public static final int kaca_txt_o = 0x7f0201f5;
        public static final int loading_bar = 0x7f0201f6;
        public static final int loading_dialog_frame = 0x7f0201f7;
        public static final int loading_progress_frame = 0x7f0201f8;
        public static final int my_icon = 0x7f0201f9;
        public static final int n_btn_back = 0x7f0201fa;
        public static final int progress_waiting = 0x7f0201fb;
        public static final int top_back_icon = 0x7f0201fc;
        public static final int wb_sina_frame_anim = 0x7f0201fd;
    }
    /**
     * Layout IDs with type byte 0x03, entries 0x00 to 0x8d, which is 142 layouts. Pass them to
     * setContentView or LayoutInflater.inflate. An int that is not a layout ID fails at inflation with
     * Resources.NotFoundException.
     */
    public static final class layout {
        /**
         * Entries here are numbered in name order, so ali_sdk_openaccount_* take 0x00 to 0x0c. These
         * numbers are not stable across resource changes; anything that outlives a build should store
         * the resource name, not the int.
         */
        public static final int ali_sdk_openaccount_check_code_input_box = 0x7f030000;
        public static final int ali_sdk_openaccount_horizontal_frame_edge = 0x7f030001;
        public static final int ali_sdk_openaccount_input_box = 0x7f030002;
        public static final int ali_sdk_openaccount_input_history_item = 0x7f030003;
        public static final int ali_sdk_openaccount_login = 0x7f030004;
        public static final int ali_sdk_openaccount_password_input_box = 0x7f030005;
        public static final int ali_sdk_openaccount_register_fill_password = 0x7f030006;
        public static final int ali_sdk_openaccount_reset_password_fill_password = 0x7f030007;
        public static final int ali_sdk_openaccount_send_sms_code = 0x7f030008;
        public static final int ali_sdk_openaccount_sms_code_input_box = 0x7f030009;
        public static final int ali_sdk_openaccount_title_bar = 0x7f03000a;
        public static final int ali_sdk_openaccount_vertical_frame_edge = 0x7f03000b;
        public static final int ali_sdk_openaccount_widget_history_input_box = 0x7f03000c;
        public static final int aliwx_alert_dialog = 0x7f03000d;
        public static final int aliwx_audio_flipper_from = 0x7f03000e;
        public static final int aliwx_audio_flipper_to = 0x7f03000f;
        public static final int aliwx_chatting = 0x7f030010;
        public static final int aliwx_chatting_detail = 0x7f030011;
        public static final int aliwx_chatting_detail_from = 0x7f030012;
        public static final int aliwx_chatting_detail_grid = 0x7f030013;
        public static final int aliwx_chatting_detail_item = 0x7f030014;
        public static final int aliwx_chatting_detail_item_leftname = 0x7f030015;
        public static final int aliwx_chatting_detail_item_sendstate = 0x7f030016;
        public static final int aliwx_chatting_detail_item_time = 0x7f030017;
        public static final int aliwx_chatting_detail_left_right_head = 0x7f030018;
        public static final int aliwx_chatting_detail_list = 0x7f030019;
        public static final int aliwx_chatting_detail_phrase_list = 0x7f03001a;
        public static final int aliwx_chatting_detail_smily = 0x7f03001b;
        public static final int aliwx_chatting_detail_smily_radio = 0x7f03001c;
        public static final int aliwx_check_code = 0x7f03001d;
        public static final int aliwx_cloud_chat_pwd_dialog = 0x7f03001e;
        public static final int aliwx_cloud_pwd_settting_hint = 0x7f03001f;
        public static final int aliwx_common_simple_title = 0x7f030020;
        public static final int aliwx_gif_smily_item = 0x7f030021;
        public static final int aliwx_image_detail_fragment = 0x7f030022;
        public static final int aliwx_imageviewer = 0x7f030023;
        public static final int aliwx_message = 0x7f030024;
        public static final int aliwx_message_item = 0x7f030025;
        public static final int aliwx_message_layout = 0x7f030026;
        public static final int aliwx_multi_image_player = 0x7f030027;
        public static final int aliwx_multi_pick_gallery = 0x7f030028;
        public static final int aliwx_multi_pick_gallery_item = 0x7f030029;
        public static final int aliwx_pull_down_refresh_toast = 0x7f03002a;
        public static final int aliwx_pull_to_refresh_header = 0x7f03002b;
        public static final int aliwx_record_dialog = 0x7f03002c;
        public static final int aliwx_reply_bar_select = 0x7f03002d;
        public static final int aliwx_select_dialog = 0x7f03002e;
        public static final int aliwx_select_dialog_item = 0x7f03002f;
        public static final int aliwx_select_dialog_multichoice = 0x7f030030;
        public static final int aliwx_select_dialog_singlechoice = 0x7f030031;
        public static final int aliwx_smily_delete_button = 0x7f030032;
        public static final int aliwx_smily_item = 0x7f030033;
        /**
         * The aliwx_template_*_item layouts run from 0x34 to 0x3d, one per template kind. Code that
         * picks one by kind must map each kind explicitly, because the IDs carry nothing beyond their
         * entry number.
         */
        public static final int aliwx_template_audio_item = 0x7f030034;
        public static final int aliwx_template_cloud_auto_reply_item = 0x7f030035;
        public static final int aliwx_template_custom_item = 0x7f030036;
        public static final int aliwx_template_flex_grid_item = 0x7f030037;
        public static final int aliwx_template_flow_item = 0x7f030038;
        public static final int aliwx_template_horizontal_item = 0x7f030039;
        public static final int aliwx_template_image_text_item = 0x7f03003a;
        public static final int aliwx_template_text_item = 0x7f03003b;
        public static final int aliwx_template_vertical_item = 0x7f03003c;
        public static final int aliwx_template_webview_item = 0x7f03003d;
        public static final int aliwx_title_bar_shadow = 0x7f03003e;
        public static final int aliwx_title_self_state = 0x7f03003f;
        /**
         * The com_taobao_tae_sdk_* layouts (0x40 to 0x42) sit between the aliwx_* and layout_* entries
         * purely because of name order, not any grouping.
         */
        public static final int com_taobao_tae_sdk_progress_dialog = 0x7f030040;
        public static final int com_taobao_tae_sdk_web_view_activity = 0x7f030041;
        public static final int com_taobao_tae_sdk_web_view_title_bar = 0x7f030042;
        public static final int image_upload = 0x7f030043;
        public static final int item_calendar = 0x7f030044;
        public static final int layout_about = 0x7f030045;
        public static final int layout_activity_float_view = 0x7f030046;
        public static final int layout_big_image = 0x7f030047;
        public static final int layout_channel = 0x7f030048;
        public static final int layout_child_channel_item = 0x7f030049;
        public static final int layout_confim_dialog = 0x7f03004a;
        public static final int layout_dialog = 0x7f03004b;
        public static final int layout_dress_banner = 0x7f03004c;
        public static final int layout_dress_channel = 0x7f03004d;
        public static final int layout_dress_channel_item = 0x7f03004e;
        public static final int layout_dress_detail = 0x7f03004f;
        public static final int layout_dress_detail_listview = 0x7f030050;
        public static final int layout_dress_detail_listview_item = 0x7f030051;
        public static final int layout_dress_pull = 0x7f030052;
        public static final int layout_dress_title = 0x7f030053;
        public static final int layout_feedback = 0x7f030054;
        public static final int layout_heard_title = 0x7f030055;
        public static final int layout_heard_webview = 0x7f030056;
        public static final int layout_home_chnne_item = 0x7f030057;
        public static final int layout_home_fragment = 0x7f030058;
        public static final int layout_home_item = 0x7f030059;
        public static final int layout_home_theme_item = 0x7f03005a;
        public static final int layout_home_view = 0x7f03005b;
        public static final int layout_image_detail_fragment = 0x7f03005c;
        public static final int layout_item_channel = 0x7f03005d;
        public static final int layout_item_channel_item = 0x7f03005e;
        public static final int layout_item_pull = 0x7f03005f;
        public static final int layout_item_pull_item = 0x7f030060;
        public static final int layout_kaca_alert_view = 0x7f030061;
        public static final int layout_load_more = 0x7f030062;
        public static final int layout_loading = 0x7f030063;
        public static final int layout_loading_dialog = 0x7f030064;
        public static final int layout_love_dress = 0x7f030065;
        public static final int layout_love_single = 0x7f030066;
        public static final int layout_menu = 0x7f030067;
        public static final int layout_my_fragment = 0x7f030068;
        public static final int layout_my_love = 0x7f030069;
        public static final int layout_no_wifi = 0x7f03006a;
        public static final int layout_notification = 0x7f03006b;
        public static final int layout_one_submit_alert = 0x7f03006c;
        public static final int layout_point_activity = 0x7f03006d;
        public static final int layout_price_sort = 0x7f03006e;
        public static final int layout_prompt = 0x7f03006f;
        public static final int layout_pull_header = 0x7f030070;
        public static final int layout_search = 0x7f030071;
        public static final int layout_search_item = 0x7f030072;
        public static final int layout_settings = 0x7f030073;
        public static final int layout_share_popupwindow = 0x7f030074;
        public static final int layout_sheet = 0x7f030075;
        public static final int layout_single_item = 0x7f030076;
        public static final int layout_tabwidget = 0x7f030077;
        public static final int layout_theme = 0x7f030078;
        public static final int layout_theme_item = 0x7f030079;
        public static final int layout_top_popupwindow = 0x7f03007a;
        public static final int layout_version_up = 0x7f03007b;
        public static final int layout_view_page = 0x7f03007c;
        public static final int layout_webview = 0x7f03007d;
        public static final int layout_word_item = 0x7f03007e;
        /**
         * By name order, layout_yindao_one, _three and _two get 0x7f, 0x80 and 0x81, so numerically
         * they run one, three, two. Code stepping through these pages must list them explicitly rather
         * than counting up from layout_yindao_one.
         */
        public static final int layout_yindao_one = 0x7f03007f;
        public static final int layout_yindao_three = 0x7f030080;
        public static final int layout_yindao_two = 0x7f030081;
        /**
         * pull_to_refresh and its two header variants (0x82 to 0x84) are separate entries from
         * refresh_footer and refresh_header (0x85, 0x86). One orientation's header cannot be found by
         * an offset from the other.
         */
        public static final int pull_to_refresh = 0x7f030082;
        public static final int pull_to_refresh_header_horizontal = 0x7f030083;
        public static final int pull_to_refresh_header_vertical = 0x7f030084;
        public static final int refresh_footer = 0x7f030085;
        public static final int refresh_header = 0x7f030086;
        public static final int tae_sdk_login_qr_activity_layout = 0x7f030087;
        /**
         * tooltip_chatwindow_2 (0x89) follows tooltip_chatwindow (0x88) only through name order, not
         * through any link between the two layouts.
         */
        public static final int tooltip_chatwindow = 0x7f030088;
        public static final int tooltip_chatwindow_2 = 0x7f030089;
        public static final int tooltip_chatwindow_rec_funbar = 0x7f03008a;
        public static final int tooltip_chatwindow_rec_text = 0x7f03008b;
        public static final int tooltip_head = 0x7f03008c;
        public static final int tooltip_popwindows = 0x7f03008d;
        public static final int action_popup_layout = 0x7f03008e;
        public static final int activity_about = 0x7f03008f;
        public static final int activity_control_center = 0x7f030090;
        public static final int activity_dress_channel = 0x7f030091;
        public static final int activity_dress_list = 0x7f030092;
        public static final int activity_item_pull = 0x7f030093;
        public static final int activity_loading = 0x7f030094;
        public static final int activity_menu = 0x7f030095;
        public static final int activity_miiee_feedback = 0x7f030096;
        public static final int activity_point = 0x7f030097;
        public static final int activity_settings = 0x7f030098;
        public static final int channel_child_item = 0x7f030099;
        public static final int channel_words_item = 0x7f03009a;
        public static final int confirm_dialog_layout = 0x7f03009b;
        public static final int control_channel_indicator_txt = 0x7f03009c;
        public static final int dialog_filet_to_rechargetpoint = 0x7f03009d;
        public static final int dialog_to_data_donghua = 0x7f03009e;
        public static final int dialog_update = 0x7f03009f;
        public static final int dresschannel_griditem = 0x7f0300a0;
        public static final int first_nowifi_dialog = 0x7f0300a1;
        public static final int footer_load_more_layout = 0x7f0300a2;
        public static final int home_chanel_item = 0x7f0300a3;
        public static final int home_dress_item = 0x7f0300a4;
        public static final int item_channel_item = 0x7f0300a5;
        public static final int item_grid_widget = 0x7f0300a6;
        public static final int item_single_item = 0x7f0300a7;
        public static final int itemchannel_activity = 0x7f0300a8;
        public static final int lay_my_love = 0x7f0300a9;
        public static final int layout_bottom_refresh = 0x7f0300aa;
        public static final int layout_dress_list = 0x7f0300ab;
        public static final int layout_item_footer = 0x7f0300ac;
        public static final int listview_home_list_item = 0x7f0300ad;
        public static final int load_more_layout = 0x7f0300ae;
        public static final int search_activity = 0x7f0300af;
        public static final int search_grid_item = 0x7f0300b0;
        public static final int theme_layout = 0x7f0300b1;
        public static final int theme_listview_item_layout = 0x7f0300b2;
        public static final int user_interface = 0x7f0300b3;
        public static final int view_setting_software_update_dialog = 0x7f0300b4;
    }
    /**
     * Animation resource IDs in Android's 0xPPTTEEEE layout: package byte 0x7f, type byte 0x04, then
     * the entry index. For example, 0x7f04000b splits into 0x7f, 0x04 and entry 11.
     */
    public static final class anim {
        /**
         * These are compile-time constants, so callers inline them. If an ID changes, callers built
         * earlier still point at the old entry until they are rebuilt.
         */
        public static final int aliwx_alpha_fade_in = 0x7f040000;
        public static final int aliwx_alpha_fade_out = 0x7f040001;
        public static final int aliwx_menu_in = 0x7f040002;
        public static final int aliwx_menu_out = 0x7f040003;
        public static final int aliwx_slide_left_in = 0x7f040004;
        public static final int aliwx_slide_left_out = 0x7f040005;
        public static final int aliwx_slide_right_in = 0x7f040006;
        public static final int aliwx_slide_right_out = 0x7f040007;
        public static final int btn_add_one = 0x7f040008;
        public static final int fade_in = 0x7f040009;
        public static final int fade_out = 0x7f04000a;
        public static final int kaca_act_anim = 0x7f04000b;
        public static final int kaca_act_sigo = 0x7f04000c;
        public static final int list_anim = 0x7f04000d;
        public static final int list_anim_layout = 0x7f04000e;
        public static final int loading_animation = 0x7f04000f;
        public static final int new_dync_in_from_right = 0x7f040010;
        public static final int new_dync_out_to_left = 0x7f040011;
        public static final int push_bottom_in = 0x7f040012;
        public static final int push_bottom_out = 0x7f040013;
        public static final int slide_in_from_bottom = 0x7f040014;
        public static final int slide_in_from_top = 0x7f040015;
        public static final int slide_out_to_bottom = 0x7f040016;
        public static final int slide_out_to_top = 0x7f040017;
        public static final int alpha_anim = 0x7f040018;
        public static final int anim_nostra13_image_fade_in = 0x7f040019;
        public static final int animation = 0x7f04001a;
        public static final int fade_in_short = 0x7f04001b;
        public static final int gridview_img_anim = 0x7f04001c;
        public static final int imageviewfade = 0x7f04001d;
        public static final int item_alpha_in = 0x7f04001e;
        public static final int load_progress = 0x7f04001f;
        public static final int sigo_animation = 0x7f040020;
    }
    /**
     * Raw resource IDs with type byte 0x05. Open them with Resources.openRawResource or pass them to
     * MediaPlayer.create.
     */
    public static final class raw {
        public static final int access_sample = 0x7f050000;
        public static final int aliwx_itemmatch = 0x7f050001;
        public static final int aliwx_play_completed = 0x7f050002;
        public static final int aliwx_sent = 0x7f050003;
        public static final int kaca = 0x7f050004;
        public static final int kaca_over = 0x7f050005;
        public static final int animal_close = 0x7f050006;
        public static final int animal_open = 0x7f050007;
    }
    /**
     * Holds the view id constants for this package, one public static final int per id name. Each
     * value follows the Android resource id layout. The top byte is the package (0x7F for the app's
     * own resources), the next byte is the resource type, and the low 16 bits are the entry index.
     * Every value here carries the same 0x7F06 prefix, so all fields belong to one type and differ
     * only in the entry index.
     */
    public static final class id {
        /**
         * Fields are listed in name order, not value order, so neighbouring lines can hold far-apart
         * values. Find a value by searching, not by position. Every value must differ from every other
         * field here. Two names sharing one value could not be told apart in a lookup by id and would
         * resolve to the same view.
         */
        public final static int PullToRefreshExpandableListViewID	=	2131099669;
        public final static int PullToRefreshListViewID	=	2131099668;
        public final static int about_layout	=	2131100124;
        public final static int act_line_view	=	2131100092;
        /**
         * action_settings holds the highest value here, 2131100191. Worked example: 2131100191 -
         * 2131099648 = 543 = 0x21F, so this is 0x7F06021F, entry 543. The 544 fields span entries 0
         * through 543. An added id needs an entry index no field here already uses, and it must keep
         * the 0x7F06 prefix to stay in the same type.
         */
        public final static int action_settings	=	2131100191;
        public final static int add_one_txt	=	2131099976;
        public final static int alertTitle	=	2131099713;
        public final static int ali_sdk_openaccount_ac_forgetPassword	=	2131099695;
        public final static int ali_sdk_openaccount_ac_registerUser	=	2131099694;
        public final static int ali_sdk_openaccount_button_login	=	2131099693;
        public final static int ali_sdk_openaccount_checkcode	=	2131099692;
        public final static int ali_sdk_openaccount_inputHistory	=	2131099690;
        public final static int ali_sdk_openaccount_loginId	=	2131099689;
        public final static int ali_sdk_openaccount_open_history	=	2131099707;
        public final static int ali_sdk_openaccount_password	=	2131099691;
        public final static int ali_sdk_openaccount_social_login	=	2131099696;
        public final static int aliwx_select_multi_image_textview	=	2131099859;
        public final static int aliwx_title_button	=	2131099746;
        public final static int aliwx_title_unread	=	2131099747;
        public final static int arrow	=	2131100157;
        public final static int asrLayout	=	2131099757;
        public final static int asr_layout_stub	=	2131099756;
        public final static int audio_center_time	=	2131099895;
        public final static int audio_left_time	=	2131099726;
        public final static int audio_right_time	=	2131099731;
        public final static int audio_unread	=	2131099787;
        public final static int back	=	2131099705;
        public final static int back_ball	=	2131100180;
        public final static int banner	=	2131100018;
        public final static int bar_select_icon	=	2131099889;
        public final static int bar_select_text	=	2131099890;
        public final static int bg_view	=	2131099874;
        public final static int binded_phone_info	=	2131099826;
        public final static int body_title_txt	=	2131100112;
        public final static int both	=	2131099651;
        public final static int btn_layout	=	2131099926;
        public final static int btn_price_hover	=	2131100108;
        public final static int bubble_layout	=	2131099917;
        public final static int buttom_line	=	2131100127;
        public final static int buttom_txt	=	2131099946;
        /**
         * Names that look numbered do not follow their values. button2 is 2131099724 and button3 is
         * 2131099723, so button3 sorts below button2. Code must never compute one id from another by
         * adding or subtracting. Each id has to be read from its own field.
         */
        public final static int button1	=	2131099722;
        public final static int button2	=	2131099724;
        public final static int button3	=	2131099723;
        public final static int button4	=	2131099927;
        public final static int buttonPanel	=	2131099720;
        public final static int cache_size_txt	=	2131100122;
        public final static int cancel	=	2131099962;
        public final static int cancel_button	=	2131099821;
        public final static int cancle_btn	=	2131100148;
        public final static int cancle_layout	=	2131100110;
        public final static int center_audio	=	2131099899;
        public final static int center_audio_fail	=	2131099897;
        public final static int center_audio_layout	=	2131099894;
        public final static int center_audio_notplaying	=	2131099898;
        public final static int center_audio_progress	=	2131099896;
        public final static int change_button	=	2131099820;
        public final static int channe_gridview	=	2131100036;
        public final static int channe_img	=	2131100009;
        public final static int channe_layout	=	2131100035;
        public final static int chat_back	=	2131099745;
        public final static int chat_inputtext	=	2131099764;
        public final static int chat_list	=	2131099804;
        public final static int chat_list_stub	=	2131099769;
        public final static int chat_main_layout	=	2131099749;
        public final static int chat_record	=	2131099765;
        public final static int chat_send	=	2131099766;
        public final static int chat_title	=	2131099748;
        public final static int chat_with_seller	=	2131099670;
        public final static int check_code_and	=	2131099816;
        public final static int check_code_click	=	2131099814;
        public final static int check_code_complete	=	2131099818;
        public final static int check_code_fail	=	2131099813;
        public final static int check_code_input_box	=	2131099703;
        public final static int check_code_layout	=	2131099702;
        public final static int check_code_tag1	=	2131099815;
        public final static int check_code_tag2	=	2131099817;
        public final static int check_code_tip	=	2131099812;
        public final static int check_image	=	2131099819;
        public final static int child_item_root	=	2131099913;
        public final static int classify	=	2131100070;
        public final static int classify_prompt_img	=	2131100100;
        public final static int clean_cache_layout	=	2131100121;
        public final static int clean_text	=	2131100117;
        public final static int clear	=	2131099687;
        public final static int close_tooltip	=	2131100177;
        public final static int collocation_icon	=	2131100145;
        public final static int colloction_layout	=	2131100144;
        public final static int com_taobao_tae_sdk_progress_dialog_body	=	2131099937;
        public final static int com_taobao_tae_sdk_progress_dialog_message	=	2131099938;
        public final static int com_taobao_tae_sdk_web_view_title_bar	=	2131099939;
        public final static int com_taobao_tae_sdk_web_view_title_bar_back_button	=	2131099940;
        public final static int com_taobao_tae_sdk_web_view_title_bar_title	=	2131099941;
        public final static int common_progress_content	=	2131099964;
        public final static int confirm	=	2131099838;
        public final static int content	=	2131099851;
        public final static int contentPanel	=	2131099715;
        public final static int content_layout	=	2131099773;
        public final static int conversation_name	=	2131099849;
        public final static int cover	=	2131099771;
        public final static int custom	=	2131099719;
        public final static int customPanel	=	2131099718;
        public final static int custom_view	=	2131099768;
        public final static int daily_img	=	2131100027;
        public final static int danping	=	2131100024;
        public final static int dapei	=	2131100026;
        public final static int date_time	=	2131100185;
        public final static int deatail_heard_banana	=	2131099974;
        public final static int default_title	=	2131099744;
        public final static int deleteButton	=	2131099892;
        public final static int delete_image_btn	=	2131099868;
        public final static int delete_multi_image_layout	=	2131099865;
        public final static int delete_multi_image_textview	=	2131099866;
        public final static int delete_title_back	=	2131099867;
        public final static int description	=	2131100158;
        public final static int description_text	=	2131099915;
        public final static int detail_indetail	=	2131099987;
        public final static int detail_single_price_txt	=	2131099992;
        public final static int detail_title_img	=	2131099990;
        public final static int detail_title_txt	=	2131099991;
        public final static int detail_viewpage_layout	=	2131099977;
        public final static int detail_viewpage_txt	=	2131099975;
        public final static int dialog_title	=	2131099961;
        /**
         * disabled holds the lowest value here, 2131099648, which is 0x7F060000: package 0x7F, type
         * 0x06, entry 0. Every other field's entry index is its value minus this number.
         */
        public final static int disabled	=	2131099648;
        public final static int download_audio_fail	=	2131099728;
        public final static int download_audio_progress	=	2131099727;
        public final static int download_image_progress	=	2131099782;
        public final static int download_right_audio_fail	=	2131099733;
        public final static int download_right_audio_progress	=	2131099732;
        public final static int dress_banner	=	2131099965;
        public final static int dress_banner_dot	=	2131099966;
        public final static int dress_detail_banana	=	2131099986;
        public final static int dress_detail_content	=	2131099980;
        public final static int dress_detail_gridview	=	2131099972;
        public final static int dress_gridview	=	2131099994;
        public final static int dress_img	=	2131100025;
        public final static int dress_left_btn	=	2131099995;
        public final static int dress_pull_detail_listview	=	2131099983;
        public final static int dress_right_btn	=	2131099997;
        public final static int dress_scroll	=	2131099967;
        public final static int dress_title_txt	=	2131099996;
        public final static int eleven_img	=	2131099947;
        public final static int face_button	=	2131099762;
        public final static int fastReplyList	=	2131099805;
        public final static int feedback_body	=	2131099998;
        public final static int feedback_commit	=	2131100000;
        public final static int feedback_layout	=	2131100119;
        public final static int feedback_phone	=	2131099999;
        public final static int fenlei_black	=	2131099955;
        public final static int fenlei_cursor	=	2131099954;
        public final static int fenlei_heard_layout	=	2131099951;
        public final static int fenlei_line	=	2131099956;
        public final static int fileupload	=	2131100176;
        public final static int fill	=	2131099658;
        public final static int finish	=	2131099870;
        public final static int finish_btn	=	2131100109;
        public final static int fl_inner	=	2131100160;
        public final static int flip	=	2131099656;
        public final static int float_view	=	2131100011;
        public final static int flow_btn_layout	=	2131099906;
        public final static int flow_button1	=	2131099908;
        public final static int flow_button2	=	2131099909;
        public final static int flow_button3	=	2131099910;
        public final static int flow_button4	=	2131099911;
        public final static int flow_leftSpacer	=	2131099907;
        public final static int flow_msg	=	2131099920;
        public final static int flow_rightSpacer	=	2131099912;
        public final static int flow_share_description	=	2131099904;
        public final static int flow_share_first_layout	=	2131099902;
        public final static int flow_share_img	=	2131099903;
        public final static int flow_share_title	=	2131099901;
        public final static int flow_vertical_text	=	2131099905;
        public final static int fragment_layout	=	2131100067;
        public final static int gif	=	2131099830;
        public final static int gif_image_detail_view	=	2131099833;
        public final static int gif_radio	=	2131099810;
        public final static int gif_smily_scroller	=	2131099807;
        public final static int go_to_btn	=	2131100155;
        /**
         * These two ids are adjacent entries, 24 for goldtree_viewholderkey and 23 for
         * goldtree_viewdatakey. Being next to each other carries no meaning; the same rule applies
         * here that each is read from its own field.
         */
        public final static int goldtree_viewdatakey	=	2131099672;
        public final static int goldtree_viewholderkey	=	2131099671;
        public final static int grate_line	=	2131100045;
        public final static int gridGallery	=	2131099871;
        public final static int grid_dresschannel	=	2131099968;
        public final static int grid_dressscene	=	2131099970;
        public final static int grid_itemchannel	=	2131100043;
        public final static int grid_line	=	2131099969;
        public final static int grid_scrollview	=	2131100032;
        public final static int gridview	=	2131099659;
        public final static int guidePages	=	2131100150;
        public final static int hacky_view_pager	=	2131099949;
        public final static int head	=	2131099846;
        public final static int head_layout	=	2131099845;
        public final static int heard_frame_layout	=	2131099973;
        public final static int heard_layout	=	2131100017;
        public final static int hint	=	2131099875;
        public final static int history_gridview	=	2131100116;
        public final static int hold_to_speak_image	=	2131099885;
        public final static int home	=	2131100069;
        public final static int home_gridview	=	2131100010;
        public final static int home_prompt_img	=	2131100101;
        public final static int home_single_img	=	2131100023;
        public final static int home_theme_img	=	2131100021;
        public final static int horListview	=	2131100181;
        public final static int horizontal_msg	=	2131099919;
        public final static int hot_txt	=	2131100105;
        public final static int hsv_list	=	2131100042;
        public final static int icon	=	2131099712;
        public final static int icon_layout	=	2131100020;
        public final static int iknow_prompt_img	=	2131100104;
        public final static int image	=	2131099683;
        public final static int imageLayout	=	2131099839;
        public final static int image_check	=	2131099861;
        public final static int image_detail_default_view	=	2131099834;
        public final static int image_detail_download_fail_textview	=	2131099836;
        public final static int image_detail_download_fail_view	=	2131099835;
        public final static int image_detail_layout	=	2131099831;
        public final static int image_detail_progress	=	2131099837;
        public final static int image_detail_view	=	2131099832;
        public final static int image_item	=	2131099873;
        public final static int image_view	=	2131099942;
        public final static int imgNoMedia	=	2131099872;
        public final static int img_child	=	2131099959;
        public final static int img_del	=	2131099948;
        public final static int img_dresschn	=	2131099971;
        public final static int indicator_txt	=	2131099950;
        public final static int input	=	2131099686;
        public final static int input_box	=	2131099682;
        public final static int item_ch_img	=	2131100049;
        public final static int item_ch_txt	=	2131100050;
        public final static int item_channel_line	=	2131100044;
        public final static int item_channel_rel	=	2131100041;
        public final static int item_channel_view	=	2131099984;
        public final static int item_gridview	=	2131100047;
        public final static int item_pull_gridview	=	2131100051;
        public final static int item_thumd_img	=	2131100052;
        public final static int item_title_txt	=	2131100053;
        public final static int kaca_close_btn	=	2131100057;
        public final static int kaca_imgview	=	2131100090;
        public final static int kaca_ok_btn	=	2131100056;
        public final static int kaca_singo	=	2131100089;
        public final static int kaca_txt_imgview	=	2131100091;
        public final static int last_detail	=	2131099988;
        public final static int last_line	=	2131100038;
        public final static int leftSpacer	=	2131099721;
        public final static int left_audio	=	2131099730;
        public final static int left_audio_layout	=	2131099781;
        public final static int left_audio_notplaying	=	2131099729;
        public final static int left_btn	=	2131100002;
        public final static int left_button	=	2131099824;
        public final static int left_content_layout	=	2131099674;
        public final static int left_custom_msg	=	2131099785;
        public final static int left_from	=	2131099772;
        public final static int left_geo	=	2131099779;
        public final static int left_geo_msg	=	2131099784;
        public final static int left_gif	=	2131099780;
        public final static int left_head	=	2131099774;
        public final static int left_icon	=	2131099685;
        public final static int left_layout	=	2131100001;
        public final static int left_name	=	2131099777;
        public final static int left_show_gif_progress	=	2131099783;
        public final static int left_text	=	2131099778;
        public final static int like_count_txt	=	2131100015;
        public final static int line	=	2131099803;
        public final static int line1	=	2131100029;
        public final static int line2	=	2131100030;
        public final static int line_3	=	2131100033;
        public final static int line_4	=	2131100034;
        public final static int line_5	=	2131100037;
        public final static int list_childchannel	=	2131100046;
        public final static int listview	=	2131100184;
        public final static int ll_child	=	2131099958;
        public final static int load_layout	=	2131100063;
        public final static int load_more_data_layout	=	2131100059;
        public final static int load_more_progressbar	=	2131100060;
        public final static int load_more_txt	=	2131100065;
        public final static int loading	=	2131100040;
        public final static int loading_agin_btn	=	2131100082;
        public final static int log_upload	=	2131100179;
        public final static int login_out_btn	=	2131100125;
        public final static int login_prompt_img	=	2131100103;
        public final static int login_user_image	=	2131100003;
        public final static int love_gridview	=	2131100081;
        public final static int love_white_img	=	2131099978;
        public final static int main_input	=	2131099699;
        public final static int manualOnly	=	2131099652;
        public final static int message	=	2131099717;
        public final static int message_list	=	2131099844;
        public final static int mobile_input_box	=	2131099700;
        public final static int module_classify	=	2131099680;
        public final static int module_home	=	2131099679;
        public final static int module_my	=	2131099681;
        public final static int module_select_layout	=	2131100068;
        public final static int more_log	=	2131100178;
        public final static int movieLayout	=	2131099840;
        public final static int movieView	=	2131099841;
        public final static int msgAreaLayout	=	2131100182;
        public final static int multi_image_shadow_view_layout	=	2131099857;
        public final static int multi_image_textview	=	2131099856;
        public final static int multi_image_textview_layout	=	2131099855;
        public final static int multi_image_viewpager	=	2131099854;
        public final static int my	=	2131100071;
        public final static int my_login_btn	=	2131100074;
        public final static int my_love_layout	=	2131100076;
        public final static int my_order_layout	=	2131100078;
        public final static int my_prompt_img	=	2131100099;
        public final static int my_select_dialog_listview	=	2131099891;
        public final static int my_settings_layout	=	2131100079;
        public final static int my_shop_car_layout	=	2131100077;
        public final static int my_sign_in_layout	=	2131100075;
        public final static int my_user_icon_img	=	2131100072;
        public final static int my_user_name	=	2131100073;
        public final static int name	=	2131099850;
        public final static int net_alert_icon	=	2131099935;
        public final static int net_alert_toast	=	2131099936;
        public final static int net_warn	=	2131099934;
        public final static int new_txt	=	2131100106;
        public final static int next	=	2131099698;
        public final static int no_more_data_img	=	2131100061;
        public final static int no_my_love_img	=	2131100080;
        public final static int no_search_data_img	=	2131099993;
        public final static int nomarl_backgroup	=	2131100062;
        public final static int notify_icon	=	2131100083;
        public final static int notify_pb	=	2131100085;
        public final static int notify_text	=	2131100084;
        public final static int one_ok_btn	=	2131100088;
        public final static int one_txt	=	2131100086;
        public final static int open_eye	=	2131099697;
        public final static int operationLayout	=	2131100175;
        public final static int parent	=	2131100183;
        public final static int parentPanel	=	2131099708;
        public final static int password_image	=	2131099823;
        public final static int password_text	=	2131099822;
        public final static int pcenterPanel	=	2131099709;
        public final static int photo_layout	=	2131100133;
        public final static int phraseList	=	2131099755;
        public final static int phraseListStub	=	2131099754;
        public final static int plugin_msg_loading	=	2131099928;
        public final static int point_edit	=	2131100055;
        public final static int preview	=	2131099869;
        public final static int price_htol_name	=	2131100096;
        public final static int price_ltoh_name	=	2131100098;
        public final static int price_rl	=	2131100107;
        public final static int price_sort	=	2131100094;
        public final static int price_txt	=	2131100014;
        public final static int print_score_layout	=	2131100123;
        public final static int prize_txt	=	2131100054;
        public final static int progress	=	2131099742;
        public final static int progressBar1	=	2131100190;
        public final static int progress_bar	=	2131099943;
        public final static int progress_img	=	2131099963;
        public final static int progressbar	=	2131100064;
        public final static int pubplat_item_position	=	2131099677;
        public final static int pubplat_list_position	=	2131099676;
        /**
         * pullFromStart, pullFromEnd, both, manualOnly, pullDownFromTop and pullUpFromBottom hold
         * entries 1 through 6, not in name order. Code that switches on them must compare against each
         * field and not assume a range or a sequence.
         */
        public final static int pullDownFromTop	=	2131099653;
        public final static int pullFromEnd	=	2131099650;
        public final static int pullFromStart	=	2131099649;
        public final static int pullUpFromBottom	=	2131099654;
        public final static int pull_item	=	2131100012;
        public final static int pull_to_load_image	=	2131100165;
        public final static int pull_to_load_progress	=	2131100163;
        public final static int pull_to_load_text	=	2131100164;
        public final static int pull_to_refresh_arrow	=	2131099881;
        public final static int pull_to_refresh_head	=	2131100156;
        public final static int pull_to_refresh_header	=	2131100162;
        public final static int pull_to_refresh_image	=	2131099877;
        public final static int pull_to_refresh_progress	=	2131100161;
        public final static int pull_to_refresh_sub_text	=	2131099880;
        public final static int pull_to_refresh_text	=	2131099879;
        public final static int pull_to_refresh_text_layout	=	2131099878;
        public final static int pull_to_refresh_updated_at	=	2131100167;
        public final static int qiandao	=	2131100028;
        public final static int question	=	2131099811;
        public final static int radioGroup	=	2131099759;
        public final static int radioGroupStub	=	2131099758;
        public final static int receive_state	=	2131099788;
        public final static int recharge_txt	=	2131100058;
        public final static int record_dialog	=	2131099882;
        public final static int record_dialog_stub	=	2131099770;
        public final static int record_release	=	2131099883;
        public final static int record_view	=	2131100093;
        public final static int rectText	=	2131100186;
        public final static int refresh	=	2131099684;
        public final static int refresh_btn	=	2131100066;
        public final static int refresh_texts	=	2131100166;
        public final static int refresh_toast_icon	=	2131099876;
        public final static int remen_gridview	=	2131100115;
        public final static int renmen_text	=	2131100114;
        public final static int reply_bar_expand	=	2131099761;
        public final static int reply_bar_layout	=	2131099760;
        public final static int reply_bar_record	=	2131099767;
        public final static int reply_bar_record_layout	=	2131099763;
        public final static int reply_gridview	=	2131099751;
        public final static int reply_gridview_stub	=	2131099750;
        public final static int rightSpacer	=	2131099725;
        public final static int right_audio	=	2131099735;
        public final static int right_audio_layout	=	2131099797;
        public final static int right_audio_notplaying	=	2131099734;
        public final static int right_btn	=	2131100005;
        public final static int right_content_layout	=	2131099789;
        public final static int right_custom_msg	=	2131099799;
        public final static int right_from	=	2131099775;
        public final static int right_geo	=	2131099795;
        public final static int right_geo_layout	=	2131099794;
        public final static int right_geo_msg	=	2131099798;
        public final static int right_geo_progress	=	2131099796;
        public final static int right_gif	=	2131099793;
        public final static int right_head	=	2131099800;
        public final static int right_image	=	2131099790;
        public final static int right_image_progress	=	2131099791;
        public final static int right_text	=	2131099792;
        public final static int rl_body_title	=	2131100111;
        public final static int rl_htol	=	2131100095;
        public final static int rl_item	=	2131100048;
        public final static int rl_ltoh	=	2131100097;
        public final static int rotate	=	2131099655;
        public final static int scrollView	=	2131099716;
        public final static int scrollerControl	=	2131099808;
        public final static int scrollview	=	2131099661;
        public final static int search_prompt_img	=	2131100102;
        public final static int search_relate	=	2131099953;
        public final static int search_top_layout	=	2131100141;
        public final static int selectLayout	=	2131099862;
        public final static int select_finish	=	2131099863;
        public final static int select_multi_image_layout	=	2131099858;
        public final static int select_title_back	=	2131099860;
        public final static int selected_count	=	2131099864;
        public final static int selected_view	=	2131099675;
        public final static int send	=	2131099704;
        public final static int send_state	=	2131099801;
        public final static int send_state_progress	=	2131099802;
        public final static int share_img	=	2131099923;
        public final static int share_img_description	=	2131099924;
        public final static int share_layout	=	2131100126;
        public final static int share_left_img	=	2131099914;
        public final static int share_right_img	=	2131099916;
        public final static int share_text	=	2131099925;
        public final static int share_title	=	2131099921;
        public final static int sheet_layout	=	2131100131;
        public final static int show_time	=	2131099776;
        public final static int show_time_line	=	2131099893;
        public final static int sigle_icon	=	2131100143;
        public final static int sina_btn	=	2131100128;
        public final static int single_item_img	=	2131100134;
        public final static int single_item_love	=	2131100137;
        public final static int single_item_price	=	2131100136;
        public final static int single_item_title	=	2131100135;
        public final static int single_layout	=	2131100142;
        public final static int smile_layout	=	2131099753;
        public final static int smile_layout_stub	=	2131099752;
        public final static int smily_radio	=	2131099809;
        public final static int smily_scroller	=	2131099806;
        public final static int sms_code_input_box	=	2131099701;
        public final static int stroke	=	2131099657;
        public final static int sweep_arrow	=	2131099852;
        public final static int switcherLayout	=	2131099673;
        public final static int sysmsg	=	2131099786;
        public final static int tabhost	=	2131099952;
        public final static int tae_sdk_login_qr_button_password	=	2131100173;
        public final static int tae_sdk_login_qr_button_scan	=	2131100172;
        public final static int tae_sdk_login_qr_side_bar	=	2131100171;
        public final static int tae_sdk_login_qr_text_taobao	=	2131100169;
        public final static int tae_sdk_login_qr_title_bar	=	2131100168;
        public final static int tae_sdk_login_qr_web_view	=	2131100174;
        public final static int tae_sdk_qr_login_button_close	=	2131100170;
        public final static int take_pictures_layout	=	2131100132;
        public final static int template_item_action	=	2131099678;
        /**
         * As with the numbered buttons, these text ids do not follow their names. textNormal is entry
         * 14, textNumber is entry 15 and textDecimal is entry 16, while textPassword is 17,
         * textVisiblePassword is 18 and textUri is 19. Any table keyed by these ids must look each one
         * up by field, not by offset from textNormal.
         */
        public final static int textDecimal	=	2131099664;
        public final static int textNormal	=	2131099662;
        public final static int textNumber	=	2131099663;
        public final static int textPassword	=	2131099665;
        public final static int textUri	=	2131099667;
        public final static int textVisiblePassword	=	2131099666;
        public final static int theme_img	=	2131100016;
        public final static int theme_listview	=	2131100139;
        public final static int theme_time_btn	=	2131100140;
        public final static int theme_view	=	2131100031;
        public final static int thumd_img	=	2131100013;
        public final static int time	=	2131099848;
        public final static int title	=	2131099706;
        public final static int titleDivider	=	2131099714;
        public final static int title_back	=	2131099827;
        public final static int title_bar	=	2131099688;
        public final static int title_bar_layout	=	2131099930;
        public final static int title_bar_shadow_view	=	2131099929;
        public final static int title_btn	=	2131100118;
        public final static int title_button	=	2131099828;
        public final static int title_center	=	2131100039;
        public final static int title_center1	=	2131099982;
        public final static int title_center2	=	2131099989;
        public final static int title_heard_layout	=	2131099981;
        public final static int title_layout	=	2131099743;
        public final static int title_self_state	=	2131099843;
        public final static int title_self_title	=	2131099825;
        public final static int title_template	=	2131099711;
        public final static int title_text	=	2131099829;
        public final static int title_txt	=	2131100004;
        public final static int toast_image	=	2131099884;
        public final static int toast_text	=	2131099887;
        public final static int toast_time	=	2131099886;
        public final static int too_short_toast_text	=	2131099888;
        public final static int tooltip_headview	=	2131100187;
        public final static int tooltip_more_detail	=	2131100189;
        public final static int tooltip_more_dismiss	=	2131100188;
        public final static int topPanel	=	2131099710;
        public final static int top_news_dot	=	2131100019;
        public final static int tv_calendar	=	2131099944;
        public final static int tv_child	=	2131099960;
        public final static int tv_title	=	2131100138;
        public final static int two_txt	=	2131100087;
        public final static int unknow_type_tip	=	2131099900;
        public final static int unread	=	2131099847;
        public final static int up_body_txt	=	2131100147;
        public final static int up_load_btn	=	2131100149;
        public final static int up_title_txt	=	2131100146;
        public final static int update_message_layout	=	2131099931;
        public final static int update_message_progressbar	=	2131099932;
        public final static int update_message_text	=	2131099933;
        public final static int updated_at	=	2131100159;
        public final static int version_txt	=	2131099945;
        public final static int version_up_layout	=	2131100120;
        public final static int vertical_msg	=	2131099918;
        public final static int vertical_share_first_layout	=	2131099922;
        public final static int view_page_indicator	=	2131100151;
        public final static int viewpage_love_count	=	2131099979;
        public final static int viewpager	=	2131099957;
        public final static int viewpager_framlayout	=	2131099985;
        public final static int web_view	=	2131100152;
        public final static int webview	=	2131099660;
        public final static int webview_left_btn	=	2131100006;
        public final static int webview_right_btn	=	2131100008;
        public final static int webview_title_txt	=	2131100007;
        public final static int weixin_btn	=	2131100130;
        public final static int weixin_friends_btn	=	2131100129;
        public final static int word_img	=	2131100153;
        public final static int word_txt	=	2131100154;
        public final static int write_content	=	2131100113;
        public final static int wx_chat_bg_image	=	2131099737;
        public final static int wx_chat_container	=	2131099738;
        public final static int wx_chat_framelayout	=	2131099736;
        public final static int wx_checkcode_container	=	2131099741;
        public final static int wx_conversation_container	=	2131099853;
        public final static int wx_image_pick_container	=	2131099739;
        public final static int wx_image_view_container	=	2131099740;
        public final static int zhuti	=	2131100022;
        /**
         * zoom is the last field by name but not by value. At 2131099842 it is entry 194, which shows
         * again that the alphabetical listing says nothing about where a new id's value would fall.
         */
        public final static int zoom	=	2131099842;
        public static final int GridViewHeardFooterView_product_container = 0x7f060220;
        public static final int activity_feeback_content = 0x7f060221;
        public static final int activity_feedback_commit = 0x7f060222;
        public static final int activity_feedback_phone = 0x7f060223;
        public static final int addcount_txt = 0x7f060224;
        public static final int air_loadProgress_layout = 0x7f060225;
        public static final int airtransport_reFreshBtn = 0x7f060226;
        public static final int backimg = 0x7f060227;
        public static final int base_left_layout = 0x7f060228;
        public static final int base_right_btn = 0x7f060229;
        public static final int bt_i_known = 0x7f06022a;
        public static final int bt_keep_point = 0x7f06022b;
        public static final int bt_left = 0x7f06022c;
        public static final int bt_recharge = 0x7f06022d;
        public static final int btn_base_left = 0x7f06022e;
        public static final int btn_dialog_left = 0x7f06022f;
        public static final int btn_dialog_right = 0x7f060230;
        public static final int btn_left = 0x7f060231;
        public static final int btn_load_failure = 0x7f060232;
        public static final int btn_logout = 0x7f060233;
        public static final int btn_share_sina_btn = 0x7f060234;
        public static final int btn_share_weixin_btn = 0x7f060235;
        public static final int btn_share_weixinfriend_btn = 0x7f060236;
        public static final int btn_top_left = 0x7f060237;
        public static final int cancel_btn = 0x7f060238;
        public static final int cancel_layout = 0x7f060239;
        public static final int cancle_relayout = 0x7f06023a;
        public static final int channel_indicator_txt = 0x7f06023b;
        public static final int child_channel_iv = 0x7f06023c;
        public static final int child_channel_txt = 0x7f06023d;
        public static final int childchannel_gv = 0x7f06023e;
        public static final int classify_image = 0x7f06023f;
        public static final int classify_layout = 0x7f060240;
        public static final int confirm_btn = 0x7f060241;
        public static final int containner = 0x7f060242;
        public static final int content_text = 0x7f060243;
        public static final int control_activity = 0x7f060244;
        public static final int cursor = 0x7f060245;
        public static final int da_collectcount = 0x7f060246;
        public static final int da_content1 = 0x7f060247;
        public static final int dress = 0x7f060248;
        public static final int dress_like_count = 0x7f060249;
        public static final int dress_photo = 0x7f06024a;
        public static final int dress_title = 0x7f06024b;
        public static final int dress_title_photo = 0x7f06024c;
        public static final int dress_total_price = 0x7f06024d;
        public static final int edit_search = 0x7f06024e;
        public static final int et_recharge_point_note = 0x7f06024f;
        public static final int first_btn = 0x7f060250;
        public static final int footer_progressBar = 0x7f060251;
        public static final int footer_root = 0x7f060252;
        public static final int footer_title_img = 0x7f060253;
        public static final int footer_title_txt = 0x7f060254;
        public static final int footview_progressbar = 0x7f060255;
        public static final int gridView_history = 0x7f060256;
        public static final int gridView_remen = 0x7f060257;
        public static final int gridview_item_pull = 0x7f060258;
        public static final int head_left_btn = 0x7f060259;
        public static final int head_left_layout = 0x7f06025a;
        public static final int head_txtview_title = 0x7f06025b;
        public static final int home_big_pager_tips = 0x7f06025c;
        public static final int home_image = 0x7f06025d;
        public static final int home_layout = 0x7f06025e;
        public static final int image_dress_bg = 0x7f06025f;
        public static final int img_base_price_hover = 0x7f060260;
        public static final int img_load_more = 0x7f060261;
        public static final int img_search_nothing = 0x7f060262;
        public static final int img_single_item = 0x7f060263;
        public static final int indicator = 0x7f060264;
        public static final int item = 0x7f060265;
        public static final int item_channel_iv = 0x7f060266;
        public static final int item_channel_txt = 0x7f060267;
        public static final int item_price_sort_high = 0x7f060268;
        public static final int item_price_sort_low = 0x7f060269;
        public static final int item_pull_gv = 0x7f06026a;
        public static final int itemchannel_gv = 0x7f06026b;
        public static final int iv_kaca = 0x7f06026c;
        public static final int iv_kaca_message = 0x7f06026d;
        public static final int iv_recode = 0x7f06026e;
        public static final int iv_sigo_animation = 0x7f06026f;
        public static final int layout_base_price = 0x7f060270;
        public static final int layout_left = 0x7f060271;
        public static final int layout_loading = 0x7f060272;
        public static final int listview_home_list_item_likecount = 0x7f060273;
        public static final int listview_home_list_item_price = 0x7f060274;
        public static final int listview_home_list_item_thumdImg = 0x7f060275;
        public static final int listview_home_list_item_titleTxt = 0x7f060276;
        public static final int ll_item = 0x7f060277;
        public static final int load = 0x7f060278;
        public static final int loadLayout = 0x7f060279;
        public static final int load_more = 0x7f06027a;
        public static final int load_more_img = 0x7f06027b;
        public static final int load_more_tv = 0x7f06027c;
        public static final int load_progress = 0x7f06027d;
        public static final int load_refresh_button = 0x7f06027e;
        public static final int load_text = 0x7f06027f;
        public static final int loading_layout = 0x7f060280;
        public static final int login_btn = 0x7f060281;
        public static final int love_img = 0x7f060282;
        public static final int love_layout = 0x7f060283;
        public static final int main_layout = 0x7f060284;
        public static final int msg_name = 0x7f060285;
        public static final int my_image = 0x7f060286;
        public static final int my_layout = 0x7f060287;
        public static final int my_love_rlayout = 0x7f060288;
        public static final int my_settings_rlayout = 0x7f060289;
        public static final int my_shop_car_rlayout = 0x7f06028a;
        public static final int my_sign_rlayout = 0x7f06028b;
        public static final int net_status_txt = 0x7f06028c;
        public static final int no_recomm_timg = 0x7f06028d;
        public static final int progressbar_center = 0x7f06028e;
        public static final int ptrGridView = 0x7f06028f;
        public static final int relativeLayout = 0x7f060290;
        public static final int retry_button = 0x7f060291;
        public static final int rl_clean_cache = 0x7f060292;
        public static final int rl_settings_about = 0x7f060293;
        public static final int rl_settings_feedback = 0x7f060294;
        public static final int rl_settings_printscore = 0x7f060295;
        public static final int rl_settings_version_update = 0x7f060296;
        public static final int rl_top_left = 0x7f060297;
        public static final int scene_gridview = 0x7f060298;
        public static final int select_item_list = 0x7f060299;
        public static final int smalladdcount_txt = 0x7f06029a;
        public static final int take_photo_layout = 0x7f06029b;
        public static final int textView2 = 0x7f06029c;
        public static final int theme_time_txt = 0x7f06029d;
        public static final int thread_cancel = 0x7f06029e;
        public static final int thread_ok = 0x7f06029f;
        public static final int thumbnail_iv = 0x7f0602a0;
        public static final int title_bar_search_layout = 0x7f0602a1;
        public static final int title_left_btn = 0x7f0602a2;
        public static final int title_left_layout = 0x7f0602a3;
        public static final int title_title_txt = 0x7f0602a4;
        public static final int title_tv = 0x7f0602a5;
        public static final int titlebar_leftbtn = 0x7f0602a6;
        public static final int titlebar_message = 0x7f0602a7;
        public static final int titlebar_progressBar = 0x7f0602a8;
        public static final int titlebar_refresh_btn = 0x7f0602a9;
        public static final int titlebar_relativelayout_left = 0x7f0602aa;
        public static final int titlebar_title = 0x7f0602ab;
        public static final int tv_cache = 0x7f0602ac;
        public static final int tv_custom_title = 0x7f0602ad;
        public static final int tv_data_one = 0x7f0602ae;
        public static final int tv_data_two = 0x7f0602af;
        public static final int tv_prize_message = 0x7f0602b0;
        public static final int txt_base_hot = 0x7f0602b1;
        public static final int txt_base_new = 0x7f0602b2;
        public static final int txt_base_price = 0x7f0602b3;
        public static final int txt_base_title = 0x7f0602b4;
        public static final int txt_clean_history = 0x7f0602b5;
        public static final int txt_dialog_content = 0x7f0602b6;
        public static final int txt_load_failure = 0x7f0602b7;
        public static final int txt_no_more_item_load = 0x7f0602b8;
        public static final int txt_search_title = 0x7f0602b9;
        public static final int txt_single_item_love_like = 0x7f0602ba;
        public static final int txt_single_item_price = 0x7f0602bb;
        public static final int txt_single_item_title = 0x7f0602bc;
        public static final int txt_title = 0x7f0602bd;
        public static final int txt_top_title = 0x7f0602be;
        public static final int user_icon = 0x7f0602bf;
        public static final int user_name = 0x7f0602c0;
        public static final int vPager = 0x7f0602c1;
        public static final int web_info = 0x7f0602c2;
        public static final int webframelayout = 0x7f0602c3;
        public static final int widget_diary_imageview = 0x7f0602c4;
    }
    public static final class color {
        public static final int channel_item_bg = 0x7f070000;
        public static final int channel_selected_bg = 0x7f070001;
        public static final int color_239538 = 0x7f070002;
        public static final int color_376a76 = 0x7f070003;
        public static final int color_bg_0 = 0x7f070004;
        public static final int color_main = 0x7f070005;
        public static final int common_gray_132 = 0x7f070006;
        public static final int common_gray_163 = 0x7f070007;
        public static final int default_cover = 0x7f070008;
        public static final int gray_line = 0x7f070009;
        public static final int red = 0x7f07000a;
        public static final int tx_color_3 = 0x7f07000b;
        public static final int unliketextcolor = 0x7f07000c;
    }
    /**
     * Dimension IDs with type byte 0x08. Each field names a dimension entry, not a size. Read it
     * through Resources, for example getDimensionPixelSize, to get pixels for the current density.
     */
    public static final class dimen {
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
    /**
     * Resource ID constants for the strings this app packages, one field per string name. Each value
     * is an ID to pass where Android expects a string resource ID; it is not the text. Fields are
     * sorted by name, not by value, so neighbours in this file need not be neighbours in the resource
     * table. All fields are compile-time constants, so javac copies each value into every class that
     * reads it. If the string resources change, every class that uses these fields must be recompiled
     * with this one, or it keeps the old number.
     */
    public static final class string {
        /**
         * Values follow the Android packed ID layout 0xPPTTEEEE: a package byte, a type byte, then an
         * entry index. For example, about_version = 2131296622 = 0x7F09016E, which is package 0x7F,
         * type 0x09, entry 366.
         */
        public static final int about_version = 2131296622;
        public static final int about_version_msg = 2131296624;
        public static final int about_version_url = 2131296623;
        public static final int action_settings = 2131296602;
        /**
         * Fields named _icon_ are still string IDs, because this class holds nothing else. Pass them
         * to string lookups, not drawable ones. The ali_sdk_openaccount_ fields use entries 17 to 59
         * (2131296273 to 2131296315).
         */
        public static final int ali_sdk_openaccount_icon_back = 2131296293;
        public static final int ali_sdk_openaccount_icon_check_code = 2131296297;
        public static final int ali_sdk_openaccount_icon_clear = 2131296296;
        public static final int ali_sdk_openaccount_icon_eye = 2131296299;
        public static final int ali_sdk_openaccount_icon_eye_open = 2131296300;
        public static final int ali_sdk_openaccount_icon_fanhui = 2131296284;
        public static final int ali_sdk_openaccount_icon_guangbi = 2131296276;
        public static final int ali_sdk_openaccount_icon_mima = 2131296277;
        public static final int ali_sdk_openaccount_icon_mobile = 2131296292;
        public static final int ali_sdk_openaccount_icon_password = 2131296295;
        public static final int ali_sdk_openaccount_icon_qq = 2131296273;
        public static final int ali_sdk_openaccount_icon_refresh_check_code = 2131296298;
        public static final int ali_sdk_openaccount_icon_shouji = 2131296278;
        public static final int ali_sdk_openaccount_icon_shuaxin = 2131296283;
        public static final int ali_sdk_openaccount_icon_sms_code = 2131296294;
        public static final int ali_sdk_openaccount_icon_taobao = 2131296274;
        public static final int ali_sdk_openaccount_icon_xiala = 2131296286;
        public static final int ali_sdk_openaccount_icon_xiala2 = 2131296287;
        public static final int ali_sdk_openaccount_icon_xiaoyanma = 2131296279;
        public static final int ali_sdk_openaccount_icon_yanjing = 2131296280;
        public static final int ali_sdk_openaccount_icon_yanjing2 = 2131296281;
        public static final int ali_sdk_openaccount_icon_yanzhengma = 2131296282;
        public static final int ali_sdk_openaccount_icon_yonghu = 2131296285;
        public static final int ali_sdk_openaccount_icon_ysweibo = 2131296275;
        public static final int ali_sdk_openaccount_text_check_code = 2131296308;
        public static final int ali_sdk_openaccount_text_checkcode = 2131296291;
        public static final int ali_sdk_openaccount_text_count_down = 2131296309;
        public static final int ali_sdk_openaccount_text_forgetPassword = 2131296315;
        public static final int ali_sdk_openaccount_text_login = 2131296288;
        public static final int ali_sdk_openaccount_text_loginId = 2131296289;
        public static final int ali_sdk_openaccount_text_login_password = 2131296312;
        public static final int ali_sdk_openaccount_text_mobile = 2131296306;
        public static final int ali_sdk_openaccount_text_new_password = 2131296313;
        public static final int ali_sdk_openaccount_text_next_step = 2131296305;
        public static final int ali_sdk_openaccount_text_password = 2131296290;
        public static final int ali_sdk_openaccount_text_register = 2131296301;
        public static final int ali_sdk_openaccount_text_registerUser = 2131296314;
        public static final int ali_sdk_openaccount_text_register_password_rule = 2131296310;
        public static final int ali_sdk_openaccount_text_reset_password = 2131296302;
        public static final int ali_sdk_openaccount_text_reset_password_rule = 2131296311;
        public static final int ali_sdk_openaccount_text_send_sms_code = 2131296304;
        public static final int ali_sdk_openaccount_text_set_account_info = 2131296303;
        public static final int ali_sdk_openaccount_text_sms_code = 2131296307;
        /**
         * Each numbered alisdk_message group usually has four fields: _name, _message, _action and
         * _type. The number in the field name is unrelated to the ID. Code 100 maps to 2131296328
         * through 2131296331 (entries 72 to 75), and code 10000 maps to entries 142 to 145. Within a
         * group the IDs happen to run name, message, action, type, but nothing here guarantees that
         * order. Look each one up by its field instead of adding an offset to another.
         */
        public static final int alisdk_message_100_action = 2131296330;
        public static final int alisdk_message_100_message = 2131296329;
        public static final int alisdk_message_100_name = 2131296328;
        public static final int alisdk_message_100_type = 2131296331;
        public static final int alisdk_message_10000_action = 2131296400;
        public static final int alisdk_message_10000_message = 2131296399;
        public static final int alisdk_message_10000_name = 2131296398;
        public static final int alisdk_message_10000_type = 2131296401;
        public static final int alisdk_message_10002_action = 2131296334;
        public static final int alisdk_message_10002_message = 2131296333;
        public static final int alisdk_message_10002_name = 2131296332;
        public static final int alisdk_message_10002_type = 2131296335;
        public static final int alisdk_message_10003_action = 2131296404;
        public static final int alisdk_message_10003_message = 2131296403;
        public static final int alisdk_message_10003_name = 2131296402;
        public static final int alisdk_message_10003_type = 2131296405;
        public static final int alisdk_message_10004_action = 2131296408;
        public static final int alisdk_message_10004_message = 2131296407;
        public static final int alisdk_message_10004_name = 2131296406;
        public static final int alisdk_message_10004_type = 2131296409;
        public static final int alisdk_message_10005_action = 2131296424;
        public static final int alisdk_message_10005_message = 2131296423;
        public static final int alisdk_message_10005_name = 2131296422;
        public static final int alisdk_message_10005_type = 2131296425;
        public static final int alisdk_message_10008_action = 2131296432;
        public static final int alisdk_message_10008_message = 2131296431;
        public static final int alisdk_message_10008_name = 2131296430;
        public static final int alisdk_message_10008_type = 2131296433;
        public static final int alisdk_message_10009_action = 2131296436;
        public static final int alisdk_message_10009_message = 2131296435;
        public static final int alisdk_message_10009_name = 2131296434;
        public static final int alisdk_message_10009_type = 2131296437;
        public static final int alisdk_message_10010_action = 2131296326;
        public static final int alisdk_message_10010_message = 2131296325;
        public static final int alisdk_message_10010_name = 2131296324;
        public static final int alisdk_message_10010_type = 2131296327;
        public static final int alisdk_message_10011_action = 2131296428;
        public static final int alisdk_message_10011_message = 2131296427;
        public static final int alisdk_message_10011_name = 2131296426;
        public static final int alisdk_message_10011_type = 2131296429;
        public static final int alisdk_message_10012_action = 2131296342;
        public static final int alisdk_message_10012_message = 2131296341;
        public static final int alisdk_message_10012_name = 2131296340;
        public static final int alisdk_message_10012_type = 2131296343;
        public static final int alisdk_message_10014_action = 2131296370;
        public static final int alisdk_message_10014_message = 2131296369;
        public static final int alisdk_message_10014_name = 2131296368;
        public static final int alisdk_message_10014_type = 2131296371;
        public static final int alisdk_message_10015_action = 2131296374;
        public static final int alisdk_message_10015_message = 2131296373;
        public static final int alisdk_message_10015_name = 2131296372;
        public static final int alisdk_message_10015_type = 2131296375;
        /**
         * Code 10016 has only _action, _message and _type. No alisdk_message_10016_name field exists,
         * so a direct reference to it does not compile, and code that builds all four names for every
         * code finds none for this one.
         */
        public static final int alisdk_message_10016_action = 2131296396;
        public static final int alisdk_message_10016_message = 2131296395;
        public static final int alisdk_message_10016_type = 2131296397;
        public static final int alisdk_message_10022_action = 2131296338;
        public static final int alisdk_message_10022_message = 2131296337;
        public static final int alisdk_message_10022_name = 2131296336;
        public static final int alisdk_message_10022_type = 2131296339;
        /**
         * Character order places 101 after 10022 and before 12, because the names are compared as
         * text, not as numbers.
         */
        public static final int alisdk_message_101_action = 2131296420;
        public static final int alisdk_message_101_message = 2131296419;
        public static final int alisdk_message_101_name = 2131296418;
        public static final int alisdk_message_101_type = 2131296421;
        public static final int alisdk_message_12_action = 2131296346;
        public static final int alisdk_message_12_message = 2131296345;
        public static final int alisdk_message_12_name = 2131296344;
        public static final int alisdk_message_12_type = 2131296347;
        public static final int alisdk_message_13_action = 2131296350;
        public static final int alisdk_message_13_message = 2131296349;
        public static final int alisdk_message_13_name = 2131296348;
        public static final int alisdk_message_13_type = 2131296351;
        public static final int alisdk_message_14_action = 2131296354;
        public static final int alisdk_message_14_message = 2131296353;
        public static final int alisdk_message_14_name = 2131296352;
        public static final int alisdk_message_14_type = 2131296355;
        public static final int alisdk_message_15_action = 2131296358;
        public static final int alisdk_message_15_message = 2131296357;
        public static final int alisdk_message_15_name = 2131296356;
        public static final int alisdk_message_15_type = 2131296359;
        public static final int alisdk_message_16_action = 2131296362;
        public static final int alisdk_message_16_message = 2131296361;
        public static final int alisdk_message_16_name = 2131296360;
        public static final int alisdk_message_16_type = 2131296363;
        public static final int alisdk_message_17_action = 2131296366;
        public static final int alisdk_message_17_message = 2131296365;
        public static final int alisdk_message_17_name = 2131296364;
        public static final int alisdk_message_17_type = 2131296367;
        /**
         * Code 1 sorts after 17 because the fields are in character order, and '_' (95) comes after
         * every digit (48 to 57). The same rule places 10000 before 101 and before 12.
         */
        public static final int alisdk_message_1_action = 2131296318;
        public static final int alisdk_message_1_message = 2131296317;
        public static final int alisdk_message_1_name = 2131296316;
        public static final int alisdk_message_1_type = 2131296319;
        public static final int alisdk_message_2_action = 2131296322;
        public static final int alisdk_message_2_message = 2131296321;
        public static final int alisdk_message_2_name = 2131296320;
        public static final int alisdk_message_2_type = 2131296323;
        public static final int alisdk_message_651_action = 2131296378;
        public static final int alisdk_message_651_message = 2131296377;
        public static final int alisdk_message_651_name = 2131296376;
        public static final int alisdk_message_651_type = 2131296379;
        /**
         * Codes 701 to 705 also have no _name field. Their three IDs are consecutive as message,
         * action, type; for 701 they are 2131296380, 2131296381 and 2131296382.
         */
        public static final int alisdk_message_701_action = 2131296381;
        public static final int alisdk_message_701_message = 2131296380;
        public static final int alisdk_message_701_type = 2131296382;
        public static final int alisdk_message_702_action = 2131296384;
        public static final int alisdk_message_702_message = 2131296383;
        public static final int alisdk_message_702_type = 2131296385;
        public static final int alisdk_message_703_action = 2131296387;
        public static final int alisdk_message_703_message = 2131296386;
        public static final int alisdk_message_703_type = 2131296388;
        public static final int alisdk_message_704_action = 2131296390;
        public static final int alisdk_message_704_message = 2131296389;
        public static final int alisdk_message_704_type = 2131296391;
        public static final int alisdk_message_705_action = 2131296393;
        public static final int alisdk_message_705_message = 2131296392;
        public static final int alisdk_message_705_type = 2131296394;
        public static final int alisdk_message_801_action = 2131296440;
        public static final int alisdk_message_801_message = 2131296439;
        public static final int alisdk_message_801_name = 2131296438;
        public static final int alisdk_message_801_type = 2131296441;
        public static final int alisdk_message_802_action = 2131296444;
        public static final int alisdk_message_802_message = 2131296443;
        public static final int alisdk_message_802_name = 2131296442;
        public static final int alisdk_message_802_type = 2131296445;
        public static final int alisdk_message_803_action = 2131296448;
        public static final int alisdk_message_803_message = 2131296447;
        public static final int alisdk_message_803_name = 2131296446;
        public static final int alisdk_message_803_type = 2131296449;
        public static final int alisdk_message_951_action = 2131296412;
        public static final int alisdk_message_951_message = 2131296411;
        public static final int alisdk_message_951_name = 2131296410;
        public static final int alisdk_message_951_type = 2131296413;
        public static final int alisdk_message_952_action = 2131296416;
        public static final int alisdk_message_952_message = 2131296415;
        public static final int alisdk_message_952_name = 2131296414;
        public static final int alisdk_message_952_type = 2131296417;
        /**
         * The aliwx_ strings fill one unbroken block, entries 194 to 341 (2131296450 to 2131296597).
         * No field with another prefix has a value inside that block.
         */
        public static final int aliwx_aliwangwang = 2131296518;
        public static final int aliwx_app_name = 2131296452;
        public static final int aliwx_at_message_all_read = 2131296559;
        public static final int aliwx_at_message_all_unread = 2131296562;
        public static final int aliwx_at_message_at_again = 2131296563;
        public static final int aliwx_at_message_detail_title = 2131296557;
        public static final int aliwx_at_message_mark_all_read = 2131296555;
        public static final int aliwx_at_message_read = 2131296561;
        public static final int aliwx_at_message_read_time = 2131296564;
        public static final int aliwx_at_message_read_unread = 2131296558;
        public static final int aliwx_at_message_receive = 2131296553;
        public static final int aliwx_at_message_receive_title_read = 2131296577;
        public static final int aliwx_at_message_receive_title_unread = 2131296576;
        public static final int aliwx_at_message_send = 2131296554;
        public static final int aliwx_at_message_title = 2131296556;
        public static final int aliwx_at_message_unread = 2131296560;
        public static final int aliwx_at_msg_notify = 2131296552;
        public static final int aliwx_at_msg_unread_count = 2131296551;
        public static final int aliwx_back = 2131296464;
        public static final int aliwx_blacklist_send_msg_toast = 2131296481;
        public static final int aliwx_buy = 2131296547;
        public static final int aliwx_cancel = 2131296462;
        public static final int aliwx_cannot_launch_album = 2131296471;
        public static final int aliwx_chatting_msg_cleared = 2131296496;
        public static final int aliwx_check_code_and = 2131296529;
        public static final int aliwx_check_code_cancel = 2131296532;
        public static final int aliwx_check_code_change = 2131296533;
        public static final int aliwx_check_code_click = 2131296528;
        public static final int aliwx_check_code_complete = 2131296530;
        public static final int aliwx_check_code_fail = 2131296531;
        public static final int aliwx_checkcode_fail = 2131296455;
        public static final int aliwx_checkcode_success = 2131296454;
        public static final int aliwx_clear_chatting_msg = 2131296495;
        public static final int aliwx_cloud_chat_pwd_hint = 2131296521;
        public static final int aliwx_cloud_msg_mention = 2131296523;
        public static final int aliwx_cloud_password_hint = 2131296525;
        public static final int aliwx_confirm = 2131296461;
        public static final int aliwx_conversation_cancel_top = 2131296512;
        public static final int aliwx_conversation_del = 2131296509;
        public static final int aliwx_conversation_list_empty = 2131296591;
        public static final int aliwx_conversation_title = 2131296519;
        public static final int aliwx_conversation_top = 2131296510;
        public static final int aliwx_conversation_top_fail_tip = 2131296511;
        public static final int aliwx_copy = 2131296475;
        public static final int aliwx_default_time = 2131296485;
        public static final int aliwx_del_message = 2131296473;
        public static final int aliwx_do_not_prompt_any_more = 2131296522;
        public static final int aliwx_download_image_failed = 2131296513;
        public static final int aliwx_file_read_err = 2131296468;
        public static final int aliwx_finish = 2131296536;
        public static final int aliwx_forget_cloud_password = 2131296526;
        public static final int aliwx_forward = 2131296542;
        public static final int aliwx_freight = 2131296546;
        public static final int aliwx_friend_search = 2131296584;
        public static final int aliwx_goods_offline = 2131296549;
        public static final int aliwx_goto_chat_list_bottom = 2131296593;
        public static final int aliwx_goto_chat_list_bottom_with_unread_msg = 2131296594;
        public static final int aliwx_image_save_fail = 2131296502;
        public static final int aliwx_image_saved = 2131296501;
        public static final int aliwx_insert_sdcard = 2131296459;
        public static final int aliwx_last_update_time = 2131296506;
        public static final int aliwx_loading = 2131296463;
        public static final int aliwx_mark_all_at_msg_read_failed = 2131296575;
        public static final int aliwx_mark_all_at_msg_read_success = 2131296574;
        public static final int aliwx_more = 2131296540;
        public static final int aliwx_more_function = 2131296543;
        public static final int aliwx_move_cancel_toast = 2131296469;
        public static final int aliwx_msg_empty = 2131296483;
        public static final int aliwx_msg_not_support = 2131296484;
        public static final int aliwx_multi_delete_image_title = 2131296537;
        public static final int aliwx_multi_image_brower = 2131296514;
        public static final int aliwx_net_null = 2131296453;
        public static final int aliwx_net_null_setting = 2131296458;
        public static final int aliwx_no_enough_sdcard_size = 2131296508;
        public static final int aliwx_no_support_photo = 2131296482;
        public static final int aliwx_no_ww_friend = 2131296592;
        public static final int aliwx_now_price = 2131296544;
        public static final int aliwx_null_image = 2131296472;
        public static final int aliwx_origin_price = 2131296545;
        public static final int aliwx_packageTime = 2131296451;
        public static final int aliwx_password_invalid = 2131296524;
        public static final int aliwx_picture_mark = 2131296503;
        public static final int aliwx_preview = 2131296535;
        public static final int aliwx_public_account_update_tip = 2131296527;
        public static final int aliwx_pull_to_refresh_friend_pull_label = 2131296590;
        public static final int aliwx_pull_to_refresh_from_bottom_pull_label = 2131296492;
        public static final int aliwx_pull_to_refresh_from_bottom_refreshing_label = 2131296494;
        public static final int aliwx_pull_to_refresh_from_bottom_release_label = 2131296493;
        public static final int aliwx_pull_to_refresh_pull_label = 2131296489;
        public static final int aliwx_pull_to_refresh_refreshing_label = 2131296491;
        public static final int aliwx_pull_to_refresh_release_label = 2131296490;
        public static final int aliwx_pull_to_refresh_tribe_members_pull_label = 2131296585;
        public static final int aliwx_pull_to_refresh_tribe_members_refreshing_label = 2131296586;
        public static final int aliwx_pull_to_refresh_tribe_members_release_label = 2131296587;
        public static final int aliwx_pull_up_to_load_more_at_msg_loading = 2131296579;
        public static final int aliwx_pull_up_to_load_more_at_msg_pull = 2131296578;
        public static final int aliwx_pull_up_to_load_more_at_msg_release = 2131296580;
        public static final int aliwx_re_send = 2131296474;
        public static final int aliwx_re_send_msg = 2131296497;
        public static final int aliwx_re_sync_msg = 2131296507;
        public static final int aliwx_receiver_again = 2131296479;
        public static final int aliwx_record_time = 2131296467;
        public static final int aliwx_record_too_short = 2131296470;
        public static final int aliwx_refresh_fail = 2131296505;
        public static final int aliwx_refresh_success = 2131296504;
        public static final int aliwx_release_stop_record = 2131296488;
        public static final int aliwx_releast_send = 2131296486;
        public static final int aliwx_reload_again = 2131296480;
        public static final int aliwx_reply_bar_album = 2131296457;
        public static final int aliwx_reply_bar_camera = 2131296456;
        public static final int aliwx_rmb_character = 2131296550;
        public static final int aliwx_save = 2131296541;
        public static final int aliwx_search = 2131296583;
        public static final int aliwx_search_text_hint = 2131296589;
        public static final int aliwx_send = 2131296460;
        public static final int aliwx_send_at_all_message_read = 2131296567;
        public static final int aliwx_send_at_all_message_unread = 2131296568;
        public static final int aliwx_send_at_message_read = 2131296566;
        public static final int aliwx_send_at_message_see_detail = 2131296569;
        public static final int aliwx_send_at_message_unread = 2131296565;
        public static final int aliwx_send_at_msg_detail_at_again = 2131296571;
        public static final int aliwx_send_at_msg_detail_content = 2131296570;
        public static final int aliwx_send_at_msg_detail_read = 2131296573;
        public static final int aliwx_send_at_msg_detail_unread = 2131296572;
        public static final int aliwx_send_url = 2131296548;
        public static final int aliwx_sender_inputing = 2131296498;
        public static final int aliwx_sender_selecting_picture = 2131296500;
        public static final int aliwx_sender_speaking = 2131296499;
        public static final int aliwx_server_unconnected = 2131296476;
        public static final int aliwx_setting_hint = 2131296520;
        public static final int aliwx_smily_tao = 2131296478;
        public static final int aliwx_smily_ww = 2131296477;
        public static final int aliwx_speak_toast = 2131296466;
        public static final int aliwx_start = 2131296595;
        public static final int aliwx_start_camera_error = 2131296487;
        public static final int aliwx_sync_failed = 2131296539;
        public static final int aliwx_sync_success = 2131296538;
        public static final int aliwx_title_back = 2131296465;
        public static final int aliwx_tribe_at_notification_tip = 2131296582;
        public static final int aliwx_tribe_normal_notification_tip = 2131296581;
        /**
         * aliwx_ttid and aliwx_ttid_check_url are plain string IDs like the rest. Their values are 195
         * apart (2131296450 and 2131296596) even though the names sort next to each other.
         */
        public static final int aliwx_ttid = 2131296450;
        public static final int aliwx_ttid_check_url = 2131296596;
        public static final int aliwx_ungroup = 2131296588;
        public static final int aliwx_unread_noti = 2131296517;
        public static final int aliwx_update_client_info_url = 2131296597;
        public static final int aliwx_updating_messsage = 2131296534;
        public static final int aliwx_ww_unread_noti2 = 2131296515;
        public static final int aliwx_ww_unread_noti3 = 2131296516;
        /**
         * app_name has the lowest value here, 2131296256 = 0x7F090000, entry 0. The highest is
         * prize_user, 2131296709 = 0x7F0901C5, entry 453. Every field falls between these two values,
         * so a number outside 0x7F090000 to 0x7F0901C5 is not a string ID from this class.
         */
        public static final int app_name = 2131296256;
        public static final int back_txt = 2131296683;
        public static final int best_version = 2131296604;
        public static final int btn_share = 2131296691;
        public static final int btn_sina = 2131296692;
        public static final int btn_weixin = 2131296694;
        public static final int btn_weixin_friends = 2131296693;
        public static final int cancel = 2131296625;
        public static final int cancle_login = 2131296650;
        public static final int check_new_version = 2131296628;
        public static final int clean_all_cache = 2131296612;
        public static final int clean_cache = 2131296665;
        public static final int click_again = 2131296629;
        public static final int cnxh_txt = 2131296670;
        public static final int com_taobao_tae_sdk_alert_message = 2131296600;
        public static final int com_taobao_tae_sdk_authorize_title = 2131296635;
        public static final int com_taobao_tae_sdk_cart_title = 2131296644;
        public static final int com_taobao_tae_sdk_loading_progress_message = 2131296598;
        public static final int com_taobao_tae_sdk_login_progress_message = 2131296634;
        public static final int com_taobao_tae_sdk_logout_fail_message = 2131296638;
        public static final int com_taobao_tae_sdk_network_not_available_message = 2131296601;
        public static final int com_taobao_tae_sdk_qr_login_title_bar_text = 2131296643;
        public static final int com_taobao_tae_sdk_system_exception = 2131296599;
        public static final int com_taobao_tae_sdk_trade_confirm_progress_message = 2131296636;
        public static final int com_taobao_tae_sdk_trade_title = 2131296637;
        public static final int confirm = 2131296605;
        public static final int download_err = 2131296702;
        public static final int dress = 2131296680;
        public static final int dress_and_sigle = 2131296682;
        public static final int err_fatal = 2131296603;
        public static final int err_net = 2131296611;
        public static final int errcode_cancel = 2131296688;
        public static final int errcode_deny = 2131296689;
        public static final int errcode_success = 2131296687;
        public static final int errcode_unknown = 2131296690;
        public static final int feedback_body_isnull = 2131296679;
        public static final int feedback_commit = 2131296678;
        public static final int feedback_false = 2131296686;
        public static final int feedback_lianxi = 2131296672;
        public static final int feedback_title = 2131296671;
        public static final int feedback_true = 2131296685;
        public static final int find_new_version = 2131296627;
        public static final int hight_to_low_name = 2131296648;
        public static final int home_collocation = 2131296632;
        public static final int home_daily = 2131296630;
        public static final int home_single = 2131296631;
        public static final int home_theme = 2131296633;
        public static final int icon_no_show = 2131296703;
        public static final int image_too_big = 2131296705;
        public static final int isload_loading = 2131296615;
        public static final int item = 2131296681;
        public static final int kaca_tip = 2131296708;
        public static final int ljty_txt = 2131296684;
        public static final int loading_agin = 2131296609;
        public static final int login_faild = 2131296652;
        public static final int login_out = 2131296669;
        public static final int login_out_faild = 2131296677;
        public static final int login_out_success = 2131296676;
        public static final int login_success = 2131296651;
        public static final int login_txt = 2131296707;
        public static final int low_to_hight_name = 2131296649;
        public static final int my_dingdan = 2131296662;
        public static final int my_love = 2131296660;
        public static final int my_qiandao = 2131296659;
        public static final int my_settings = 2131296663;
        public static final int my_shopcar = 2131296661;
        public static final int no_more_data = 2131296616;
        public static final int no_wifi_err = 2131296607;
        public static final int no_wifi_msg = 2131296608;
        public static final int not_updated_yet = 2131296269;
        public static final int phonenum_input_error_length = 2131296673;
        public static final int phonenum_input_error_start = 2131296674;
        public static final int phonenum_isnull = 2131296675;
        public static final int prize_user = 2131296709;
        public static final int pull_hot_name = 2131296645;
        public static final int pull_new_name = 2131296646;
        public static final int pull_price_name = 2131296647;
        /**
         * The pull_to_refresh_ fields, together with refreshing, release_to_refresh, updated_at,
         * updated_just_now, not_updated_yet and time_error, take entries 1 to 16, right after
         * app_name. The aliwx_pull_to_refresh_ fields are separate IDs in the aliwx_ block. Changing
         * one set does not change the other.
         */
        public static final int pull_to_refresh = 2131296266;
        public static final int pull_to_refresh_footer_pull_label = 2131296264;
        public static final int pull_to_refresh_footer_refreshing_label = 2131296265;
        public static final int pull_to_refresh_footer_release_label = 2131296263;
        public static final int pull_to_refresh_from_bottom_pull_label = 2131296257;
        public static final int pull_to_refresh_from_bottom_refreshing_label = 2131296259;
        public static final int pull_to_refresh_from_bottom_release_label = 2131296258;
        public static final int pull_to_refresh_pull_label = 2131296260;
        public static final int pull_to_refresh_refreshing_label = 2131296262;
        public static final int pull_to_refresh_release_label = 2131296261;
        public static final int refreshing = 2131296268;
        public static final int release_to_refresh = 2131296267;
        public static final int search_body = 2131296653;
        public static final int search_clean_history = 2131296654;
        public static final int search_collocation = 2131296658;
        public static final int search_history = 2131296655;
        public static final int search_remen = 2131296656;
        public static final int search_single = 2131296657;
        public static final int settings_about_miiee = 2131296667;
        public static final int settings_fankui = 2131296664;
        public static final int settings_print_points = 2131296668;
        public static final int submit = 2131296620;
        /**
         * These tae_sdk _icon_ fields, like update_icon and icon_no_show, are string IDs, not drawable
         * IDs.
         */
        public static final int tae_sdk_login_qr_icon_close = 2131296640;
        public static final int tae_sdk_login_qr_icon_taobao = 2131296639;
        public static final int tae_sdk_qr_login_icon_password = 2131296642;
        public static final int tae_sdk_qr_login_icon_scan = 2131296641;
        public static final int take_cancle = 2131296619;
        public static final int take_photo = 2131296618;
        public static final int take_pictures = 2131296617;
        public static final int time_error = 2131296272;
        /**
         * toast_no_wifi, no_wifi_err and no_wifi_msg are three distinct IDs (2131296610, 2131296607,
         * 2131296608). Replacing one with another changes which string is shown.
         */
        public static final int toast_no_wifi = 2131296610;
        public static final int unknow_err = 2131296706;
        public static final int up_now = 2131296626;
        public static final int update_content = 2131296613;
        public static final int update_icon = 2131296621;
        public static final int update_title = 2131296614;
        public static final int updated_at = 2131296270;
        public static final int updated_just_now = 2131296271;
        public static final int version_up = 2131296666;
        public static final int viewpager_indicator = 2131296695;
        public static final int warn_exit_msg = 2131296606;
        /**
         * The weibosdk_demo_ fields take entries 440 to 443. Their names are not in value order:
         * share_success has the lowest value, 2131296696, and cancel_download_weibo the highest,
         * 2131296699.
         */
        public static final int weibosdk_demo_cancel_download_weibo = 2131296699;
        public static final int weibosdk_demo_toast_share_canceled = 2131296698;
        public static final int weibosdk_demo_toast_share_faild = 2131296697;
        public static final int weibosdk_demo_toast_share_success = 2131296696;
        public static final int weixin_uninstall_error = 2131296700;
        public static final int weixin_version_error = 2131296701;
        public static final int wifi_no_dowload = 2131296704;
        public static final int activity_feedback_title = 0x7f0901c6;
        public static final int article_recommend_item_list = 0x7f0901c7;
        public static final int click_back_exit = 0x7f0901c8;
        public static final int connect_failed = 0x7f0901c9;
        public static final int dress_channel_text = 0x7f0901ca;
        public static final int dress_pullview_num = 0x7f0901cb;
        public static final int exit_app = 0x7f0901cc;
        public static final int fail_lgnout = 0x7f0901cd;
        public static final int is_cleaning_cache = 0x7f0901ce;
        public static final int is_loading = 0x7f0901cf;
        public static final int item_channel_text = 0x7f0901d0;
        public static final int latest_version = 0x7f0901d1;
        public static final int list_nomore_data = 0x7f0901d2;
        public static final int list_refresh_data = 0x7f0901d3;
        public static final int load_failed = 0x7f0901d4;
        public static final int load_more_data_failed = 0x7f0901d5;
        public static final int load_no_wifi1 = 0x7f0901d6;
        public static final int loading = 0x7f0901d7;
        public static final int loading_more_data = 0x7f0901d8;
        public static final int mito_http_no_network = 0x7f0901d9;
        public static final int mito_http_request_failed = 0x7f0901da;
        public static final int my_love_title = 0x7f0901db;
        public static final int net_disconnect = 0x7f0901dc;
        public static final int networkrequest_submit_feedback_empty = 0x7f0901dd;
        public static final int networkrequest_submit_feedback_failure = 0x7f0901de;
        public static final int networkrequest_submit_feedback_success = 0x7f0901df;
        public static final int refresh_data = 0x7f0901e0;
        public static final int search_is_null = 0x7f0901e1;
        public static final int settings = 0x7f0901e2;
        public static final int special = 0x7f0901e3;
        public static final int str_dosomething = 0x7f0901e4;
        public static final int str_onload_all = 0x7f0901e5;
        public static final int str_try_again = 0x7f0901e6;
        public static final int str_wait_a_moment = 0x7f0901e7;
        public static final int success_lgnout = 0x7f0901e8;
        public static final int timeout_refresh_txt = 0x7f0901e9;
        public static final int tip_disabled_cell = 0x7f0901ea;
        public static final int tip_disabled_cellstart = 0x7f0901eb;
        public static final int tip_input_cell = 0x7f0901ec;
        public static final int title_about = 0x7f0901ed;
        public static final int toast_login_successed = 0x7f0901ee;
        public static final int user_login_success = 0x7f0901ef;
        public static final int waiting = 0x7f0901f0;
        public static final int wechat_uninstall_tip = 0x7f0901f1;
        public static final int wechat_unsupported_tip = 0x7f0901f2;
        public static final int weibosdk_demo_toast_share_failed = 0x7f0901f3;
        public static final int weibosdk_demo_uninstall_weibo_hint = 0x7f0901f4;
    }
    /**
     * Style IDs with type byte 0x0a, entries 0x00 to 0x40. Pass a theme to setTheme before any view is
     * inflated, or to a Dialog constructor. A theme applied after setContentView does not restyle
     * views that already exist.
     */
    public static final class style {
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
        public static final int FullHeightDialog = 0x7f0a0041;
        public static final int SelectDialog = 0x7f0a0042;
        public static final int mystyle = 0x7f0a0043;
        public static final int popwin_anim_style = 0x7f0a0044;
    }
    /**
     * Integer resource IDs with type byte 0x0b. The limits these names describe are read with
     * Resources.getInteger; the field itself is only the ID.
     */
    public static final class integer {
        public static final int aliwx_max_chat_inputtext_lines = 0x7f0b0002;
        public static final int aliwx_max_chatting_word_length = 0x7f0b0000;
        public static final int aliwx_max_gif_in_wifi_size = 0x7f0b0003;
        public static final int aliwx_max_gif_not_wifi_size = 0x7f0b0004;
        public static final int aliwx_once_read_msg_size = 0x7f0b0001;
        public static final int aliwx_visible = 0x7f0b0005;
    }
    /**
     * Menu resource IDs with type byte 0x0c, inflated with MenuInflater.inflate.
     */
    public static final class menu {
        public static final int loading = 0x7f0c0000;
        public static final int main = 0x7f0c0001;
    }
}
