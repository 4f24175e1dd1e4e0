package com.evtetec.resource

public sealed class StringResource {
    public sealed class Text : StringResource() {
        public data class Id(val id: Int) : Text()
        public data class Instance(val string: String) : Text()
    }

    /**
     * Wraps only Text, so a Formatted cannot nest inside another Formatted.
     */
    public data class Formatted(
        val stringResource: Text,
        val formatValues: List<Any?> = emptyList(),
    ) : StringResource()
}
