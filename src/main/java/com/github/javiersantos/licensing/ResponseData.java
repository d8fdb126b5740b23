package com.github.javiersantos.licensing;

import android.text.TextUtils;

/**
 * The fields of a signed licence response:
 * responseCode|nonce|packageName|versionCode|userId|timestamp, optionally followed by ":extras".
 */
public class ResponseData {
    public int responseCode;
    public int nonce;
    public String packageName;
    public String versionCode;
    public String userId;

    /** Throws IllegalArgumentException (also as NumberFormatException) for malformed data. */
    public static ResponseData parse(String responseData) {
        int index = responseData.indexOf(':');
        String mainData = index == -1 ? responseData : responseData.substring(0, index);
        String[] fields = TextUtils.split(mainData, "\\|");
        if (fields.length < 6) {
            throw new IllegalArgumentException("Wrong number of fields.");
        }
        Long.parseLong(fields[5]);

        ResponseData data = new ResponseData();
        data.responseCode = Integer.parseInt(fields[0]);
        data.nonce = Integer.parseInt(fields[1]);
        data.packageName = fields[2];
        data.versionCode = fields[3];
        data.userId = fields[4];
        return data;
    }
}
