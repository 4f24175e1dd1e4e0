/*
 * Records, for each calling thread, which row ids each observable DAO inserted, updated or deleted
 * during a batch, and passes them to the DAOs when the batch commits. A thread must call
 * initializeBatch first, then addObservable any number of times, and finally either onCommitBatch,
 * which gives each DAO its BatchResult through batchCallComplete, or onRollbackBatch, which
 * discards them. All state sits in one map from thread to per-DAO results, guarded by the instance
 * monitor, so concurrent threads keep separate batches.
 */
package com.solrotix.database;

import android.util.Log;

import com.solrotix.database.doa.ObservableDao;

import java.util.Collection;
import java.util.HashMap;

public class BatchExecutorDaoManager<ID> {
    private final static String TAG = BatchExecutorDaoManager.class.getName();

    /**
     * The outer key is the thread that opened the batch; the inner map holds at most one
     * BatchResult per DAO, created on that DAO's first record.
     */
    private final HashMap<Thread, HashMap<ObservableDao<?, ID>, BatchResult<ID>>> batchMap =
            new HashMap<Thread, HashMap<ObservableDao<?, ID>, BatchResult<ID>>>();

    /**
     * If this thread already has a batch, the error is logged and the batch is replaced by an
     * empty one, so records gathered so far are lost.
     */
    public synchronized void initializeBatch() {
        if (batchMap.containsKey(Thread.currentThread()))
        {
            Log.e(TAG, "Batch Executor already initialized for thread");
        }
        batchMap.put(Thread.currentThread(), new HashMap<ObservableDao<?, ID>, BatchResult<ID>>());
    }

    public synchronized void addObservable(ObservableDao<?, ID> observableDao, DatabaseAction action, ID id) {
        // Without a prior initializeBatch on this thread, the record is logged and dropped.
        if (!batchMap.containsKey(Thread.currentThread()))
        {
            Log.e(TAG, "Batch Executor missing thread");
            return;
        }

        BatchResult<ID> batch = batchMap.get(Thread.currentThread()).get(observableDao);

        if (batch == null) {
            batch = new BatchResult<ID>();
            batchMap.get(Thread.currentThread()).put(observableDao, batch);
        }

        batch.add(action, id);
    }

    /**
     * Ids are stored in sets, so adding ids 7 and 7 as INSERT leaves one entry.
     */
    public synchronized void addObservable(ObservableDao<?, ID> observableDao, DatabaseAction action, Collection<ID> ids) {
        if (!batchMap.containsKey(Thread.currentThread()))
        {
            Log.e(TAG, "Batch Executor missing thread");
            return;
        }

        BatchResult<ID> batch = batchMap.get(Thread.currentThread()).get(observableDao);

        if (batch == null) {
            batch = new BatchResult<ID>();
            batchMap.get(Thread.currentThread()).put(observableDao, batch);
        }

        batch.addAll(action, ids);
    }

    public void onCommitBatch() {
        HashMap<ObservableDao<?, ID>, BatchResult<ID>> batch;
        // The lock is held only to fetch and later remove the thread's map, so DAO callbacks run
        // without the monitor and other threads can keep adding meanwhile; the inner map is only
        // used by this thread.
        synchronized (this) {
            if (!batchMap.containsKey(Thread.currentThread()))
            {
                Log.e(TAG, "Batch Executor missing thread");
                return;
            }

            batch = batchMap.get(Thread.currentThread());
        }
        for (ObservableDao<?, ID> dao : batch.keySet()) {
            dao.batchCallComplete(batch.get(dao));
        }

        synchronized (this) {
            batchMap.remove(Thread.currentThread());
        }
    }

    public synchronized void onRollbackBatch() {
        if (!batchMap.containsKey(Thread.currentThread()))
        {
            Log.e(TAG, "Batch Executor missing thread");
            return;
        }

        batchMap.remove(Thread.currentThread());
    }
}
