package com.taobao.tianxia.miiee;

/**
 * Attribute IDs, all with type byte 0x01. The order of this list is not ID order: the ptr* group
 * at the bottom holds entries 0x09 to 0x1b, below most aliwx_* entries.
 */
public final class R$attr {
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
