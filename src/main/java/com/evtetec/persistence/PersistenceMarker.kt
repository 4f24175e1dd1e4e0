/*
 * Declares a memberless abstract class that can only be instantiated through subclasses.
 */
package com.evtetec.persistence

abstract class PersistenceMarker
