/*
 * Finds a sport tab entry's localization through the inherited queryLocalization helper, using the
 * sportTabEntry_id column. The 50-entry LRU object cache set in the constructor lets repeated
 * loads by id reuse instances already in memory.
 */
package com.solrotix.database.doa;

import com.solrotix.database.model.DBSportTabEntry;
import com.solrotix.database.model.DBSportTabEntryLocalization;
import com.j256.ormlite.dao.LruObjectCache;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;

import java.sql.SQLException;

public class SportTabEntryLocalizationDaoImpl extends BaseLocalizationDaoImpl<DBSportTabEntryLocalization> implements SportTabEntryLocalizationDao {

    public SportTabEntryLocalizationDaoImpl(ConnectionSource connectionSource, DatabaseTableConfig<DBSportTabEntryLocalization> tableConfig) throws SQLException {
        super(connectionSource, tableConfig);
        // keep up to 50 recently loaded localizations in memory
        setObjectCache(new LruObjectCache(50));
    }

    public DBSportTabEntryLocalization queryLocalization(DBSportTabEntry sportTabEntry, String locale) throws SQLException {
        // A null entry returns null. Otherwise the entry's database id is the foreign-key value
        // that is matched.
        if (sportTabEntry == null) return null;
        return queryLocalization(locale, "sportTabEntry_id", sportTabEntry.getDatabaseID());
    }
}
