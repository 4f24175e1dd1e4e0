package com.evtetec.model.accesshistory.persistence

import androidx.room.Dao

/**
 * The access-history DAO; it declares no queries of its own.
 */
@Dao
abstract class AccessHistoryDao
