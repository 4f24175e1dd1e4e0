/*
 * Manages rows of the athlete-team link table. createAthleteTeamLinkIfNotExists first calls
 * getAthleteTeamLink and inserts only when it finds nothing, then mirrors the new link into the
 * in-memory athlete and team collections. queryBrokenReferences lists links whose athlete or team
 * reference is null.
 */
package com.solrotix.database.doa;

import com.solrotix.database.model.BaseTable;
import com.solrotix.database.model.DBAthlete;
import com.solrotix.database.model.DBTeam;
import com.solrotix.database.model.M2MAthleteTeam;
import com.solrotix.database.util.ormlitev2.QueryBuilderV2;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;

import java.sql.SQLException;
import java.util.List;

public class M2MAthleteTeamDaoImpl extends BaseObservableDaoImpl<M2MAthleteTeam, Integer> implements M2MAthleteTeamDao {

	public M2MAthleteTeamDaoImpl(ConnectionSource connectionSource, DatabaseTableConfig<M2MAthleteTeam> m2MAthleteTeamDatabaseTableConfig) throws SQLException {
		super(connectionSource, m2MAthleteTeamDatabaseTableConfig);
	}

	public M2MAthleteTeam getAthleteTeamLink(final DBAthlete athlete, final DBTeam team) throws SQLException {
		QueryBuilderV2<M2MAthleteTeam, Integer> queryBuilder = queryBuilderV2();
		// Both ids must match; athlete and team must be non-null because their database ids are
		// read.
		queryBuilder.where().eq("athlete_id", new SelectArg(athlete.getDatabaseID())).and()
					.eq("team_id", new SelectArg(team.getDatabaseID()));
		return queryForFirst(queryBuilder.prepare());
	}

	public M2MAthleteTeam createAthleteTeamLinkIfNotExists(final DBAthlete athlete, final DBTeam team) throws SQLException {
		// Looking up first keeps this method from adding a second link for a pair that already has
		// one; an existing link is returned as found.
		M2MAthleteTeam m2MAthleteTeam = getAthleteTeamLink(athlete, team);
		if (m2MAthleteTeam == null) {
			m2MAthleteTeam = BaseTable.insertIntoTable(M2MAthleteTeam.class);
			// Athlete and team are set before save, so the stored row carries both references.
			m2MAthleteTeam.setAthlete(athlete);
			m2MAthleteTeam.setTeam(team);
			m2MAthleteTeam.save();
			// Appends to the cached collections on both sides so they show the new link without
			// another query; when the link already existed they are left untouched.
			team.getSortedAthletes().add(athlete);
			athlete.getCachedTeams().add(team);
		}
		return m2MAthleteTeam;
	}

	public List<M2MAthleteTeam> queryBrokenReferences() throws SQLException {
		QueryBuilderV2<M2MAthleteTeam, Integer> queryBuilder = queryBuilderV2();
		// One null side is enough for a link to be returned; an empty list means every link has
		// both references.
		queryBuilder.where().isNull("athlete_id").or().isNull("team_id");
		return query(queryBuilder.prepare());
	}
}
