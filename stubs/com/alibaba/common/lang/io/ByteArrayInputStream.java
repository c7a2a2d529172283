package com.alibaba.common.lang.io;

/**
 * Stands in for the server framework's com.alibaba.common.lang.io.ByteArrayInputStream: a stream
 * over a byte array, here the JDK's.
 */
public class ByteArrayInputStream extends java.io.ByteArrayInputStream {

    public ByteArrayInputStream(byte[] data) {
        super(data);
    }
}
