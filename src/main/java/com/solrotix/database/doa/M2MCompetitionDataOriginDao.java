/*
 * Competition–data-origin join contract: lookup and creation of links come from the generic
 * M2MDao, and this adds a query for rows missing either reference.
 */
package com.solrotix.database.doa;

import com.solrotix.database.model.DBCompetition;
import com.solrotix.database.model.DBDataOrigin;
import com.solrotix.database.model.M2MCompetitionDataOrigin;

import java.sql.SQLException;
import java.util.List;

public interface M2MCompetitionDataOriginDao extends M2MDao<M2MCompetitionDataOrigin, DBCompetition, DBDataOrigin> {
    public List<M2MCompetitionDataOrigin> queryBrokenReferences() throws SQLException;
}
