package com.taobao.tianxia.miiee;

/**
 * Resource ID constants for the strings this app packages, one field per string name. Each value
 * is an ID to pass where Android expects a string resource ID; it is not the text. Fields are
 * sorted by name, not by value, so neighbours in this file need not be neighbours in the resource
 * table. All fields are compile-time constants, so javac copies each value into every class that
 * reads it. If the string resources change, every class that uses these fields must be recompiled
 * with this one, or it keeps the old number.
 */
public final class R$string {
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
}
