/*
 * Declares the lookup of a DBSectionConfig's localization for a given locale string.
 */
package com.solrotix.database.doa;

import com.solrotix.database.model.DBSectionConfig;
import com.solrotix.database.model.DBSectionConfigLocalization;

import java.sql.SQLException;

public interface SectionConfigLocalizationDao extends ObservableDao<DBSectionConfigLocalization, Integer> {

    public DBSectionConfigLocalization queryLocalization(DBSectionConfig sectionConfig, String locale) throws SQLException;

}
