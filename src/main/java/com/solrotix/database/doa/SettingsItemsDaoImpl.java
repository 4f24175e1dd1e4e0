/*
 * Queries DBSettingsItems by label, by locale, or by label plus locale. The label lookup builds
 * its condition on qb.where(). The other two get a Where from the inherited commonWhere helper and
 * install it with setWhere before running.
 */
package com.solrotix.database.doa;

import com.solrotix.database.model.DBSettingsItems;
import com.solrotix.database.util.ormlitev2.QueryBuilderV2;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;

import java.sql.SQLException;
import java.util.List;

public class SettingsItemsDaoImpl extends BaseObservableDaoImpl<DBSettingsItems, Integer> implements SettingsItemsDao {

    public SettingsItemsDaoImpl(final ConnectionSource connectionSource,
                         final DatabaseTableConfig<DBSettingsItems> tableConfig) throws SQLException {
        super(connectionSource, tableConfig);
    }


    @Override
    public DBSettingsItems querySettingsLabel(final String label) throws SQLException {
        final QueryBuilderV2<DBSettingsItems, Integer> qb = queryBuilderV2();
        final Where<DBSettingsItems, Integer> where = qb.where();
        where.eq("label", label);
        final PreparedQuery<DBSettingsItems> preparedQuery = qb.prepare();
        // Returns the first row whose label matches, or null if none does.
        return queryForFirst(preparedQuery);

    }

    @Override
    public List<DBSettingsItems> querySettingsLocale(final String locale) throws SQLException {
        final QueryBuilderV2<DBSettingsItems, Integer>  qb = queryBuilderV2();

        // commonWhere supplies the locale condition, and qb.query() returns all rows that match
        // it.
        qb.setWhere(commonWhere("locale", locale));
        return qb.query();
    }

    @Override
    public DBSettingsItems querySettingsLocaleLabel(final String label, final String locale) throws SQLException {
        final QueryBuilderV2<DBSettingsItems, Integer> qb = queryBuilderV2();
        // and() chains the locale condition onto the label Where from commonWhere, and setWhere
        // then installs the combined condition on this builder. The first row matching both values
        // is returned.
        qb.setWhere(commonWhere("label", label).and().eq("locale", locale));
        final PreparedQuery<DBSettingsItems> preparedQuery = qb.prepare();
        return queryForFirst(preparedQuery);

    }
}
