package com.evtetec.model.core

/**
 * The range of a date-range facet under its short name: the same type as [YearRange].
 */
typealias Range = YearRange
