package com.adventnet.rss.utils;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 *
 * This class holds the encoding that the PASSWORD column is stored in.
 *
 */
public class Utils
{
    /*
     * This method encodes the value into the form the database stores: Base64 of its UTF-8 bytes.
     *  @param value the plain text
     *  @return the encoded text
     */
    public static String convertToNewBase(String value)
    {
        return Base64.getEncoder().encodeToString(value.getBytes(StandardCharsets.UTF_8));
    }

    /*
     * This method undoes convertToNewBase.
     *  @param value the encoded text
     *  @return the plain text
     */
    public static String convertFromBase(String value)
    {
        return new String(Base64.getDecoder().decode(value), StandardCharsets.UTF_8);
    }
}
