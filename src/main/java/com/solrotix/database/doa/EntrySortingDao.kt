package com.solrotix.database.doa

import com.solrotix.database.model.DBEntrySorting
import java.sql.SQLException

/**
 * DAO contract for an [DBEntrySorting] model
 */
interface EntrySortingDao : ObservableDao<DBEntrySorting?, Int?> {

    /**
     * Select the sort settings from database that match the current women/men configuration
     *
     * @return List of [DBEntrySorting]
     */
    fun queryEntrySorting(): List<DBEntrySorting?>

    /**
     * Select the first sort setting from database with specified identifier
     *
     * @param sort menu option identifier
     * @return Instance [DBEntrySorting]
     */
    @Throws(SQLException::class)
    fun queryEntrySortingItem(sort: String): DBEntrySorting?

    /**
     * Discards options of the current women/men configuration
     */
    fun deleteMenuOptions()
}
