/*
 * Turns millisecond timestamps into Chinese display strings and does small date calculations.
 * Relative labels such as today, yesterday or tomorrow compare the timestamp with "now" taken from
 * NtpTime, not the device clock. Every formatter builds a fresh SimpleDateFormat in the default
 * locale and time zone through formatDate, which returns an empty string on failure.
 * getStartOfDayMillis and getYear supply the day-boundary and year checks that the label methods
 * use to pick a form. formatRelativeDate and formatSmartDate catch every exception, log it to
 * stderr and return an empty string.
 */
package app.util2;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {

    private static final String[] WEEK_DAYS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    /**
     * 格式化日期时间为 yyyy-MM-dd HH:mm:ss 的形式。
     */
    public static String formatDateTime(long timeMillis) {
        try {
            // A new formatter is built on every call because SimpleDateFormat is not thread-safe;
            // any formatting exception yields the empty string below.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(timeMillis));
        } catch (Exception ignored) {
        }
        return "";
    }

    /**
     * 格式化日期时间，前后两天内同时显示日期与相对日期，例如‘06月01日(昨天) 07:20’。
     */

    public static String formatRelativeTimeShowAll(long timeMillis){
        return formatRelativeDate(new Date(timeMillis),false,true);
    }

    /**
     * 根据生日的毫秒时间戳，计算星座
     *
     * @param timeMillis 生日
     * @return 星座名字(魔羯座、水瓶座、双鱼座等）
     */

    public static String getZodiacByMillis(long timeMillis) {
        Date dd = new Date(timeMillis);  //获得传过来的生日毫秒时间戳
        return getZodiacSign(dd);
    }


    /**
     * 根据生日的date对象，计算星座
     *
     * @param birthday 生日
     * @return 星座名字(魔羯座、水瓶座、双鱼座等）
     */
    public static String getZodiacSign(Date birthday) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(birthday);
        int month = cal.get(Calendar.MONTH);//月份从0开始
        int date = cal.get(Calendar.DAY_OF_MONTH);

        // The signs are listed starting with the one that begins in late December, so each entry
        // lines up with the month in which that sign ends.
        String[] zodiacArr = {"魔羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座"};
        // Each entry is the last day of the month on which the sign at the same index still
        // applies; a later day moves to the next sign.
        int[] splitDay = {19, 18, 20, 19, 20, 21, 22, 22, 22, 23, 22, 21};
        int index = month;
        // For example, 20 January gives month 0, and 20 > 19, so index 1 (水瓶座); 22 December gives
        // month 11, and 22 > 21, so index 12, which wraps to 0 (魔羯座).
        if (date > splitDay[month]) {
            index = month + 1;
            if (index == 12) index = 0;
        }
        return zodiacArr[index];
    }



    /**
     * 格式化日期为‘今天’、‘昨天’或‘5月3日’、‘2015年5月3日’这样的形式。
     */


    public static String formatDayLabel(final long timeMillis) {
        String timeString = "";
        long currentTimeMillis = NtpTime.getNow();
        // Midnight of the current day in the default time zone; it is the boundary between the
        // "today" label and older dates.
        long timeZeroMillis = getStartOfDayMillis(currentTimeMillis);
        if (timeMillis >= timeZeroMillis) {
            timeString = "今天";
        } else if (timeMillis >= timeZeroMillis - 24 * 60 * 60 * 1000) {
            timeString = "昨天";
        } else {
            int currentYear = getYear(currentTimeMillis);
            if (getYear(timeMillis) != currentYear)
                timeString = formatDate(new Date(timeMillis), "yyyy年M月d日");
            else
                timeString = formatDate(new Date(timeMillis), "M月d日");
        }
        return timeString;
    }

    public static final class TimeUnits {

        public static final int MILLISECOND = 1;

        /**
         * These unit sizes are in milliseconds; DAY is 86,400,000, which still fits in an int.
         */
        public static final int SECOND = 1000 * MILLISECOND;
        public static final int MINUTE = 60 * SECOND;
        public static final int HOUR = 60 * MINUTE;
        public static final int DAY = 24 * HOUR;


        /**
         * Lets lint restrict the timeUnit argument of getElapsedUnits to these constants; it is
         * kept only in source and has no runtime effect.
         */
        @IntDef({
                TimeUnits.MILLISECOND,
                TimeUnits.SECOND,
                TimeUnits.MINUTE,
                TimeUnits.HOUR,
                TimeUnits.DAY
        })
        @Retention(RetentionPolicy.SOURCE)
        public @interface TimeUnitRetention {
        }

    }



    /**
     * 格式化日期时间，例如‘今天 07:20’、‘昨天 07:20’、‘明天 07:20’、‘2015年12月10日’。
     */
    public static String formatRelativeDateTimeWithFuture(final long timeMillis) {
        long currentTimeMillis = NtpTime.getNow();
        String timeString = "";
        long todayMillis = getStartOfDayMillis(currentTimeMillis);
        // A positive diff means the timestamp is in the past; a diff of zero takes the future
        // branch, which also labels it "今天".
        long diff = currentTimeMillis - timeMillis;
        if (diff > 0) {
            if (timeMillis >= todayMillis) {
                timeString = String.format("今天 %tR", timeMillis);
            } else if (timeMillis >= todayMillis - 24 * 60 * 60 * 1000) {
                timeString = String.format("昨天 %tR", timeMillis);
            } else if (timeMillis >= todayMillis - 2  * 24 * 60 * 60 * 1000) {
                timeString = String.format("前天 %tR", timeMillis);
            } else {
                int currentYear = getYear(currentTimeMillis);
                if (getYear(timeMillis) != currentYear)
                    timeString = formatDate(new Date(timeMillis), "yyyy年M月d日");
                else
                    timeString = formatDate(new Date(timeMillis), "M月d日");
            }
        } else {
            // Future times are bucketed by whole days from today's midnight: less than one day
            // ahead is today, less than two is tomorrow, less than three is the day after.
            if (timeMillis < todayMillis + 24 * 60 * 60 * 1000) {
                timeString = String.format("今天 %tR", timeMillis);
            } else if (timeMillis < todayMillis + 2 * 24 * 60 * 60 * 1000) {
                timeString = String.format("明天 %tR", timeMillis);
            } else if (timeMillis < todayMillis + 3 * 24 * 60 * 60 * 1000) {
                timeString = String.format("后天 %tR", timeMillis);
            } else {
                int currentYear = getYear(currentTimeMillis);
                if (getYear(timeMillis) != currentYear)
                    timeString = formatDate(new Date(timeMillis), "yyyy年M月d日");
                else
                    timeString = formatDate(new Date(timeMillis), "M月d日");
            }
        }

        return timeString;
    }


    /**
     * 得到从起始时间到某个时间所经过的时间单元。
     *
     * @param startAtTimeMillis (milliseconds)
     * @param endAtTimeMillis   (milliseconds)
     * @param timeUnit
     * @return 从起始时间到结束时间所经过的时间单元。
     */
    public static long getElapsedUnits(long startAtTimeMillis, long endAtTimeMillis,
                                       @TimeUnits.TimeUnitRetention int timeUnit) {
        // A negative result means the end comes before the start.
        long ago = endAtTimeMillis - startAtTimeMillis;
        // Integer division truncates toward zero, so 90,000 ms in MINUTE units gives 1, and
        // -90,000 ms gives -1.
        long unitsAgo = divideBy(ago, timeUnit);
        return unitsAgo;
    }
    private static long divideBy(final long longNum, final int timeUnit) {
        return longNum / timeUnit;
    }

    /**
     * 格式化日期时间，例如‘昨天 07:20’、‘06月01日 07:20’、‘2015年12月10日 07:20’。
     *
     * @param timeMillis 要格式化的日期时间
     * @return 格式化后的时间显示方式
     */


    public static String formatRelativeTime(long timeMillis){
        return formatRelativeDate(new Date(timeMillis),false,false);
    }


    /**
     * 格式化日期。
     *
     * @param source 要格式化的日期
     * @param format 格式
     * @return 格式化后的日期
     */

    //静态方法，不可以重写
    public static String formatDate(Date source, String format) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
            // The formatter already defaults to the device time zone; setting it here makes that
            // choice explicit for every pattern passed in.
            sdf.setTimeZone(TimeZone.getDefault());
            return sdf.format(source);
        } catch (Exception ignored) {
        }
        return "";
    }


    public static String formatRelativeTimeHomeFeed(long timeMillis){
        return formatRelativeDate(new Date(timeMillis),true,false);
    }


    /**
     * 格式化日期时间，前后两天内显示‘今天’、‘昨天’、‘明天’等，其余显示日期。
     *
     * @param source     要格式化的日期时间
     * @param isHomeFeed 前后两天以外是否省略时分
     * @param showAll    前后两天内是否同时显示日期
     * @return 格式化后的时间显示方式
     */
    public static String formatRelativeDate(Date source, boolean isHomeFeed, boolean showAll) {
        String timeStr = "";
        try {
            GregorianCalendar now = new GregorianCalendar();
            // "Now" comes from NtpTime, so a wrong device clock does not shift the relative
            // labels.
            now.setTime(NtpTime.getNowDate());
            int yearNow = now.get(Calendar.YEAR);
            int dayNow = now.get(Calendar.DAY_OF_YEAR);

            GregorianCalendar src = new GregorianCalendar();
            src.setTime(source);
            int yearSrc = src.get(Calendar.YEAR);
            int daySrc = src.get(Calendar.DAY_OF_YEAR);

            //受周限制的时间段
            String time = " " + formatDate(source, "HH:mm");
            if (yearNow == yearSrc) {
                // Differences are taken by day of year, and only within the same year: 1 January
                // against 31 December goes to the other-year branch below and never becomes "昨天".
                // Positive values are past days and negative values are future days.
                int dayDi = dayNow - daySrc;
                // More than a week away in either direction shows the date; isHomeFeed drops the
                // time of day.
                if (dayDi > 7 || dayDi < -7)
                    if (isHomeFeed)
                        timeStr = formatDate(source, "MM月dd日");
                    else
                        timeStr = formatDate(source, "MM月dd日") + time;
                else {
                    // Only offsets from -2 to 2 get a word label; with showAll the word is put in
                    // brackets after the date.
                    switch (dayDi) {
                        case -2:
                            if (showAll) {
                                timeStr = formatDate(source, "MM月dd日") + "(后天)" + time;
                            } else {
                                timeStr = "后天" + time;
                            }
                            break;
                        case -1:
                            if (showAll) {
                                timeStr = formatDate(source, "MM月dd日") + "(明天)" + time;
                            } else {
                                timeStr = "明天" + time;
                            }
                            break;
                        case 0:
                            if (showAll) {
                                timeStr = formatDate(source, "MM月dd日") + "(今天)" + time;
                            } else {
                                timeStr = "今天" + time;
                            }

                            break;
                        case 1:
                            if (showAll) {
                                timeStr = formatDate(source, "MM月dd日") + "(昨天)" + time;
                            } else {
                                timeStr = "昨天" + time;
                            }
                            break;
                        case 2:
                            if (showAll) {
                                timeStr = formatDate(source, "MM月dd日") + "(前天)" + time;
                            } else {
                                timeStr = "前天" + time;
                            }
                            break;
                        // Offsets of 3 to 7 days either way land here; showAll makes no difference
                        // in this branch, and only isHomeFeed decides whether HH:mm is added.
                        default:
                            if (isHomeFeed) {
                                if (showAll) {
                                    timeStr = formatDate(source, "MM月dd日");
                                } else {
                                    timeStr = formatDate(source, "MM月dd日");
                                }
                            } else {
                                if (showAll) {
                                    timeStr = formatDate(source, "MM月dd日") + time;
                                } else {
                                    timeStr = formatDate(source, "MM月dd日") + time;
                                }
                            }
                            break;
                    }
                }
            } else {
                // A different year adds the year to the date; showAll again does not change the
                // output.
                if (isHomeFeed) {
                    if (showAll) {
                        timeStr = formatDate(source, "yyyy年MM月dd日");
                    } else {
                        timeStr = formatDate(source, "yyyy年MM月dd日");
                    }
                } else {
                    if (showAll) {
                        timeStr = formatDate(source, "yyyy年MM月dd日") + time;
                    } else {
                        timeStr = formatDate(source, "yyyy年MM月dd日") + time;
                    }
                }

            }

        } catch (Exception e) {
            // Any exception leaves timeStr empty, so callers receive "" rather than an error.
            System.err.println("【DEBUG-getTimeStringAutoShort】计算出错：" + e.getMessage() + " 【NO】");
        }
        return timeStr;
    }

    /**
     * 格式化日期时间为对话消息或动态消息的时间显示方式，例如‘07:20’、‘昨天’、‘星期二’这样的友好表达形式。
     *
     * @param timeMillis 要格式化的日期时间
     * @param showTime   是否附带时分
     * @return 格式化后的时间显示方式
     */

    public static String formatSmartTime(long timeMillis,boolean showTime){
        return formatSmartDate(new Date(timeMillis),showTime);
    }


    public static String formatSmartDate(Date source, boolean full) {
        String timeStr = "";
        //当前年
        try {
            GregorianCalendar now = new GregorianCalendar();
            now.setTime(NtpTime.getNowDate());
            int yearNow = now.get(Calendar.YEAR);
            int monthNow = (now.get(Calendar.MONTH) + 1);  //注意0-11代表了1月~12月！
            int dayNow = now.get(Calendar.DAY_OF_MONTH);

            //比较对象
            GregorianCalendar src = new GregorianCalendar();
            //设置比较对象
            src.setTime(source);
            int yearSrc = src.get(Calendar.YEAR);
            int monthSrc = (src.get(Calendar.MONTH) + 1);  //注意0-11代表了1月~12月！
            int daySrc = src.get(Calendar.DAY_OF_MONTH);

            // The time suffix is used only for the yesterday, day-before, weekday and full-date
            // forms; the same-day form always shows HH:mm on its own.
            String time = full ? " " + formatDate(source, "HH:mm") : "";
            if (yearNow == yearSrc) {
                //先获取两个时间的毫秒时间值
                long nowTimeSc = now.getTimeInMillis();
                long srcTimeSc = src.getTimeInMillis();
                long diff = nowTimeSc - srcTimeSc;

                // Same month and day in the same year means today, shown as HH:mm only.
                if (monthNow == monthSrc && dayNow == daySrc) {
                    timeStr = formatDate(source, "HH:mm");
                } else {
                    GregorianCalendar src1 = new GregorianCalendar();
                    src1.setTime(now.getTime());
                    // Yesterday and the day before are found with Calendar.add, so month
                    // boundaries work: on 1 March, yesterday is 28 or 29 February.
                    src1.add(Calendar.DATE, -1);

                    GregorianCalendar src2 = new GregorianCalendar();
                    src2.setTime(now.getTime());
                    src2.add(Calendar.DATE, -2);
                    if (monthSrc == (src1.get(Calendar.MONTH) + 1) && daySrc == src1.get(Calendar.DAY_OF_MONTH)) {//是否昨天
                        timeStr = "昨天" + time;
                    } else if (monthSrc == (src2.get(Calendar.MONTH) + 1) && daySrc == src2.get(Calendar.DAY_OF_MONTH)) {//是否前天
                        timeStr = "前天" + time;
                    } else if (diff / (1000 * 60 * 60) < 24 * 7) {//一周内
                        // DAY_OF_WEEK runs from 1 for Sunday to 7, so subtracting 1 indexes this
                        // Sunday-first array.
                        timeStr = new String[]{"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"}[src.get(Calendar.DAY_OF_WEEK) - 1] + time;
                    } else
                        timeStr = formatDate(source, "yyyy/M/d") + time;
                }
            } else
                timeStr = formatDate(source, "yyyy/M/d") + time;
        } catch (Exception e) {
            System.err.println("【DEBUG-getTimeStringAutoShort】计算出错：" + e.getMessage() + " 【NO】");
        }
        return timeStr;
    }

    /**
     * 获取指定日期时间当天起始时间的毫秒时间戳（即当天的00:00:00）。
     *
     * @return 某天起始时间的毫秒时间戳
     */

    public static long getStartOfDayMillis(long curDate) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(curDate);
        // Zeroing hour, minute, second and millisecond in the default time zone gives that day's
        // local midnight.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long timeZeroMillis = calendar.getTimeInMillis();
        return timeZeroMillis;
    }

    /**
     * 获取今天起始时间的毫秒时间戳（即当天的00:00:00）。
     *
     * @return 今天起始时间的毫秒时间戳
     */
    private static long getTodayStartMillis() {
        // Unlike getStartOfDayMillis, this starts from the device clock, not from a given time or
        // NtpTime.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long timeZeroMillis = calendar.getTimeInMillis();
        return timeZeroMillis;
    }

    /**
     * 解析给定长整形数所代表的日期时间的年数。
     *
     * @param longNum 长整形数
     * @return 对应日期时间的年数
     */
    public static int getYear(long longNum) {
        try {
            // The year is read by formatting the timestamp with %tY in the default locale and
            // parsing it back.
            String formated = String.format(Locale.getDefault(), "%tY", longNum);
            return Integer.parseInt(formated);
        } catch (Exception e) {
        }
        // Fallback when formatting or parsing throws: the year is read directly from a Calendar.
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date(longNum));
        return cal.get(Calendar.YEAR);
    }




}
