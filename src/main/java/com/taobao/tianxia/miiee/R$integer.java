package com.taobao.tianxia.miiee;

/**
 * Integer resource IDs with type byte 0x0b. The limits these names describe are read with
 * Resources.getInteger; the field itself is only the ID.
 */
public final class R$integer {
    public static final int aliwx_max_chat_inputtext_lines = 0x7f0b0002;
    public static final int aliwx_max_chatting_word_length = 0x7f0b0000;
    public static final int aliwx_max_gif_in_wifi_size = 0x7f0b0003;
    public static final int aliwx_max_gif_not_wifi_size = 0x7f0b0004;
    public static final int aliwx_once_read_msg_size = 0x7f0b0001;
    public static final int aliwx_visible = 0x7f0b0005;
}
