/*
 * Pairs card data with the layout a catalog found for its detail type.
 */
package com.evtetec.prism.card

data class Component<DetailType : Card2>(
        val layout: ComponentLayout<DetailType>,
        val data: Card<DetailType>
)
