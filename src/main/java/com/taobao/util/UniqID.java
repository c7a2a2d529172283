/*
 * Makes 32-character lowercase hex ids from one shared instance by hashing a per-process random
 * prefix, the current time and a counter.
 */
package com.taobao.util;

import java.security.SecureRandom;
import java.util.concurrent.atomic.AtomicLong;

import org.apache.commons.codec.digest.DigestUtils;

/**
 * 唯一ID生成器: a random per-process prefix, the time and a counter.
 */
public class UniqID {
	private static final UniqID instance = new UniqID();

	private final String prefix = Long.toHexString(new SecureRandom().nextLong());

	private final AtomicLong counter = new AtomicLong();

	public static UniqID getInstance() {
		return instance;
	}

	/**
	 * 32位16进制的唯一ID
	 */
	public String getUniqIDHash() {
		// The counter keeps two calls in the same millisecond apart.
		return DigestUtils.md5Hex(prefix + System.currentTimeMillis() + counter.incrementAndGet());
	}
}
