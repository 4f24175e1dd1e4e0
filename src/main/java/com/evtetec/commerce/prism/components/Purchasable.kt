/*
 * Marks components with an optional SKU and a replaceable, nullable purchase product.
 */
package com.evtetec.commerce.prism.components

import com.evtetec.purchase.Product2

interface Purchasable {
	val sku: String?
	var purchase: Product2?
}
