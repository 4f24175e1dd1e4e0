/*
 * Declares the login photo DAO with no operations beyond the inherited observable ones.
 */
package com.solrotix.database.doa;

import com.solrotix.database.model.DBLoginPhoto;

public interface LoginPhotoDao extends ObservableDao<DBLoginPhoto, Integer> {
}
