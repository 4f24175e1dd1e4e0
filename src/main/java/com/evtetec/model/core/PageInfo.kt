/*
 * Holds two nullable cursors, two nullable flags and two nullable totals, compared field by field.
 */
package com.evtetec.model.core

data class PageInfo(val endCursor: String?, val hasNextPage: Boolean?, val hasPreviousPage: Boolean?, val startCursor: String?, val totalCount: Int?, val totalPages: Int?) {
    override fun equals(other: Any?): Boolean {
        val info = other as? PageInfo
        // Equal only when all six fields match, where two nulls count as equal; a null or
        // non-PageInfo argument gives false.
        return info != null && info.endCursor == endCursor
            && info.hasNextPage == hasNextPage
            && info.hasPreviousPage == hasPreviousPage
            && info.startCursor == startCursor
            && info.totalCount == totalCount
            && info.totalPages == totalPages
    }
}
