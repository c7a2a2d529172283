/*
 * Form validator that checks a date from one of two sources. By default one field holds year,
 * month and day joined by dateSeparator. When fullDate is nonzero, this field holds the day, and
 * sibling fields named by fieldYearName and fieldMonthName hold the year and month. validate first
 * tests the text with a SimpleDateFormat pattern in isDate, then parses the numbers and passes
 * them to checkDate, which applies the year range and the real length of the month. Empty input
 * passes unless required is nonzero, and in fullDate mode a missing sibling field fails.
 */
package com.taobao.util.validator;

import com.alibaba.common.expression.ExpressionContext;
import com.alibaba.common.lang.StringUtil;
import com.alibaba.service.form.Field;
import com.alibaba.service.form.validation.AbstractValidator;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.regex.Pattern;

public class DateValidator extends AbstractValidator {
  /**
   * Nonzero means empty input is still checked and therefore fails; zero lets empty input pass.
   */
  private int required = 0;

  private int fullDate = 0;

  /**
   * Zero or less disables the lower year bound. endYear works the same way, except that -1 makes
   * checkDate use the year before the current one.
   */
  private int startYear = 0;

  private int endYear = 0;

  private String fieldYearName = "";

  private String fieldMonthName = "";

  private String dateSeparator = "-";

  private boolean checkDate(int year, int month, int day) {
    if (this.startYear > 0 && year < this.startYear) return false;

    // The resolved year is written back to the field, so after the first call getEndYear returns
    // it instead of -1.
    this.endYear = this.endYear == -1 ? getCurrentYear() - 1 : this.endYear;
    if (this.endYear > 0 && year > this.endYear) {
      return false;
    }
    if ((month <= 0) || (month > 12)) {
      return false;
    }
    Calendar cal = new GregorianCalendar();
    // Calendar months are zero-based, hence month - 1. The day is fixed at 1 so the calendar
    // cannot roll into the next month before the month's maximum is read.
    cal.set(year, month - 1, 1);

    // For example, 29 passes for February only in leap years.
    return (day > 0) && (day <= cal.getActualMaximum(Calendar.DAY_OF_MONTH));
  }

  private int getCurrentYear() {
    Calendar now = new GregorianCalendar();
    now.setTime(new Date());
    return now.get(Calendar.YEAR);
  }

  private boolean isDate(String value) {
    // A null or empty separator is reset to "-" and stored back, so later calls and the split in
    // validate see the reset value.
    if (this.dateSeparator == null || this.dateSeparator.length() == 0) {
      this.dateSeparator = "-";
    }
    String pattern = "yyyy" + this.dateSeparator + "MM" + this.dateSeparator + "dd";

    SimpleDateFormat formatter = new SimpleDateFormat(pattern);

    // SimpleDateFormat is lenient by default, and parse with a ParsePosition may stop before the
    // end of the text. This step therefore only confirms that the text starts with something the
    // pattern can read, so month 13 or day 40 get past it and are rejected by checkDate.
    return formatter.parse(value, new ParsePosition(0)) != null;
  }

  public String getDateSeparator() {
    return this.dateSeparator;
  }

  public int getEndYear() {
    return this.endYear;
  }

  public String getFieldMonthName() {
    return this.fieldMonthName;
  }

  public String getFieldYearName() {
    return this.fieldYearName;
  }

  public int getFullDate() {
    return this.fullDate;
  }

  public int getRequired() {
    return this.required;
  }

  public int getStartYear() {
    return this.startYear;
  }

  public void setDateSeparator(String dateSeparator) {
    this.dateSeparator = dateSeparator;
  }

  public void setEndYear(int endYear) {
    this.endYear = endYear;
  }

  public void setFieldMonthName(String fieldMonthName) {
    this.fieldMonthName = fieldMonthName;
  }

  public void setFieldYearName(String fieldYearName) {
    this.fieldYearName = fieldYearName;
  }

  public void setFullDate(int fullDate) {
    this.fullDate = fullDate;
  }

  public void setRequired(int required) {
    this.required = required;
  }

  public void setStartYear(int startYear) {
    this.startYear = startYear;
  }

  public boolean validate(Field field, ExpressionContext ctx) {
    boolean pass = true;
    String fValue = StringUtil.trimToEmpty(field.getStringValue());
    if (this.fullDate == 0) {
      if ((this.required != 0) || (fValue.length() != 0)) {
        // isDate runs first and resets an empty separator, so the split below never receives null.
        if (isDate(fValue)) {
          // Quoted, so a separator such as "." is matched as itself, not as a regular expression.
          String[] dateFields = fValue.split(Pattern.quote(this.dateSeparator));
          // A NumberFormatException fails the value, for example when the day has trailing letters
          // that isDate ignored.
          try {
            if (!checkDate(Integer.parseInt(dateFields[0]), Integer
                .parseInt(dateFields[1]), Integer
                .parseInt(dateFields[2])))
              pass = false;
          } catch (NumberFormatException e) {
            pass = false;
          }
        } else {
          pass = false;
        }
      }

    } else {
      // In fullDate mode this field supplies only the day; the year and month come from fields of
      // the same group.
      Field fYear = field.getGroup().getField(this.fieldYearName);
      Field fMonth = field.getGroup().getField(this.fieldMonthName);
      if ((fYear != null) && (fMonth != null)) {
        String fYearValue = StringUtil.trimToEmpty(fYear.getStringValue());
        String fMonthValue = StringUtil.trimToEmpty(fMonth.getStringValue());
        // Joined with the separator isDate's pattern uses, "-" when none is set.
        String separator = StringUtil.isEmpty(this.dateSeparator) ? "-" : this.dateSeparator;
        // The date is checked when required is nonzero or when any of the three parts is filled,
        // so a partly filled date fails.
        if ((this.required != 0) || (fYearValue.length() != 0) || (fMonthValue.length() != 0) || (fValue.length() != 0))
          if (isDate(new StringBuilder(String.valueOf(fYearValue)).append(separator).append(fMonthValue).append(separator).append(fValue)
              .toString())) {
            try {
              if (!checkDate(Integer.parseInt(fYearValue), Integer
                  .parseInt(fMonthValue), Integer
                  .parseInt(fValue)))
                pass = false;
            } catch (NumberFormatException e) {
              pass = false;
            }
          } else pass = false;
      } else {
        // If either named sibling field is absent from the group, the date fails even when nothing
        // was entered.
        pass = false;
      }
    }
    return pass;
  }
}
