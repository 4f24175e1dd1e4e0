/*
 * Extends the ORMLite Dao contract with change observation, a batch-manager hook, two custom query
 * builders and raw SQL helpers. An Observer added through registerObserver receives a BatchResult
 * through dispatchChange, either inline or posted to an Android Handler. Entity DAO interfaces
 * such as SportDao and TeamDao extend it, so every method declared here is available on each of
 * them.
 */
package com.solrotix.database.doa;

import android.os.Handler;

import com.solrotix.database.BatchExecutorDaoManager;
import com.solrotix.database.BatchResult;
import com.solrotix.database.util.ormlite_bpxl.RawQueryBuilder;
import com.solrotix.database.util.ormlitev2.QueryBuilderV2;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.GenericRawResults;
import com.j256.ormlite.stmt.ArgumentHolder;
import com.j256.ormlite.stmt.PreparedQuery;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.Callable;

public interface ObservableDao<T, ID> extends Dao<T, ID> {
    /**
     * Callback for batch results. A subclass implements onChange and picks the delivery thread by
     * choosing which constructor to call.
     */
    public abstract class Observer<ID> {
        /**
         * When null, changes are delivered on whatever thread calls dispatchChange. When set, they
         * are queued on this Handler's thread.
         */
        protected final android.os.Handler handler;

        public Observer() {
            super();
            handler = null;
        }

        public Observer(android.os.Handler handler) {
            super();
            this.handler = handler;
        }

        /**
         * Package-private, so only code in this package can trigger delivery. The results
         * parameter is final so the posted Runnable can capture it. With a Handler set, onChange
         * runs later and this method returns at once.
         */
        void dispatchChange(final BatchResult<ID> results) {
            if (handler == null) {
                onChange(results);
            } else {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        onChange(results);
                    }
                });
            }
        }

        public abstract void onChange(BatchResult<ID> results);
    }

    T create() throws SQLException;

    void batchCallComplete(BatchResult<ID> results);

    void registerObserver(Observer<ID> observer);

    void unRegisterObserver(Observer<ID> observer);

    void setBatchManager(BatchExecutorDaoManager<ID> batchExecutorDaoManager);

    RawQueryBuilder<T> rawQueryBuilder();

    QueryBuilderV2<T, ID> queryBuilderV2();

    /**
     * Returns the count as a long, unlike rawQuery, which returns mapped entities.
     */
    long rawQueryCount(String query, ArgumentHolder... arguments) throws SQLException;

    PreparedQuery<T> prepareRaw(String query, boolean readonly, ArgumentHolder... arguments) throws SQLException;

    List<T> rawQuery(String query, ArgumentHolder... arguments) throws SQLException;

    GenericRawResults<String[]> queryRaw(String query, ArgumentHolder[] arguments) throws SQLException;

    void callManualBatchStart();

    void callManualBatchEnd(boolean success);

    <CT> CT callManualBatchTasks(Callable<CT> callable) throws SQLException;
}
