/*
 * Finds a section configuration's localized row by delegating to the inherited queryLocalization
 * helper with the sectionConfig_id column.
 */
package com.solrotix.database.doa;

import com.solrotix.database.model.DBSectionConfig;
import com.solrotix.database.model.DBSectionConfigLocalization;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;

import java.sql.SQLException;

public class SectionConfigLocalizationDaoImpl extends BaseLocalizationDaoImpl<DBSectionConfigLocalization> implements SectionConfigLocalizationDao {

    public SectionConfigLocalizationDaoImpl(ConnectionSource connectionSource, DatabaseTableConfig<DBSectionConfigLocalization> tableConfig) throws SQLException {
        super(connectionSource, tableConfig);
    }

    public DBSectionConfigLocalization queryLocalization(DBSectionConfig sectionConfig, String locale) throws SQLException {
        // A null section config short-circuits to null instead of throwing when getDatabaseID is
        // called.
        if (sectionConfig == null) return null;
        return queryLocalization(locale, "sectionConfig_id", sectionConfig.getDatabaseID());
    }
}
