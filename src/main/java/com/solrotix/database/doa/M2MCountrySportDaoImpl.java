/*
 * Keeps the join rows between countries and sports. getCountrySportLink matches on both foreign
 * keys and returns the first row, or null. createCountrySportLinkIfNotExists calls it first and
 * inserts a row only on a miss, then adds each side to the other's cached collection.
 * queryBrokenReferences finds rows that have lost either side.
 */
package com.solrotix.database.doa;

import com.solrotix.database.model.BaseTable;
import com.solrotix.database.model.DBCountry;
import com.solrotix.database.model.DBSport;
import com.solrotix.database.model.M2MCountrySport;
import com.solrotix.database.util.ormlitev2.QueryBuilderV2;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;

import java.sql.SQLException;
import java.util.List;

public class M2MCountrySportDaoImpl extends BaseObservableDaoImpl<M2MCountrySport, Integer> implements M2MCountrySportDao{

    public M2MCountrySportDaoImpl(ConnectionSource connectionSource, DatabaseTableConfig<M2MCountrySport> databaseTableConfig) throws SQLException {
        super(connectionSource, databaseTableConfig);
    }

    @Override
    public M2MCountrySport getCountrySportLink(DBCountry country, DBSport sport) throws SQLException {
        QueryBuilderV2<M2MCountrySport,Integer> qb = queryBuilderV2();
        // The conditions are ANDed, so filtering on sport before country does not change which row
        // is found.
        Where where = qb.where();
        where.eq("sport_id", new SelectArg(sport.getDatabaseID())).and()
                .eq("country_id", new SelectArg(country.getDatabaseID()));

        return queryForFirst(qb.prepare());
    }

    @Override
    public M2MCountrySport createCountrySportLinkIfNotExists(DBCountry country, DBSport sport) throws SQLException {

        // An existing link is returned as is, so repeat calls neither insert a duplicate nor add
        // to the caches twice.
        M2MCountrySport countrySport = getCountrySportLink(country,sport);
        if(countrySport == null){
            countrySport = BaseTable.insertIntoTable(M2MCountrySport.class);
            countrySport.setCountry(country);
            countrySport.setSport(sport);
            countrySport.save();

            // This runs only on the insert path, keeping the two cached collections in step with
            // the saved row.
            sport.getCachedCountries().add(country);
            country.getCachedSports().add(sport);
        }

        return countrySport;
    }

    @Override
    public List<M2MCountrySport> queryBrokenReferences() throws SQLException {
        QueryBuilderV2<M2MCountrySport,Integer> qb = queryBuilderV2();
        Where where = qb.where();
        where.isNull("country_id").or().isNull("sport_id");
        return query(qb.prepare());
    }
}
