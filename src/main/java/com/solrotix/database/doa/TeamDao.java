/*
 * Declares DBTeam operations: delete and lookup by uid, plus the list of favourite teams.
 */
package com.solrotix.database.doa;

import com.solrotix.database.model.DBTeam;

import java.sql.SQLException;
import java.util.List;

public interface TeamDao extends ObservableDao<DBTeam, Integer> {
    public void deleteTeam(String uid) throws SQLException;

    public DBTeam queryTeam(String uid) throws SQLException;

    public List<DBTeam> queryFavoriteTeams() throws SQLException;
}
