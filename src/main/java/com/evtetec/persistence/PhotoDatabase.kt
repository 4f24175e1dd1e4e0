package com.evtetec.persistence

/**
 * The photo tables' database; like [CoreDatabase] it adds no members.
 */
abstract class PhotoDatabase : RoomPersistence()
