/*
 * Converts Module to and from JSON with Moshi, delegating each property to an adapter obtained
 * once when this adapter is built. fromJson matches keys against options by index and keeps each
 * value in a local. It also records in a bit mask which defaulted properties appeared. When all
 * eight did, it calls the primary constructor directly. Otherwise it looks up Kotlin's synthetic
 * defaults constructor once, caches it, and passes the mask so absent properties get their
 * declared defaults. toJson writes all fifteen names in the same order.
 */
package com.evtetec.api.commerce.model.module

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

public class ModuleJsonAdapter(moshi: Moshi) : JsonAdapter<Module>() {
    /**
     * selectName returns the index in this list, and that index is also the property's bit in the
     * defaults mask, so the entries must keep the Module constructor order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "action",
        "badge",
        "style",
        "title",
        "plaintext",
        "type",
        "modules",
        "image",
        "toggleItems",
        "compatibleToggleIdentifiers",
        "size",
        "items",
        "links",
        "styling",
        "variants"
    )

    /**
     * Adapters are resolved once per instance; the third argument names the property for Moshi's
     * diagnostics.
     */
    private val actionAdapter: JsonAdapter<Action> = moshi.adapter(
        Action::class.java,
        emptySet(),
        "action"
    )

    private val badgeAdapter: JsonAdapter<Badge> = moshi.adapter(
        Badge::class.java,
        emptySet(),
        "badge"
    )

    private val styleAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "style"
    )

    /**
     * Also handles plaintext, which has the same nullable String type.
     */
    private val titleAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title"
    )

    private val typeAdapter: JsonAdapter<ModuleType> = moshi.adapter(
        ModuleType::class.java,
        emptySet(),
        "type"
    )

    private val modulesAdapter: JsonAdapter<List<Module>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java, Module::class.java
        ),
        emptySet(),
        "modules"
    )

    private val imageAdapter: JsonAdapter<Image?> = moshi.adapter(
        Image::class.java,
        emptySet(),
        "image"
    )

    private val toggleItemsAdapter: JsonAdapter<List<ToggleItem>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java, ToggleItem::class.java
        ),
        emptySet(),
        "toggleItems"
    )

    private val compatibleToggleIdentifiersAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java, String::class.java
        ),
        emptySet(),
        "compatibleToggleIdentifiers"
    )

    private val sizeAdapter: JsonAdapter<Size?> = moshi.adapter(
        Size::class.java,
        emptySet(),
        "size"
    )

    private val itemsAdapter: JsonAdapter<List<Item>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java, Item::class.java
        ),
        emptySet(),
        "items"
    )

    /**
     * Also handles styling, which shares the List<LabelDecoration> type.
     */
    private val linksAdapter: JsonAdapter<List<LabelDecoration>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java, LabelDecoration::class.java
        ),
        emptySet(),
        "links"
    )

    private val variantsAdapter: JsonAdapter<Variant?> = moshi.adapter(
        Variant::class.java,
        emptySet(),
        "variants"
    )

    @Volatile
    private var cachedConstructor: Constructor<Module>? = null

    /**
     * Properties may arrive in any order, and a repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): Module {
        var action: Action? = null
        var badge: Badge? = null
        var style: String? = null
        var title: String? = null
        var plaintext: String? = null
        var type: ModuleType? = null
        var modules: List<Module>? = null
        var image: Image? = null
        var toggleItems: List<ToggleItem>? = null
        var compatibleToggleIdentifiers: List<String>? = null
        var size: Size? = null
        var items: List<Item>? = null
        var links: List<LabelDecoration>? = null
        var styling: List<LabelDecoration>? = null
        var variants: Variant? = null
        // Each bit cleared marks a parameter with a default that was present in the JSON.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is consumed together with its whole value, leaving the reader
                    // positioned at the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    action = actionAdapter.fromJson(reader)
                }

                1 -> {
                    badge = badgeAdapter.fromJson(reader)
                }

                2 -> {
                    // An explicit JSON null for style fails here with unexpectedNull, while an
                    // absent style is caught later by missingProperty.
                    style = styleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "style",
                        "style",
                        reader
                    )
                }

                3 -> {
                    title = titleAdapter.fromJson(reader)
                }

                4 -> {
                    plaintext = titleAdapter.fromJson(reader)
                }

                5 -> {
                    type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "type",
                        "type",
                        reader
                    )
                }

                6 -> {
                    modules = modulesAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "modules",
                        "modules",
                        reader
                    )
                    // 0x40 is bit 6, the index of modules. Clearing it tells the defaults
                    // constructor to keep the parsed list instead of the declared default.
                    mask = mask and 0x40.inv()
                }

                7 -> {
                    image = imageAdapter.fromJson(reader)
                }

                8 -> {
                    toggleItems = toggleItemsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "toggleItems",
                        "toggleItems",
                        reader
                    )
                    mask = mask and 0x100.inv()
                }

                9 -> {
                    compatibleToggleIdentifiers = compatibleToggleIdentifiersAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "compatibleToggleIdentifiers",
                        "compatibleToggleIdentifiers",
                        reader
                    )
                    mask = mask and 0x200.inv()
                }

                10 -> {
                    size = sizeAdapter.fromJson(reader)
                    // size and variants are nullable, so an explicit JSON null still clears their
                    // bit and passes null in place of the default.
                    mask = mask and 0x400.inv()
                }

                11 -> {
                    items = itemsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "items",
                        "items",
                        reader
                    )
                    mask = mask and 0x800.inv()
                }

                12 -> {
                    links = linksAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "links",
                        "links",
                        reader
                    )
                    mask = mask and 0x1000.inv()
                }

                13 -> {
                    styling = linksAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "styling",
                        "styling",
                        reader
                    )
                    mask = mask and 0x2000.inv()
                }

                14 -> {
                    variants = variantsAdapter.fromJson(reader)
                    mask = mask and 0x4000.inv()
                }
            }
        }
        reader.endObject()
        // 0xffff80bf is -1 with bits 6 and 8 to 14 cleared, which means every defaulted property
        // was present. Bit 7 (image) has no default and is never cleared. For example, a payload
        // missing only links leaves bit 12 set, giving 0xffff90bf, so the reflective path below
        // runs instead. The !! calls cannot throw here, because every cleared list bit followed a
        // non-null check.
        if (mask == 0xffff80bf.toInt()) {
            return Module(
                action = action,
                badge = badge,
                style = style ?: throw Util.missingProperty(
                    "style",
                    "style",
                    reader
                ),
                title = title,
                plaintext = plaintext,
                type = type ?: throw Util.missingProperty(
                    "type",
                    "type",
                    reader
                ),
                modules = modules!!,
                image = image,
                toggleItems = toggleItems!!,
                compatibleToggleIdentifiers = compatibleToggleIdentifiers!!,
                size = size,
                items = items!!,
                links = links!!,
                styling = styling!!,
                variants = variants
            )
        }
        // The volatile field is read once into a local, so the null check and the call use the
        // same reference.
        var localConstructor = cachedConstructor
        if (localConstructor == null) {
            // Kotlin generates this constructor for classes with default arguments. It takes the
            // fifteen properties, then an Int whose set bits select each declared default, then a
            // marker parameter that keeps its signature distinct.
            localConstructor = Module::class.java.getDeclaredConstructor(
                Action::class.java,
                Badge::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                ModuleType::class.java,
                List::class.java,
                Image::class.java,
                List::class.java,
                List::class.java,
                Size::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                Variant::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { cachedConstructor = it }
        }
        // Absent defaulted properties arrive as null and are replaced through the mask. style and
        // type have no default, so their absence throws before construction. The trailing null
        // fills the marker slot.
        val result = localConstructor!!.newInstance(
            action,
            badge,
            style ?: throw Util.missingProperty(
                "style",
                "style",
                reader
            ),
            title,
            plaintext,
            type ?: throw Util.missingProperty(
                "type",
                "type",
                reader
            ),
            modules,
            image,
            toggleItems,
            compatibleToggleIdentifiers,
            size,
            items,
            links,
            styling,
            variants,
            mask,
            null
        )

        return result

    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: Module?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written in options order, including values equal to their defaults;
        // how a null value appears is left to each property adapter and the writer's settings.
        writer.beginObject()
        writer.name("action")
        actionAdapter.toJson(writer, value_.action)
        writer.name("badge")
        badgeAdapter.toJson(writer, value_.badge)
        writer.name("style")
        styleAdapter.toJson(writer, value_.style)
        writer.name("title")
        titleAdapter.toJson(writer, value_.title)
        writer.name("plaintext")
        titleAdapter.toJson(writer, value_.plaintext)
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("modules")
        modulesAdapter.toJson(writer, value_.modules)
        writer.name("image")
        imageAdapter.toJson(writer, value_.image)
        writer.name("toggleItems")
        toggleItemsAdapter.toJson(writer, value_.toggleItems)
        writer.name("compatibleToggleIdentifiers")
        compatibleToggleIdentifiersAdapter.toJson(writer, value_.compatibleToggleIdentifiers)
        writer.name("size")
        sizeAdapter.toJson(writer, value_.size)
        writer.name("items")
        itemsAdapter.toJson(writer, value_.items)
        writer.name("links")
        linksAdapter.toJson(writer, value_.links)
        writer.name("styling")
        linksAdapter.toJson(writer, value_.styling)
        writer.name("variants")
        variantsAdapter.toJson(writer, value_.variants)
        writer.endObject()
    }

    public override fun toString(): String {
        // 28 is the exact length of "GeneratedJsonAdapter(Module)", used as the builder's initial
        // capacity.
        return (28).let { it ->
            StringBuilder(it).append("GeneratedJsonAdapter(")
                .append("Module")
                .append(')').toString()
        }
    }
}
