package com.solrotix.notifications.data;

import android.text.TextUtils;

import com.solrotix.notifications.utilities.DateUtil;

import java.util.Date;

/**
 * Common fields of an alerts API reply. Only language and region have setters. Getters return
 * fields as stored, so they may be null.
 */
public class AlertsApiResponse {

    private String status;
    private String enabled;
    private String code;
    private String errorCode;
    private String message;
    private String detail;
    private String language;
    private String region;
    private String timestamp;

    public String getStatus() {
        return status;
    }

    public String getEnabled() {
        return enabled;
    }

    public String getLanguage() {
        return language;
    }

    public String getCode() { return code; }

    public void setLanguage(String language) { this.language = language; }

    public String getRegion() {
        return region;
    }

    public String getErrorCode() { return errorCode; }

    public void setRegion(String region) {
        this.region = region;
    }

    public Date getTimeStamp(){
        // String.valueOf turns a null timestamp into the text "null", so DateUtil always receives
        // a non-null string.
        return DateUtil.getDateFromString(String.valueOf(timestamp));
    }

    /**
     * Gets the detail field if non null or empty,
     * otherwise the message field if non null or empty,
     * otherwise the status field if it is "error".
     * If none of these apply, "No Error Message Found" is returned
     * @return the error detail message
     */
    public String getErrorMessage() {
        if (!TextUtils.isEmpty(detail)) {
            return detail;
        }
        if (!TextUtils.isEmpty(message)) {
            return message;
        }
        // status counts only when it equals "error" in any case, e.g. "ERROR".
        if (!TextUtils.isEmpty(status) && status.equalsIgnoreCase("error")) {
            return status;
        }
        return "No Error Message Found";
    }

    /**
     * Any non-empty message, detail or errorCode marks an error, whatever status says. When
     * errorCode alone is set, getErrorMessage still returns the fallback text, because it does not
     * read errorCode.
     */
    public boolean isErrorResponse() {
        return !TextUtils.isEmpty(message) ||
               !TextUtils.isEmpty(detail)  ||
               !TextUtils.isEmpty(errorCode) ||
               (!TextUtils.isEmpty(status) && status.equalsIgnoreCase("error"));
    }
}
