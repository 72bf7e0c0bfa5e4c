/*
 * Turns a numeric timestamp string into date text in one of four layouts chosen by a code, and
 * yields an empty string when the text is not a number.
 */
package com.ralraren.zhqz.media;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class DateFormatter {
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

            // Exactly ten digits is read as seconds: 1500000000 becomes 1500000000000 ms, while
            // any other length is taken as milliseconds.
            if (String.valueOf(ts).length() == 10) {
                ts *= 1000;
            }

            String parsePattern = "yyyy年MM月dd日";

            // Codes other than 101 to 104 keep the default layout, the same as 102.
            switch (pattern) {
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
        }catch (NumberFormatException e) {
            e.printStackTrace();
            result = "";
        }

        return result;
    }
}
