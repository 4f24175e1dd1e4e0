/*
 * A stateless ProductNameMapper that ignores the given products and always returns an empty map.
 */
package com.evtetec.commerce.container.configuration

import com.evtetec.purchase.Product2

object EmptyProductNameMapper : ProductNameMapper {

    override fun mapProductNames(set: Set<Product2>): Map<String, Product2> = emptyMap()
}
