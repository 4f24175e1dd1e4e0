/*
 * Implements the content queries with ORMLite query builders, binding each argument through
 * SelectArg.
 */
package com.solrotix.database.doa;

import com.solrotix.database.model.DBContent;
import com.solrotix.database.util.ormlitev2.QueryBuilderV2;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;

import java.sql.SQLException;
import java.util.Date;
import java.util.List;

public class ContentDaoImpl extends BaseObservableDaoImpl<DBContent, Integer> implements ContentDao {

    public ContentDaoImpl(ConnectionSource connectionSource, DatabaseTableConfig<DBContent> tableConfig) throws SQLException {
        super(connectionSource, tableConfig);
    }

    // Query content with a specific id
    @Override
    public DBContent queryContent(long id) throws SQLException {
        QueryBuilderV2<DBContent, Integer> queryBuilderV2 = queryBuilderV2();
        // Returns null when no row has this id.
        queryBuilderV2.where().eq("id", new SelectArg(id));
        return queryForFirst(queryBuilderV2.prepare());
    }

    @Override
    public DBContent queryMostRecentlyUpdatedContent() throws SQLException {
        QueryBuilderV2<DBContent, Integer> queryBuilderV2 = queryBuilderV2();
        // Rows with a null apiLastSeen are excluded, so they can never be the result. Descending
        // order makes the first row the one with the latest time.
        queryBuilderV2.where().isNotNull("apiLastSeen");
        queryBuilderV2.orderBy("apiLastSeen", false);
        return queryForFirst(queryBuilderV2.prepare());
    }

    @Override
    public List<DBContent> querySportsCenterContentByPublishedDate() throws SQLException {
        QueryBuilderV2<DBContent, Integer> queryBuilderV2 = queryBuilderV2();
        // Matches rows whose sportsCenterContent flag is true; the list is empty, not null, when
        // none match.
        queryBuilderV2.where().eq("sportsCenterContent", new SelectArg(true));
        queryBuilderV2.orderBy("published", false);
        return query(queryBuilderV2.prepare());
    }

    @Override
    public List<DBContent> queryOldContent(Date lastSeen) throws SQLException {
        QueryBuilderV2<DBContent, Integer> queryBuilderV2 = queryBuilderV2();
        // Keeps only rows strictly earlier than lastSeen, and rows with a null apiLastSeen never
        // compare as less in SQL, so they are not returned. Example: with lastSeen at noon, a row
        // seen at noon is left out and one seen at 11:59 is returned.
        queryBuilderV2.where().lt("apiLastSeen", new SelectArg(lastSeen));
        return query(queryBuilderV2.prepare());
    }



}
