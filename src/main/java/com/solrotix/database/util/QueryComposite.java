/*
 * Pairs a query builder over competition mapped value rows, keyed by Integer, with the matching
 * DAO; the constructor stores both unchecked for subclasses to use.
 */
package com.solrotix.database.util;

import com.solrotix.database.doa.CompetitionMappedValuesDao;
import com.solrotix.database.model.DBCompetitionMappedValues;
import com.solrotix.database.util.ormlitev2.QueryBuilderV2;

public class QueryComposite {
    protected QueryBuilderV2<DBCompetitionMappedValues, Integer> mQueryBuilder;
    protected CompetitionMappedValuesDao mDao;

    public QueryComposite(QueryBuilderV2<DBCompetitionMappedValues, Integer> queryBuilder, CompetitionMappedValuesDao dao) {
        mQueryBuilder = queryBuilder;
        mDao = dao;
    }
}
