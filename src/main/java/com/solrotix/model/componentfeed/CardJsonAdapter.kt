/*
 * Reads a JSON object into a Card and writes a Card back out as a JSON object, using Moshi. Each
 * key is matched by its position in options. Its value is read by the child adapter built for that
 * field's type, and a bit mask records which optional keys appeared. When every optional key was
 * seen, the plain constructor is called. Otherwise a constructor that takes the mask is looked up
 * by reflection once, cached in constructorRef, and lets Card fill absent parameters with their
 * defaults. Writing emits the fifteen keys in a fixed order through the same child adapters.
 */
package com.solrotix.model.componentfeed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CardJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Card>() {
  /**
   * The order of these names fixes the index that selectName returns. The when branches in
   * fromJson and the mask bits depend on it: the key at index n clears bit n. Reordering here
   * without changing both would misassign fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("actions", "attributes",
      "availabilityBadge", "content", "contentTypeBadge", "detailTags", "id", "metadataTags",
      "primaryText", "secondaryText", "thumbnail", "logo", "type", "cards", "header")

  private val nullableActionsAdapter: JsonAdapter<Actions?> = moshi.adapter(Actions::class.java,
      emptySet(), "actions")

  private val nullableAttributesAdapter: JsonAdapter<Attributes?> =
      moshi.adapter(Attributes::class.java, emptySet(), "attributes")

  private val nullableAvailabilityBadgeAdapter: JsonAdapter<AvailabilityBadge?> =
      moshi.adapter(AvailabilityBadge::class.java, emptySet(), "availabilityBadge")

  private val nullableContentAdapter: JsonAdapter<com.evtetec.model.componentfeed.Content?> =
      moshi.adapter(com.evtetec.model.componentfeed.Content::class.java, emptySet(), "content")

  private val nullableContentTypeBadgeAdapter: JsonAdapter<ContentTypeBadge?> =
      moshi.adapter(ContentTypeBadge::class.java, emptySet(), "contentTypeBadge")

  private val nullableListOfDetailTagAdapter: JsonAdapter<List<DetailTag>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DetailTag::class.java), emptySet(),
      "detailTags")

  /**
   * Typed as non-null, but fromJson still yields null for a JSON null, which is why the id branch
   * adds its own null check.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableListOfMetadataTagAdapter: JsonAdapter<List<MetadataTag>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MetadataTag::class.java),
      emptySet(), "metadataTags")

  /**
   * Shared by primaryText, secondaryText and type.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "primaryText")

  /**
   * Also used for logo.
   */
  private val nullableThumbnailAdapter: JsonAdapter<Thumbnail?> =
      moshi.adapter(Thumbnail::class.java, emptySet(), "thumbnail")

  /**
   * Makes the format recursive: a card may hold a list of cards, each read through the adapter
   * Moshi supplies for Card.
   */
  private val nullableListOfCardAdapter: JsonAdapter<List<Card>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Card::class.java), emptySet(),
      "cards")

  private val nullableHeaderAdapter: JsonAdapter<Header?> =
      moshi.adapter(Header::class.java, emptySet(), "header")

  /**
   * Volatile, so a constructor stored by one thread is seen by others. Two threads may both look
   * it up before either stores it, and then the later write wins with the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<Card>? = null

  override fun fromJson(reader: JsonReader): Card {
    var actions: Actions? = null
    var attributes: Attributes? = null
    var availabilityBadge: AvailabilityBadge? = null
    var content: com.evtetec.model.componentfeed.Content? = null
    var contentTypeBadge: ContentTypeBadge? = null
    var detailTags: List<DetailTag>? = null
    var id: String? = null
    var metadataTags: List<MetadataTag>? = null
    var primaryText: String? = null
    var secondaryText: String? = null
    var thumbnail: Thumbnail? = null
    var logo: Thumbnail? = null
    var type: String? = null
    var cards: List<Card>? = null
    var header: Header? = null
    // Starts with all 32 bits set. Each optional key that is read clears its bit, so a bit still
    // set at the end means that key was absent and its parameter takes the default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are dropped together with their values, so extra fields do not fail
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          actions = nullableActionsAdapter.fromJson(reader)
          // A key present with JSON null still clears its bit, so an explicit null replaces the
          // default instead of falling back to it. A repeated key overwrites the earlier value.
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          attributes = nullableAttributesAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          availabilityBadge = nullableAvailabilityBadgeAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          content = nullableContentAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          contentTypeBadge = nullableContentTypeBadgeAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          detailTags = nullableListOfDetailTagAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          // id has no default and clears no mask bit. A JSON null fails here at once, while a
          // missing id fails only after the object is closed.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        7 -> {
          metadataTags = nullableListOfMetadataTagAdapter.fromJson(reader)
          mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
          primaryText = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffeff.toInt()
        }
        9 -> {
          secondaryText = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffdff.toInt()
        }
        10 -> {
          thumbnail = nullableThumbnailAdapter.fromJson(reader)
          mask = mask and 0xfffffbff.toInt()
        }
        11 -> {
          logo = nullableThumbnailAdapter.fromJson(reader)
          mask = mask and 0xfffff7ff.toInt()
        }
        12 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffefff.toInt()
        }
        13 -> {
          cards = nullableListOfCardAdapter.fromJson(reader)
          mask = mask and 0xffffdfff.toInt()
        }
        14 -> {
          header = nullableHeaderAdapter.fromJson(reader)
          mask = mask and 0xffffbfff.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffff8040 has bits 0–14 cleared except bit 6 (id, which is never cleared), with the unused
    // bits 15–31 still set. It therefore matches only when all fourteen optional keys were
    // present.
    if (mask == 0xffff8040.toInt()) {
      return Card(
        actions = actions,
        attributes = attributes,
        availabilityBadge = availabilityBadge,
        content = content,
        contentTypeBadge = contentTypeBadge,
        detailTags = detailTags,
        id = id ?: throw Util.missingProperty("id", "id", reader),
        metadataTags = metadataTags,
        primaryText = primaryText,
        secondaryText = secondaryText,
        thumbnail = thumbnail,
        logo = logo,
        type = type,
        cards = cards,
        header = header
      )
    } else {
      // Example: an object with only id and type leaves the mask at 0xffffefff, which differs, so
      // this path runs and Card supplies defaults for the other thirteen optional parameters. The
      // parameter types must match Card's constructor in order, followed by the int mask and the
      // marker type.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          Card::class.java.getDeclaredConstructor(Actions::class.java, Attributes::class.java,
          AvailabilityBadge::class.java, com.evtetec.model.componentfeed.Content::class.java,
          ContentTypeBadge::class.java,
          List::class.java, String::class.java, List::class.java, String::class.java,
          String::class.java, Thumbnail::class.java, Thumbnail::class.java, String::class.java,
          List::class.java, Header::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // The trailing null fills the marker parameter; only the mask decides which defaults apply.
      return localConstructor.newInstance(
        actions,
        attributes,
        availabilityBadge,
        content,
        contentTypeBadge,
        detailTags,
        id ?: throw Util.missingProperty("id", "id", reader),
        metadataTags,
        primaryText,
        secondaryText,
        thumbnail,
        logo,
        type,
        cards,
        header,
        mask,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Card?) {
    // A null card is rejected; callers writing nullable values go through the nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are written in the same order as options, each through the adapter that fromJson uses
    // to read it.
    writer.name("actions")
    nullableActionsAdapter.toJson(writer, value_.actions)
    writer.name("attributes")
    nullableAttributesAdapter.toJson(writer, value_.attributes)
    writer.name("availabilityBadge")
    nullableAvailabilityBadgeAdapter.toJson(writer, value_.availabilityBadge)
    writer.name("content")
    nullableContentAdapter.toJson(writer, value_.content)
    writer.name("contentTypeBadge")
    nullableContentTypeBadgeAdapter.toJson(writer, value_.contentTypeBadge)
    writer.name("detailTags")
    nullableListOfDetailTagAdapter.toJson(writer, value_.detailTags)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("metadataTags")
    nullableListOfMetadataTagAdapter.toJson(writer, value_.metadataTags)
    writer.name("primaryText")
    nullableStringAdapter.toJson(writer, value_.primaryText)
    writer.name("secondaryText")
    nullableStringAdapter.toJson(writer, value_.secondaryText)
    writer.name("thumbnail")
    nullableThumbnailAdapter.toJson(writer, value_.thumbnail)
    writer.name("logo")
    nullableThumbnailAdapter.toJson(writer, value_.logo)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("cards")
    nullableListOfCardAdapter.toJson(writer, value_.cards)
    writer.name("header")
    nullableHeaderAdapter.toJson(writer, value_.header)
    writer.endObject()
  }

  /**
   * Capacity 26 is the exact length of the result: 21 for the prefix, 4 for Card and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Card").append(')')
  }
}
