package com.evtetec.commerce.container.configuration

import com.evtetec.purchase.Product2

/**
 * Maps a set of purchase products to a map of products keyed by string. If this isn't something you need,
 * return an empty map. The default of this class does exactly that.
 */
interface ProductNameMapper {

    /**
     * Keys are strings the implementation chooses, and the map need not cover every product in the
     * set.
     */
    fun mapProductNames(set: Set<Product2>): Map<String, Product2>
}
