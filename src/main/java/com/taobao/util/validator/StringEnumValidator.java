/*
 * Form validator that accepts a value only when it exactly equals one of a configured list of
 * strings. setValues splits the configured text with StringUtil.split, trims each item and adds it
 * to a set. validate then looks the value up in that set, so matching is case-sensitive.
 */
package com.taobao.util.validator;

import com.alibaba.common.expression.ExpressionContext;
import com.alibaba.common.lang.StringUtil;
import com.alibaba.service.form.Field;
import com.alibaba.service.form.validation.AbstractNotRequiredValidator;

import java.util.HashSet;
import java.util.Set;

public class StringEnumValidator extends AbstractNotRequiredValidator
{
  private String values;
  /**
   * Each setValues call adds to this set without clearing it, so items from repeated calls
   * accumulate.
   */
  private Set valueSet = new HashSet();

  public String getValues()
  {
    return this.values;
  }

  public void setValues(String values) {
    this.values = values;

    String[] items = StringUtil.split(values);
    if (items != null)
      for (int i = 0; i < items.length; i++)
        this.valueSet.add(StringUtil.trim(items[i]));
  }

  protected boolean validate(Field field, ExpressionContext expressionContext, String value)
  {
    return this.valueSet.contains(value);
  }
}
