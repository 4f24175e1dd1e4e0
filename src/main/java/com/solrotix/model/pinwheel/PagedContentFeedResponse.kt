/*
 * Carries one page of Cardable items together with its count, limit and offset values.
 */
package com.solrotix.model.pinwheel

data class PagedContentFeedResponse(val data: List<Cardable>, val count: Int, val limit: Int, val offset: Int)
