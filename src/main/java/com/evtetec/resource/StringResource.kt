/*
 * A string resource id or literal text, optionally with format arguments, resolved to a String
 * through a Context.
 */
package com.evtetec.resource

import android.content.Context

public sealed class StringResource {
    public sealed class Text : StringResource() {
        public data class Id(val id: Int) : Text()
        public data class Instance(val string: String) : Text()
    }

    public data class Formatted(
        val stringResource: Text,
        val formatValues: List<Any?> = emptyList(),
    ) : StringResource()
}

/**
 * In the Text branch the smart cast calls the Text extension below, so this does not recurse; e.g.
 * Formatted(Instance("%d items"), listOf(3)) gives "3 items".
 */
fun StringResource.toString(context: Context): String = when (this) {
    is StringResource.Text -> this.toString(context)
    is StringResource.Formatted -> String.format(stringResource.toString(context), *formatValues.toTypedArray())
}

fun StringResource.Text.toString(context: Context): String = when (this) {
    is StringResource.Text.Id -> context.getString(id)
    is StringResource.Text.Instance -> string
}
