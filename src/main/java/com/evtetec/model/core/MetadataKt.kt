/*
 * Maps each Contribution to the byline prefix shown before a contributor's name. JvmName fixes the
 * name of the Java class that holds this extension.
 */
@file:JvmName("MetadataKt")

package com.evtetec.model.core

fun Contribution.toDisplayText(): String {
    return when(this) {
        Contribution.AUTHOR -> "By"
        Contribution.WRITER -> "By"
        Contribution.CREATOR -> "By"
        Contribution.PHOTOGRAPHER -> "Photographed by"
        Contribution.VIDEOGRAPHER -> "Video by"
        Contribution.INTERVIEWER -> "As told to"
        Contribution.EDITOR -> "Edited by"
        Contribution.PRODUCER -> "Produced by"
        Contribution.ILLUSTRATOR -> "Illustrations by"
        Contribution.ARTIST -> "Art by"
        Contribution.RESEARCHER -> "Research by"
        // AUTHOR, WRITER and CREATOR all give "By". OTHER gives an empty string, so no prefix is
        // shown.
        Contribution.OTHER -> ""
    }
}
