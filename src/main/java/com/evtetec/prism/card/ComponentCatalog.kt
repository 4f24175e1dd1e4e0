package com.evtetec.prism.card

import com.evtetec.prism.card.Card.FormattedCard
import com.evtetec.prism.card.Card.StandardCard
import com.evtetec.prism.card.Card2.ContentCard
import com.evtetec.prism.card.Card2.ContentCard.CondensedCard
import com.evtetec.prism.card.Card2.ContentCard.EnhancedCard
import com.evtetec.prism.card.Card2.ContentCard.GroupCard
import com.evtetec.prism.card.Card2.ContentCard.GroupPlaceholderCard
import com.evtetec.prism.card.Card2.ContentCard.GroupPlaceholderCard.ErrorCard
import com.evtetec.prism.card.Card2.ContentCard.PlaceholderCard
import com.evtetec.prism.card.Card2.ContentCard.RegularCard
import com.evtetec.prism.card.Card2.ElementCard.AdSlotElement
import com.evtetec.prism.card.Card2.ElementCard.BodyElement
import com.evtetec.prism.card.Card2.ElementCard.BylineElement
import com.evtetec.prism.card.Card2.ElementCard.DateElement
import com.evtetec.prism.card.Card2.ElementCard.DekElement
import com.evtetec.prism.card.Card2.ElementCard.HeadingElement
import com.evtetec.prism.card.Card2.ElementCard.ImageElement
import com.evtetec.prism.card.Card2.ElementCard.NodeElement
import com.evtetec.prism.card.Card2.ElementCard.NoteElement
import com.evtetec.prism.card.Card2.ElementCard.PhotoElement
import com.evtetec.prism.card.Card2.ElementCard.PullQuoteElement
import com.evtetec.prism.card.Card2.ElementCard.TitleElement
import com.evtetec.prism.card.Card2.ElementCard.WebViewElement

/**
 * Handles the creation of [Component] instances.
 */
sealed class ComponentCatalog(protected val store: Builder) {

    /**
     * True when the parent chain ends at a DefaultComponentCatalog. ChainedComponentCatalog checks
     * this at construction.
     */
    abstract fun isRooted(): Boolean

    abstract fun <DetailType : Card2> createComponent(componentData: Card<DetailType>): Component<DetailType>

    /**
     * Searches only this catalog's own store, never a parent. It returns null when no layout
     * matches.
     */
    fun <DetailType : Card2> findLayout(cardData: Card<DetailType>): ComponentLayout<DetailType>? {
        return store.findLayout(cardData)
    }

    /**
     * The root [ComponentCatalog], holding a layout for every card level and standard element.
     */
    class DefaultComponentCatalog : ComponentCatalog {
        /**
         * @param condensedInline The condensed inline ComponentLayout used when creating a Component.
         * @param condensedStacked The condensed stacked ComponentLayout used when creating a Component.
         * @param condensedImmersive The condensed immersive ComponentLayout used when creating a Component.
         * @param regularInline The regular inline ComponentLayout used when creating a Component.
         * @param regularStacked The regular stacked ComponentLayout used when creating a Component.
         * @param regularImmersive The regular immersive ComponentLayout used when creating a Component.
         * @param enhancedInline The enhanced inline ComponentLayout used when creating a Component.
         * @param enhancedStacked The enhanced stacked ComponentLayout used when creating a Component.
         * @param enhancedImmersive The enhanced immersive ComponentLayout used when creating a Component.
         * @param group The group ComponentLayout used when creating a Component.
         * @param groupPlaceholder The groupPlaceholder ComponentLayout used when creating a Component.
         * @param groupPlaceholderError The error ComponentLayout used when creating a Component.
         * @param placeholder The placeholder ComponentLayout used when creating a Component.
         * @param title The title ComponentLayout used when creating a Component.
         * @param body The body ComponentLayout used when creating a Component.
         * @param node The node ComponentLayout used when creating a Component.
         * @param webView The webView ComponentLayout used when creating a Component.
         * @param image The image ComponentLayout used when creating a Component.
         * @param photo The photo ComponentLayout used when creating a Component.
         * @param dek The dek ComponentLayout used when creating a Component.
         * @param note The note ComponentLayout used when creating a Component.
         * @param pullQuote The pullQuote ComponentLayout used when creating a Component.
         * @param date The date ComponentLayout used when creating a Component.
         * @param byline The byline ComponentLayout used when creating a Component.
         * @param adSlot The adSlot ComponentLayout used when creating a Component.
         * @param heading The heading ComponentLayout used when creating a Component.
         */
        constructor(
            condensedInline: ComponentLayout<CondensedCard>,
            condensedStacked: ComponentLayout<CondensedCard>,
            condensedImmersive: ComponentLayout<CondensedCard>,
            regularInline: ComponentLayout<RegularCard>,
            regularStacked: ComponentLayout<RegularCard>,
            regularImmersive: ComponentLayout<RegularCard>,
            enhancedInline: ComponentLayout<EnhancedCard>,
            enhancedStacked: ComponentLayout<EnhancedCard>,
            enhancedImmersive: ComponentLayout<EnhancedCard>,
            group: ComponentLayout<GroupCard>,
            groupPlaceholder: ComponentLayout<GroupPlaceholderCard>,
            groupPlaceholderError: ComponentLayout<GroupPlaceholderCard.ErrorCard>,
            placeholder: ComponentLayout<PlaceholderCard>,
            title: ComponentLayout<TitleElement>,
            body: ComponentLayout<BodyElement>,
            node: ComponentLayout<NodeElement>,
            webView: ComponentLayout<WebViewElement>,
            image: ComponentLayout<ImageElement>,
            photo: ComponentLayout<PhotoElement>,
            dek: ComponentLayout<DekElement>,
            note: ComponentLayout<NoteElement>,
            pullQuote: ComponentLayout<PullQuoteElement>,
            date: ComponentLayout<DateElement>,
            byline: ComponentLayout<BylineElement>,
            adSlot: ComponentLayout<AdSlotElement>,
            heading: ComponentLayout<HeadingElement>
        ) : super(
            Builder().apply {
                // Every default card layout is registered under Any, the wildcard content type, so
                // it matches any content class that has no entry of its own.
                putCardLayout(
                    CondensedCard::class.java,
                    CardFormat.INLINE,
                    Any::class.java,
                    condensedInline
                )
                putCardLayout(
                    CondensedCard::class.java,
                    CardFormat.STACKED,
                    Any::class.java,
                    condensedStacked
                )
                putCardLayout(
                    CondensedCard::class.java,
                    CardFormat.IMMERSIVE,
                    Any::class.java,
                    condensedImmersive
                )
                putCardLayout(
                    RegularCard::class.java,
                    CardFormat.INLINE,
                    Any::class.java,
                    regularInline
                )
                putCardLayout(
                    RegularCard::class.java,
                    CardFormat.STACKED,
                    Any::class.java,
                    regularStacked
                )
                putCardLayout(
                    RegularCard::class.java,
                    CardFormat.IMMERSIVE,
                    Any::class.java,
                    regularImmersive
                )
                putCardLayout(
                    EnhancedCard::class.java,
                    CardFormat.INLINE,
                    Any::class.java,
                    enhancedInline
                )
                putCardLayout(
                    EnhancedCard::class.java,
                    CardFormat.STACKED,
                    Any::class.java,
                    enhancedStacked
                )
                putCardLayout(
                    EnhancedCard::class.java,
                    CardFormat.IMMERSIVE,
                    Any::class.java,
                    enhancedImmersive
                )
                // Group, group placeholder, error and placeholder cards get only a STACKED layout.
                // Any other format finds nothing, and createComponent throws.
                putCardLayout(
                    GroupCard::class.java,
                    CardFormat.STACKED,
                    Any::class.java,
                    group
                )
                putCardLayout(
                    GroupPlaceholderCard::class.java,
                    CardFormat.STACKED,
                    Any::class.java,
                    groupPlaceholder
                )
                putCardLayout(
                    ErrorCard::class.java,
                    CardFormat.STACKED,
                    Any::class.java,
                    groupPlaceholderError
                )
                putCardLayout(
                    PlaceholderCard::class.java,
                    CardFormat.STACKED,
                    Any::class.java,
                    placeholder
                )
                // Standard elements are keyed by class alone, with no format or content type.
                putStandardLayout(TitleElement::class.java, title)
                putStandardLayout(BodyElement::class.java, body)
                putStandardLayout(NodeElement::class.java, node)
                putStandardLayout(WebViewElement::class.java, webView)
                putStandardLayout(ImageElement::class.java, image)
                putStandardLayout(PhotoElement::class.java, photo)
                putStandardLayout(DekElement::class.java, dek)
                putStandardLayout(NoteElement::class.java, note)
                putStandardLayout(PullQuoteElement::class.java, pullQuote)
                putStandardLayout(DateElement::class.java, date)
                putStandardLayout(BylineElement::class.java, byline)
                putStandardLayout(AdSlotElement::class.java, adSlot)
                putStandardLayout(HeadingElement::class.java, heading)
            }
        )

        override fun <DetailType : Card2> createComponent(componentData: Card<DetailType>): Component<DetailType> {
            // The default catalog ends every chain, so a missing layout here has no fallback and
            // throws IllegalArgumentException.
            val layout = requireNotNull(
                findLayout(componentData)
            ) { "Unable to find CardLayout for $componentData." }

            return Component(layout, componentData)
        }

        override fun isRooted() = true
    }

    /**
     * A [ComponentCatalog] that chains together another [ComponentCatalog] in order to fall back when
     * the child [ComponentCatalog] has no matching [ComponentLayout]. Allows for incremental overriding
     * of behavior.
     *
     * @param parent A parent [ComponentCatalog] that is used if the [ComponentCatalog] does not match a [ComponentLayout].
     * @param builder A delta [ComponentCatalog.Builder] that incrementally adds and replaces as necessary.
     */
    class ChainedComponentCatalog(
        private val parent: ComponentCatalog,
        builder: Builder
    ) : ComponentCatalog(builder.copy()) {

        init {
            // isRooted() walks up the parents. The parent property is already assigned when this
            // init block runs, so the call is valid here.
            check(isRooted()) { "ComponentCatalog chain must be rooted by a DefaultComponentCatalog." }
        }

        override fun <DetailType : Card2> createComponent(componentData: Card<DetailType>): Component<DetailType> {
            // This catalog's own layouts take priority. Only a miss defers to the parent, which
            // may itself be chained.
            return findLayout(componentData)?.let { Component(it, componentData) }
                ?: run { parent.createComponent(componentData) }
        }

        override fun isRooted() = parent.isRooted()

    }

    /**
     * Collects [ComponentLayout]s, keyed by detail type, and for cards also by format and content type.
     */
    class Builder(
        protected val standardLayouts: MutableMap<Class<out Card2.ElementCard>, ComponentLayout<*>>,
        protected val cardLayouts: MutableMap<Class<out ContentCard>, MutableMap<CardFormat, MutableMap<Class<*>, ComponentLayout<*>>>>
    ) {

        constructor() : this(
            standardLayouts = LinkedHashMap(),
            cardLayouts = LinkedHashMap()
        )

        fun copy() = Builder(
            standardLayouts.toMutableMap(),
            cardLayouts.mapValuesTo(
                LinkedHashMap<Class<out ContentCard>, MutableMap<CardFormat, MutableMap<Class<*>, ComponentLayout<*>>>>()
            ) { (_, formats) ->
                formats.mapValuesTo(
                    LinkedHashMap<CardFormat, MutableMap<Class<*>, ComponentLayout<*>>>()
                ) { (_, contents) -> contents.toMutableMap() }
            }
        )

        fun <DetailType : Card2> findLayout(componentData: Card<DetailType>): ComponentLayout<DetailType>? {
            return when (componentData) {
                is StandardCard -> {
                    // A StandardCard's detail must be a Card2.ElementCard; any other detail
                    // throws ClassCastException.
                    val element = componentData.detail as Card2.ElementCard
                    // Lookup uses the exact runtime class, so a subclass of a registered element
                    // finds nothing unless it is registered itself.
                    val layout = standardLayouts[element.javaClass]
                    @Suppress("UNCHECKED_CAST")
                    layout as ComponentLayout<DetailType>?
                }
                is FormattedCard -> {
                    // putCardLayout stores entries under standard levels, so cardClass must name
                    // one of those levels to find a match.
                    val contentClass = componentData.detail.cardClass
                    val formatMap = cardLayouts[contentClass]

                    val contentMap = formatMap?.get(componentData.format)

                    // The exact content class is tried first, then the Any wildcard entry. A
                    // missing level, format or content entry yields null.
                    var layout = contentMap?.get(componentData.content.type)

                    if (layout == null) {
                        layout = contentMap?.get(Any::class.java)
                    }

                    // The as? cast returns null instead of throwing when the stored layout does
                    // not fit DetailType.
                    @Suppress("UNCHECKED_CAST")
                    layout as? ComponentLayout<DetailType>
                }
            }
        }

        /**
         * Registers a layout under its level, format and content type. An existing entry cannot be
         * replaced.
         */
        fun <DetailType : ContentCard> putCardLayout(
            detailType: Class<DetailType>,
            format: CardFormat,
            contentType: Class<*>,
            cardLayout: ComponentLayout<DetailType>
        ) {
            // Normalizing to the level makes subclasses share their level's slot, e.g. any
            // CondensedCard subclass lands under CondensedCard.
            val levelMap = cardLayouts.getOrPut(detailType.toStandardLevel()) { LinkedHashMap() }
            val formatMap = levelMap.getOrPut(format) { LinkedHashMap() }
            // getOrPut returns the value already present. Registering an equal layout again
            // passes, but a different layout for the same key throws IllegalStateException.
            check(formatMap.getOrPut(contentType) { cardLayout } == cardLayout) {
                "A ComponentLayout for key [$detailType $format $contentType] already exists."
            }
        }

        @Suppress("UNCHECKED_CAST")
        fun <DetailType : Card2.ElementCard> putStandardLayout(
            detailType: Class<DetailType>,
            cardLayout: ComponentLayout<DetailType>
        ) {
            // Same rule as putCardLayout: an equal existing layout passes, and a different one
            // fails the check below.
            val element = standardLayouts.getOrPut(detailType) { cardLayout }
                    as ComponentLayout<DetailType>
            check(element == cardLayout) { "A ComponentLayout for key [$detailType] already exists." }
        }

        private fun <ContentType : ContentCard> Class<ContentType>.toStandardLevel(): Class<out ContentCard> {
            // The first match wins, so this order decides the level for a class assignable to more
            // than one. A type matching none throws IllegalStateException.
            return when {
                CondensedCard::class.java.isAssignableFrom(this)    -> CondensedCard::class.java
                RegularCard::class.java.isAssignableFrom(this)      -> RegularCard::class.java
                EnhancedCard::class.java.isAssignableFrom(this)     -> EnhancedCard::class.java
                GroupCard::class.java.isAssignableFrom(this)        -> GroupCard::class.java
                GroupPlaceholderCard::class.java.isAssignableFrom(this) ->
                    GroupPlaceholderCard::class.java
                ErrorCard::class.java.isAssignableFrom(this)        -> ErrorCard::class.java
                PlaceholderCard::class.java.isAssignableFrom(this)  -> PlaceholderCard::class.java
                else -> error("Unexpected type $this.  Does not map to standard CardDetail level.")
            }
        }
    }
}
