/*
 * Looks up a country row by id through an ORMLite query builder.
 */
package com.solrotix.database.doa;

import com.solrotix.database.model.DBCountry;
import com.solrotix.database.util.ormlitev2.QueryBuilderV2;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;

import java.sql.SQLException;

public class CountryDaoImpl extends BaseObservableDaoImpl<DBCountry, Integer> implements CountryDao {

    public CountryDaoImpl(ConnectionSource connectionSource, DatabaseTableConfig<DBCountry> tableConfig) throws SQLException {
        super(connectionSource, tableConfig);
    }

    @Override
    public DBCountry queryCountry(int countryID) throws SQLException {
        QueryBuilderV2<DBCountry, Integer> queryBuilderV2 = queryBuilderV2();
        // The id is bound through SelectArg, and queryForFirst gives null when no row matches.
        queryBuilderV2.where().eq("id", new SelectArg(countryID));
        return queryForFirst(queryBuilderV2.prepare());
    }

}
