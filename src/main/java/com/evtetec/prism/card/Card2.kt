/*
 * Defines the immutable data model for cards as a sealed hierarchy with two branches. Element
 * cards carry article-style pieces such as text, dates, images, ad slots, web views and nested
 * nodes. Content cards carry tile-style items: regular, condensed, enhanced, grouped and
 * placeholder cards. NodeElement and GroupCard hold further cards, so a card tree can nest to any
 * depth. The cardClass getter returns the same value as this::class.java for every case, because
 * each class it lists is a final data class.
 */
package com.evtetec.prism.card

import android.net.Uri
import com.evtetec.prism.card.CardPlaceholder
import com.evtetec.model.core.DateSemantic
import com.evtetec.model.core.DateType
import com.evtetec.model.core.ModelFactory
import com.evtetec.model.core.HeadlineLevel
import com.evtetec.model.core.MetadataTag
import com.evtetec.model.core.TextBundle
import com.evtetec.model.core.ModelReference
import com.evtetec.model.core.ModelUtils
import com.evtetec.model.core.PhotoImage
import com.evtetec.model.core.Photo
import com.evtetec.model.core.SealedState
import com.evtetec.model.core.TextLink
import com.evtetec.model.prism.PrismContentConfiguration
import com.evtetec.widget.styleabletext.StylingInfo

/**
 * Represents the data for a card.
 */
sealed class Card2 {
    /**
     * Each concrete card takes this as a constructor property. Because the cards are data classes,
     * equals and hashCode compare the id together with every other constructor field.
     */
    abstract val id: String

    /**
     * Class of this card; the known content card types map to their own class.
     */
    val cardClass: Class<out Card2>
        get() = when (this) {
            is ContentCard.CondensedCard -> ContentCard.CondensedCard::class.java
            is ContentCard.RegularCard -> ContentCard.RegularCard::class.java
            is ContentCard.EnhancedCard -> ContentCard.EnhancedCard::class.java
            is ContentCard.GroupCard -> ContentCard.GroupCard::class.java
            is ContentCard.GroupPlaceholderCard -> ContentCard.GroupPlaceholderCard::class.java
            is ContentCard.GroupPlaceholderCard.ErrorCard -> ContentCard.GroupPlaceholderCard.ErrorCard::class.java
            is ContentCard.PlaceholderCard -> ContentCard.PlaceholderCard::class.java
            else -> this::class.java
        }

    /**
     * Every concrete case here is a data class except ContentElement, so copy() and structural
     * equality work for all the others.
     */
    sealed class ElementCard : Card2() {

        /**
         * Only this element allows null text. NoteElement, TitleElement and DekElement all require
         * a string.
         */
        data class BodyElement(
            override val id: String,
            val text: String?,
            val behaviors: List<BodyBehavior>,
            val links: List<TextLink>,
            val styles: List<StylingInfo>,
            val tags: List<String>
        ) : ElementCard() {
            /**
             * Kotlin requires every implementation of a sealed interface to be in the same package
             * and module, so a when over BodyBehavior can be exhaustive.
             */
            sealed interface BodyBehavior
        }

        /**
         * The star-projected reference lets a date element point at a model of any type. Code that
         * needs a specific type must cast it.
         */
        data class DateElement(
            override val id: String,
            override val content: ModelReference<*>,
            val type: DateType,
            val semantics: DateSemantic,
            val tags: List<String>
        ) : ElementCard(), CardContentProvider

        data class NoteElement(
            override val id: String,
            val text: String,
            val title: String,
            val links: List<TextLink>,
            val styles: List<StylingInfo>,
            val tags: List<String>
        ) : ElementCard()

        data class TitleElement(
            override val id: String,
            val text: String,
            val tags: List<String>
        ) : ElementCard()

        /**
         * The contributions list is typed Any, so callers must type-check each entry. The property
         * name override compiles because override is only a soft keyword.
         */
        data class BylineElement(
            override val id: String,
            override val content: ModelReference<*>,
            val contributions: List<Any>,
            val override: String,
            val tags: List<String>
        ) : ElementCard(), CardContentProvider

        data class DekElement(
            override val id: String,
            val text: String,
            val tags: List<String>
        ) : ElementCard()

        /**
         * Both tapAction and caption are non-null, so a builder must supply values even for images
         * that have neither.
         */
        data class ImageElement(
            override val id: String,
            val image: PhotoImage,
            val tags: List<String>,
            val tapAction: Uri,
            val caption: String
        ) : ElementCard()


        data class HeadingElement(
            override val id: String,
            val text: String,
            val level: HeadlineLevel,
            val links: List<TextLink>,
            val tags: List<String>
        ) : ElementCard()


        /**
         * pathSuffix is nullable, while adSystem and adProfile are not. Because parameters is a
         * Map, a repeated key keeps only one value.
         */
        data class AdSlotElement(
            override val id: String,
            val adSystem: String,
            val pathSuffix: String?,
            val parameters: Map<String, String>,
            val adProfile: String,
            val tags: List<String>
        ) : ElementCard()

        /**
         * content narrows the provider's reference to Photo, unlike the star-projected references
         * in DateElement and BylineElement.
         */
        data class PhotoElement(
            override val id: String,
            override val content: ModelReference<Photo>,
            val aspectRatio: SealedState,
            val tags: List<String>
        ) : ElementCard(), CardContentProvider

        data class PullQuoteElement(
            override val id: String,
            val text: String,
            val attribution: String,
            val title: String,
            val tags: List<String>,
            val attributionImageUrl: String
        ) : ElementCard()

        /**
         * components accepts wrappers of any card type, so nodes can nest nodes and content cards.
         * Equality and hashing therefore walk the whole subtree. The defaulted header, footer and
         * background come before required parameters, so callers must name the later arguments to
         * skip them.
         */
        data class NodeElement(
            override val id: String,
            val components: List<Card<out Card2>>,
            val header: TextBundle? = null,
            val footer: TextBundle? = null,
            val prismContentConfiguration: PrismContentConfiguration,
            val backgroundColorId: String? = null,
            val tags: List<String>
        ) : ElementCard()

        data class EmptyElement(
            override val id: String,
            val title: String,
            val tags: List<String>
        ) : ElementCard()

        /**
         * Because WebViewContent is sealed, a when over content covers HTML and URL sources
         * without an else branch.
         */
        data class WebViewElement(
            override val id: String,
            val content: WebViewContent,
            val tags: List<String>
        ) : ElementCard() {
            sealed class WebViewContent {
                /**
                 * Pairs raw markup with the base URL that relative references are resolved
                 * against.
                 */
                data class HtmlContent(
                    val html: String,
                    val baseUrl: String,
                    val sizeConfiguration: SealedState
                ) : WebViewContent()

                data class UrlContent(
                    val url: String,
                    val sizeConfiguration: SealedState
                ) : WebViewContent()
            }
        }

        /**
         * This class is abstract but not sealed and leaves id abstract. Its subclasses may be
         * declared anywhere and must supply id, while still matching is ElementCard.
         */
        abstract class ContentElement : ElementCard()
    }

    sealed class ContentCard : Card2() {

        /**
         * Only id is required, and tags defaults to an empty list.
         */
        data class PlaceholderCard(
            override val id: String,
            val tags: List<String> = listOf()
        ) : ContentCard()

        /**
         * This class shares its first fields with CondensedCard and EnhancedCard, but its later
         * boolean flags come in a different order from EnhancedCard's. Conversions between the two
         * should use named arguments so flags are not swapped silently.
         */
        data class RegularCard(
            override val id: String,
            val primaryText: String,
            val availabilityIndicator: String,
            val type: CardContentType,
            val detailTags: List<String>,
            val tapAction: Uri,
            val mediaBadge: MediaBadge,
            val cardStyle: CardStyle?,
            val thumbnail: PhotoImage?,
            val metadataTags: List<MetadataTag>,
            val displayProgress: Boolean,
            val purchaseBadge: Boolean,
            val titleLogoUrl: String,
            val availabilityBadge: ModelUtils?,
            val action: CardPlaceholder?,
            val exclusive: Boolean,
            val deviceAspectRatio: ModelFactory?,
            val premium: Boolean,
            val inlineInteractive: Boolean,
            val overflowMenu: Boolean,
            val continueReading: Boolean,
            val followButton: Boolean,
            val inlinePlayable: Boolean,
            val autoplay: Boolean,
            val tapToPlayInline: Boolean,
            val durationBadge: String?,
            val stateBadge: StateBadge,
            val tags: List<String>
        ) : ContentCard()

        /**
         * Keeps the first eight fields of RegularCard plus tags, and drops thumbnails, badges and
         * playback flags.
         */
        data class CondensedCard(
            override val id: String,
            val primaryText: String,
            val availabilityIndicator: String,
            val type: CardContentType,
            val detailTags: List<String>,
            val tapAction: Uri,
            val mediaBadge: MediaBadge,
            val cardStyle: CardStyle?,
            val tags: List<String>
        ) : ContentCard()

        /**
         * Adds secondaryText and contentId to the RegularCard fields. The flag order after
         * inlineInteractive differs from RegularCard's.
         */
        data class EnhancedCard(
            override val id: String,
            val primaryText: String,
            val availabilityIndicator: String,
            val type: CardContentType,
            val detailTags: List<String>,
            val tapAction: Uri,
            val mediaBadge: MediaBadge,
            val cardStyle: CardStyle?,
            val thumbnail: PhotoImage?,
            val metadataTags: List<MetadataTag>,
            val displayProgress: Boolean,
            val purchaseBadge: Boolean,
            val titleLogoUrl: String,
            val availabilityBadge: ModelUtils?,
            val action: CardPlaceholder?,
            val exclusive: Boolean,
            val deviceAspectRatio: ModelFactory?,
            val premium: Boolean,
            val inlineInteractive: Boolean,
            val inlinePlayable: Boolean,
            val tapToPlayInline: Boolean,
            val autoplay: Boolean,
            val overflowMenu: Boolean,
            val continueReading: Boolean,
            val followButton: Boolean,
            val secondaryText: String,
            val contentId: String,
            val durationBadge: String?,
            val stateBadge: StateBadge,
            val tags: List<String>
        ) : ContentCard()

        /**
         * Children are restricted to wrapped ContentCard values, so a group may hold other groups
         * or placeholders but no element cards.
         */
        data class GroupCard(
            override val id: String,
            val cards: List<Card.FormattedCard<out ContentCard>>,
            val header: TextBundle? = null,
            val footer: TextBundle? = null,
            val prismContentConfiguration: PrismContentConfiguration,
            val tags: List<String>
        ) : ContentCard()

        /**
         * This card has a url but no child cards. Like GroupCard, it places defaulted header and
         * footer parameters ahead of required ones.
         */
        data class GroupPlaceholderCard(
            override val id: String,
            val prismContentConfiguration: PrismContentConfiguration,
            val header: TextBundle? = null,
            val footer: TextBundle? = null,
            val url: String,
            val tags: List<String>
        ) : ContentCard() {

            // This class is nested inside GroupPlaceholderCard but extends ContentCard directly,
            // so an is GroupPlaceholderCard check is false for it. It also has no url.
            data class ErrorCard(
                override val id: String,
                val prismContentConfiguration: PrismContentConfiguration,
                val header: TextBundle? = null,
                val footer: TextBundle? = null,
                val tags: List<String>
            ) : ContentCard()
        }

    }

}
