/*
 * Pins the TBStringUtil text helpers and TBEncoder to exact expected strings. The areas covered
 * are HTML escaping and filtering, Base64, hex and radix conversions, a keyed encode/decode pair,
 * URL and script escaping, IP hex encoding, full-width and character-set conversion, locale
 * blocks, trimming and number parsing with defaults. Most cases are encode-then-decode round
 * trips, so a change to one side breaks both. The last test gathers the fallbacks for null, blank
 * and malformed input.
 */
package com.taobao.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.util.Locale;

import org.junit.Test;

public class TBStringUtilTest {

	@Test
	public void escapeHTMLWritesEntitiesAndBreaks() {
		// Both quote kinds become entities, and a CR LF pair becomes one br tag followed by the
		// newline. A non-ASCII letter becomes its named entity.
		assertEquals("&lt;b&gt;&#039;T&amp;C&#039;&quot;<br/>\n&eacute;", TBStringUtil.escapeHTML("<b>'T&C'\"\r\n\u00e9"));
	}

	@Test
	public void escapeSpecialHTMLKeepsAllowedMarkupOnly() {
		// Event attributes and script elements are dropped, and a style holding a javascript URL
		// is emptied. Absolute positioning is rewritten to relative, and whitespace before a tag
		// is not kept.
		String html = "<div style=\"position:absolute\" onclick=\"steal()\">hi <span>there</span></div>"
				+ "<script>alert(1)</script><div style=\"background:url(javascript:x)\">x</div>";
		assertEquals("<div style=\"position:relative\">hi<span>there</span></div><div style=\"\">x</div>",
				TBStringUtil.escapeSpecialHTML(html));
	}

	@Test
	public void stripHTMLDropsTags() {
		// Tags and script content go, but entities already in the text stay escaped.
		assertEquals("Hi &lt;there&gt;", TBStringUtil.stripHTML("<p>Hi <b>&lt;there&gt;</b><script>x()</script></p>"));
	}

	@Test
	public void base64HexAndDigestHelpers() {
		assertEquals("5Lit5paHIQ==", TBStringUtil.base64Encode("\u4e2d\u6587!"));
		assertEquals("\u4e2d\u6587!", TBStringUtil.base64Decode("5Lit5paHIQ=="));
		assertEquals("01AB", TBStringUtil.byte2hex(TBStringUtil.hex2byte("01ab")));
		// Bytes 01 and AB pass through the radix-4 string and come out as Aas=. Converting back
		// gives lowercase hex, while byte2hex gives uppercase.
		assertEquals("Aas=", TBStringUtil.radix4StringToRadix6String(TBStringUtil.bytesTo4RadixString(new byte[] { 1, (byte) 0xab })));
		assertEquals("01ab", TBStringUtil.radix6StringToradix4String("Aas="));
		// sEncode and sDecode round-trip only with the same key.
		assertEquals("hello", TBStringUtil.sDecode(TBStringUtil.sEncode("hello", "key"), "key"));
		assertEquals("aGk=", TBEncoder.encode("hi"));
		assertEquals("hi", TBEncoder.decode("aGk="));
	}

	@Test
	public void urlAndScriptEncoding() {
		assertEquals("a+b%26c", TBStringUtil.encodeUrl("a b&c", "UTF-8"));
		assertEquals("\u4e2d&", TBStringUtil.decodeUrl("%E4%B8%AD%26", "UTF-8"));
		// A character above 0xFF becomes %u plus four hex digits; a space becomes % plus two.
		assertEquals("a%20%u4e2d", TBStringUtil.jsEncode("a \u4e2d"));
		assertEquals("a \u4e2d", TBStringUtil.jsDecode("a%20%u4e2d"));
	}

	@Test
	public void jsEncodePadsShortCodesForJsDecode() {
		// Codes below 0x10 are padded to two digits, so a newline is %0a rather than %a. This
		// keeps each short escape at a fixed width for jsDecode.
		assertEquals("%0a%09%u0101", TBStringUtil.jsEncode("\n\t\u0101"));
		assertEquals("a\nb\tc\u0101d", TBStringUtil.jsDecode(TBStringUtil.jsEncode("a\nb\tc\u0101d")));
	}

	@Test
	public void ipEncodeRoundTrip() {
		// Each octet becomes two hex digits: 10, 0, 1 and 255 give 0a, 00, 01 and ff.
		assertEquals("0a0001ff", TBStringUtil.ipEncode("10.0.1.255"));
		assertEquals("10.0.1.255", TBStringUtil.ipDecode("0a0001ff"));
	}

	@Test
	public void fullWidthAndChineseConversion() {
		assertEquals("ABC123\u4e2d", TBStringUtil.quanjiao2Banjiao("\uff21\uff22\uff23\uff11\uff12\uff13\u4e2d"));
		assertEquals("\u7c21\u9ad4", TBStringUtil.gbks2t("\u7b80\u4f53"));
		assertEquals("\u7b80\u4f53", TBStringUtil.gbkt2s("\u7c21\u9ad4"));
	}

	@Test
	public void localizePicksTheBlockOfTheLocale() {
		// Inside the braces, the text before the first marker is the default and each [locale]
		// marker starts an alternative. A locale with no block of its own falls back to the
		// default.
		String text = "x{default[en]hello[zh_CN]\u4f60\u597d}y";
		assertEquals("x\u4f60\u597dy", TBStringUtil.localize(text, Locale.CHINA));
		assertEquals("xhelloy", TBStringUtil.localize(text, Locale.US));
		assertEquals("xdefaulty", TBStringUtil.localize(text, Locale.FRANCE));
	}

	@Test
	public void trimmingAndTitles() {
		// With a limit of 3, six characters are kept and an ellipsis is added. The enclosing tags
		// survive, and the entity after the cut is not left half-written.
		assertEquals("<b>abcdef...</b>", TBStringUtil.trimHTMLString("<b>abcdef&amp;ghij</b>", 3));
		assertEquals("abcdef...", TBStringUtil.getFormattedTitle("abcdefghij", 3));
		// With these arguments the second to fourth characters are masked.
		assertEquals("a***ef", TBStringUtil.replaceSpecial("abcdef", null, 4, 1));
	}

	@Test
	public void errorPathsFallBack() {
		assertEquals("", TBStringUtil.escapeHTML(null));
		assertEquals("", TBStringUtil.escapeSpecialHTML("  "));
		assertNull(TBStringUtil.base64Encode(null));
		assertNull(TBEncoder.encode(" "));
		assertEquals(7, TBStringUtil.getInt((Object) "x7", 7));
		// Numeric text is trimmed before parsing, and text that does not parse gives the default.
		assertEquals(12, TBStringUtil.getInt((Object) " 12 ", 7));
		assertEquals(5L, TBStringUtil.getLong((Object) Integer.valueOf(5), 1L));
		assertEquals(1.5f, TBStringUtil.getFloat("bad", 1.5f), 0f);
		// Input that does not decode is returned as given.
		assertEquals("1.2.3", TBStringUtil.ipDecode("1.2.3"));
		// an unknown locale marker is plain text, and an open block stays as written
		assertEquals("{a[xx]b}{c", TBStringUtil.localize("{a[xx]b}{c", Locale.US));
		try {
			// Odd-length hex is refused with an exception instead of a fallback.
			TBStringUtil.hex2byte("abc");
			fail();
		} catch (IllegalArgumentException expected) {
		}
	}
}
