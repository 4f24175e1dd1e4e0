/*
 * Reads and clears entry sort options with ORMLite. The list query and the delete are scoped to
 * Config.isWomen as read at call time, so one table holds the options of both configurations.
 */
package com.solrotix.database.doa

import com.solrotix.database.model.DBEntrySorting
import com.solrotix.droid.tc.app.Config
import com.j256.ormlite.stmt.DeleteBuilder
import com.j256.ormlite.support.ConnectionSource
import com.j256.ormlite.table.DatabaseTableConfig
import java.sql.SQLException

/**
 * Implementation of DAO contract [EntrySortingDao]
 */
class EntrySortingDaoImpl @Throws(SQLException::class) constructor(connectionSource: ConnectionSource, tableConfig: DatabaseTableConfig<DBEntrySorting?>) : BaseObservableDaoImpl<DBEntrySorting?, Int?>(connectionSource, tableConfig), EntrySortingDao {
    @Throws(SQLException::class)
    override fun queryEntrySorting(): List<DBEntrySorting?> {
        return query(queryBuilderV2().where().eq("isWomen", Config.isWomen).prepare())
    }

    @Throws(SQLException::class)
    override fun queryEntrySortingItem(sort: String): DBEntrySorting? {
        // No isWomen condition is passed to commonQuery here, unlike the other two methods.
        return queryForFirst(commonQuery("sort", sort))
    }

    @Throws(SQLException::class)
    override fun deleteMenuOptions() {
        val deleteBuilder: DeleteBuilder<DBEntrySorting?, Int?> = deleteBuilder()
        // Without this condition the prepared delete would remove the rows of both configurations.
        deleteBuilder.where().eq("isWomen", Config.isWomen)
        delete(deleteBuilder.prepare())
    }
}
