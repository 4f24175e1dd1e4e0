/*
 * Declares a memberless abstract class, so it is usable only through subclasses.
 */
package com.evtetec.persistence

abstract class PersistenceBase
