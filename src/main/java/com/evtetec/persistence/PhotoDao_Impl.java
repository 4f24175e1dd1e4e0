package com.evtetec.persistence;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.evtetec.model.core.AspectRatio;
import com.evtetec.model.core.Contributor;
import com.evtetec.model.core.Crop;
import com.evtetec.model.core.Dimensions;
import com.evtetec.model.core.Photo;
import com.evtetec.model.core.PhotoImage;
import com.evtetec.model.core.PhotoMetadata;
import com.evtetec.model.core.Taxonomy;
import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.Callable;

public final class PhotoDao_Impl implements PhotoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Photo> __insertionAdapterOfPhoto;

  private final EntityInsertionAdapter<PhotoCrop> __insertionAdapterOfPhotoCrop;

  private final EntityInsertionAdapter<PhotoContributor> __insertionAdapterOfPhotoContributor;

  private final EntityInsertionAdapter<PhotoTaxonomy> __insertionAdapterOfPhotoTaxonomy;

  private final CoreConverters __coreConverters = new CoreConverters();

  private final EntityDeletionOrUpdateAdapter<Photo> __deletionAdapterOfPhoto;

  private final EntityDeletionOrUpdateAdapter<Photo> __updateAdapterOfPhoto;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public PhotoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPhoto = new EntityInsertionAdapter<Photo>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR ABORT INTO `photo` (`id`,`title`,`caption`,`image_url`,`image_placeholder`,`image_imageTokenRequired`,`image_credit`,`image_ratio`,`canonicalUrl`,`excerpt`,`accessibilityCaption`,`flags`,`created`,`published`,`modified`,`access`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Photo value) {
        __bindPhoto(stmt, value);
      }
    };
    this.__insertionAdapterOfPhotoCrop = new EntityInsertionAdapter<PhotoCrop>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR ABORT INTO `photo_crop` (`id`,`photoId`,`aspectRatio`,`url`,`width`,`height`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, PhotoCrop value) {
        stmt.bindLong(1, value.getCropId());
        stmt.bindString(2, value.getPhotoId());
        final Crop _crop = value.getCrop();
        __bindNullableString(stmt, 3, __coreConverters.aspectRatioToValue(_crop.getAspectRatio()));
        stmt.bindString(4, _crop.getUrl());
        final Dimensions _size = _crop.getSize();
        __bindNullableLong(stmt, 5, _size.getWidth());
        __bindNullableLong(stmt, 6, _size.getHeight());
      }
    };
    this.__insertionAdapterOfPhotoContributor = new EntityInsertionAdapter<PhotoContributor>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR ABORT INTO `photo_contributor` (`id`,`photoId`,`contribution`,`name`,`affiliation`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, PhotoContributor value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getPhotoId());
        final Contributor _contributor = value.getContributor();
        stmt.bindString(3, __coreConverters.contributionToValue(_contributor.getContribution()));
        stmt.bindString(4, _contributor.getName());
        __bindNullableString(stmt, 5, _contributor.getAffiliation());
      }
    };
    this.__insertionAdapterOfPhotoTaxonomy = new EntityInsertionAdapter<PhotoTaxonomy>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR ABORT INTO `photo_taxonomy` (`id`,`photoId`,`identifier`,`type`,`title`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, PhotoTaxonomy value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getPhotoId());
        stmt.bindNull(3);
        final Taxonomy _taxonomy = value.getTaxonomy();
        __bindNullableString(stmt, 4, _taxonomy.getType());
        __bindNullableString(stmt, 5, _taxonomy.getTitle());
      }
    };
    this.__deletionAdapterOfPhoto = new EntityDeletionOrUpdateAdapter<Photo>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `photo` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Photo value) {
        stmt.bindString(1, value.getId());
      }
    };
    this.__updateAdapterOfPhoto = new EntityDeletionOrUpdateAdapter<Photo>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `photo` SET `id` = ?,`title` = ?,`caption` = ?,`image_url` = ?,`image_placeholder` = ?,`image_imageTokenRequired` = ?,`image_credit` = ?,`image_ratio` = ?,`canonicalUrl` = ?,`excerpt` = ?,`accessibilityCaption` = ?,`flags` = ?,`created` = ?,`published` = ?,`modified` = ?,`access` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Photo value) {
        __bindPhoto(stmt, value);
        stmt.bindString(17, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM photo WHERE id = ?";
      }
    };
  }

  /**
   * Binds the photo's 16 columns in table order. A photo without metadata is stored with no flags and UNGATED access,
   * the columns' defaults.
   */
  private void __bindPhoto(SupportSQLiteStatement stmt, Photo value) {
    stmt.bindString(1, value.getId());
    __bindNullableString(stmt, 2, value.getTitle());
    __bindNullableString(stmt, 3, value.getCaption());
    final PhotoImage _image = value.getImage();
    __bindNullableString(stmt, 4, _image.getUrl());
    __bindNullableString(stmt, 5, _image.getPlaceholder());
    stmt.bindLong(6, _image.getImageTokenRequired() ? 1 : 0);
    __bindNullableString(stmt, 7, _image.getCredit());
    __bindNullableString(stmt, 8, __coreConverters.aspectRatioToValue(_image.getRatio()));
    final PhotoMetadata _metadata = value.getMetadata();
    if (_metadata != null) {
      __bindNullableString(stmt, 9, _metadata.getCanonicalUrl());
      __bindNullableString(stmt, 10, _metadata.getExcerpt());
      __bindNullableString(stmt, 11, _metadata.getAccessibilityCaption());
      stmt.bindString(12, __coreConverters.stringListToString(_metadata.getFlags()));
      __bindNullableString(stmt, 13, _metadata.getCreated());
      __bindNullableString(stmt, 14, _metadata.getPublished());
      __bindNullableString(stmt, 15, _metadata.getModified());
      stmt.bindString(16, _metadata.getAccess());
    } else {
      stmt.bindNull(9);
      stmt.bindNull(10);
      stmt.bindNull(11);
      stmt.bindString(12, "");
      stmt.bindNull(13);
      stmt.bindNull(14);
      stmt.bindNull(15);
      stmt.bindString(16, "UNGATED");
    }
  }

  private static void __bindNullableString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  private static void __bindNullableLong(SupportSQLiteStatement stmt, int index, Integer value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindLong(index, value);
    }
  }

  @Override
  public long insertSync(final Photo entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfPhoto.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<Long>> insertCollection(final Collection<? extends Photo> entities) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfPhoto.insertAndReturnIdsList(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public List<Long> insertPhotoCrops(final List<PhotoCrop> map) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfPhotoCrop.insertAndReturnIdsList(map);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertPhotoContributors(final List<PhotoContributor> map) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfPhotoContributor.insertAndReturnIdsList(map);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertPhotoTaxonomies(final List<PhotoTaxonomy> map) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfPhotoTaxonomy.insertAndReturnIdsList(map);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<Integer> update(final Photo entity) {
    return __updateOrDelete(__updateAdapterOfPhoto, Collections.singletonList(entity));
  }

  @Override
  public Single<Integer> update(final List<? extends Photo> entities) {
    return __updateOrDelete(__updateAdapterOfPhoto, entities);
  }

  @Override
  public Completable delete(final Photo entity) {
    return __updateOrDelete(__deletionAdapterOfPhoto, Collections.singletonList(entity)).ignoreElement();
  }

  @Override
  public Completable delete(final List<? extends Photo> entities) {
    return __updateOrDelete(__deletionAdapterOfPhoto, entities).ignoreElement();
  }

  private Single<Integer> __updateOrDelete(final EntityDeletionOrUpdateAdapter<Photo> adapter,
      final Iterable<? extends Photo> entities) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += adapter.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable delete(final String photoId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        _stmt.bindString(1, photoId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<Long> count(final String photoId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM photo WHERE id = ?", 1);
    _statement.bindString(1, photoId);
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getLong(0) : 0L;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Maybe<Photo> findPhoto(final String photoId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM photo WHERE id = ? LIMIT 1", 1);
    _statement.bindString(1, photoId);
    return Maybe.fromCallable(new Callable<Photo>() {
      @Override
      public Photo call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return _cursor.moveToFirst() ? __readPhoto(_cursor) : null;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Maybe<PhotoWithRelationData> findPhotoWithRelationData(final String id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM photo WHERE id = ?", 1);
    _statement.bindString(1, id);
    return Maybe.fromCallable(new Callable<PhotoWithRelationData>() {
      @Override
      public PhotoWithRelationData call() {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            PhotoWithRelationData _result = null;
            if (_cursor.moveToFirst()) {
              final Photo _photo = __readPhoto(_cursor);
              _result = new PhotoWithRelationData(_photo,
                  __fetchRelationshipPhotoContributor(_photo.getId()),
                  __fetchRelationshipPhotoCrop(_photo.getId()),
                  __fetchRelationshipPhotoTaxonomy(_photo.getId()));
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Reads the photo row at the cursor. Crops, contributors and taxonomy live in their own tables and start empty.
   */
  private Photo __readPhoto(Cursor _cursor) {
    final String _id = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "id"));
    final String _title = __getNullableString(_cursor, "title");
    final String _caption = __getNullableString(_cursor, "caption");
    final AspectRatio _ratio = __coreConverters.valueToAspectRatio(__getNullableString(_cursor, "image_ratio"));
    final PhotoImage _image = new PhotoImage(
        __getNullableString(_cursor, "image_url"),
        __getNullableString(_cursor, "image_placeholder"),
        _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "image_imageTokenRequired")) != 0,
        __getNullableString(_cursor, "image_credit"),
        _ratio,
        new LinkedHashSet<Crop>());
    final PhotoMetadata _metadata = new PhotoMetadata(
        __getNullableString(_cursor, "canonicalUrl"),
        __getNullableString(_cursor, "excerpt"),
        __getNullableString(_cursor, "accessibilityCaption"),
        __coreConverters.valueToStringList(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "flags"))),
        __getNullableString(_cursor, "created"),
        __getNullableString(_cursor, "published"),
        __getNullableString(_cursor, "modified"),
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "access")),
        new ArrayList<Contributor>(),
        new ArrayList<Taxonomy>());
    return new Photo(_id, _title, _caption, _image, _metadata, null);
  }

  private static String __getNullableString(Cursor _cursor, String column) {
    final int _index = CursorUtil.getColumnIndexOrThrow(_cursor, column);
    return _cursor.isNull(_index) ? null : _cursor.getString(_index);
  }

  private static Integer __getNullableInt(Cursor _cursor, String column) {
    final int _index = CursorUtil.getColumnIndexOrThrow(_cursor, column);
    return _cursor.isNull(_index) ? null : _cursor.getInt(_index);
  }

  private Cursor __queryByPhotoId(String sql, String photoId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 1);
    _statement.bindString(1, photoId);
    return DBUtil.query(__db, _statement, false, null);
  }

  private List<PhotoContributor> __fetchRelationshipPhotoContributor(String photoId) {
    final List<PhotoContributor> _result = new ArrayList<PhotoContributor>();
    final Cursor _cursor = __queryByPhotoId("SELECT `id`,`photoId`,`contribution`,`name`,`affiliation` FROM `photo_contributor` WHERE `photoId` = ?", photoId);
    try {
      while (_cursor.moveToNext()) {
        final Contributor _contributor = new Contributor(
            __coreConverters.valueToContribution(_cursor.getString(2)),
            _cursor.getString(3),
            _cursor.isNull(4) ? null : _cursor.getString(4));
        _result.add(new PhotoContributor(_cursor.getInt(0), _cursor.getString(1), _contributor));
      }
    } finally {
      _cursor.close();
    }
    return _result;
  }

  private List<PhotoCrop> __fetchRelationshipPhotoCrop(String photoId) {
    final List<PhotoCrop> _result = new ArrayList<PhotoCrop>();
    final Cursor _cursor = __queryByPhotoId("SELECT `id`,`photoId`,`aspectRatio`,`url`,`width`,`height` FROM `photo_crop` WHERE `photoId` = ?", photoId);
    try {
      while (_cursor.moveToNext()) {
        final Crop _crop = new Crop(
            __coreConverters.valueToAspectRatio(_cursor.getString(2)),
            _cursor.getString(3),
            new Dimensions(__getNullableInt(_cursor, "width"), __getNullableInt(_cursor, "height")));
        _result.add(new PhotoCrop(_cursor.getInt(0), _cursor.getString(1), _crop));
      }
    } finally {
      _cursor.close();
    }
    return _result;
  }

  private List<PhotoTaxonomy> __fetchRelationshipPhotoTaxonomy(String photoId) {
    final List<PhotoTaxonomy> _result = new ArrayList<PhotoTaxonomy>();
    final Cursor _cursor = __queryByPhotoId("SELECT `id`,`photoId`,`type`,`title` FROM `photo_taxonomy` WHERE `photoId` = ?", photoId);
    try {
      while (_cursor.moveToNext()) {
        final Taxonomy _taxonomy = new Taxonomy(
            _cursor.isNull(2) ? null : _cursor.getString(2),
            _cursor.isNull(3) ? null : _cursor.getString(3));
        _result.add(new PhotoTaxonomy(_cursor.getInt(0), _cursor.getString(1), _taxonomy));
      }
    } finally {
      _cursor.close();
    }
    return _result;
  }

  @Override
  public Maybe<Photo> find(final String photoId) {
    return PhotoDao.DefaultImpls.find(PhotoDao_Impl.this, photoId);
  }

  @Override
  public Single<Boolean> contains(final String photoId) {
    return PhotoDao.DefaultImpls.contains(PhotoDao_Impl.this, photoId);
  }

  @Override
  public Single<Long> insert(final Photo entity) {
    return PhotoDao.DefaultImpls.insert(PhotoDao_Impl.this, entity);
  }

  @Override
  public long insertWithRelationsSync(final Photo entity) {
    __db.beginTransaction();
    try {
      long _result = PhotoDao.DefaultImpls.insertWithRelationsSync(PhotoDao_Impl.this, entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
