/*
 * Form validator that removes markup with TBStringUtil.stripHTML, trims what remains, and checks
 * its byte length in the platform default charset against minLength and maxLength. A value that is
 * blank after stripping fails regardless of the bounds, so markup with no text is rejected.
 */
package com.taobao.util.validator;

import com.alibaba.common.expression.ExpressionContext;
import com.alibaba.common.lang.StringUtil;
import com.alibaba.service.form.Field;
import com.alibaba.service.form.validation.AbstractNotRequiredValidator;
import com.taobao.util.TBStringUtil;

public class StripHTMLLengthValidator extends AbstractNotRequiredValidator {
	private int minLength = 0;

	private int maxLength = Integer.MAX_VALUE;

	public int getMaxLength() {
		return this.maxLength;
	}

	public int getMinLength() {
		return this.minLength;
	}

	public void setMaxLength(int maxLength) {
		this.maxLength = maxLength;
	}

	public void setMinLength(int minLength) {
		this.minLength = minLength;
	}

	protected boolean validate(Field field,
			ExpressionContext expressionContext, String givenValue) {
		boolean ok = false;
		String value = TBStringUtil.stripHTML(givenValue);
		if (!StringUtil.isBlank(value)) {
			// Trimming before counting keeps surrounding whitespace out of the byte count.
			value = value.trim();
			ok = true;
			if (this.minLength > 0) {
				ok &= (value.getBytes().length >= this.minLength);
			}
			if (this.minLength < Integer.MAX_VALUE) {
				ok &= ((value.getBytes().length > this.maxLength) ? false
						: true);
	
			}
		}
		return ok;
	}
}
