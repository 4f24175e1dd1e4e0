/*
 * Declares an empty abstract class with no members, for subclasses to extend.
 */
package com.evtetec.model.accesshistory.persistence

abstract class AccessHistoryEntity
