/*
 * Deletes and queries DBTeam rows. Lookups and deletes by uid bind the uid through a SelectArg.
 * The favourites query filters on the favorite flag and orders by favoriteOrder. Reads use
 * queryBuilderV2, and deletes use ORMLite's deleteBuilder.
 */
package com.solrotix.database.doa;

import com.solrotix.database.model.DBTeam;
import com.solrotix.database.util.ormlitev2.QueryBuilderV2;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.PreparedDelete;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;

import java.sql.SQLException;
import java.util.List;

public class TeamDaoImpl extends BaseObservableDaoImpl<DBTeam, Integer> implements TeamDao {

    public TeamDaoImpl(ConnectionSource connectionSource, DatabaseTableConfig<DBTeam> tableConfig) throws SQLException {
        super(connectionSource, tableConfig);
    }

    public void deleteTeam(String uid) throws SQLException {
        DeleteBuilder<DBTeam, Integer> db = deleteBuilder();
        Where<DBTeam, Integer> where = db.where();
        where.eq("uid", new SelectArg(uid));
        PreparedDelete<DBTeam> preparedDelete = db.prepare();
        // Removes every team with this uid. The returned row count is discarded, so an unknown uid
        // completes silently.
        delete(preparedDelete);
    }

    public DBTeam queryTeam(String uid) throws SQLException {
        QueryBuilderV2<DBTeam, Integer> qb = queryBuilderV2();
        Where<DBTeam, Integer> where = qb.where();
        where.eq("uid", new SelectArg(uid));
        PreparedQuery<DBTeam> preparedQuery = qb.prepare();
        // Returns the first team with this uid, or null when none matches.
        return queryForFirst(preparedQuery);
    }

    public List<DBTeam> queryFavoriteTeams() throws SQLException {
        QueryBuilderV2<DBTeam, Integer> qb = queryBuilderV2();
        Where<DBTeam, Integer> where = qb.where();
        where.eq("favorite", new SelectArg(true));
        // Favourites are rows with favorite set to true, sorted ascending by favoriteOrder. The
        // result is an empty list when no team is marked.
        qb.orderBy("favoriteOrder", true);
        PreparedQuery<DBTeam> preparedQuery = qb.prepare();
        return query(preparedQuery);
    }
}
