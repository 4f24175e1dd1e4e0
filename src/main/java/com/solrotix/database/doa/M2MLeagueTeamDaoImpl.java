/*
 * Keeps the join rows between leagues and teams. getLeagueTeamLink matches both foreign keys and
 * returns the first row, or null. createLeagueTeamLinkIfNotExists uses that lookup to skip
 * duplicates, inserts and saves a row on a miss, and adds each side to the other's cached
 * collection. queryBrokenReferences lists rows that have lost either side.
 */
package com.solrotix.database.doa;

import com.solrotix.database.model.BaseTable;
import com.solrotix.database.model.DBLeague;
import com.solrotix.database.model.DBTeam;
import com.solrotix.database.model.M2MLeagueTeam;
import com.solrotix.database.util.ormlitev2.QueryBuilderV2;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;

import java.sql.SQLException;
import java.util.List;

public class M2MLeagueTeamDaoImpl extends BaseObservableDaoImpl<M2MLeagueTeam, Integer> implements M2MLeagueTeamDao {

    public M2MLeagueTeamDaoImpl(ConnectionSource connectionSource, DatabaseTableConfig<M2MLeagueTeam> databaseTableConfig) throws SQLException {
        super(connectionSource, databaseTableConfig);
    }

    @Override
    public M2MLeagueTeam createLeagueTeamLinkIfNotExists(DBLeague league, DBTeam team) throws SQLException {
        // Calling the lookup first means an existing link is returned and no second row or cache
        // entry is added.
        M2MLeagueTeam leagueTeam = getLeagueTeamLink(league, team);

        if(leagueTeam == null){
            leagueTeam = BaseTable.insertIntoTable(M2MLeagueTeam.class);
            leagueTeam.setLeague(league);
            leagueTeam.setTeam(team);
            leagueTeam.save();

            // Both caches are updated only after the save, and only for a newly created link.
            team.getCachedLeagues().add(league);
            league.getCachedTeams().add(team);
        }

        return leagueTeam;
    }

    @Override
    public M2MLeagueTeam getLeagueTeamLink(DBLeague league, DBTeam team) throws SQLException {

        QueryBuilderV2<M2MLeagueTeam,Integer> qb = queryBuilderV2();
        // Ids are bound through SelectArg, and both must match because the tests are ANDed.
        Where where = qb.where();
        where.eq("league_id", new SelectArg(league.getDatabaseID())).and().eq("team_id", new SelectArg(team.getDatabaseID()));

        return queryForFirst(qb.prepare());
    }

    @Override
    public List<M2MLeagueTeam> queryBrokenReferences() throws SQLException {
        QueryBuilderV2<M2MLeagueTeam,Integer> qb = queryBuilderV2();
        // An OR makes a single null column, league or team, enough to return the row.
        Where where = qb.where();
        where.isNull("league_id").or().isNull("team_id");

        return query(qb.prepare());
    }
}
