/*
 * Links competitions to data origins through the generic M2MDaoImpl, which handles lookup,
 * create-if-absent and pruning by the two column names given to it. This class only supplies how a
 * new row is built and adds the broken-reference query.
 */
package com.solrotix.database.doa;

import com.solrotix.database.model.BaseTable;
import com.solrotix.database.model.DBCompetition;
import com.solrotix.database.model.DBDataOrigin;
import com.solrotix.database.model.M2MCompetitionDataOrigin;
import com.solrotix.database.util.ormlitev2.QueryBuilderV2;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;

import java.sql.SQLException;
import java.util.List;

public class M2MCompetitionDataOriginDaoImpl extends M2MDaoImpl<M2MCompetitionDataOrigin, DBCompetition, DBDataOrigin> implements M2MCompetitionDataOriginDao {

    public M2MCompetitionDataOriginDaoImpl(ConnectionSource connectionSource, DatabaseTableConfig<M2MCompetitionDataOrigin> databaseTableConfig) throws SQLException {
        // These column names feed every generic query in M2MDaoImpl, so they must match the join
        // table's foreign-key columns, with the left key first.
        super(connectionSource, databaseTableConfig, "competition_id", "dataOrigin_id");
    }

    @Override
    protected M2MCompetitionDataOrigin onCreateLink(DBCompetition left, DBDataOrigin right) throws SQLException {
        M2MCompetitionDataOrigin competitionDataOrigin = BaseTable.insertIntoTable(M2MCompetitionDataOrigin.class);
        competitionDataOrigin.setCompetition(left);
        competitionDataOrigin.setDataOrigin(right);
        competitionDataOrigin.save();
        return competitionDataOrigin;
    }

    @Override
    public List<M2MCompetitionDataOrigin> queryBrokenReferences() throws SQLException {
        QueryBuilderV2<M2MCompetitionDataOrigin,Integer> qb = queryBuilderV2();
        // A row is returned when either the competition or the data-origin column is null.
        Where where = qb.where();
        where.isNull("competition_id").or().isNull("dataOrigin_id");

        return query(qb.prepare());
    }
}
