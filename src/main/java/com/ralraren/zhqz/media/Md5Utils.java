/*
 * Returns the MD5 digest of a string as 32 lowercase hex characters, or null if the digest cannot
 * be computed.
 */
package com.ralraren.zhqz.media;

import java.security.MessageDigest;

/**
 * MD5相关的工具
 */
public final class Md5Utils {

    public static String md5(String value) {
        // getBytes uses the platform default charset, so non-ASCII input is hashed as that
        // encoding's bytes.
        byte[] input = value.getBytes();

        char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
                'a', 'b', 'c', 'd', 'e', 'f'};
        String s;

        try {
            MessageDigest mdInst = MessageDigest.getInstance("MD5");
            mdInst.update(input);
            byte[] md = mdInst.digest();

            char[] str = new char[2 * 16];
            int k = 0;

            for (int i = 0; i < 16; i++) {
                byte byte0 = md[i];
                // The mask keeps one nibble after sign extension: byte 0xAB yields 'a' then 'b'.
                str[k++] = HEX_DIGITS[byte0 >>> 4 & 0xf];
                str[k++] = HEX_DIGITS[byte0 & 0xf];
            }

            s = new String(str);

        } catch (Exception e) {
            e.printStackTrace();
            s = null;
        }

        return s;
    }

}
