/*
 * Provides string checks on user nicks, URLs and ids. getMasterNick cuts a nick at its first
 * colon. isIncUrl tests a URL against a fixed host pattern. isValidID accepts positive integers or
 * 32-character strings.
 */
package com.taobao.util;

import com.alibaba.common.lang.StringUtil;
import com.alibaba.common.logging.Logger;
import com.alibaba.common.logging.LoggerFactory;

import org.apache.oro.text.regex.Pattern;
import org.apache.oro.text.regex.PatternCompiler;
import org.apache.oro.text.regex.PatternMatcher;
import org.apache.oro.text.regex.Perl5Compiler;
import org.apache.oro.text.regex.Perl5Matcher;

public class TBUtil {
	private static final Logger logger = LoggerFactory.getLogger(TBUtil.class);

	/**
	 * 得到主账号昵称
	 */
	public static final String getMasterNick(String userNick) {
		// Only the part before the first colon is kept, so abc:def:g becomes abc. Blank input or
		// input without a colon is returned unchanged.
		if (StringUtil.isNotBlank(userNick) && userNick.indexOf(":") != -1) {
			return userNick.substring(0, userNick.indexOf(":"));
		}
		return userNick;
	}

	public static final boolean isIncUrl(String url) {
		boolean isInc = true;
		try {
			// The pattern requires http or https, optional subdomain labels of letters, digits,
			// '-' or '_', one of a fixed list of domain names with one of a fixed set of suffixes,
			// and an optional path. Case is ignored.
			String checkStr = "^http[s]{0,1}://([a-z0-9\\-_]+\\.)*(taobao|taobaov|taobaoa|taobaovm|alipay|alibaba|yahoo|3721|yisou|alisoft|alimama|koubei|msn|163|atpanel|allyes|swlc\\.sh)\\.(com|net|cn|org|com\\.cn)(/.*)*$";

			PatternCompiler compiler = new Perl5Compiler();
			Pattern pattern = null;
			try {

				pattern = compiler.compile(checkStr, Perl5Compiler.CASE_INSENSITIVE_MASK);

			} catch (Exception ex) {
				logger.warn("正则表达式验证异常!!", ex);
				return isInc;
			}

			PatternMatcher matcher = new Perl5Matcher();
			// matches requires the whole URL to fit the pattern, not just a prefix of it.
			isInc = matcher.matches(url, pattern);
		} catch (Exception e) {
			logger.warn(e, e);
		}

		return isInc;
	}

	/**
	 * 判断主键是否合法
	 * 
	 * @param id
	 *            主键
	 */
	public static final boolean isValidID(Integer id) {
		return id != null && id.intValue() > 0;
	}

	/**
	 * 判断主键是否合法
	 * 
	 * @param id
	 *            主键
	 */
	public static final boolean isValidID(String id) {
		// Surrounding whitespace is ignored, so a 32-character id padded with spaces still passes.
		return StringUtil.isNotBlank(id) && 32 == id.trim().length();
	}

}
