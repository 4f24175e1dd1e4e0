/*
 * Declares the line score DAO with no operations beyond the inherited observable ones.
 */
package com.solrotix.database.doa;

import com.solrotix.database.model.DBLineScore;

public interface LineScoreDao extends ObservableDao<DBLineScore, Integer> {
}
