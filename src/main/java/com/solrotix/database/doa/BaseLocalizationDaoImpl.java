/*
 * Base for localization tables whose rows are keyed by a language id plus a foreign key to the
 * localized entity.
 */
package com.solrotix.database.doa;

import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;

import java.sql.SQLException;

public abstract class BaseLocalizationDaoImpl<T> extends BaseObservableDaoImpl<T,Integer>
{

    public BaseLocalizationDaoImpl(ConnectionSource connectionSource, DatabaseTableConfig<T> tDatabaseTableConfig) throws SQLException
    {
        super(connectionSource, tDatabaseTableConfig);
    }

    protected T queryLocalization(String LanguageID, String foreignKeyName,int foreignKeyID ) throws SQLException
    {
        // The caller names the foreign key column; the result is the first row where both the
        // language and that key are equal, or null when none is.
        return this.queryBuilderV2().where().eq("languageId",new SelectArg(LanguageID)).and().eq(foreignKeyName,new SelectArg(foreignKeyID)).queryForFirst();
    }


}
