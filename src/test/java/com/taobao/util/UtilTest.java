/*
 * Covers the small helpers of this package through round trips and fixed values: IdHelper ids,
 * IpUtil numbers, URLHelper query parsing, TBUtil URL and nick checks, ObjectKit serialization and
 * equality, RoundUtil rounding, RandomUtil ranges and the CoverLocaleUtil locale switch. The
 * locale tests read and change the LocaleUtil context. Each one calls resetLocale and checks that
 * the very same LocaleInfo object is back.
 */
package com.taobao.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.alibaba.common.lang.i18n.LocaleInfo;
import com.alibaba.common.lang.i18n.LocaleUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.Test;

public class UtilTest {

	@Test
	public void idHelperRoundTrip() {
		IdHelper helper = IdHelper.getHelper();
		String id = helper.number2string(123456789L);
		// Ids use the Base32 alphabet of upper-case letters and the digits 2 to 7, and decoding
		// accepts lower case too.
		assertTrue(id, id.matches("[A-Z2-7]+"));
		assertEquals(123456789L, helper.string2number(id));
		assertEquals(123456789L, helper.string2number(id.toLowerCase()));
	}

	@Test
	public void ipRoundTrip() {
		// Octets are packed big-endian: 192*2^24 + 168*2^16 + 1*256 + 2 = 3232235778.
		assertEquals(3232235778L, IpUtil.encodeIp("192.168.1.2"));
		assertEquals("192.168.1.2", IpUtil.decodeIp(3232235778L));
	}

	@Test
	public void urlParamsAndQuery() {
		// Keys keep their order of appearance, and values are URL-decoded, with plus becoming a
		// space. A name without '=' is left out.
		Map params = URLHelper.getParams("http://h/p?b=%E4%B8%AD+1&a=2&flag", "UTF-8");
		assertEquals(Arrays.asList("b", "a"), new ArrayList(params.keySet()));
		assertEquals("\u4e2d 1", params.get("b"));
		// Rebuilding re-encodes each pair and ends every pair with '&', the last one included.
		assertEquals("b=%E4%B8%AD+1&a=2&", URLHelper.getQuery(params, "UTF-8"));
		assertTrue(TBUtil.isIncUrl("https://www.taobao.com/item?id=1"));
		// A host that merely begins with the domain is not accepted.
		assertFalse(TBUtil.isIncUrl("http://taobao.com.evil.net/"));
		// The master nick is the part before the colon.
		assertEquals("shop", TBUtil.getMasterNick("shop:clerk"));
	}

	@Test
	public void objectSerializationRoundTrip() {
		Map<String, List<Integer>> map = new LinkedHashMap<String, List<Integer>>();
		map.put("k", Arrays.asList(1, 2));
		assertEquals(map, ObjectKit.byte2object(ObjectKit.object2byte(map)));
	}

	@Test
	public void rounding() {
		// Halves round away from zero: 2.345 at two places gives 2.35, and 2.5 gives 3. roundDown
		// cuts digits toward zero, so -23.2341 gives -23.23.
		assertEquals(2.35f, RoundUtil.round(2.345f, 2), 0f);
		assertEquals(1.3f, RoundUtil.round(1.26, 1), 0f);
		assertEquals(3, RoundUtil.round(2.5f));
		assertEquals(232323.98, RoundUtil.roundDown(232323.9898, 2), 0);
		assertEquals(-23.23, RoundUtil.roundDown(-23.2341, 2), 0);
	}

	@Test
	public void roundingNegativeValuesAwayFromZero() {
		// Negative values mirror positive ones, rounding away from zero.
		assertEquals(-1.3f, RoundUtil.round(-1.26, 1), 0f);
		assertEquals(-2.35f, RoundUtil.round(-2.346f, 2), 0f);
	}

	@Test
	public void isEqualsComparesValues() {
		// Values are compared rather than references, and null equals only null.
		assertTrue(ObjectKit.isEquals(new String("a"), "a"));
		assertTrue(ObjectKit.isEquals(null, null));
		assertFalse(ObjectKit.isEquals("a", null));
		assertFalse(ObjectKit.isEquals(null, "a"));
	}

	@Test
	public void randomValuesStayInRange() {
		for (int i = 0; i < 200; i++) {
			// The lower bound is inclusive and the upper bound exclusive.
			int n = RandomUtil.getInt(3, 6);
			assertTrue(n >= 3 && n < 6);
		}
		// Random strings use letters, digits, underscore and hyphen.
		assertTrue(RandomUtil.getRandomString(40).matches("[a-zA-Z0-9_-]{40}"));
	}

	@Test
	public void coverLocaleSwitchesAndResets() {
		LocaleInfo before = LocaleUtil.getContext();
		// This province value switches the context to zh_HK with utf-8 and keeps the previous
		// LocaleInfo for resetLocale.
		CoverLocaleUtil.coverLocale("\u9999\u6e2f", CoverLocaleUtil.TYPE_PROVINCE);
		assertEquals(new Locale("zh", "HK"), LocaleUtil.getContext().getLocale());
		assertEquals("utf-8", LocaleUtil.getContext().getCharset());
		assertSame(before, CoverLocaleUtil.getOldLocaleInfo());
		CoverLocaleUtil.resetLocale();
		assertSame(before, LocaleUtil.getContext());
	}

	@Test
	public void errorPathsGiveEmptyResults() {
		// Failures give 0, an empty string, an empty map or null instead of throwing.
		assertEquals(0L, IdHelper.getHelper().string2number("not-an-id"));
		assertEquals(0L, IdHelper.getHelper().string2number(null));
		assertEquals(0L, IpUtil.encodeIp("1.2.3"));
		assertEquals("", IpUtil.decodeIp(0));
		assertTrue(URLHelper.getParams("http://h/p", "UTF-8").isEmpty());
		// A pair with two '=' signs voids the whole result, not just that pair.
		assertTrue(URLHelper.getParams("http://h/p?a=1=2", "UTF-8").isEmpty());
		assertNull(ObjectKit.object2byte(null));
		assertNull(ObjectKit.byte2object(new byte[] { 1, 2, 3 }));
		assertFalse(TBUtil.isValidID("short"));
		// a place other than Hong Kong or Taiwan keeps the context, and reset leaves it
		LocaleInfo before = LocaleUtil.getContext();
		// A province outside the mapped ones leaves the context alone, and the reset after it
		// changes nothing.
		CoverLocaleUtil.coverLocale("\u5317\u4eac", CoverLocaleUtil.TYPE_PROVINCE);
		CoverLocaleUtil.resetLocale();
		assertSame(before, LocaleUtil.getContext());
	}
}
