/*
 * Extends ORMLite's BaseDaoImpl so that writes tell registered observers which ids changed, and
 * adds raw queries and a query plan logger. Each successful write hands its ids to
 * notifyObserverIDs, which checks autocommit: outside a transaction every observer gets a fresh
 * BatchResult at once, inside one the change is marked dirty and queued in the batch manager.
 * batchCallComplete forwards a gathered BatchResult to observers only if something was marked
 * dirty. Prepared and raw updates and deletes pass through without notifying anyone. query,
 * queryForFirst and countOf first log the SQLite plan when USE_EXPLAIN_QUERY_PLAN is set.
 */
package com.solrotix.database.doa;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.solrotix.database.BatchExecutorDaoManager;
import com.solrotix.database.BatchResult;
import com.solrotix.database.DatabaseAction;
import com.solrotix.database.DatabaseInstance;
import com.solrotix.database.SharedObjectCache;
import com.solrotix.database.util.ormlite_bpxl.RawQueryBuilder;
import com.solrotix.database.util.ormlitev2.QueryBuilderV2;
import com.solrotix.database.util.ormlitev2.WhereV2;
import com.solrotix.droid.tc.app.Config;
import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.GenericRawResults;
import com.j256.ormlite.dao.ObjectCache;
import com.j256.ormlite.field.FieldType;
import com.j256.ormlite.field.SqlType;
import com.j256.ormlite.stmt.ArgumentHolder;
import com.j256.ormlite.stmt.PreparedDelete;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.PreparedUpdate;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.RawResultsImpl;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.StatementBuilder;
import com.j256.ormlite.stmt.mapped.MappedPreparedStmt;
import com.j256.ormlite.support.CompiledStatement;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.support.DatabaseConnection;
import com.j256.ormlite.table.DatabaseTableConfig;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

public class BaseObservableDaoImpl<T,ID> extends BaseDaoImpl<T,ID> implements ObservableDao<T,ID>
{
    /**
     * Global switch read by explain; while false, queries skip the extra EXPLAIN QUERY PLAN
     * statement.
     */
    public static boolean USE_EXPLAIN_QUERY_PLAN = false;
    private static final String TAG = BaseObservableDaoImpl.class.getName();
    /**
     * Empty argument types for compiling raw queries in queryRaw, whose arguments are bound
     * afterwards by assignStatementArguments.
     */
    private static final FieldType[] noFieldTypes = new FieldType[0];
    /**
     * Held in a HashSet, so registering the same observer twice keeps one entry and one
     * notification per change; dispatch loops copy it first so observers may register or
     * unregister while being notified.
     */
    protected Set<ObservableDao.Observer<ID>> observers = new HashSet<ObservableDao.Observer<ID>>();
    /**
     * Must be set through setBatchManager before callBatchTasks or the manual batch methods are
     * used; while null, changes made inside a transaction are only marked dirty.
     */
    private BatchExecutorDaoManager<ID> batchManager = null;
    /**
     * Set when a change happens outside autocommit and cleared by batchCallComplete, which
     * dispatches only while it is set.
     */
    private boolean batchCommitDirty = false;


    protected BaseObservableDaoImpl(ConnectionSource connectionSource, DatabaseTableConfig<T> dbTeamDatabaseTableConfig) throws SQLException
    {
        super(connectionSource, dbTeamDatabaseTableConfig);
        // Installs the cache from SharedObjectCache.getInstance(); create() below also puts new
        // rows into it.
        this.setObjectCache(SharedObjectCache.getInstance());

    }

    @Override
    public void registerObserver(Observer<ID> observer)
    {
        observers.add(observer);
    }

    @Override
    public void unRegisterObserver(Observer<ID> observer)
    {
        observers.remove(observer);
    }

    @Override
    public int create(T data) throws SQLException
    {
        int result = super.create(data);
        // Unlike update and delete, this notifies without checking the returned row count.
        notifyObservers(DatabaseAction.INSERT, data);
        return result;
    }

    @Override
    public T createIfNotExists(T data) throws SQLException
    {
        T result = super.createIfNotExists(data);
        // Reported as an UPDATE of the data's id whether the row was inserted or already existed.
        notifyObservers(DatabaseAction.UPDATE,data);
        return result;
    }

    @Override
    public RawQueryBuilder<T> rawQueryBuilder()
    {
        return new RawQueryBuilder<T>(this);
    }

    public List<T> rawQuery(String statement, ArgumentHolder... arguments) throws SQLException
    {
        // Builds a prepared query straight from the given SQL, so the rows are mapped into T with
        // this table's field types.
        PreparedQuery<T> preparedQuery = prepareRaw(statement,false,arguments);
        return query(preparedQuery);
    }

    public long rawQueryCount(String statement, ArgumentHolder... arguments) throws SQLException
    {
        PreparedQuery<T> preparedQuery = prepareRaw(statement,true,arguments);
        return countOf(preparedQuery);
    }

    public PreparedQuery<T> prepareRaw(String statement, boolean isCount, ArgumentHolder... arguments) throws SQLException
    {
        if(arguments == null)
        {
            // A null varargs array is treated as no arguments, so the loop below runs zero times.
            arguments = new SelectArg[0];
        }
        FieldType[] argumentTypes = new FieldType[arguments.length];
        FieldType[] fieldTypes = tableInfo.getFieldTypes();

        int i = 0;
        for( ; i< argumentTypes.length; i++)
        {
            // Each argument's field type is recorded so the statement can bind the value with a
            // matching SQL type.
            argumentTypes[i] = arguments[i].getFieldType();
        }

        // isCount picks SELECT_LONG so countOf reads a single number; otherwise SELECT returns
        // rows of T.
        return new MappedPreparedStmt<T,ID>(tableInfo,statement,argumentTypes,fieldTypes,arguments,null,isCount? StatementBuilder.StatementType.SELECT_LONG:StatementBuilder.StatementType.SELECT,false);
    }

    @Override
    public T create() throws SQLException
    {
        try
        {
            // Needs a no-argument constructor reachable by reflection; failures are logged and
            // rethrown as SQLException.
            T data = this.dataClass.newInstance();
            // Goes through this class's create(T), so observers hear of the insert before the
            // object is cached.
            this.create(data);
            ObjectCache objectCache = this.getObjectCache();
            if(objectCache != null)
            {
                // The id is read after the insert so that an id generated by the database is the
                // one used as the cache key.
                ID id = this.extractId(data);
                objectCache.put(this.dataClass, id, data);
            }

            return data;
        }
        catch (IllegalAccessException e)
        {
            Log.e(this.getClass().getName(), "unable to access empty constructor ", e);
            throw new SQLException(e);
        }
        catch (InstantiationException e)
        {
            Log.e(this.getClass().getName(), "unable to instantiate object", e);
            throw new SQLException(e);
        }
    }

    @Override
    public Dao.CreateOrUpdateStatus createOrUpdate(T data) throws SQLException
    {
        Dao.CreateOrUpdateStatus result = super.createOrUpdate(data);
        // Observers hear of the change only when ORMLite reports changed rows, and always as
        // UPDATE, even for a fresh insert.
        if(result.getNumLinesChanged() > 0)
        {
            notifyObservers(DatabaseAction.UPDATE, data);
        }

        return result;

    }

    @Override
    public int update(T data) throws SQLException
    {
        int result = super.update(data);
        // Zero means no row had this id, so nothing is reported.
        if(result > 0)
        {
            notifyObservers(DatabaseAction.UPDATE, data);
        }

        return result;

    }

    @Override
    public int updateId(T data, ID newId) throws SQLException
    {
        int result = super.updateId(data, newId);
        if(result > 0)
        {
            notifyObservers(DatabaseAction.UPDATE,data);
        }

        return result;

    }

    @Override
    public int delete(T data) throws SQLException
    {
        int result = super.delete(data);
        if(result > 0)
        {
            notifyObservers(DatabaseAction.DELETE, data);
        }

        return result;

    }

    @Override
    public int delete(Collection<T> datas) throws SQLException
    {
        int deletedCount = 0;
        // Larger collections are deleted in runs of at most 999 items, keeping each ORMLite
        // delete, which binds one argument per id, within SQLite's default cap of 999 bound
        // parameters; 2500 items go as 999, 999 and 502.
        if(datas.size() > 999)
        {
            Iterator<T> iter = datas.iterator();
            while(iter.hasNext())
            {
                List<T> entriesToDelete = new LinkedList<T>();
                // The inner loop stops at 999 items or when the iterator runs out, so the last run
                // may be shorter but is never empty.
                for (int i = 0; i < 999 && iter.hasNext(); i++)
                    entriesToDelete.add(iter.next());
                deletedCount  += super.delete(entriesToDelete);
            }

        }
        else
        {
            deletedCount = super.delete(datas);
        }

        if(deletedCount > 0)
        {
            // Observers receive the ids of every item passed in once the total count is above
            // zero, not only those actually deleted.
            notifyObservers(DatabaseAction.DELETE, datas);
        }
        return deletedCount;
    }

    @Override
    public int deleteById(ID id) throws SQLException
    {
        int result = super.deleteById(id);
        if(result > 0)
        {
            // Uses the id form because no entity object is available here.
            notifyObserverIDs(DatabaseAction.DELETE,id);
        }

        return result;

    }

    @Override
    public QueryBuilderV2<T, ID> queryBuilderV2()
    {
        // Keeps ORMLite's rule that the DAO must be initialized before queries are built.
        checkForInitialized();
        return new QueryBuilderV2<T, ID>(databaseType, tableInfo, this);
    }

    @Override
    public QueryBuilder<T,ID> queryBuilder()
    {
        return super.queryBuilder();
    }


    @Override
    public List<T> queryForEq(String fieldName, Object value) throws SQLException
    {
        // Built with QueryBuilderV2; the value is passed as is rather than wrapped in a SelectArg.
        return queryBuilderV2().where().eq(fieldName,value).query();
    }

    public PreparedQuery<T> commonQuery(String foreignFieldName, String value) throws SQLException
    {

        return commonWhere(foreignFieldName,value ).prepare();
    }

    public WhereV2<T,ID> commonWhere(String foreignFieldName, String value) throws SQLException
    {
        // Adds a fixed isWomen filter taken from Config.INSTANCE, so rows with the other setting
        // never match; the field value goes in as a SelectArg.
        return queryBuilderV2().where().eq(foreignFieldName,new SelectArg(value)).and().eq("isWomen", Config.INSTANCE.isWomen());
    }

    @Override
    public int deleteIds(Collection<ID> ids) throws SQLException
    {
        int result = super.deleteIds(ids);
        if(result > 0)
        {
            // Reported with the ids as given, whether or not each one existed, once any row was
            // deleted.
            notifyObserverIDs(DatabaseAction.DELETE,ids);
        }

        return result;

    }

    @Override
    public int update(PreparedUpdate<T> preparedUpdate) throws SQLException
    {
        // Prepared updates and deletes and raw updates return the library's result only; observers
        // are not notified of these changes.
        Log.w(TAG, "Cannot determine whether to nofiy because unable to detect number of updated rows");
        return super.update(preparedUpdate);
    }

    @Override
    public int delete(PreparedDelete<T> preparedDelete) throws SQLException
    {
        Log.w(TAG, "Cannot determine whether to nofiy because unable to detect number of deleted rows");
        return super.delete(preparedDelete);
    }

    /**
     * No way to detect updated rows here, so observers are not notified.
     */

    @Override
    public int updateRaw(String statement, String... arguments) throws SQLException {
        Log.w(TAG, "Cannot determine whether to nofiy because unable to detect number of updated raw rows");
        return super.updateRaw(statement, arguments);
    }


    protected void notifyObservers(DatabaseAction action, T data ) throws SQLException
    {
        // Single-object changes are reduced to their id, so observers see ids only, never the
        // objects.
        ID obsID = this.extractId(data);

        notifyObserverIDs(action,obsID);

    }

    /**
     * ORMLite 4's BaseDaoImpl.isAutoCommit(): whether this DAO's connection is outside a transaction.
     */
    public boolean isAutoCommit() throws SQLException
    {
        // Checks the read-write connection and hands it back in the finally block even when the
        // check throws.
        DatabaseConnection connection = connectionSource.getReadWriteConnection(tableInfo.getTableName());
        try
        {
            return isAutoCommit(connection);
        }
        finally
        {
            connectionSource.releaseConnection(connection);
        }
    }

    protected void notifyObserverIDs(DatabaseAction action, ID obsID) throws SQLException
    {
        // Outside a transaction the change goes out at once; inside one it is held so it can be
        // reported together with the rest of the batch.
        if(isAutoCommit())
        {
            // Each observer gets its own BatchResult with one entry, so nothing one observer does
            // to it reaches the next.
            for(Observer<ID> observer : new ArrayList<Observer<ID>>(observers))
            {
                BatchResult<ID> batchResult = new BatchResult<ID>();

                batchResult.add(action, obsID);

                observer.dispatchChange(batchResult);
            }
        }
        else
        {
            // Marked dirty even with no batch manager set, so a later batchCallComplete still
            // dispatches whatever result it receives.
            batchCommitDirty = true;
            if(batchManager != null)
            {
                batchManager.addObservable(this,action,obsID);
            }
        }
    }

    protected Collection<ID> idsFromData(Collection<T> datas) throws SQLException
    {
        LinkedList<ID> ids = new LinkedList<ID>();
        for(T data : datas)
        {
            // Ids keep the iteration order of the given collection.
            ids.add(this.extractId(data));

        }
        return ids;
    }

    protected void notifyObservers(DatabaseAction action, Collection<T> datas ) throws SQLException
    {
        Collection<ID> ids = idsFromData(datas);
        notifyObserverIDs(action, ids);
    }

    protected void notifyObserverIDs(DatabaseAction action, Collection<ID> ids) throws SQLException
    {
        if (isAutoCommit())
        {
            for (Observer<ID> observer : new ArrayList<Observer<ID>>(observers))
            {
                BatchResult<ID> batchResult = new BatchResult<ID>();

                batchResult.addAll(action, ids);

                observer.dispatchChange(batchResult);

            }
        }
        else
        {
            batchCommitDirty = true;
            if(batchManager != null)
            {
                batchManager.addObservable(this, action, ids);
            }
        }
    }

    /**
     * Runs ORMLite's batch directly, skipping the batch manager hooks of callBatchTasks; callers
     * pair it with callManualBatchStart and callManualBatchEnd.
     */
    public <CT> CT callManualBatchTasks(Callable<CT> callable) throws SQLException
    {
        return super.callBatchTasks(callable);
    }


    public void callManualBatchStart()
    {
        batchManager.initializeBatch();
    }

    /**
     * commit chooses between the manager's onCommitBatch and onRollbackBatch for the changes
     * queued since callManualBatchStart.
     */
    public void callManualBatchEnd(boolean commit)
    {
        if(commit)
        {
            batchManager.onCommitBatch();
        }
        else
        {
            batchManager.onRollbackBatch();
        }
    }



    @Override
    public <CT> CT callBatchTasks(Callable<CT> callable) throws SQLException
    {
        // The manager is prepared before the tasks run, so changes made inside the batch are
        // queued instead of dispatched one at a time.
        batchManager.initializeBatch();
        try
        {
            CT results = super.callBatchTasks(callable);
            batchManager.onCommitBatch();
            return results;
        }
        catch (SQLException e)
        {
            // The rollback hook runs for an SQLException, which is then rethrown unchanged.
            Log.e(TAG,"batch failed roll back",e);
            batchManager.onRollbackBatch();
            throw e;
        }
    }

    public GenericRawResults<String[]> queryRaw(String query, ArgumentHolder[] arguments) throws SQLException
    {
        CompiledStatement stmt = null;
        // On success the connection and statement belong to the returned results, which the caller
        // must close to release them.
        DatabaseConnection connection = connectionSource.getReadOnlyConnection(tableInfo.getTableName());

        try
        {
            // No field types are given because the rows come back as String arrays rather than
            // mapped objects.
            stmt = connection.compileStatement(query, StatementBuilder.StatementType.SELECT, noFieldTypes, -1, false);

            assignStatementArguments(stmt, arguments);

            return new RawResultsImpl<String[]>(connectionSource, connection, query, String[].class, stmt, statementExecutor,this.getObjectCache());
        }
        catch (Throwable throwable)
        {
            // On any failure the statement and connection are freed here, since no results object
            // will own them.
            if(stmt!= null)
            {
                stmt.closeQuietly();
            }
            if(connection!= null)
            {
                connectionSource.releaseConnection(connection);
            }
            // Rethrows the original throwable; the try body throws only SQLException or unchecked
            // exceptions, so the declared signature still holds.
            throw throwable;
        }

    }

    private void assignStatementArguments(CompiledStatement statement, ArgumentHolder[] argHolders) throws SQLException
    {
        int i;
        for (i = 0; i < argHolders.length; ++i)
        {
            Object argValue = argHolders[i].getSqlArgValue();
            FieldType fieldType = argHolders[i].getFieldType();
            SqlType sqlType;
            // A holder's column field type wins; its own SQL type is used only when it has no
            // field type.
            if (fieldType == null)
            {
                sqlType = argHolders[i].getSqlType();
            }
            else
            {
                sqlType = fieldType.getSqlType();
            }

            // Values are bound by position in argument order, starting at index zero as ORMLite's
            // CompiledStatement expects.
            statement.setObject(i, argValue, sqlType);
        }
    }

    @Override
    public void batchCallComplete(BatchResult<ID> batchResult)
    {
        // Clearing the flag before dispatch reports each dirty period once; a call with nothing
        // dirty sends nothing, even if batchResult has entries.
        if (batchCommitDirty)
        {
            batchCommitDirty = false;

            ArrayList<Observer<ID>> o;
            o = new ArrayList<>(observers);

            for(Observer<ID> observer : o)
            {
                observer.dispatchChange(batchResult);
            }
        }
    }

    public void setBatchManager(BatchExecutorDaoManager<ID> batchManager)
    {
        this.batchManager = batchManager;
    }

    @Override
    public List<T> query(PreparedQuery<T> preparedQuery) throws SQLException
    {
        // When enabled, plan logging runs a separate statement before the real query.
        explain(preparedQuery);
        return super.query(preparedQuery);
    }

    @Override
    public T queryForFirst(PreparedQuery<T> preparedQuery) throws SQLException
    {
        explain(preparedQuery);
        return super.queryForFirst(preparedQuery);
    }

    @Override
    public long countOf(PreparedQuery<T> preparedQuery) throws SQLException {
        explain(preparedQuery);
        return super.countOf(preparedQuery);
    }

    public void explain(PreparedQuery<T> preparedQuery) throws SQLException
    {
        if(!USE_EXPLAIN_QUERY_PLAN)
        {
            return;
        }

        final String PRAGMA = "EXPLAIN QUERY PLAN";
        // The prepared SQL is used as is with its placeholders left unbound; only the plan is
        // read, not the rows.
        String statement =PRAGMA +" "+  preparedQuery.getStatement();

        // Uses the readable database from DatabaseInstance.helper() rather than this DAO's
        // connection source.
        SQLiteDatabase db = DatabaseInstance.helper().getReadableDatabase();
         Cursor c = db.rawQuery( statement, null);

        for (boolean isGood = c.moveToFirst() ; isGood ; isGood = c.moveToNext())
        {

            StringBuilder s = new StringBuilder();

            // Each plan row is logged as its columns joined with " | ".
            for (int i = 0 ; i < c.getColumnCount() ; i+= 1)
            {
                s.append(c.getString(i));

                s.append(" | ");
            }

            Log.d(PRAGMA,s.toString());
        }

        Log.d(PRAGMA, statement);
        c.close();
    }
}
