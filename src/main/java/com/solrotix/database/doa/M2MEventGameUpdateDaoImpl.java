/*
 * Queries the event–game-update join table for broken links, meaning rows whose event or
 * game-update foreign key is null. Every other operation comes from BaseObservableDaoImpl.
 */
package com.solrotix.database.doa;

import com.solrotix.database.model.M2MEventGameUpdate;
import com.solrotix.database.util.ormlitev2.QueryBuilderV2;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;

import java.sql.SQLException;
import java.util.List;

public class M2MEventGameUpdateDaoImpl extends BaseObservableDaoImpl<M2MEventGameUpdate, Integer> implements M2MEventGameUpdateDao{

    public M2MEventGameUpdateDaoImpl(ConnectionSource connectionSource, DatabaseTableConfig<M2MEventGameUpdate> databaseTableConfig) throws SQLException {
        super(connectionSource, databaseTableConfig);
    }

    @Override
    public List<M2MEventGameUpdate> queryBrokenReferences() throws SQLException {
        QueryBuilderV2<M2MEventGameUpdate,Integer> qb = queryBuilderV2();
        // A row qualifies when either column is null, since the tests are ORed.
        Where where = qb.where();
        where.isNull("event_id").or().isNull("gameUpdate_id");

        return query(qb.prepare());
    }
}
