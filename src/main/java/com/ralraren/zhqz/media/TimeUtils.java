/*
 * Time text helpers that give the gap between two millisecond timestamps as whole days, hours or
 * minutes, and format timestamp strings by a layout code.
 */
package com.ralraren.zhqz.media;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 时间相关工具
 *
 */
public final class TimeUtils {

    /**
     * 获取两个时间戳的时间差 返回几天、几小时或几分钟的字符串
     *
     * @param ts1 毫秒时间戳
     * @param ts2 毫秒时间戳
     * @return 时间差文字
     */
    public static String getTimeDifference(long ts1, long ts2) {
        // The order of the arguments does not matter.
        long timeDifference = Math.abs(ts1 - ts2);

        // The int products stay in range, since 86400000 fits in an int.
        long timeDifferenceDays = timeDifference / (1000 * 60 * 60 * 24);
        long timeDifferenceHours = timeDifference / (1000 * 60 * 60);
        long timeDifferenceMinutes = timeDifference / (1000 * 60);

        long timeDifferenceNum;
        String timeUnit;
        // The largest non-zero unit wins and lower units are dropped: 90 minutes gives 1小时, 25
        // hours gives 1天, and under one minute gives 0分钟.
        if (timeDifferenceDays != 0) {
            timeDifferenceNum = timeDifferenceDays;
            timeUnit = "天";
        } else if (timeDifferenceHours != 0) {
            timeDifferenceNum = timeDifferenceHours;
            timeUnit = "小时";
        } else {
            timeDifferenceNum = timeDifferenceMinutes;
            timeUnit = "分钟";
        }
        String timeDifferenceStr = timeDifferenceNum + timeUnit;
        return timeDifferenceStr;
    }


    /**
     * 将一个long类型（时间戳）根据自定义类型转化成对应格式的[年月日 时分 年月日时分]字符串
     *
     * @param dateStr 时间戳字符串，10位时按秒处理
     * @param pattern 格式类型
     * @return 格式化后的字符串，解析失败返回空字符串
     */
    public static String formatDate(final String dateStr, final int pattern) {
        String result = "";

        try {
            long ts = Long.parseLong(dateStr);

            // Ten digits means seconds, so 1500000000 is multiplied up to milliseconds; other
            // lengths are used as milliseconds.
            if (String.valueOf(ts).length() == 10) {
                ts *= 1000;
            }

            String parsePattern = "yyyy年MM月dd日";

            // Adds code 105 for month and day with time; unknown codes keep the default layout,
            // the same as 102.
            switch (pattern) {
                case 105:
                    parsePattern = "MM-dd HH:mm";
                    break;
                case 103:
                    parsePattern = "yyyy-MM-dd";
                    break;
                case 104:
                    parsePattern = "MM月dd日";
                    break;
                case 102:
                    parsePattern = "yyyy年MM月dd日";
                    break;
                case 101:
                    parsePattern = "yyyy-MM-dd HH:mm";
                    break;
            }

            SimpleDateFormat textTimeFormat = new SimpleDateFormat(parsePattern);
            result = textTimeFormat.format(new Date(ts));
        } catch (NumberFormatException e) {
            e.printStackTrace();
            result = "";
        }

        return result;
    }
}
