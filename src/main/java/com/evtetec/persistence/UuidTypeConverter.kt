/*
 * Lets Room store UUID columns as text; UUID.fromString throws on malformed text.
 */
package com.evtetec.persistence

import java.util.UUID

class UuidTypeConverter : StringTypeConverter<UUID>(UUID::toString, UUID::fromString)
