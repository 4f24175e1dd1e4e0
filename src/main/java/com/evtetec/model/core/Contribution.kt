/*
 * Lists the roles a contributor can take; the other property is true only for OTHER.
 */
package com.evtetec.model.core

enum class Contribution {
    AUTHOR,
    WRITER,
    PHOTOGRAPHER,
    VIDEOGRAPHER,
    INTERVIEWER,
    EDITOR,
    PRODUCER,
    ILLUSTRATOR,
    ARTIST,
    RESEARCHER,
    CREATOR,
    OTHER;

    val other: Boolean
        get() = this == OTHER
}
