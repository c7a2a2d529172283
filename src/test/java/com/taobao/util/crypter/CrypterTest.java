/*
 * Exercises the crypter package: DefaultCrypter set up for DES or AES, TripleDESCrypter, the
 * passphrase-based YcrCrypter, DefaultURLParameterCrypter built from two of these, and the
 * Md5Encrypter digests. Each crypter is configured through setters and must have init called
 * before use. A fresh instance with the same settings decrypts what another instance produced. The
 * tests check the shape of the cipher text, round trips, correct results from one instance shared
 * by threads, and that bad input yields null or an empty string instead of an exception.
 */
package com.taobao.util.crypter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class CrypterTest {

	/**
	 * DES in CBC mode without padding, with an IV, followed by Base64 and URL encoding; the
	 * eight-character key fills one DES key.
	 */
	private static DefaultCrypter des() {
		DefaultCrypter crypter = new DefaultCrypter();
		crypter.setKey("12345678");
		crypter.setAlgorithmName("DES");
		crypter.setCipherName("DES/CBC/NoPadding");
		crypter.setUseIv(true);
		crypter.setUseBase64Encoder(true);
		crypter.setUseUrlEncoder(true);
		crypter.init();
		return crypter;
	}

	/**
	 * A YcrCrypter needs only a passphrase before init.
	 */
	private static YcrCrypter ycr() {
		YcrCrypter crypter = new YcrCrypter();
		crypter.setKey("passphrase");
		crypter.init();
		return crypter;
	}

	private static Map<String, String> params() {
		Map<String, String> params = new LinkedHashMap<String, String>();
		params.put("id", "7");
		// The value holds a space, '&' and '=', which would otherwise split a query string.
		params.put("name", "\u5f20 \u4e09&=");
		return params;
	}

	@Test
	public void defaultCrypterRoundTrip() {
		String secret = des().encrypt("\u4e2d\u6587 a=1&b");
		// Base64 followed by URL encoding leaves only query-safe characters.
		assertTrue(secret, secret.matches("[A-Za-z0-9%.*_-]+"));
		assertEquals("\u4e2d\u6587 a=1&b", des().decrypt(secret));
	}

	@Test
	public void tripleDESRoundTripInHex() {
		TripleDESCrypter crypter = new TripleDESCrypter();
		crypter.setKey("123456789012345678901234");
		crypter.init();
		String secret = crypter.encrypt("hello \u4e16\u754c");
		// The output is uppercase hex in 16-digit groups, one group per 8-byte block.
		assertTrue(secret, secret.matches("([0-9A-F]{16})+"));
		assertEquals("hello \u4e16\u754c", crypter.decrypt(secret));
	}

	@Test
	public void ycrRoundTripIsUrlSafeAndSalted() throws Exception {
		YcrCrypter crypter = ycr();
		String secret = crypter.encrypt("uid=5&n=x");
		// The output starts with a fixed prefix and uses a URL-safe alphabet. A random salt makes
		// two encryptions of the same text differ.
		assertTrue(secret, secret.matches("U2FsdGVkX1[A-Za-z0-9._-]+"));
		assertNotEquals(secret, crypter.encrypt("uid=5&n=x"));
		assertEquals("uid=5&n=x", ycr().decrypt(secret));
		String uri = crypter.encryptUriQuery("http://h/p?a=1");
		// encryptUriQuery replaces the query with a single d parameter that holds the encrypted
		// original query.
		assertEquals("a=1", crypter.decrypt(uri.substring("http://h/p?d=".length())));
	}

	@Test
	public void ivFitsTheCipherBlock() {
		DefaultCrypter crypter = new DefaultCrypter();
		crypter.setKey("1234567890abcdef");
		crypter.setAlgorithmName("AES");
		crypter.setCipherName("AES/CBC/NoPadding");
		crypter.setUseIv(true);
		crypter.setUseBase64Encoder(true);
		crypter.init();
		assertEquals("\u4e2d\u6587 a=1&b", crypter.decrypt(crypter.encrypt("\u4e2d\u6587 a=1&b")));
	}

	@Test
	public void sharedCrypterServesConcurrentRequests() throws Exception {
		// Four threads share one YcrCrypter and one DefaultCrypter, each doing 3000 round trips
		// with both. Every wrong result or runtime exception is counted, and the count must stay
		// at 0.
		final Crypter[] crypters = { ycr(), des() };
		final AtomicInteger wrong = new AtomicInteger();
		Thread[] threads = new Thread[4];
		for (int t = 0; t < threads.length; t++) {
			final String text = "uid=" + t + "&name=\u5f20\u4e09&page=" + t * 31;
			threads[t] = new Thread(() -> {
				for (int i = 0; i < 3000; i++)
					for (Crypter crypter : crypters)
						try {
							if (!text.equals(crypter.decrypt(crypter.encrypt(text))))
								wrong.incrementAndGet();
						} catch (RuntimeException e) {
							wrong.incrementAndGet();
						}
			});
			threads[t].start();
		}
		for (Thread thread : threads)
			thread.join();
		assertEquals(0, wrong.get());
	}

	@Test
	public void urlParameterCrypterRoundTrips() {
		DefaultURLParameterCrypter crypter = new DefaultURLParameterCrypter();
		crypter.setCrypterA(des());
		crypter.setCrypterB(ycr());
		// The single and the double form both round-trip the map, non-ASCII and reserved
		// characters included.
		assertEquals(params(), crypter.decryptParameters(crypter.encryptParameters(params())));
		assertEquals(params(), crypter.decryptParametersDouble(crypter.encryptParametersDouble(params())));
	}

	@Test
	public void md5Helpers() {
		// The first digest is plain lowercase hex.
		assertEquals("900150983cd24fb0d6963f7d28e17f72", Md5Encrypter.md5("abc"));
		// The second is the same digest in Base64, with '_' for '/' and '-' in place of the '='
		// padding.
		assertEquals("kAFQmDzST7DWlj99KOF_cg--", Md5Encrypter.md5Yahoo("abc"));
	}

	@Test
	public void errorPaths() {
		YcrCrypter ycr = ycr();
		String secret = ycr.encrypt("signed text");
		// the tail of the cipher text carries the signature: a changed byte fails the check
		char last = secret.charAt(secret.length() - 1);
		// Changing the last character breaks the signature, which yields an empty string rather
		// than null.
		assertEquals("", ycr.decrypt(secret.substring(0, secret.length() - 1) + (last == 'A' ? 'B' : 'A')));
		// Input that is too short gives null, as does blank input to DefaultCrypter and empty text
		// to encrypt.
		assertNull(ycr.decrypt("short"));
		assertNull(des().decrypt(" "));
		assertNull(des().encrypt(""));
		// a changed or cut cipher text fails the padding check: no text, and no exception
		DefaultCrypter padded = new DefaultCrypter();
		padded.setKey("12345678");
		padded.setAlgorithmName("DES");
		padded.setCipherName("DES/ECB/PKCS5Padding");
		padded.setUseBase64Encoder(true);
		padded.init();
		String sealed = padded.encrypt("plain text");
		assertEquals("plain text", padded.decrypt(sealed));
		// 'plain text' is 10 bytes, padded to 16 and Base64-encoded to 24 characters. Keeping 14
		// characters leaves a broken block, so decrypt returns null.
		assertNull(padded.decrypt(sealed.substring(0, 14)));
		TripleDESCrypter tripleDES = new TripleDESCrypter();
		tripleDES.setKey("123456789012345678901234");
		tripleDES.init();
		assertNull(tripleDES.decrypt(""));
		DefaultURLParameterCrypter crypter = new DefaultURLParameterCrypter();
		// An empty map or empty string gives null before any crypter is needed; none is set yet.
		assertNull(crypter.encryptParameters(new LinkedHashMap<String, String>()));
		assertNull(crypter.decryptParameters(""));
		crypter.setCrypterA(padded);
		crypter.setCrypterB(ycr());
		// If one part of the double-encrypted text fails the inner padding check, the whole result
		// is null.
		assertNull(crypter.decryptParametersDouble(ycr().encrypt(padded.encrypt("a=1") + "&" + sealed.substring(0, 14))));
		try {
			// init with nothing configured throws.
			new DefaultCrypter().init();
			fail();
		} catch (IllegalArgumentException expected) {
		}
	}
}
