/*
 * Static helpers that turn dates into strings and back in several patterns: ISO-style yyyy-MM-dd,
 * the 年/月/日 form and compact digit forms. They also do calendar arithmetic on date strings and
 * render second or millisecond durations as clock text or Chinese unit text. No formatter is
 * shared: each method builds its own SimpleDateFormat, DateTimeFormatter or Calendar, so the only
 * shared state is the pattern constants. Many string-based methods go through parseDate, which
 * returns null instead of throwing, so they either catch the resulting exception or pass it to the
 * caller. Current-time methods read the system clock in the default time zone.
 */
package app.date;

import android.annotation.SuppressLint;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TimeZone;

/**
 * The lint suppression covers the SimpleDateFormat instances built throughout without an explicit
 * Locale, so month and weekday names follow the device default.
 */
@SuppressLint("SimpleDateFormat")
public class DateUtils {

    public static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";
    public static final String DATE_PATTERN = "yyyy-MM-dd";

    public static final String MONTH_MINUTE_PATTERN = "MM-dd HH:mm";
    /**
     * The trailing space is part of the pattern, so formatTimestamp yields values such as "03-05 "
     * for timestamps in the current year.
     */
    public static final String MONTH_DAY_PATTERN = "MM-dd ";
    public static final String MINUTE_PATTERN = "yyyy-MM-dd HH:mm";


    public static String addMonths(String date, int months) {
        // Normalizing first guarantees the fixed offsets below find the year at 0-4 and the month
        // at 5-7, even for 8-digit or 年月日 input.
        date = normalizeDate(date);
        int year = Integer.parseInt(date.substring(0, 4));
        int month = Integer.parseInt(date.substring(5, 7));
        // Only one year wrap is applied, so the month shift is expected to stay within about
        // twelve months. Example: "2024-11-05" plus 3 gives month 14, which becomes month 2 of
        // 2025 and returns "2025-02-10"; the day part of the result is always "10".
        month += months;
        if (month <= 0) {
            month += 12;
            year--;
        } else if (month > 12) {
            month -= 12;
            year++;
        }
        return year + "-" + (month < 10 ? "0" + month : "" + month) + "-10";
    }

    public static Date getNow() {
        return new Date();
    }

    public static String generateTimestampId(int length) {
        // The lowercase hh in this pattern gives a 12-hour clock, so the 14-digit prefix is
        // followed by the requested number of random digits.
        String time = formatNow("yyyyMMddhhmmss");
        String id = randomDigits(length);
        return time + id;
    }

    public static Date getTruncatedNow() {
        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat(DATE_TIME_PATTERN);
        String formattedTime = format.format(date);
        // Formatting and parsing back through the second-precision pattern drops the milliseconds.
        // Parsing with a ParsePosition returns null on failure instead of throwing.
        return format.parse(formattedTime, new ParsePosition(0));
    }

    public static Date getTodayDate() {
        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat(DATE_PATTERN);
        String formattedTime = format.format(date);
        // The same round trip through yyyy-MM-dd yields local midnight of today.
        return format.parse(formattedTime, new ParsePosition(0));
    }

    public static String getMonthStartOfWeek(String month) {
        // The input must start with "yyyy-MM-" because the first 8 characters are kept and day
        // "01" is appended.
        String monthString = month.substring(0, 8) + "01";
        Date dateIn_yyyy_MM_dd = parseDate(monthString);

        Calendar calendarCurrentDay = Calendar.getInstance();
        calendarCurrentDay.setTime(dateIn_yyyy_MM_dd);
        int daysOfCurrentWeek = calendarCurrentDay.get(Calendar.DAY_OF_WEEK);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so moving back DAY_OF_WEEK-1 days
        // reaches the Sunday on or before the 1st. Example: 2024-05-01 is a Wednesday (4), so the
        // result is "2024-04-28".
        monthString = addDays(monthString, 1 - daysOfCurrentWeek);
        return monthString;
    }

    /**
     * Null or empty input is replaced by today, and a date that isChineseDate accepts is turned
     * into yyyy-MM-dd. After that, an 8-character value is split into yyyy-MM-dd before the final
     * parse and re-format. Input that still cannot be parsed is replaced by today.
     */
    public static String normalizeDate(String date) {
        if (date == null || date.equals(""))
            date = getTodayDateString();
        else if (isChineseDate(date)) {
            // Only the text before 日 is kept, and 年 and 月 become dashes. "2024年3月5日" becomes
            // "2024-3-5", which padDateParts turns into "2024-03-05".
            date = padDateParts(date.substring(0, date.indexOf("日")).replace("年", "-").replace("月", "-"));
        }
        if (date.length() == 8) {
            // Compact input such as "20240305" is rewritten to "2024-03-05". Any other string of
            // length 8 is also split this way.
            date = date.substring(0, 4) + "-" + date.substring(4, 6) + "-" + date.substring(6, 8);
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // The default SimpleDateFormat is lenient, so out-of-range parts roll over (for example
        // month 13 moves into the next year), and the re-format below returns the rolled date.
        Date parsed = format.parse(date, new ParsePosition(0));
        date = parsed == null ? getTodayDateString() : format.format(parsed);
        return date;
    }

    public static String addMinutes(String datetime, String minutes) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String result = "";
        try {
            Date date = format.parse(datetime);
            // The time is cut to whole seconds before minutes*60 seconds are added back. Any parse
            // or number failure is swallowed and the initial empty string is returned.
            date.setTime((date.getTime() / 1000 + Integer.parseInt(minutes) * 60) * 1000);
            result = format.format(date);
        } catch (Exception e) {
        }
        return result;
    }

    public static String randomDigits(int digitCount) {
        Random random = new Random();
        String digits = "";
        // A zero count returns the empty string at once. Otherwise one random digit is appended
        // per iteration.
        if (digitCount == 0)
            return digits;
        for (int i = 0; i < digitCount; i++) {
            digits += random.nextInt(9);
        }
        return digits;
    }

    public static String getCurrentYearWeek() {
        // Week numbering uses the first-day-of-week and minimal-days rules of the Chinese locale
        // calendar.
        Calendar c = Calendar.getInstance(Locale.CHINA);
        String week = Integer.toString(c.get(Calendar.WEEK_OF_YEAR));
        if (week.length() == 1) {
            week = "0" + week;
        }
        int year = c.get(Calendar.YEAR);
        // A late-December day that the calendar already places in week 1 belongs to the next
        // year's first week, so the year is incremented. Otherwise the result would jump back to
        // week 01 of the current year.
        if (c.get(Calendar.WEEK_OF_YEAR) == 1 && c.get(Calendar.MONTH) == Calendar.DECEMBER) {
            year++;
        }
        String curYear = Integer.toString(year);
        // The result is the 4-digit year followed by the zero-padded week, for example "202401".
        String yearWeek = curYear + week;

        return yearWeek;
    }

    public static String formatElapsedTime(long recvTime) {
        String dateStr;
        // The argument is a count of seconds. Exactly 59 skips this branch, but the next branch
        // still gives "00:00:59".
        if (recvTime < 59) {
            dateStr = "00:00:" + (recvTime < 10 ? ("0" + recvTime) : (recvTime));
        } else {
            long minutes = recvTime / 60;
            long seconds = recvTime % 60;
            if (minutes < 59) {
                dateStr = "00:" + (minutes < 10 ? ("0" + minutes) : (minutes)) + ":" + (seconds < 10 ? ("0" + seconds) : (seconds));
            } else {
                // Hours are not zero-padded. Example: 3725 seconds gives 62 minutes and 5 seconds,
                // then 1 hour and 2 minutes, so the result is "1:02:05".
                long hour = minutes / 60;
                minutes = minutes % 60;
                dateStr = "" + hour + ":" + (minutes < 10 ? ("0" + minutes) : (minutes)) + ":" + (seconds < 10 ? ("0" + seconds) : (seconds));
            }
        }
        return dateStr;
    }

    public static String getCurrentDateTimeString() {
        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat(DATE_TIME_PATTERN);
        String formattedTime = format.format(date);
        return formattedTime;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public static String getPreviousMonthChinese() {
        DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy年MM月");
        // Moving to the 1st before subtracting a month always lands inside the previous month. On
        // 2024-03-31 this gives 2024-02-01, formatted as "2024年02月".
        LocalDate previousMonthStart = LocalDate.now().with(TemporalAdjusters.firstDayOfMonth()).minusMonths(1);
        return previousMonthStart.format(dateTimeFormatter);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public static String getPreviousMonth() {
        DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM");
        // Uses the same first-of-month step as getPreviousMonthChinese but formats as "yyyy-MM",
        // for example "2024-02".
        LocalDate previousMonthStart = LocalDate.now().with(TemporalAdjusters.firstDayOfMonth()).minusMonths(1);
        return previousMonthStart.format(dateTimeFormatter);
    }

    /*
    1 yyyy年
    2 yyyy-MM-dd
     */
    public static String formatDate(String date, String yearS, String monthS
            , String dayS, String seq) {
        // Today's parts are the defaults. A non-empty date replaces them and must have the
        // yyyy-MM-dd layout, because the parts are taken from fixed offsets.
        Date curDate = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String datetime = simpleDateFormat.format(curDate);
        String year = datetime.substring(0, 4);
        String month = datetime.substring(5, 7);
        String day = datetime.substring(8, 10);
        if (date != null && !date.equals("")) {
            year = date.substring(0, 4);
            month = date.substring(5, 7);
            day = date.substring(8, 10);
        }
        // The flags yearS, monthS and dayS include a part only when equal to "1". seq picks the
        // separator: "1" gives 年/月/日, "2" gives "-", "3" gives "/", and a dot is chosen by "4" or
        // "5". A part whose flag is off adds nothing.
        if (date == null || date.equals(""))
            if (yearS.equals("1")) {
                if (seq.equals("1")) {
                    datetime = year + "年";
                } else if (seq.equals("2")) {
                    datetime = year + "-";
                } else if (seq.equals("3")) {
                    datetime = year + "/";
                } else if (seq.equals("4")) {
                    datetime = year + ".";
                } else {
                    datetime = year;
                }
            } else
                datetime = "";
        else {
            if (yearS.equals("1")) {
                if (seq.equals("1")) {
                    datetime = year + "年";
                } else if (seq.equals("2")) {
                    datetime = year + "-";
                } else if (seq.equals("3")) {
                    datetime = year + "/";
                } else if (seq.equals("5")) {
                    datetime = year + ".";
                } else {
                    datetime = year;
                }
            } else
                datetime = "";
        }
        if (monthS.equals("1")) {
            datetime += month;
            if (seq.equals("1")) {
                datetime += "月";
            } else if (seq.equals("2")) {
                datetime += "-";
            } else if (seq.equals("3")) {
                datetime += "/";
            } else if (seq.equals((date == null || date.equals("")) ? "4" : "5")) {
                // the dot separator is "4" for the current date and "5" for a given date
                datetime += ".";
            }
        }

        // The day never gets a trailing separator, and only seq "1" appends 日. Example:
        // "2024-03-05" with all flags "1" gives "2024年03月05日" for seq "1" and "2024-03-05" for seq
        // "2".
        if (dayS.equals("1")) {
            datetime += day;
            if (seq.equals("1")) {
                datetime += "日";
            }
        }
        return datetime;
    }

    public static String getCurrentMonthChinese() {
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月");
        String datetime = simpleDateFormat.format(date);
        return datetime;
    }

    public static String getCurrentYearMonth() {
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
        String datetime = simpleDateFormat.format(date);
        return datetime;
    }

    public static String getTodayDateString() {
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATE_PATTERN);
        String datetime = simpleDateFormat.format(date);
        return datetime;
    }

    public static String getCurrentDateChinese() {
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
        String datetime = simpleDateFormat.format(date);
        return datetime;
    }

    public static String formatHoursOrMinutes(long delay) {
        // Both values are whole units of the millisecond delay. Minutes is the full total, not the
        // remainder after hours.
        int hours = (int) (delay / (1000l * 3600));
        int minutes = (int) (delay / (1000l * 60));
        if (hours > 0) {
            // The count is rounded up by adding one whole unit. 5,400,000 ms is 1 hour, reported
            // as "2小时". Delays under a minute, including negative ones, give "1分钟".
            hours = hours + 1;
            return hours + "小时";
        } else if (minutes > 0) {
            minutes = minutes + 1;
            return minutes + "分钟";
        }
        return "1分钟";
    }

    public static String formatTimeAgo(long delay) {
        int days = (int) (delay / (1000l * 3600 * 24));
        int hours = (int) (delay / (1000l * 3600));
        int minutes = (int) (delay / (1000l * 60));

        // Years and months are approximated as 365 and 30 days, and the largest non-zero unit
        // wins. 45 days gives "1月", and 400 days gives "1年".
        int years = days / 365;
        int months = days / 30;
        if (years > 0)
            return years + "年";
        if (months > 0)
            return months + "月";
        if (days > 0)
            return days + "天";
        if (hours > 0)
            return hours + "小时";
        if (minutes > 0)
            return minutes + "分钟";
        return "1分钟";
    }

    public static String getCompactNow() {
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd HHmmss");
        String datetime = simpleDateFormat.format(date);
        return datetime;
    }

    public static String getCurrentMinute() {
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String datetime = simpleDateFormat.format(date);
        // Characters 14-16 of "yyyy-MM-dd HH:mm:ss" are the minutes.
        return datetime.substring(14, 16);
    }

    public static String getCurrentTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
        String datetime = simpleDateFormat.format(new Date());

        return datetime;
    }

    public static String formatHourMinute(Date date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
        String datetime = simpleDateFormat.format(date);

        return datetime;
    }

    public static float hoursBetween(String startTime, String endTime) {
        SimpleDateFormat simpleDateFormat = null;
        Date start, end;
        try {
            simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            start = simpleDateFormat.parse(startTime);
            end = simpleDateFormat.parse(endTime);
            // Milliseconds are divided by 3,600,000, so 90 minutes apart gives 1.5. The result is
            // negative when endTime is earlier, and 0 when either string fails to parse.
            return (end.getTime() - start.getTime()) / (float) (3600 * 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static boolean isValidDate(String dateStr) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
        if (dateStr == null)
            return false;
        // Strings over 10 characters must parse as a full date-time with the 12-hour hh field;
        // shorter ones as yyyy-MM-dd. parse(String) reads from the start and ignores trailing
        // text, and lenient parsing accepts out-of-range parts by rolling them over.
        if (dateStr.length() > 10) {
            format = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
        } else
            format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            format.parse(dateStr);
            return true;
        } catch (ParseException e) { // 如果不能转换,肯定是错误格式
            return false;
        }
    }

    //dateStr必须是 yyyy-MM-dd
    public static int daysBetweenDates(String dateStr1, String dateStr2) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        long diff = -1;
        try {
            Date date1 = simpleDateFormat.parse(dateStr1);
            Date date2 = simpleDateFormat.parse(dateStr2);
            // The difference is dateStr1 minus dateStr2, divided into whole days and truncated
            // toward zero. "2024-03-10" and "2024-03-01" give 9. A parse failure returns -1.
            diff = (date1.getTime() - date2.getTime()) / (1000 * 60 * 60 * 24);
        } catch (Exception e) {
            return (int) diff;
        }
        return (int) diff;
    }

    public static boolean isDateTimeAfter(String dateTimeStr1, String dateTimeStr2) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // The pattern is chosen from the first string only. The second string must have the same
        // layout.
        if (dateTimeStr1.contains(" ") && dateTimeStr1.contains(":"))
            simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date1 = simpleDateFormat.parse(dateTimeStr1);
            Date date2 = simpleDateFormat.parse(dateTimeStr2);
            // Equal instants return false. Parse failures are printed and also end in false.
            if (date1.getTime() > date2.getTime()) // datetime1晚于datetime2
                return true;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    public static String timeDifferenceMinutes(String time1, String time2) {
        String[] strA = time1.split(":");
        String[] strB = time2.split(":");
        // Each "HH:mm" value is converted to fractional hours, and any seconds part is ignored.
        // "10:30" and "09:15" give 10.5 and 9.25, so the absolute difference is 75.0 minutes.
        double hoursA = Double.parseDouble(strA[0]) + Double.parseDouble(strA[1]) / 60;
        double hoursB = Double.parseDouble(strB[0]) + Double.parseDouble(strB[1]) / 60;
        double mins = (hoursA - hoursB) * 60;
        if (mins > 0)
            return "" + mins;
        else
            return "" + mins * (-1);
    }

    public static boolean isDateAfter(String dateStr1, String dateStr2) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date1 = simpleDateFormat.parse(dateStr1);
            Date date2 = simpleDateFormat.parse(dateStr2);
            // Only an earlier or equal first date returns false. A parse failure is printed and
            // falls through to true.
            if (date1.getTime() <= date2.getTime())
                return false;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return true;
    }

    public static String formatNow(String datePattern) {
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(datePattern);
        return simpleDateFormat.format(date);
    }

    public static String padDateParts(String date) {
        // The input needs at least three dash-separated parts. Single-digit month and day get a
        // leading zero, so "2024-3-5" becomes "2024-03-05".
        String[] ymd = date.split("-");
        if (ymd[1].length() == 1) {
            ymd[1] = "0" + ymd[1];
        }
        if (ymd[2].length() == 1) {
            ymd[2] = "0" + ymd[2];
        }
        return ymd[0] + "-" + ymd[1] + "-" + ymd[2];
    }

    public static String getWeekdayName(String dateString) {
        Date date = parseDate(dateString);
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // "EEEE" gives the full weekday name in the default locale, such as "Tuesday" under an
        // English locale.
        return new SimpleDateFormat("EEEE").format(c.getTime());
    }


    public static String chineseMonthToYearMonth(String dateStr) {
        if (dateStr == null || dateStr.trim().isEmpty()) {
            throw new IllegalArgumentException("输入的日期字符串不能为空");
        }
        try {
            // Lenient parsing accepts unpadded months, so "2024年3月" becomes "2024-03". Blank or
            // unparseable input is reported as IllegalArgumentException.
            Date serverMonth = new SimpleDateFormat("yyyy年MM月").parse(dateStr);
            return new SimpleDateFormat("yyyy-MM").format(serverMonth);
        } catch (ParseException e) {
            throw new IllegalArgumentException("输入格式错误，需符合「xxxx年xx月」格式，例如：2026年03月", e);
        }
    }

    public static String getDateOfWeekday(String date, String weekday) {
        Date dateIn_yyyy_MM_dd = parseDate(date);
        Calendar calendarCurrentDay = Calendar.getInstance();
        calendarCurrentDay.setTime(dateIn_yyyy_MM_dd);

        // Codes "1" to "6" mean Monday to Saturday and "0" means Sunday. Any other code leaves the
        // date unchanged. Setting DAY_OF_WEEK moves within the calendar week defined by the
        // default locale's first day of week, so the Sunday chosen may be before or after the
        // given date.
        if (weekday.equals("1")) {
            calendarCurrentDay.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        } else if (weekday.equals("2")) {
            calendarCurrentDay.set(Calendar.DAY_OF_WEEK, Calendar.TUESDAY);
        } else if (weekday.equals("3")) {
            calendarCurrentDay.set(Calendar.DAY_OF_WEEK, Calendar.WEDNESDAY);
        } else if (weekday.equals("4")) {
            calendarCurrentDay.set(Calendar.DAY_OF_WEEK, Calendar.THURSDAY);
        } else if (weekday.equals("5")) {
            calendarCurrentDay.set(Calendar.DAY_OF_WEEK, Calendar.FRIDAY);
        } else if (weekday.equals("6")) {
            calendarCurrentDay.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
        } else if (weekday.equals("0")) {
            calendarCurrentDay.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return simpleDateFormat.format(calendarCurrentDay.getTime());
    }

    public static String formatDate(Date date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return simpleDateFormat.format(date);
    }

    public static int getDayOfWeek(String date) {
        Date dateIn_MM_dd = parseDate(date);
        Calendar calendarCurrentDay = Calendar.getInstance();
        calendarCurrentDay.setTime(dateIn_MM_dd);
        // Returns the Calendar constant, from 1 for Sunday to 7 for Saturday.
        return calendarCurrentDay.get(Calendar.DAY_OF_WEEK);
    }

    public static String formatWithPattern(Date date, String dateFormat) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat);
        return simpleDateFormat.format(date);
    }

    public static int getMonthStartWeekday(String month) {
        // As in getMonthStartOfWeek, the first 8 characters must be "yyyy-MM-"; the result is the
        // 1-7 weekday of the 1st.
        String monthString = month.substring(0, 8) + "01";
        Date dateIn_yyyy_MM_dd = parseDate(monthString);

        Calendar calendarCurrentDay = Calendar.getInstance();
        calendarCurrentDay.setTime(dateIn_yyyy_MM_dd);
        return calendarCurrentDay.get(Calendar.DAY_OF_WEEK);
    }

    public static String formatYearMonth(Date date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
        return simpleDateFormat.format(date);
    }

    public static String getChineseWeekday(String date) {
        // The weekday name is compared with "1" to "7", mapped with Sunday as "1". Any other value
        // is returned as it came from getWeekdayName.
        String weekday = getWeekdayName(date);
        if ("1".equals(weekday))
            weekday = "星期日";
        else if ("2".equals(weekday))
            weekday = "星期一";
        else if ("3".equals(weekday))
            weekday = "星期二";
        else if ("4".equals(weekday))
            weekday = "星期三";
        else if ("5".equals(weekday))
            weekday = "星期四";
        else if ("6".equals(weekday))
            weekday = "星期五";
        else if ("7".equals(weekday))
            weekday = "星期六";
        return weekday;
    }

    public static String formatDateTime(Date date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String datetime = simpleDateFormat.format(date);
        return datetime;
    }

    public static int getYear(String date) {
        try {
            Date datetime = parseDate(date);
            // Date.getYear() is the year minus 1900, hence the +1900. An unparseable date returns
            // 0.
            return datetime.getYear() + 1900;
        } catch (Exception e) {
            return 0;
        }
    }

    public static String formatChineseDate(Date date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
        String datetime = simpleDateFormat.format(date);
        return datetime;
    }

    public static String getChineseDate(String date) {
        try {
            // parseDate yields null for unparseable input, and the resulting exception is caught
            // so that an empty string is returned.
            Date datetime = parseDate(date);
            // getYear() is year − 1900, hence the +1900, and the month is 0-based, hence the +1.
            // Month and day are not padded.
            return (datetime.getYear() + 1900) + "年" + (datetime.getMonth() + 1) + "月" + datetime.getDate() + "日";
        } catch (Exception e) {
            return "";
        }
    }

    public static int getIsoWeekday(String date) throws Exception {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date datetime = simpleDateFormat.parse(date);
        Calendar c = Calendar.getInstance();
        c.setTime(datetime);
        // Calendar counts Sunday as 1 and Monday as 2, so subtracting one gives Monday 1 through
        // Saturday 6, and Sunday is mapped to 7. Parse failures propagate as ParseException.
        if (c.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY)
            return c.get(Calendar.DAY_OF_WEEK) - 1;
        return 7;
    }

    public static int parseTimeToSeconds(String time) {
        if (TextUtils.isEmpty(time)) return 0;
        String[] arrs = time.split(":");
        int second = 0;
        // The input needs three colon-separated parts. "01:02:03" gives 3600 + 120 + 3 = 3723.
        // Empty or null input returns 0.
        second += Integer.parseInt(arrs[0]) * 60 * 60;
        second += Integer.parseInt(arrs[1]) * 60;
        second += Integer.parseInt(arrs[2]);
        return second;
    }

    public static void setDurationText(TextView textView, long milliseconds) {
        // 向上取整到分钟（1分钟=60000毫秒）
        // 无论毫秒多小，只要不是 0，至少算 1 分钟
        long totalMinutes = (milliseconds + 60000 - 1) / 60000;
        // Days, hours and minutes are split from the rounded-up minute total. 1,500 minutes gives
        // 1 day and 1 hour, shown as "1天1小时" without the minutes. 0 ms shows "0分钟".
        long drDays = totalMinutes / (60 * 24);
        long drHours = (totalMinutes % (60 * 24)) / 60;
        long drMinutes = (totalMinutes % (60 * 24)) % 60;

        String drText;
        if (drDays > 0) {
            drText = drDays + "天" + drHours + "小时";
        } else if (drHours > 0) {
            drText = drHours + "小时" + drMinutes + "分钟";
        } else {
            drText = drMinutes + "分钟";
        }
        textView.setText(drText);
    }

    public static boolean isChineseDate(String date) {
        // All three markers must be present. The year and month texts must be digits only, the
        // month at most 12 and the day at most 31; the year range is not checked.
        if (!date.contains("年"))
            return false;
        if (!date.contains("月"))
            return false;
        if (!date.contains("日"))
            return false;
        int first = date.indexOf("年");
        int monthFirst = date.indexOf("月");
        int dayFirst = date.indexOf("日");
        if (!isDigitsOnly(date.substring(0, first)))
            return false;
        String month = date.substring(first + 1, monthFirst);
        if (!isDigitsOnly(month))
            return false;
        if (Integer.valueOf(month) > 12)
            return false;
        String day = date.substring(monthFirst + 1, dayFirst);
        if (!isDigitsOnly(day))
            return false;
        if (Integer.valueOf(day) > 31)
            return false;
        return true;
    }

    public static String formatDateString(String date, String dateFormat) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat);
        // The input must parse as yyyy-MM-dd and is then re-rendered in the caller's pattern.
        return simpleDateFormat.format(parseDate(date));
    }

    public static boolean isLeapYear(String date) {
        Date dateobj = parseDate(date);
        GregorianCalendar calendar = (GregorianCalendar) Calendar
                .getInstance();
        calendar.setTime(dateobj);
        int year = calendar.get(Calendar.YEAR);
        // && binds tighter than ||, which gives the Gregorian rule: 2024 and 2000 are leap years,
        // 1900 is not.
        if ((year % 4 == 0) && (year % 100 != 0) || (year % 400 == 0)) {
            return true;
        } else {
            return false;
        }
    }

    public static long getTimeMillis(String date) {
        // Returns epoch milliseconds of local midnight for the yyyy-MM-dd input.
        return parseDate(date).getTime();
    }

    public static boolean isDigitsOnly(String str) {
        char chars[] = str.toCharArray();
        for (char c : chars) {
            // Each character must be an ASCII digit. An empty string has no characters and so
            // returns true.
            if (!"0123456789".contains(String.valueOf(c))) {
                return false;
            }
        }
        return true;
    }

    public static String formatTimestamp(long timestamp, String pattern) {
        // Timestamps in the current year drop the year and use MONTH_DAY_PATTERN. Other years use
        // the caller's pattern.
        if (isSameYear(timestamp)) {
            return formatMillis(timestamp, MONTH_DAY_PATTERN);
        } else {
            return formatMillis(timestamp, pattern);
        }
    }

    public static boolean isDateFormat(String date) {
        boolean isDate = false;
        if (null != date) {
            String dateArr[] = date.split("-");
            // Only the shape is checked: three dash parts of lengths 4, 2 and 2. The characters
            // themselves are not checked to be digits.
            if (3 == dateArr.length && dateArr[0].length() == 4 && dateArr[1].length() == 2 && dateArr[2].length() == 2) {
                isDate = true;
            }
        }
        return isDate;
    }

    public static Date toDate(long timestamp) {
        return new Date(timestamp);
    }

    public static boolean isSameWeek(Date date, Date weekDate) {
        Calendar c = Calendar.getInstance();
        Calendar weekCal = Calendar.getInstance();

        c.setTime(date);
        weekCal.setTime(weekDate);

        // With equal years the WEEK_OF_YEAR values must match. When the years differ by one, only
        // the earlier date may be in December, so a late-December day that the calendar already
        // numbers as week 1 can match week 1 of the following year.
        int yearDiff = c.get(Calendar.YEAR) - weekCal.get(Calendar.YEAR);
        if (0 == yearDiff) {
            if (c.get(Calendar.WEEK_OF_YEAR) == weekCal.get(Calendar.WEEK_OF_YEAR))
                return true;
        } else if (1 == yearDiff && Calendar.DECEMBER == weekCal.get(Calendar.MONTH)) { // 如果12月的最后一周横跨来年第一周的话则最后一周即算做来年的第一周
            if (c.get(Calendar.WEEK_OF_YEAR) == weekCal.get(Calendar.WEEK_OF_YEAR))
                return true;
        } else if (-1 == yearDiff && Calendar.DECEMBER == c.get(Calendar.MONTH)) { // 如果12月的最后一周横跨来年第一周的话则最后一周即算做来年的第一周
            if (c.get(Calendar.WEEK_OF_YEAR) == weekCal.get(Calendar.WEEK_OF_YEAR))
                return true;
        }

        return false;
    }

    public static long countDaysBetween(String startDate, String endDate) {
        if (startDate == null || startDate.equals("")
                || endDate == null || endDate.equals("")) {
            // Empty or null input and parse failures return 0.
            return 0;
        }

        SimpleDateFormat sd = new SimpleDateFormat(DATE_PATTERN);
        Date start = null;
        Date end = null;
        try {
            start = sd.parse(startDate);
            end = sd.parse(endDate);
        } catch (Exception e) {
            return 0;
        }
        // The difference is start minus end in whole days, truncated toward zero, so an endDate
        // after startDate gives a negative count.
        return ((start.getTime() - end.getTime()) / (1000 * 60 * 60 * 24));
    }

    /**
     * 根据时间戳判断是否是当前的年份
     *
     * @param recordTimestamp 记录的时间戳
     * @return true-在当前年份，false-不在当年
     */
    public static boolean isSameYear(long recordTimestamp) {
        boolean isSameYear = false;

        // Both years come from the default-zone calendar, so the comparison is of local calendar
        // years.
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(toDate(recordTimestamp));
        if (currentYear == calendar.get(Calendar.YEAR)) {
            isSameYear = true;
        }
        return isSameYear;
    }

    public static String buildDateCode(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_PATTERN);
        Date releaseDate = sdf.parse(date, new ParsePosition(0));
        // Date convert to String
        String releaseDateStr = releaseDate.toString();
		/*
		releaseDate.toString() =>
		Sat Mar 07 00:00:00 CST 2015
		String.split(" ") =>
		[0] Sat
		[1] Mar
		[2] 07
		[3] 00:00:00
		[4] CST
		[5] 2015
		 */
        String[] token = releaseDateStr.split(" ");
        // The result is day, upper-cased month abbreviation and 2-digit year, for example
        // "07MAR15". It relies on the fixed field order of Date.toString.
        return token[2] + token[1].toUpperCase() + token[5].substring(2, 4);
    }

    public static String formatDurationShort(int seconds) {
        if (seconds < 0) seconds = 0;
        String dr = "";
        // Hours are not capped at 24. Minutes appear only when non-zero, while seconds are always
        // shown. 3725 gives 1h2'5", and 3605 gives 1h5".
        int drHours = seconds / 3600;
        int drMinutes = ((seconds % (60 * 60 * 24)) % 3600) / 60;
        int drSeconds = ((seconds % (60 * 60 * 24)) % 3600) % 60;
        if (drHours > 0) {
            dr += drHours + "h";
        }
        if (drMinutes > 0) {
            dr += drMinutes + "'";
        }
        dr += drSeconds + "\"";
        return dr;
    }

    public static String getLastDayOfMonth(String date) {
        String monthStartDate = date.substring(0, 8);
        // The month is read from offsets 5-7, so the input must be yyyy-MM-dd. Only February needs
        // the leap-year check on the full date.
        int month = Integer.parseInt(date.substring(5, 7));
        if (month == 1 || month == 3 || month == 5 || month == 7 ||
                month == 8 || month == 10 || month == 12) {
            return monthStartDate + "31";
        } else if (month == 4 || month == 6 || month == 9 || month == 11) {
            return monthStartDate + "30";
        } else {
            if (isLeapYear(date)) {
                return monthStartDate + "29";
            } else {
                return monthStartDate + "28";
            }
        }
    }

    public static String formatSecondsDuration(int seconds) {
        if (seconds < 0) seconds = 0;
        // Negative input is clamped to 0 above. Example: 90061 seconds is 1 day, 1 hour, 1 minute
        // and 1 second, giving "1天01小时01分钟01秒". Units above the largest non-zero one are omitted.
        int drDays = seconds / (60 * 60 * 24);
        int drHours = (seconds % (60 * 60 * 24)) / 3600;
        int drMinutes = ((seconds % (60 * 60 * 24)) % 3600) / 60;
        int drSeconds = ((seconds % (60 * 60 * 24)) % 3600) % 60;
        StringBuilder sb = new StringBuilder();
        if (drDays > 0) {
            sb.append(drDays);
            sb.append("天");
            sb.append(String.format("%02d", drHours));
            sb.append("小时");
            sb.append(String.format("%02d", drMinutes));
            sb.append("分钟");
            sb.append(String.format("%02d", drSeconds));
            sb.append("秒");
        } else if (drHours > 0) {
            sb.append(String.format("%02d", drHours));
            sb.append("小时");
            sb.append(String.format("%02d", drMinutes));
            sb.append("分钟");
            sb.append(String.format("%02d", drSeconds));
            sb.append("秒");
        } else if (drMinutes > 0) {
            sb.append(String.format("%02d", drMinutes));
            sb.append("分钟");
            sb.append(String.format("%02d", drSeconds));
            sb.append("秒");
        } else {
            sb.append(String.format("%02d", drSeconds));
            sb.append("秒");
        }
        return sb.toString();
    }

    public static Date toLocalTime(long timestamp) {
        // 1. 获取当前系统的默认时区及其偏移量 (毫秒)
        TimeZone tz = TimeZone.getDefault();
        // getRawOffset excludes daylight saving, so during daylight time the result is off from
        // local wall time by the DST amount.
        int offset = tz.getRawOffset();

        // 2. 时间戳加偏移量，得到本地时间
        return new Date(timestamp + offset);
    }

    public static String formatSecondsToHms(int seconds) {
        StringBuffer clock = new StringBuffer();
        int hour = seconds / 3600;
        // Hours are whole 3600-second blocks. Minutes and seconds come from the remainder. 3725
        // gives "01:02:05", and hours of 100 or more are printed in full.
        int subSec = seconds - hour * 3600;
        int minute = subSec / 60;
        int secondTime = subSec - minute * 60;
        if (hour == 0)
            clock.append("00:");
        else {
            if (hour >= 10)
                clock.append(hour + ":");
            else
                clock.append("0" + hour + ":");
        }
        if (minute == 0)
            clock.append("00:");
        else {
            if (minute >= 10)
                clock.append(minute + ":");
            else
                clock.append("0" + minute + ":");
        }
        if (secondTime == 0)
            clock.append("00");
        else {
            if (secondTime >= 10) {
                clock.append("" + secondTime);
            } else {
                clock.append("0" + secondTime);
            }
        }
        // Each call writes the result to the debug log under the tag "tester".
        Log.d("tester", "hour = " + clock.toString() + ", seconds = " + seconds);
        return clock.toString();
    }

    public static String getNowSlash() {
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        String datetime = simpleDateFormat.format(date);
        return datetime;
    }

    public static String formatMillis(long millis, String datePattern) {
        // DateFormat.format accepts a Number and treats it as epoch milliseconds, so no Date
        // object is built here.
        return new SimpleDateFormat(datePattern).format(millis);
    }

    public static String getCurrentHour() {
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String datetime = simpleDateFormat.format(date);
        // Characters 11-13 of "yyyy-MM-dd HH:mm:ss" are the 24-hour hour.
        return datetime.substring(11, 13);
    }

    public static Date parseDate(String date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATE_PATTERN);
        // Returns null instead of throwing when the text does not parse. Lenient parsing rolls
        // out-of-range parts over.
        return simpleDateFormat.parse(date, new ParsePosition(0));
    }

    public static Date getDateDaysAgo(long count) {
        // Subtracts whole 24-hour blocks from the current instant, keeping the time of day.
        // Calendar days that are not 24 hours long are not adjusted for.
        return new Date((new Date()).getTime() - 86400000l * count);
    }

    public static Date parseCompactDate(String date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
        return simpleDateFormat.parse(date, new ParsePosition(0));
    }

    public static Date getDateFromToday() {
        Date now = new Date();
        // Going back day-of-month plus one days from now lands on the last day of the previous
        // month, at the current time of day. On the 15th it steps back 16 days.
        int day = now.getDate() + 1;
        return getDateDaysAgo(day);
    }

    public static Date parseDateTime(String time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATE_TIME_PATTERN);
        // Returns null when the text does not match "yyyy-MM-dd HH:mm:ss".
        return simpleDateFormat.parse(time, new ParsePosition(0));
    }

    public static String formatMonthDay(String date) {
        try {
            Date datetime = parseDate(date);
            // Month and day are unpadded, so "2024-03-05" gives "3月5日". Unparseable input ends up
            // in the catch and returns "".
            return (datetime.getMonth() + 1) + "月" + datetime.getDate() + "日";
        } catch (Exception e) {
            return "";
        }
    }

    public static Map<String, Integer> parseDateParts(String datetime, boolean withTime) {
        Map<String, Integer> parts = new HashMap<String, Integer>();
        // The date part must be "y-M-d". With withTime set, a space followed by "H:m:s" is
        // required. The minute key is spelled "munite" as it stands.
        String array[] = datetime.split(" ");
        String date[] = array[0].split("-");
        parts.put("year", new Integer(date[0]));
        parts.put("month", new Integer(date[1]));
        parts.put("day", new Integer(date[2]));
        if (withTime) {
            String time[] = array[1].split(":");
            parts.put("hour", new Integer(time[0]));
            parts.put("munite", new Integer(time[1]));
            parts.put("second", new Integer(time[2]));
        }
        return parts;
    }

    public static String addDays(String date, int numDays) { // 2015-01-01 -1
		/* Add (or subtract) some days to a date. */
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date cdate = parseDate(date);
            // The date is cut to whole seconds, then numDays*86400 seconds are added, so negative
            // counts move backwards. An unparseable date makes parseDate return null, and the
            // resulting exception returns "".
            cdate.setTime((cdate.getTime() / 1000 + numDays * 24 * 60 * 60) * 1000);
            return simpleDateFormat.format(cdate);
        } catch (Exception e) {
            return "";
        }
    }

    public static String formatSecondsAsClock(int seconds) {
        if (seconds < 0) seconds = 0;
        int hr = seconds / 3600;
        int rem = seconds % 3600;
        int mn = rem / 60;
        int sec = rem % 60;
        String hrStr;

        // Hours are zero-padded to two digits and shown in full from 10 up, with zero hours
        // printed as "00:". 45296 seconds gives "12:34:56".
        if (hr < 10 && hr > 0) {
            hrStr = "0" + hr + ":";
        } else if (hr >= 10) {
            hrStr = hr + ":";
        } else {
            hrStr = "00:";
        }
        if (mn < 10) {
            hrStr += "0" + mn + ":";
        } else {
            hrStr += mn + ":";
        }
        if (sec < 10) {
            hrStr += "0" + sec;
        } else {
            hrStr += sec;
        }
        return hrStr;
    }
}
