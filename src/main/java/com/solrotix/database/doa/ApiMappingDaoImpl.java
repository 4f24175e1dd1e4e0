/*
 * Looks up API mapping rows through ORMLite query builders, filtering by sport or league, edition
 * (the state column) and language. Both sport lookups share one helper that fetches every matching
 * row, and the match type only chooses among rows when more than one comes back. No query sorts,
 * so which of several matches is returned is up to the database.
 */
package com.solrotix.database.doa;

import com.solrotix.database.model.DBApiMapping;
import com.solrotix.database.util.ormlitev2.QueryBuilderV2;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;

import java.sql.SQLException;
import java.util.List;

public class ApiMappingDaoImpl extends BaseObservableDaoImpl<DBApiMapping,Integer> implements ApiMappingDao
{

    public ApiMappingDaoImpl(ConnectionSource connectionSource, DatabaseTableConfig<DBApiMapping> dbApiMappingDatabaseTableConfig) throws SQLException
    {
        super(connectionSource,dbApiMappingDatabaseTableConfig);
    }

    @Override
    public DBApiMapping querySportApiMapping(String sportName, String editionKey, String languageKey) throws SQLException
    {
        // With a null match type a row comes back only when exactly one row matches sport, edition
        // and language; two or more matches give null.
        return querySportApiMapping(sportName,null,editionKey,languageKey);
    }

    @Override
    public DBApiMapping queryCustomApiMapping() throws SQLException
    {
         QueryBuilderV2<DBApiMapping,Integer> qb = queryBuilderV2();
        // LIKE with no wildcard matches the whole value; under SQLite's default rules it ignores
        // ASCII case, so a row typed Custom also matches.
        qb.where().like("type",new SelectArg("custom"));
        return this.queryForFirst(qb.prepare());
    }

    @Override
    public DBApiMapping querySportApiMapping(String sportName, String matchType, String editionKey, String languageKey) throws SQLException
    {
        List<DBApiMapping> mappings = queryAllSportApiMappings(sportName, editionKey, languageKey);
        if(mappings != null && !mappings.isEmpty())
        {
            // A single match is returned even if its match type differs from the requested one or
            // none was requested.
            if(mappings.size() == 1)
            {
                return mappings.get(0);
            }
            else
            {
                for(DBApiMapping mapping : mappings)
                {
                    // A null matchType matches no row once several rows match. A null match type
                    // on a row simply fails to match.
                    if(matchType != null && matchType.equals(mapping.getMatchType()))
                    {
                        return mapping;
                    }
                }
            }

        }
        return null;
    }

    private List<DBApiMapping> queryAllSportApiMappings(String sportName, String editionKey, String languageKey) throws SQLException
    {
        QueryBuilderV2<DBApiMapping,Integer> qb = queryBuilderV2();
        // sportName and state use LIKE, so % or _ inside the arguments act as patterns, while
        // language must be exactly equal.
        qb.where().like("sportName", new SelectArg(sportName)).and().
                    like("state", new SelectArg(editionKey)).and().
                    eq("language",(new SelectArg(languageKey)));



        return query(qb.prepare());

    }

    @Override
    public DBApiMapping queryLeagueApiMapping(String leagueAbbrev, String editionKey, String languageKey) throws SQLException
    {
        QueryBuilderV2<DBApiMapping,Integer> qb = queryBuilderV2();
        qb.where().like("leagueAbbrev", new SelectArg(leagueAbbrev)).and().
                    like("state", new SelectArg(editionKey)).and().
                    eq("language",(new SelectArg(languageKey)));



        return queryForFirst(qb.prepare());
    }
}
