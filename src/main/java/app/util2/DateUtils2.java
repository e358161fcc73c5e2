/*
 * Date and duration helpers that parse "yyyy-MM-dd" strings, format dates with given or stored
 * patterns, and render millisecond durations as Chinese unit text or clock strings. The three
 * helpers parseDate, formatYmd and formatYmdDate all share one stored formatter. The pattern
 * fields are public and mutable, and formatDateTime and formatDateOnly read them on every call.
 * getRelativeTimeDesc takes its reference "now" from NtpTime.
 */
package app.util2;

import androidx.annotation.Nullable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils2 {
    private static final long MINUTE_MILLIS = 60L * 1000;
    private static final long HOUR_MILLIS = 60 * 60L * 1000;
    private static final long DAY_MILLIS = 24 * 60 * 60L * 1000;
    private static final long MONTH_MILLIS = 31 * 24 * 60 * 60L * 1000;
    private static final long YEAR_MILLIS = 372 * 24 * 60 * 60L * 1000;

    /**
     * The single formatter shared by parseDate, formatYmd and formatYmdDate, using the default
     * locale.
     */
    private static SimpleDateFormat defaultFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    /**
     * Public and non-final: changing it changes what every later formatDateTime call produces.
     */
    public static String DATE_TIME_PATTERN = "yyyy/MM/dd HH:mm:ss";
    public static String DATE_PATTERN = "yyyy-MM-dd";

    /**
     * 通过两个时间计算它们相差多少天
     *
     * @param startTime 开始时间
     * @param endTime   结束时间
     * @return 相差的天数
     */
    public static Long getDaysBetween(String startTime, String endTime) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        Calendar etime = Calendar.getInstance();
        java.util.Date starttime = null;
        java.util.Date endtime = null;
        try {
            starttime = sdf.parse(startTime);
            endtime = sdf.parse(endTime);
            cal.setTime(starttime);
            etime.setTime(endtime);
        }
        catch (ParseException e) {
            e.printStackTrace();
        }
        long stime = cal.getTimeInMillis();
        long etime1 = etime.getTimeInMillis();
        // 2个时间相减以得到毫秒为单位计算天数
        Long between_day = (etime1 - stime) / (1000 * 3600 * 24);
        return between_day;
    }

    /**
     * Shows days, hours and minutes only from the first non-zero unit downward. For example,
     * 90061000 ms gives sec 90061 and "1天1小时1分钟1秒". With 300000 ms and showSeconds false the
     * result is "5分钟", and 0 ms with showSeconds false gives an empty string.
     */
    public static String formatDuration(long time, boolean showSeconds) {
        StringBuilder sb = new StringBuilder();
        // 秒数
        long sec = time / 1000;
        // 天数
        long day = sec / 60 / 60 / 24;
        // 时
        long hour = sec % (60 * 60L * 24) / (60 * 60);
        // 分
        long minute = sec % (60 * 60L * 24) % (60 * 60) / 60;
        // 秒
        long second = sec % (60 * 60L * 24) % (60 * 60) % 60;

        if (day > 0) {
            sb.append(day).append("天");
        }
        if (day != 0 || hour != 0) {
            sb.append(hour).append("小时");
        }
        if (day != 0 || hour != 0 || minute != 0) {
            sb.append(minute).append("分钟");
        }
        if (showSeconds) {
            sb.append(second).append("秒");
        }

        return sb.toString();
    }

    /**
     * 时长中的整天数
     */
    public static String formatDays(long duration) {
        // Whole days only, with any remainder dropped. Less than one day gives an empty string.
        StringBuilder sb = new StringBuilder();
        // 天数
        long day = duration / 1000 / 60 / 60 / 24;
        if (day > 0) {
            sb.append(day).append("天");
        }
        return sb.toString();
    }

    /**
     * Shows the time within the day as zero-padded HH:mm:ss, discarding whole days. For example,
     * 90061000 ms gives "01:01:01".
     */
    public static String formatClock(long duration) {
        StringBuilder sb = new StringBuilder();

        // 时
        long hour = duration / 1000 % (60 * 60L * 24) / (60 * 60);
        // 分
        long minute = duration / 1000 % (60 * 60L * 24) % (60 * 60) / 60;
        // 秒
        long second = duration / 1000 % (60 * 60L * 24) % (60 * 60) % 60;

        if (hour < 10) {
            sb.append(0);
            sb.append(hour);
            sb.append(":");
        }
        else {
            sb.append(hour);
            sb.append(":");
        }
        if (minute < 10) {
            sb.append(0);
            sb.append(minute);
            sb.append(":");
        }
        else {
            sb.append(minute);
            sb.append(":");
        }
        if (second < 10) {
            sb.append(0);
            sb.append(second);
        }
        else {
            sb.append(second);
        }

        return sb.toString();
    }

    /**
     * Always prints all four units, each padded to at least two digits. For example, 90061000 ms
     * gives "01天01小时01分钟01秒".
     */
    public static String formatDurationFull(long duration) {
        StringBuilder sb = new StringBuilder();
        // 秒数
        long sec = duration / 1000;
        // 天数
        long day = sec / 60 / 60 / 24;
        // 时
        long hour = sec % (60 * 60L * 24) / (60 * 60);
        // 分
        long minute = sec % (60 * 60L * 24) % (60 * 60) / 60;
        // 秒
        long second = sec % (60 * 60L * 24) % (60 * 60) % 60;

        if (day < 10) {
            sb.append(0);
            sb.append(day).append("天");
        }
        else {
            sb.append(day).append("天");
        }
        if (hour < 10) {
            sb.append(0);
            sb.append(hour).append("小时");
        }
        else {
            sb.append(hour).append("小时");
        }
        if (minute < 10) {
            sb.append(0);
            sb.append(minute).append("分钟");
        }
        else {
            sb.append(minute).append("分钟");
        }
        if (second < 10) {
            sb.append(0);
            sb.append(second).append("秒");
        }
        else {
            sb.append(second).append("秒");
        }

        return sb.toString();
    }

    /**
     * 格式化时间
     *
     * @param date
     * @param format
     */
    public static String formatDate(Date date, String format) {
        SimpleDateFormat formatter = new SimpleDateFormat(format, Locale.getDefault());
        return formatter.format(date);
    }

    /**
     * 根据出身日期来算出年龄
     *
     * @param birthDay
     */
    public static int getAge(@Nullable Date birthDay) {
        // A null birthday is replaced by now, so the computed age is 0.
        if (birthDay == null) {
            birthDay = new Date();
        }
        // 出生日期
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(birthDay);
        int yearBirth = calendar.get(Calendar.YEAR);

        // 当前日期
        Calendar calendarNow = Calendar.getInstance();
        calendarNow.setTime(new Date());
        int yearNow = calendarNow.get(Calendar.YEAR);
        int age = yearNow - yearBirth;
        // Month, which counts from 0, times 100 plus the day gives a sortable month-day key. For
        // example, 5 March gives 2*100+5 = 205, and 20 December gives 11*100+20 = 1120.
        int dayOfYearBirth = calendar.get(Calendar.MONTH) * 100 + calendar.get(Calendar.DAY_OF_MONTH);
        int dayOfYearNow = calendarNow.get(Calendar.MONTH) * 100 + calendarNow.get(Calendar.DAY_OF_MONTH);
        // Comparing month and day subtracts one year while this year's birthday is still ahead.
        if (dayOfYearNow < dayOfYearBirth) {
            age = age - 1;
        }
        return age;
    }

    /**
     * Returns null for a null string or one that does not match "yyyy-MM-dd" at its start.
     */
    public static Date parseDate(String dateStr) {
        if (dateStr != null) {
            try {
                return defaultFormat.parse(dateStr);
            }
            catch (ParseException e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    public static String formatYmd(Date date) {
        if (date != null) {
            return defaultFormat.format(date);
        }
        return null;
    }

    /**
     * Produces the same output as formatYmd, using the shared formatter.
     */
    public static String formatYmdDate(Date date) {
        if (date != null) {
            return defaultFormat.format(date);
        }
        return null;
    }

    /**
     * The argument is used as an elapsed time in milliseconds, and the date it refers to is taken
     * as now minus time. Below 300 s the result is "刚刚", then minutes below one hour, then hours
     * below 24 h, then calendar days below 7, and otherwise a date without the year if it falls in
     * the current year. For example, time 7200000 gives distance 7200 s, 120 minutes, and so
     * "2小时前".
     */
    public static String getRelativeTimeDesc(long time) {
        long now = NtpTime.getTimeMillis();
        long distance = time;
        distance = distance / 1000;

        Calendar curCalendar = Calendar.getInstance();
        curCalendar.setTimeInMillis(now);
        int curYear = curCalendar.get(Calendar.YEAR);
        int curDays = curCalendar.get(Calendar.DAY_OF_YEAR);

        curCalendar.setTimeInMillis(now - time);
        int lastDate = curCalendar.get(Calendar.YEAR);
        int lastDays = curCalendar.get(Calendar.DAY_OF_YEAR);

        int day = 0;
        if (curYear == lastDate) {
            day = curDays - lastDays;
        }
        else {
            // Across a year boundary the day gap assumes a 365-day previous year. For example, day
            // 3 now and day 360 last year give 3 + 5 = 8.
            day = curDays + (365 - lastDays);
        }

        if (distance < 300) {
            return "刚刚";
        }
        if (distance / 60 < 60) {
            return distance / 60 + "分钟前";
        }
        if (distance / 3600 < 24) {
            return distance / 3600 + "小时前";
        }
        if (day < 7) {
            return day + "天前";
        }
        String format = "yyyy年MM月dd日";
        if (curYear == lastDate) {
            format = "MM月dd日";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        return sdf.format(curCalendar.getTime());
    }

    /**
     * Hours are not wrapped at 24, and the hour part is left out when it is 0. For example, 61000
     * ms gives "01:01", and 3661000 ms gives "01:01:01".
     */
    public static String formatElapsed(long duration) {
        long seconds = duration / 1000;
        long hour = seconds / 3600;
        long minute = (seconds % 3600) / 60;
        long second = seconds % 60;

        String h = String.valueOf(hour);
        if (hour < 10)
            h = "0" + h;

        String m = String.valueOf(minute);
        if (minute < 10)
            m = "0" + m;

        String s = String.valueOf(second);
        if (second < 10)
            s = "0" + s;

        return h.equals("00") ? (m + ":" + s) : (h + ":" + m + ":" + s);
    }

    // 将毫秒数转为 MM-dd HH:mm:ss 格式
    public static String formatMonthDayTime(long millisecond) {
        Date date = new Date(millisecond);
        return new SimpleDateFormat("MM-dd HH:mm:ss", Locale.getDefault()).format(date);
    }

    public static String formatDateTime(long millisecond) {
        Date date = new Date(millisecond);
        return new SimpleDateFormat(DATE_TIME_PATTERN, Locale.getDefault()).format(date);
    }

    /**
     * The pattern string is passed straight to SimpleDateFormat, and the default locale is used.
     */
    public static String formatWithPattern(String format, long millisecond) {
        Date date = new Date(millisecond);
        return new SimpleDateFormat(format, Locale.getDefault()).format(date);
    }

    public static String formatDateOnly(long millisecond) {
        Date date = new Date(millisecond);
        return new SimpleDateFormat(DATE_PATTERN, Locale.getDefault()).format(date);
    }
}
