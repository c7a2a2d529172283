/*
 * Form validator for a phone number split across three fields of one group. This field holds the
 * zone code, and the fields named by fieldPhoneName and fieldExtName hold the number and the
 * extension. validate trims all three parts. When required is nonzero or any part is filled, it
 * demands digits only: a zone of 3 to 8 digits starting with 0, a number of at least 6 digits, and
 * an extension of at most 10 digits. Missing sibling fields fail.
 */
package com.taobao.util.validator;

import com.alibaba.common.expression.ExpressionContext;
import com.alibaba.common.lang.StringUtil;
import com.alibaba.service.form.Field;
import com.alibaba.service.form.validation.AbstractValidator;

public class PhoneValidator extends AbstractValidator
{
  int required = 0;

  String fieldPhoneName;

  String fieldExtName;

  private boolean isExtValid(String value)
  {
    boolean isValid = true;
    if ((value != null) && (value != "")) {
      isValid = (isNumeric(value)) && (value.length() <= 10);
    }
    return isValid;
  }

  private boolean isNumeric(String value)
  {
    boolean isNumber = true;
    if ((value != null) && (value != ""))
    {
      // The loop stops at the first character that is not one of the ten ASCII digits, e.g. "01a2"
      // fails at index 2.
      for (int i = 0; (i < value.length()) && (isNumber == true); i++) {
        String digits = "0123456789";

        if (digits.indexOf(value.charAt(i)) == -1) {
          isNumber = false;
        }
      }
    }
    else isNumber = false;

    return isNumber;
  }

  private boolean isPhoneValid(String value) {
    return (isNumeric(value)) && (value.length() > 5);
  }

  private boolean isZoneValid(String value) {
    // "010" passes, "10" fails because it does not start with 0, and "012345678" fails because it
    // has nine digits.
    return (isNumeric(value)) && (value.startsWith("0")) && (value.length() > 2) && (value.length() < 9);
  }

  public String getFieldExtName()
  {
    return this.fieldExtName;
  }

  public String getFieldPhoneName()
  {
    return this.fieldPhoneName;
  }

  public int getRequired()
  {
    return this.required;
  }

  public void setFieldExtName(String fieldExtName)
  {
    this.fieldExtName = fieldExtName;
  }

  public void setFieldPhoneName(String fieldPhoneName)
  {
    this.fieldPhoneName = fieldPhoneName;
  }

  public void setRequired(int required)
  {
    this.required = required;
  }

  public boolean validate(Field field, ExpressionContext ctx) {
    boolean pass = true;
    String fZone = StringUtil.trimToEmpty(field.getStringValue());

    Field fPhone = field.getGroup().getField(this.fieldPhoneName);
    Field fExt = field.getGroup().getField(this.fieldExtName);
    if ((fPhone != null) && (fExt != null)) {
      String fPhoneNumber = StringUtil.trimToEmpty(fPhone.getStringValue());
      String fExtNumber = StringUtil.trimToEmpty(fExt.getStringValue());
      // The three parts are judged together, so one bad part fails the whole phone number.
      if ((this.required != 0) || (fZone.length() != 0) || (fPhoneNumber.length() != 0) || (fExtNumber.length() != 0))
        if (!(isZoneValid(fZone)) || (!(isPhoneValid(fPhoneNumber))) || (!(isExtValid(fExtNumber))))
          pass = false;
    }
    else {
      // If either sibling field is absent from the group, validation fails even for empty input.
      pass = false;
    }

    return pass;
  }
}
