/*
 * Lists three date kinds, Publication, Modified and Iso, with no further behavior.
 */
package com.evtetec.model.core

enum class DateType {
    Publication,
    Modified,
    Iso
}
