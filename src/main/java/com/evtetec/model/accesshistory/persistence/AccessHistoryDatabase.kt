package com.evtetec.model.accesshistory.persistence

import com.evtetec.persistence.RoomPersistence

/**
 * A room database
 */
abstract class AccessHistoryDatabase : RoomPersistence()
