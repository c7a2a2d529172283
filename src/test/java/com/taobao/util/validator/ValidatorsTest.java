/*
 * Drives each form validator through its validate method with fields built by hand, so no form
 * configuration is loaded. One valid helper builds a single field with no group. The other builds
 * a group of named fields, validates only the first, and leaves the rest to be found by name
 * within the group. Settings go through setters before validation, and checkOptions is called only
 * where a configuration check is under test. The CSRF tests give the validator a thread context
 * that holds the request data. The locale test swaps the LocaleUtil context and restores it in a
 * finally block.
 */
package com.taobao.util.validator;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.alibaba.common.configuration.jelly.CheckOptionException;
import com.alibaba.common.lang.i18n.LocaleInfo;
import com.alibaba.common.lang.i18n.LocaleUtil;
import com.alibaba.service.form.Field;
import com.alibaba.service.form.Group;
import com.alibaba.service.form.validation.AbstractValidator;
import com.alibaba.service.threadcontext.ThreadContextService;
import com.alibaba.turbine.service.rundata.RunData;
import com.taobao.util.CsrfToken;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.junit.Test;

public class ValidatorsTest {

    /**
     * A lone field with no group and no validation context, for validators that read only the
     * field's own value.
     */
    private static boolean valid(AbstractValidator validator, String value) {
        return validator.validate(new Field(null, "f", value), null);
    }

    /** Validates the first of the fields, all in one group. */
    private static boolean valid(AbstractValidator validator, String... namesAndValues) {
        // Constructing each Field with the group is what links the fields; the loop keeps only the
        // first field for validation.
        Group group = new Group();
        Field first = null;
        for (int i = 0; i < namesAndValues.length; i += 2) {
            Field field = new Field(group, namesAndValues[i], namesAndValues[i + 1]);
            first = first == null ? field : first;
        }
        return validator.validate(first, null);
    }

    @Test
    public void byteLengthCountsEncodedBytes() {
        ByteLengthValidator v = new ByteLengthValidator();
        v.setCharset("UTF-8");
        v.setMinLength(2);
        v.setMaxLength(6);
        // In UTF-8 each of these two CJK characters takes 3 bytes. The 6 bytes pass the 2 to 6
        // range, 7 bytes with the extra letter fail, 1 byte fails, and empty input is accepted.
        assertTrue(valid(v, "中文"));
        assertFalse(valid(v, "中文a"));
        assertFalse(valid(v, "a"));
        assertTrue(valid(v, ""));
        // no charset given: the locale context's, two bytes a character in GBK
        LocaleInfo old = LocaleUtil.setContext(new LocaleInfo(Locale.CHINA, "GBK"));
        try {
            v.setCharset(" ");
            assertTrue(valid(v, "中文中"));
        } finally {
            LocaleUtil.setContext(old);
        }
    }

    @Test
    public void htmlByteLengthLeavesTagsOut() {
        HTMLByteLengthValidator v = new HTMLByteLengthValidator();
        v.setCharset("UTF-8");
        v.setMaxLength(6);
        // Tags are not counted: 6 bytes of text pass and 7 fail.
        assertTrue(valid(v, "<b>中文</b>"));
        assertFalse(valid(v, "<i>中文a</i>"));
    }

    @Test
    public void dateChecksTheCalendarAndYearBounds() {
        DateValidator v = new DateValidator();
        v.setStartYear(1900);
        v.setEndYear(-1);
        // 2000 is a leap year and 1900 is not, and 1899 is before the start year. An end year of
        // -1 turns away the current year.
        assertTrue(valid(v, "2000-02-29"));
        assertFalse(valid(v, "1900-02-29"));
        assertFalse(valid(v, "1899-12-31"));
        assertFalse(valid(v, Calendar.getInstance().get(Calendar.YEAR) + "-01-01"));

        DateValidator day = new DateValidator();
        day.setFullDate(1);
        day.setFieldYearName("y");
        day.setFieldMonthName("m");
        // With fullDate set, the first field is the day, and the year and month come from the
        // named fields. 29 February 2004 exists; the 30th does not.
        assertTrue(valid(day, "d", "29", "y", "2004", "m", "2"));
        assertFalse(valid(day, "d", "30", "y", "2004", "m", "2"));
    }

    @Test
    public void dateUsesTheConfiguredSeparator() {
        DateValidator v = new DateValidator();
        v.setDateSeparator(".");
        // Dates must use the configured separator, and 2001 has no 29 February.
        assertTrue(valid(v, "2000.02.29"));
        assertFalse(valid(v, "2001.02.29"));

        DateValidator day = new DateValidator();
        day.setFullDate(1);
        day.setFieldYearName("y");
        day.setFieldMonthName("m");
        // The separator setting does not affect the split-field form.
        day.setDateSeparator("/");
        assertTrue(valid(day, "d", "29", "y", "2004", "m", "2"));
    }

    @Test
    public void dateTimeChecksFixedAndRelativeBounds() {
        DateTimeValidator v = new DateTimeValidator();
        v.setStartTime("2020-01-01 00:00:00");
        v.setEndTime("2020-12-31 23:59:59");
        // A value inside the range passes, and one second past either bound fails. A blank value
        // is accepted.
        assertTrue(valid(v, "2020-06-01 12:00:00"));
        assertFalse(valid(v, "2021-01-01 00:00:00"));
        assertFalse(valid(v, "2019-12-31 23:59:59"));
        assertTrue(valid(v, " "));

        DateTimeValidator ahead = new DateTimeValidator();
        // startDay 1 sets the earliest allowed time one day from now: two days ahead passes and 12
        // hours ahead fails.
        ahead.setStartDay("1");
        // The test values are written with the validator's own date format, so they always parse.
        SimpleDateFormat format = new SimpleDateFormat(ahead.getDateFormat());
        long now = System.currentTimeMillis();
        assertTrue(valid(ahead, format.format(new Date(now + 2 * 86400000L))));
        assertFalse(valid(ahead, format.format(new Date(now + 12 * 3600000L))));
    }

    @Test
    public void timeParsesHoursAndMinutes() {
        TimeValidator v = new TimeValidator();
        // Hours run up to 23 and minutes up to 59, and nothing may follow the minutes.
        assertTrue(valid(v, "23:59"));
        assertFalse(valid(v, "noon"));
        assertFalse(valid(v, "12:30x"));
        assertFalse(valid(v, "25:00"));
        assertFalse(valid(v, "12:75"));
    }

    @Test
    public void phoneNeedsZoneNumberAndShortExtension() {
        PhoneValidator v = new PhoneValidator();
        // The validated first field is the zone; phone and ext are looked up by these names.
        v.setFieldPhoneName("phone");
        v.setFieldExtName("ext");
        assertTrue(valid(v, "zone", "0571", "phone", "88886666", "ext", ""));
        assertTrue(valid(v, "zone", "0571", "phone", "88886666", "ext", "801"));
        // The zone must begin with 0, a four-digit number is too short, and an eleven-digit
        // extension is too long.
        assertFalse(valid(v, "zone", "571", "phone", "88886666", "ext", ""));
        assertFalse(valid(v, "zone", "0571", "phone", "8888", "ext", ""));
        assertFalse(valid(v, "zone", "0571", "phone", "88886666", "ext", "12345678901"));
        // All-blank input is accepted unless required is set to 1.
        assertTrue(valid(v, "zone", "", "phone", "", "ext", ""));
        v.setRequired(1);
        assertFalse(valid(v, "zone", "", "phone", "", "ext", ""));
    }

    @Test
    public void enumAcceptsOnlyListedValues() {
        StringEnumValidator v = new StringEnumValidator();
        // Values are space-separated and matched case-sensitively.
        v.setValues("red green blue");
        assertTrue(valid(v, "green"));
        assertFalse(valid(v, "Green"));
    }

    @Test
    public void stringLengthBoundsTheValue() {
        StringLengthValidator v = new StringLengthValidator();
        v.setMinLength(2);
        v.setMaxLength(4);
        // Both bounds are inclusive: 4 characters pass, while 5 and 1 fail.
        assertTrue(valid(v, "abcd"));
        assertFalse(valid(v, "abcde"));
        assertFalse(valid(v, "a"));
    }

    @Test
    public void strippedHtmlLengthCountsTextOnly() {
        StripHTMLLengthValidator v = new StripHTMLLengthValidator();
        v.setMaxLength(4);
        // Only the text between tags is counted: four letters pass and five fail.
        assertTrue(valid(v, "<p>abcd</p>"));
        assertFalse(valid(v, "<p>abcde</p>"));
        // Markup with no text fails as well.
        assertFalse(valid(v, "<br/>"));
    }

    /**
     * Request parameters for the CSRF tests. JUnit creates a new instance per test, so the map
     * starts empty each time.
     */
    private final Map<String, Object> posted = new HashMap<String, Object>();

    /** A CSRF validator whose thread context holds the request rundata (none when null). */
    private static CsrfTokenValidator csrf(RunData rundata) {
        // The validator finds RunData through this ThreadContextService, which it looks up by
        // service name from its instance context.
        final ThreadContextService threads = new ThreadContextService();
        threads.setObject(RunData.class, rundata);
        CsrfTokenValidator v = new CsrfTokenValidator();
        v.setServiceInstanceContext(name -> ThreadContextService.SERVICE_NAME.equals(name) ? threads : null);
        return v;
    }

    @Test
    public void csrfTokenMustMatchTheSession() {
        RunData rundata = new RunData(posted::get, new HashMap<String, Object>());
        // getToken issues a token for this rundata, and the same value is posted, so the check
        // passes.
        posted.put("csrf", CsrfToken.getToken(rundata));
        assertTrue(valid(csrf(rundata), "csrf", (String) posted.get("csrf")));
    }

    @Test
    public void csrfTokenMissingOrWrongFails() {
        RunData rundata = new RunData(posted::get, new HashMap<String, Object>());
        posted.put("csrf", "guess");
        // A posted value with no token issued fails. So does a wrong value after a token is
        // issued, a missing parameter, or no rundata at all.
        assertFalse(valid(csrf(rundata), "csrf", "guess"));
        CsrfToken.getToken(rundata);
        assertFalse(valid(csrf(rundata), "csrf", "guess"));
        posted.remove("csrf");
        assertFalse(valid(csrf(rundata), "csrf", ""));
        assertFalse(valid(csrf(null), "csrf", "guess"));
    }

    @Test
    public void malformedValuesAndMissingFieldsFail() {
        // A non-digit month fails, and so does a different order of the parts.
        assertFalse(valid(new DateValidator(), "2000-1x-01"));
        assertFalse(valid(new DateValidator(), "01/02/2000"));
        DateValidator day = new DateValidator();
        day.setFullDate(1);
        day.setFieldYearName("y");
        day.setFieldMonthName("m");
        // A missing month field fails the split-field form.
        assertFalse(valid(day, "d", "1", "y", "2004"));

        DateTimeValidator dateTime = new DateTimeValidator();
        // Month 13 is refused rather than rolled over, and free text fails.
        assertFalse(valid(dateTime, "2020-13-01 00:00:00"));
        assertFalse(valid(dateTime, "tomorrow"));
        // An end time that does not parse makes every value fail.
        dateTime.setEndTime("soon");
        assertFalse(valid(dateTime, "2020-01-01 00:00:00"));

        PhoneValidator phone = new PhoneValidator();
        phone.setFieldPhoneName("phone");
        phone.setFieldExtName("ext");
        // Without an ext field the phone check fails.
        assertFalse(valid(phone, "zone", "0571", "phone", "88886666"));
    }

    @Test
    public void unknownCharsetIsRefusedAtConfiguration() {
        AbstractValidator[] validators = { new ByteLengthValidator(), new HTMLByteLengthValidator() };
        for (AbstractValidator v : validators) {
            try {
                if (v instanceof ByteLengthValidator) {
                    ((ByteLengthValidator) v).setCharset("no-such-charset");
                } else {
                    ((HTMLByteLengthValidator) v).setCharset("no-such-charset");
                }
                // An unknown charset is refused by checkOptions, and validate then returns false
                // instead of throwing.
                v.checkOptions(null);
                fail("expected a refused charset");
            } catch (CheckOptionException expected) {
            }
            assertFalse(valid(v, "text"));
        }
    }
}
