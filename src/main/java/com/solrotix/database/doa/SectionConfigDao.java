/*
 * Declares lookups of a DBSectionConfig by section type for a sport, league, group or team, with
 * one overload per owner kind. It also holds string constants for section type values.
 */
package com.solrotix.database.doa;

import com.solrotix.database.model.DBGroup;
import com.solrotix.database.model.DBLeague;
import com.solrotix.database.model.DBSectionConfig;
import com.solrotix.database.model.DBSport;
import com.solrotix.database.model.DBTeam;

import java.sql.SQLException;

public interface SectionConfigDao extends ObservableDao<DBSectionConfig, Integer> {

    String TYPE_SCORES = "events";
    String TYPE_NEWS = "news";
    /**
     * The standings constant holds the value webview, so its name and its stored string differ.
     */
    String TYPE_STANDINGS = "webview";
    String TYPE_NOW = "now";

    DBSectionConfig query(DBSport sport, DBSectionConfig.SectionType type) throws SQLException;
    DBSectionConfig query(DBLeague league, DBSectionConfig.SectionType type) throws SQLException;
    DBSectionConfig query(DBGroup group, DBSectionConfig.SectionType type) throws SQLException;
    DBSectionConfig query(DBTeam team, DBSectionConfig.SectionType type) throws SQLException;
}
