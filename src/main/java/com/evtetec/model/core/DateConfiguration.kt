package com.evtetec.model.core

/**
 * How [FilterDate.formatDate] writes a date: "Mar 2024" or "Mar 5 2024".
 */
enum class DateConfiguration {
    MonthYear,
    DayMonthYear
}
