/*
 * Gathers the distinct ids touched by one batch for one DAO, kept in a separate set for each
 * DatabaseAction; BatchExecutorDaoManager fills it, and DAOs read it through the getters.
 */
package com.solrotix.database;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class BatchResult<ID> {
    /**
     * Each set stays null until its action receives an id, so a batch that only inserted allocates
     * just one set.
     */
    private Set<ID> mInsertedSet;
    private Set<ID> mUpdatedSet;
    private Set<ID> mDeletedSet;

    public void add(DatabaseAction action, ID id) {
        getSet(action).add(id);
    }

    public void addAll(DatabaseAction action, Collection<ID> ids) {
        getSet(action).addAll(ids);
    }

    /**
     * An action that never received an id reads as an immutable empty set, not null.
     */
    public Set<ID> getInserted() {
        return mInsertedSet == null ? Collections.<ID>emptySet() : mInsertedSet;
    }

    public Set<ID> getUpdated() {
        return mUpdatedSet == null ? Collections.<ID>emptySet() : mUpdatedSet;
    }

    public Set<ID> getDeleted() {
        return mDeletedSet == null ? Collections.<ID>emptySet() : mDeletedSet;
    }

    /**
     * Creates the set for the action on first use and returns it; because these are HashSets,
     * adding the same id again changes nothing.
     */
    private Set<ID> getSet(DatabaseAction action) {
        Set<ID> current = null;
        switch (action) {
            case INSERT:
                mInsertedSet = mInsertedSet != null ? mInsertedSet : new HashSet<ID>();
                current = mInsertedSet;
                break;

            case DELETE:
                mDeletedSet = mDeletedSet != null ? mDeletedSet : new HashSet<ID>();
                current = mDeletedSet;
                break;

            case UPDATE:
                mUpdatedSet = mUpdatedSet != null ? mUpdatedSet : new HashSet<ID>();
                current = mUpdatedSet;
                break;
        }

        return current;
    }
}
