/*
 * Form validator that checks a value's length in bytes, after encoding it in the configured
 * charset, against minLength and maxLength. checkOptions rejects a charset the platform does not
 * support when the validator is configured. validate encodes the value and compares the byte count
 * to both bounds.
 */
package com.taobao.util.validator;

import com.alibaba.common.configuration.jelly.CheckOptionException;
import com.alibaba.common.expression.ExpressionContext;
import com.alibaba.common.lang.StringUtil;
import com.alibaba.common.lang.i18n.LocaleUtil;
import com.alibaba.service.form.Field;
import com.alibaba.service.form.validation.AbstractNotRequiredValidator;

import java.io.UnsupportedEncodingException;

import org.apache.commons.jelly.JellyContext;

public class ByteLengthValidator extends AbstractNotRequiredValidator {
	
	private String charset;
	
	private int minLength = 0;
	
	private int maxLength = Integer.MAX_VALUE;
	
	public void checkOptions(JellyContext context) {
		super.checkOptions(context);
			
		if (!LocaleUtil.isCharsetSupported(getCharset()))
		    throw new CheckOptionException("Invalid charset: " + getCharset());
	}

	public String getCharset() {
		// With no charset set, the locale context's charset is read on each call.
		return (this.charset == null) ? LocaleUtil
				.getContext().getCharset() : this.charset;
	}

	public int getMaxLength() {
		return this.maxLength;
	}

	public int getMinLength() {
		return this.minLength;
	}

	public void setCharset(String charset) {
		// Blank input is stored as null, which brings back the locale fallback in getCharset.
		this.charset = StringUtil.trimToNull(charset);
	}

	public void setMaxLength(int maxLength) {
		this.maxLength = maxLength;
	}

	public void setMinLength(int minLength) {
		this.minLength = minLength;
	}

	protected boolean validate(Field field, ExpressionContext expressionContext,
			String value) {
		boolean ok = true;

		int contentLength = 0;
		try {
			// Byte count, not character count: in UTF-8 a Chinese character takes three bytes, so
			// two of them count as 6.
			byte[] bytes = value.getBytes(getCharset());
		    contentLength = bytes.length;
		} catch (UnsupportedEncodingException e) {
			// An unsupported charset fails the value instead of throwing out of the validator.
			return false;
		}

		// A minimum of zero or less skips the lower bound, e.g. minLength 4 against 3 bytes fails
		// only when set.
		if (this.minLength > 0)
			ok &= contentLength >= this.minLength;

		if (this.minLength < Integer.MAX_VALUE)
			ok &= (contentLength > this.maxLength) ? false : true;

		return ok;
	}
}
