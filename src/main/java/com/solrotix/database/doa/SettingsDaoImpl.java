/*
 * Fetches a DBSettings row by header text. The query is built with queryBuilderV2 and run by the
 * inherited queryForFirst.
 */
package com.solrotix.database.doa;

import com.solrotix.database.model.DBSettings;
import com.solrotix.database.util.ormlitev2.QueryBuilderV2;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;

import java.sql.SQLException;

public class SettingsDaoImpl extends BaseObservableDaoImpl<DBSettings, Integer> implements SettingsDao {

    public SettingsDaoImpl(final ConnectionSource connectionSource,
                         final DatabaseTableConfig<DBSettings> tableConfig) throws SQLException {
        super(connectionSource, tableConfig);
    }

    @Override
    public DBSettings querySettingsHeader(final String head) throws SQLException {
        final QueryBuilderV2<DBSettings, Integer> qb = queryBuilderV2();
        Where<DBSettings, Integer> where = qb.where();
        where.eq("header", head);
        // The header condition was added to the Where taken from qb.where(), so prepare includes
        // it. head is passed as a plain value, not a SelectArg. The first matching row is
        // returned, or null if there is none.
        final PreparedQuery<DBSettings> preparedQuery = qb.prepare();
        return queryForFirst(preparedQuery);

    }
}
