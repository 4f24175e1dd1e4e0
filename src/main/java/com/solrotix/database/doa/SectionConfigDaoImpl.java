/*
 * Resolves the section configuration of a given type for a sport, league, group or team. Each
 * overload builds a query with queryBuilderV2 that matches the owner's database id on that owner's
 * foreign-key column and also matches the type column. The first row is returned through the
 * inherited queryForFirst.
 */
package com.solrotix.database.doa;

import com.solrotix.database.model.DBGroup;
import com.solrotix.database.model.DBLeague;
import com.solrotix.database.model.DBSectionConfig;
import com.solrotix.database.model.DBSport;
import com.solrotix.database.model.DBTeam;
import com.solrotix.database.util.ormlitev2.QueryBuilderV2;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;

import java.sql.SQLException;

public class SectionConfigDaoImpl extends BaseObservableDaoImpl<DBSectionConfig, Integer> implements SectionConfigDao {

    public SectionConfigDaoImpl(ConnectionSource connectionSource, DatabaseTableConfig<DBSectionConfig> sectionTableConfig) throws SQLException {
        super(connectionSource, sectionTableConfig);

    }

    @Override
    public DBSectionConfig query(DBSport sport, DBSectionConfig.SectionType type) throws SQLException {
        QueryBuilderV2<DBSectionConfig, Integer> qb = queryBuilderV2();
        // Both values are bound as SelectArg placeholders. A null sport throws a
        // NullPointerException before any query runs. When no row has this sport_id and type,
        // queryForFirst returns null. No ordering is set, so if several rows match, which one is
        // returned is up to the database.
        qb.where().eq("sport_id", new SelectArg(sport.getDatabaseID())).and().eq("type", new SelectArg(type));
        return queryForFirst(qb.prepare());
    }

    @Override
    public DBSectionConfig query(DBLeague league, DBSectionConfig.SectionType type) throws SQLException {
        QueryBuilderV2<DBSectionConfig, Integer> qb = queryBuilderV2();
        // Same pattern as the sport overload, keyed on league_id.
        qb.where().eq("league_id", new SelectArg(league.getDatabaseID())).and().eq("type", new SelectArg(type));
        return queryForFirst(qb.prepare());
    }

    @Override
    public DBSectionConfig query(DBGroup group, DBSectionConfig.SectionType type) throws SQLException {
        QueryBuilderV2<DBSectionConfig, Integer> qb = queryBuilderV2();
        // Same pattern, keyed on group_id; a null group throws when getDatabaseID is called.
        qb.where().eq("group_id", new SelectArg(group.getDatabaseID())).and().eq("type", new SelectArg(type));
        return queryForFirst(qb.prepare());
    }

    @Override
    public DBSectionConfig query(DBTeam team, DBSectionConfig.SectionType type) throws SQLException {
        QueryBuilderV2<DBSectionConfig, Integer> qb = queryBuilderV2();
        // Same pattern, keyed on team_id.
        qb.where().eq("team_id", new SelectArg(team.getDatabaseID())).and().eq("type", new SelectArg(type));
        return queryForFirst(qb.prepare());
    }
}
