package com.taobao.tianxia.miiee;

/**
 * Raw resource IDs with type byte 0x05. Open them with Resources.openRawResource or pass them to
 * MediaPlayer.create.
 */
public final class R$raw {
    public static final int access_sample = 0x7f050000;
    public static final int aliwx_itemmatch = 0x7f050001;
    public static final int aliwx_play_completed = 0x7f050002;
    public static final int aliwx_sent = 0x7f050003;
    public static final int kaca = 0x7f050004;
    public static final int kaca_over = 0x7f050005;
}
