/*
 * Declares an empty abstract subclass of RoomPersistence, which adds no members.
 */
package com.evtetec.persistence

abstract class CoreDatabase : RoomPersistence() {

}
