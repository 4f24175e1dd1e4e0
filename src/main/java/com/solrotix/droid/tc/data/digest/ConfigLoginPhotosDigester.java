/*
 * Replaces all stored login photos with the list in a ConfigLoginPhotosResponse. Within one batch
 * on the login photo DAO, every existing row is deleted first, and then one row is inserted per
 * photo with its regular, blurred and frosted URLs. Failures anywhere in the batch are logged and
 * reported by batchRun and not thrown.
 */
package com.solrotix.droid.tc.data.digest;

import com.solrotix.database.doa.LoginPhotoDao;
import com.solrotix.database.model.BaseTable;
import com.solrotix.database.model.DBLoginPhoto;
import com.solrotix.network.json.JSLoginPhoto;
import com.solrotix.network.json.response.ConfigLoginPhotosResponse;
import com.solrotix.network.json.response.RootResponse;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.PreparedDelete;

import java.sql.SQLException;

public class ConfigLoginPhotosDigester extends AbstractDigester {
    private static final String TAG = ConfigLoginPhotosDigester.class.getCanonicalName();

    public ConfigLoginPhotosDigester(boolean isWomen) {
        super(isWomen);
    }

    @Override
    protected boolean isInstanceOf(RootResponse rootResponse) {
        return rootResponse instanceof ConfigLoginPhotosResponse;
    }

    @Override
    protected void digest(final RootResponse rootResponse) throws SQLException {
        final ConfigLoginPhotosResponse configLoginPhotosResponse = (ConfigLoginPhotosResponse) rootResponse;
        final LoginPhotoDao photoDao = databaseHelper.getLoginPhotoDao();

        batchRun(photoDao, new BatchCallable() {
            @Override
            public Void call() throws Exception {
                // A delete builder with no where clause removes every row, so only the new list
                // remains afterwards.
                DeleteBuilder<DBLoginPhoto, Integer> deleteBuilder = photoDao.deleteBuilder();
                PreparedDelete<DBLoginPhoto> delete = deleteBuilder.prepare();
                photoDao.delete(delete);

                // A null or empty list leaves the table empty after the delete.
                if (isNotNull(configLoginPhotosResponse.getLoginPhotos())) {
                    for (JSLoginPhoto jsLoginPhoto : configLoginPhotosResponse.getLoginPhotos()) {
                        digest(jsLoginPhoto);
                    }
                }
                return null;
            }
        });
    }

    /**
     * This private overload is chosen by its JSLoginPhoto parameter and writes one photo row. It
     * is separate from the inherited digest for responses.
     */
    private void digest(JSLoginPhoto jsLoginPhoto) throws SQLException {
        DBLoginPhoto loginPhoto = BaseTable.insertIntoTable(DBLoginPhoto.class);
        loginPhoto.setRegularURL(jsLoginPhoto.getRegular());
        loginPhoto.setBlurredURL(jsLoginPhoto.getBlurred());
        loginPhoto.setFrostedURL(jsLoginPhoto.getFrosted());
        loginPhoto.save();
    }
}
