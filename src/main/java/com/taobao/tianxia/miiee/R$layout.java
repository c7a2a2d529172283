package com.taobao.tianxia.miiee;

/**
 * Layout IDs with type byte 0x03, entries 0x00 to 0x8d, which is 142 layouts. Pass them to
 * setContentView or LayoutInflater.inflate. An int that is not a layout ID fails at inflation with
 * Resources.NotFoundException.
 */
public final class R$layout {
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
}
