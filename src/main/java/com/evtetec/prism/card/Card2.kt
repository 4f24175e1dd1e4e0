package com.evtetec.prism.card

import android.net.Uri
import com.evtetec.prism.card.CardPlaceholder
import com.evtetec.model.core.DateSemantic
import com.evtetec.model.core.DateType
import com.evtetec.model.core.DurationBadge
import com.evtetec.model.core.HeadlineLevel
import com.evtetec.model.core.MetadataTag
import com.evtetec.model.core.ModelHelper
import com.evtetec.model.core.ModelReference
import com.evtetec.model.core.ModelUtils
import com.evtetec.model.core.PhotoImage
import com.evtetec.model.core.PhotoModel
import com.evtetec.model.core.SealedState
import com.evtetec.model.core.TextLink
import com.evtetec.model.prism.PrismContentConfiguration
import com.evtetec.widget.styleabletext.StylingInfo

/**
 * Represents the data for a card.
 */
sealed class Card2 {
    /**
     * Every card kind supplies its own id.
     */
    abstract val id: String

    /**
     * Class of this card; the known content card types map to their own class.
     */
    val cardClass: Class<out Card2>
        get() = when (this) {
            is ContentCard.Condensed -> ContentCard.Condensed::class.java
            is ContentCard.Regular -> ContentCard.Regular::class.java
            is ContentCard.Enhanced -> ContentCard.Enhanced::class.java
            is ContentCard.Group -> ContentCard.Group::class.java
            is ContentCard.GroupPlaceholder -> ContentCard.GroupPlaceholder::class.java
            is ContentCard.GroupPlaceholder.Error -> ContentCard.GroupPlaceholder.Error::class.java
            is ContentCard.Placeholder -> ContentCard.Placeholder::class.java
            else -> this::class.java
        }

    sealed class ElementCard : Card2() {

        /**
         * text is the only nullable text among the element cards.
         */
        data class Body(
            override val id: String,
            val text: String?,
            val behaviors: List<BodyBehavior>,
            val links: List<TextLink>,
            val styles: List<StylingInfo>,
            val tags: List<String>
        ) : ElementCard() {
            /**
             * Implementations of a sealed interface must be in the same package and module.
             */
            sealed interface BodyBehavior
        }

        data class Date(
            override val id: String,
            override val content: ModelReference<*>,
            val type: DateType,
            val semantics: DateSemantic,
            val tags: List<String>
        ) : ElementCard(), CardContentProvider

        data class Note(
            override val id: String,
            val text: String,
            val title: String,
            val links: List<TextLink>,
            val styles: List<StylingInfo>,
            val tags: List<String>
        ) : ElementCard()

        data class Title(
            override val id: String,
            val text: String,
            val tags: List<String>
        ) : ElementCard()

        data class Byline(
            override val id: String,
            override val content: ModelReference<*>,
            val contributions: List<Any>,
            val override: String,
            val tags: List<String>
        ) : ElementCard(), CardContentProvider

        data class Dek(
            override val id: String,
            val text: String,
            val tags: List<String>
        ) : ElementCard()

        data class Image(
            override val id: String,
            val image: PhotoImage,
            val tags: List<String>,
            val tapAction: Uri,
            val caption: String
        ) : ElementCard()


        data class Heading(
            override val id: String,
            val text: String,
            val level: HeadlineLevel,
            val links: List<TextLink>,
            val tags: List<String>
        ) : ElementCard()


        /**
         * pathSuffix is the only optional value; parameters is a plain string map.
         */
        data class AdSlot(
            override val id: String,
            val adSystem: String,
            val pathSuffix: String?,
            val parameters: Map<String, String>,
            val adProfile: String,
            val tags: List<String>
        ) : ElementCard()

        /**
         * Unlike Date and Byline, the content reference is typed to PhotoModel.
         */
        data class Photo(
            override val id: String,
            override val content: ModelReference<PhotoModel>,
            val aspectRatio: SealedState,
            val tags: List<String>
        ) : ElementCard(), CardContentProvider

        data class PullQuote(
            override val id: String,
            val text: String,
            val attribution: String,
            val title: String,
            val tags: List<String>,
            val attributionImageUrl: String
        ) : ElementCard()

        /**
         * header and footer default to null, but prismContentConfiguration after them has no
         * default, so they can only be left out when the call uses named arguments.
         */
        data class Node(
            override val id: String,
            val components: List<Card<out Card2>>,
            val header: ModelHelper? = null,
            val footer: ModelHelper? = null,
            val prismContentConfiguration: PrismContentConfiguration,
            val backgroundColorId: String? = null,
            val tags: List<String>
        ) : ElementCard()

        data class Empty(
            override val id: String,
            val title: String,
            val tags: List<String>
        ) : ElementCard()

        data class WebView(
            override val id: String,
            val content: WebViewContent,
            val tags: List<String>
        ) : ElementCard() {
            /**
             * Both content kinds carry a sizeConfiguration.
             */
            sealed class WebViewContent {
                data class Html(
                    val html: String,
                    val baseUrl: String,
                    val sizeConfiguration: Configuration
                ) : WebViewContent()

                data class Url(
                    val url: String,
                    val sizeConfiguration: Configuration
                ) : WebViewContent()
            }
        }

        /**
         * Subclasses of this abstract class may be declared outside this file, so a `when` over
         * ElementCard can be exhaustive only through a ContentElement branch, not by listing them.
         */
        abstract class ContentElement : ElementCard()
    }

    sealed class ContentCard : Card2() {

        /**
         * Needs only an id; tags default to an empty list.
         */
        data class Placeholder(
            override val id: String,
            val tags: List<String> = listOf()
        ) : ContentCard()

        /**
         * Most fields are non-null; only cardStyle, thumbnail, availabilityBadge, action,
         * deviceAspectRatio and durationBadge may be null.
         */
        data class Regular(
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
            val durationBadge: DurationBadge?,
            val stateBadge: StateBadge,
            val tags: List<String>
        ) : ContentCard()

        /**
         * Its fields are the first eight of Regular's, followed by tags.
         */
        data class Condensed(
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
         * Same fields as Regular plus secondaryText and contentId, but the inlinePlayable,
         * tapToPlayInline and autoplay flags come in a different order, so positional argument
         * lists cannot be copied between the two.
         */
        data class Enhanced(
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
            val durationBadge: DurationBadge?,
            val stateBadge: StateBadge,
            val tags: List<String>
        ) : ContentCard()

        /**
         * As in Node, header and footer can be omitted only with named arguments, because
         * prismContentConfiguration and tags follow them without defaults.
         */
        data class Group(
            override val id: String,
            val cards: List<Card.FormattedCard<out ContentCard>>,
            val header: ModelHelper? = null,
            val footer: ModelHelper? = null,
            val prismContentConfiguration: PrismContentConfiguration,
            val tags: List<String>
        ) : ContentCard()

        /**
         * url and tags come after the defaulted header and footer and have no defaults, so
         * positional calls must pass all six values.
         */
        data class GroupPlaceholder(
            override val id: String,
            val prismContentConfiguration: PrismContentConfiguration,
            val header: ModelHelper? = null,
            val footer: ModelHelper? = null,
            val url: String,
            val tags: List<String>
        ) : ContentCard() {

            // Error sits inside GroupPlaceholder but extends ContentCard, not GroupPlaceholder, so
            // an `is GroupPlaceholder` check never matches it and cardClass needs its own branch
            // for it.
            data class Error(
                override val id: String,
                val prismContentConfiguration: PrismContentConfiguration,
                val header: ModelHelper? = null,
                val footer: ModelHelper? = null,
                val tags: List<String>
            ) : ContentCard()
        }

    }

}
