/*
 * SimpleDateFormat layouts used by the date helpers; text in single quotes, such as 'T' and 'Z',
 * is printed literally.
 */
package com.evtetec.helper.app

enum class DatePattern(val pattern: String) {
    UTC("yyyy-MM-dd'T'HH:mm:ss'Z'"),
    UTC_SECONDS_FRACTION("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
    SHORT_MONTH_DAY_YEAR("MMM dd',' yyyy"),
    NUMERIC_MONTH_DAY_YEAR("MM/dd/yyyy"),
    FULL_MONTH_DAY_YEAR("MMMM dd',' yyyy"),
    SHORT_MONTH_YEAR("MMM yyyy"),
    MONTH_YEAR("MM yyyy"),
    FULL_MONTH_YEAR("MMMM yyyy")
}
