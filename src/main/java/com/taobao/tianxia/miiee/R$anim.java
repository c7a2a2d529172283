package com.taobao.tianxia.miiee;

/**
 * Animation resource IDs in Android's 0xPPTTEEEE layout: package byte 0x7f, type byte 0x04, then
 * the entry index. For example, 0x7f04000b splits into 0x7f, 0x04 and entry 11.
 */
public final class R$anim {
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
}
