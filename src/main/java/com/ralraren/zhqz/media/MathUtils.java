/*
 * Rounds a double to two decimals by formatting it with a dot separator under Locale.US and
 * parsing it back, so 3.14159 gives 3.14.
 */
package com.ralraren.zhqz.media;

import android.annotation.SuppressLint;

import java.util.Locale;

public final class MathUtils {

    @SuppressLint({"DefaultLocale"})
    public static double roundTwoDecimals(double value) {
        return Double.parseDouble(String.format(Locale.US, "%.2f", value));
    }
}
