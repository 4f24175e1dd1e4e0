/*
 * Binds the line score table to the observable base DAO without adding queries, so all reads and
 * writes go through inherited methods and the given table config.
 */
package com.solrotix.database.doa;

import com.solrotix.database.model.DBLineScore;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;

import java.sql.SQLException;

public class LineScoreDaoImpl extends BaseObservableDaoImpl<DBLineScore, Integer> implements LineScoreDao {

	public LineScoreDaoImpl(ConnectionSource connectionSource, DatabaseTableConfig<DBLineScore> dbLineScoreDatabaseTableConfig) throws SQLException {
		super(connectionSource, dbLineScoreDatabaseTableConfig);
	}
}
