/*
 * Form validator that checks a value's length in bytes, encoded with the platform default charset,
 * against minLength and maxLength, which default to 0 and Integer.MAX_VALUE. Multi-byte characters
 * therefore count more than once; in UTF-8, "é" counts as two bytes.
 */
package com.taobao.util.validator;

import com.alibaba.common.expression.ExpressionContext;
import com.alibaba.service.form.Field;
import com.alibaba.service.form.validation.AbstractNotRequiredValidator;

public class StringLengthValidator extends AbstractNotRequiredValidator {
  private int minLength;
  private int maxLength;

  public StringLengthValidator() {
    this.minLength = 0;
    this.maxLength = Integer.MAX_VALUE;
  }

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

  protected boolean validate(Field field, ExpressionContext expressionContext, String value) {
    boolean ok = true;

    // A minimum of zero or less skips the lower bound.
    if (this.minLength > 0) ok &= value.getBytes().length >= this.minLength;

    if (this.minLength < Integer.MAX_VALUE)
      ok &= (value.getBytes().length > this.maxLength) ? false : true;

    return ok;
  }
}
