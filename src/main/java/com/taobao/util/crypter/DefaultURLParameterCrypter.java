/*
 * Turns a parameter map into an encrypted string and back, delegating to two Crypter instances
 * that must be set before use. Single mode encrypts the whole query string with crypterA. Double
 * mode encrypts each key=value pair with crypterA, joins the results with '&' and encrypts that
 * string with crypterB.
 */
package com.taobao.util.crypter;

import com.alibaba.common.lang.StringUtil;
import com.alibaba.common.logging.Logger;
import com.alibaba.common.logging.LoggerFactory;
import com.taobao.util.MapUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

public class DefaultURLParameterCrypter implements URLParameterCrypter {
	private static final Logger logger = LoggerFactory.getLogger(DefaultURLParameterCrypter.class);

	private String charset = "GBK";

	private Crypter crypterA, crypterB;

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.taobao.util.crypter.URLParameterCrypter#decryptParameters(java.lang.
	 * String)
	 */
	public Map<String, String> decryptParameters(String content) {
		if (StringUtil.isBlank(content))
			return null;

		return MapUtil.changeQueryStringToMap(crypterA.decrypt(content), charset);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.taobao.util.crypter.URLParameterCrypter#decryptParametersDouble(java
	 * .lang.String)
	 */
	public Map<String, String> decryptParametersDouble(String content) {
		if (StringUtil.isBlank(content))
			return null;
		// Splitting on '&' relies on crypterA's output never containing '&', so that each piece is
		// exactly one encrypted pair.
		String[] contentA = StringUtil.split(crypterB.decrypt(content), "&");
		if (contentA == null || contentA.length == 0)
			return null;
		StringBuilder resultBuilder = new StringBuilder("");
		for (String tempString : contentA) {
			String part = crypterA.decrypt(tempString);
			// a part that does not decrypt fails the whole, as in decryptParameters
			if (part == null)
				return null;
			resultBuilder.append(part).append("&");
		}
		// chomp drops the trailing '&' left by the loop before the rebuilt query string is parsed.
		return MapUtil.changeQueryStringToMap(StringUtil.chomp(resultBuilder.toString(), "&"), charset);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.taobao.util.crypter.URLParameterCrypter#encryptParameters(java.util
	 * .Map)
	 */
	public String encryptParameters(Map<String, String> parameterMap) {
		if (parameterMap == null || parameterMap.isEmpty())
			return null;
		String parameterString = MapUtil.changeMapToQueryString(parameterMap, charset);
		// The same charset builds the query string here and parses it in decryptParameters.
		return crypterA.encrypt(parameterString);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.taobao.util.crypter.URLParameterCrypter#encryptParametersDouble(java
	 * .util.Map)
	 */
	public String encryptParametersDouble(Map<String, String> parameters) {
		if (parameters == null || parameters.isEmpty())
			return null;
		StringBuilder resultBuilder = new StringBuilder("");
		String tempKey;
		String tempValue;
		String parameterValue;
		// Entries with blank values are skipped entirely, so they do not survive a round trip;
		// values are URL-encoded but keys are not.
		for (Map.Entry<String, String> entry : parameters.entrySet()) {
			tempKey = entry.getKey();
			tempValue = entry.getValue();
			if (StringUtil.isNotBlank(tempValue)) {
				try {
					tempValue = URLEncoder.encode(tempValue, charset);
				} catch (UnsupportedEncodingException e) {
					logger.warn(e, e);
					tempValue = URLEncoder.encode(tempValue);
				}
				parameterValue = tempKey + "=" + tempValue;
				resultBuilder.append(crypterA.encrypt(parameterValue)).append("&");
			}
		}
		// If every value was blank, the joined string is empty and crypterB receives an empty
		// string.
		tempValue = StringUtil.chomp(resultBuilder.toString(), "&");
		return crypterB.encrypt(tempValue);
	}

	public void setCharset(String charset) {
		this.charset = charset;
	}

	public void setCrypterA(Crypter crypterA) {
		this.crypterA = crypterA;
	}

	public void setCrypterB(Crypter crypterB) {
		this.crypterB = crypterB;
	}

}
