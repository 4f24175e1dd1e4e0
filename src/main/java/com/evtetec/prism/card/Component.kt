package com.evtetec.prism.card

/**
 * Pairs a card with the layout found for it by ComponentCatalog.
 */
data class Component<DetailType : ComponentDetail>(
        val layout: ComponentLayout<DetailType>,
        val data: Card<DetailType>
)
