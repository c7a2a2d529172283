/*
 * Form validator that parses a field as a date in dateFormat and checks it against optional
 * bounds. startTime and endTime are absolute limits written in the same format, while startDay and
 * endDay are day counts measured from the moment of validation. validate applies each bound that
 * is set and stops at the first failure. A blank field passes, while a null parse result or any
 * exception fails it.
 */
package com.taobao.util.validator;

import com.alibaba.common.expression.ExpressionContext;
import com.alibaba.common.lang.StringUtil;
import com.alibaba.service.form.Field;
import com.alibaba.service.form.validation.AbstractValidator;
import com.taobao.util.CalendarUtil;
import com.taobao.util.TBStringUtil;

import java.util.Date;

public class DateTimeValidator extends AbstractValidator {
	/**
	 * Also used to parse startTime and endTime, so those must be written in this same format.
	 */
	String dateFormat="yyyy-MM-dd HH:mm:ss";
	String startTime;
	String endTime;
	/**
	 * startDay and endDay are read through TBStringUtil.getFloat, so each holds a number of days
	 * as text.
	 */
	String startDay;
	String endDay;
	public String getDateFormat() {
		return dateFormat;
	}

	public String getEndDay() {
		return endDay;
	}

	public String getEndTime() {
		return endTime;
	}

	public String getStartDay() {
		return startDay;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setDateFormat(String dateFormat) {
		this.dateFormat = dateFormat;
	}

	public void setEndDay(String endDay) {
		this.endDay = endDay;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public void setStartDay(String startDay) {
		this.startDay = startDay;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public boolean validate(Field field, ExpressionContext ctx) {
		try {
			if (!StringUtil.isNotBlank(field.getStringValue()))
				return true;
			Date date = CalendarUtil.parseString2Date(field
					.getStringValue(), this.dateFormat);
			Date startTimeDate = null;
			if (StringUtil.isNotBlank(this.startTime)) {
				startTimeDate = CalendarUtil.parseString2Date(this.startTime,
						this.dateFormat);
			}
			Date endTimeDate = null;
			if (StringUtil.isNotBlank(this.endTime)) {
				endTimeDate = CalendarUtil.parseString2Date(this.endTime,
						this.dateFormat);
			}
			// 0.00001F marks a day bound as not set, and the checks below skip a bound that still
			// holds it.
			float startDayTime = 0.00001F;

			if (StringUtil.isNotBlank(this.startDay)) {
				startDayTime = TBStringUtil.getFloat(this.startDay);
			}
			float endDayTime = 0.00001F;

			if (StringUtil.isNotBlank(this.endDay)) {
				endDayTime = TBStringUtil.getFloat(this.endDay);
			}
			if (date == null) {
				return false;
			}
			boolean rs = true;
			long now = System.currentTimeMillis();
			// With startDay "2", the date must be at or after now plus 172,800,000 ms, that is,
			// two days from now.
			if (startDayTime != 0.00001F) {
				// 24 * 3600 * 1000 = 86,400,000 ms per day. The sum is a double, which holds epoch
				// milliseconds exactly, where a float would be off by minutes.
				if ((date.getTime() >= (double) startDayTime * (24 * 3600 * 1000) + now)) {
					rs = true;
				} else {
					rs = false;
				}
			}
			if ((rs) && endDayTime != 0.00001F) {
				if ((date.getTime() <= (double) endDayTime * (24 * 3600 * 1000) + now)) {
					rs = true;
				} else {
					rs = false;
				}
			}
			// The absolute bounds are inclusive at both ends, using millisecond comparison.
			if (rs && startTimeDate != null) {
				if (date.getTime() >= startTimeDate.getTime()) {
					rs = true;
				} else {
					rs = false;
				}

			}
			if (rs && endTimeDate != null) {
				if (date.getTime() <= endTimeDate.getTime()) {
					rs = true;
				} else {
					rs = false;
				}

			}
			return rs;

		} catch (Exception e) {
			this.log.warn("validate time error", e);
		}
		return false;
	}
}
