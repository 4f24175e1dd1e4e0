package com.solrotix.droid.tc.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.solrotix.database.DatabaseHelper;
import com.solrotix.database.DatabaseInstance;
import com.solrotix.database.doa.TeamDao;
import com.solrotix.database.model.DBTeam;
import com.solrotix.database.util.ormlitev2.QueryBuilderV2;
import com.solrotix.droid.tc.app.Config;
import com.solrotix.droid.tc.crashreporting.CrashlyticsHelper;
import com.solrotix.utilities.LogHelper;
import com.j256.ormlite.stmt.SelectArg;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.SQLException;
import java.util.List;

/**
 * DbManager is a wrapper for DatebaseHelper to add a singleton paradigm and additional methods. Please access all
 * functionality through helper.
 */
public class DbManager {

	private static final String TAG = DbManager.class.getName();
	private static DbManager sSingleton;

	/**
	 * Initializes the singleton.
	 */
	public static void initialize(final Context context, final boolean copyStockDatabase) {
		if (sSingleton != null) {
			LogHelper.w(TAG, "Invalid call to initialize when instance exists");
		}

		sSingleton = new DbManager(context, copyStockDatabase);
	}

	/**
	 * Retrieves the instance of this singleton.
	 */
	public static DbManager manager() {
		if (sSingleton == null) {
			LogHelper.w(TAG, "Invalid call to get singleton before its created");
		}

		return sSingleton;
	}

	/**
	 * Retrieves the helper object for the entire application.
	 */
	public static DatabaseHelper helper() {
		return DatabaseInstance.helper();
	}

	/**
	 * Retrieves the helper object for the entire application.
	 */
	public DatabaseHelper getHelper() {
		return DatabaseInstance.helper();
	}

	private DbManager(final Context context, final boolean copyStockDatabase) {
		// The copy runs before DatabaseInstance.initialize, so the stock file is already in place
		// when the helper is set up.
		if (copyStockDatabase) {
			verifyDatabase(context);
		}

		DatabaseInstance.initialize(context);
	}

	public static void clearDatabase(final Context context) {
		// Both casings of the file name are deleted. The result is true if either deletion
		// succeeded.
		boolean result = context.getApplicationContext().deleteDatabase("espn.sqlite");
		result |= context.getApplicationContext().deleteDatabase("ESPN.sqlite");

		LogHelper.d(TAG, "CLEARED DB: " + result);
	}

	private void verifyDatabase(final Context context) {
		if (!hasDatabase(context)) {
			try {
				copyStockDatabase(context);
			} catch (final Exception e) {
				LogHelper.wtf(TAG, "UNABLE TO COPY DATABASE", e);
			}
		} else {
			LogHelper.d(TAG, "Nothing to do, database already loaded.");
		}
	}

	private static boolean hasDatabase(final Context context) {
		// Only the lowercase espn.sqlite path is checked.
		final File databaseFile = context.getDatabasePath("espn.sqlite");
		return databaseFile.exists();
	}

	/**
	 * Copies a stock database into a expected locaiton for android to pick up. Requires a database in assets folder.
	 * 
	 * @param context
	 *            android context
	 * @throws IOException
	 *             Exception thrown if unable to write file or file was not found.
	 */
	private static void copyStockDatabase(final Context context) throws IOException {
		// The asset file name depends on whether the build is QA.
		final String stockDbPath = "database/" + DatabaseHelper.dbName(Config.INSTANCE.isQa());

		LogHelper.i(TAG, "Loading " + stockDbPath);
		final InputStream mInputStream = context.getAssets().open(stockDbPath);
		try {
			final File mInDatabaseFile = context.getDatabasePath("espn.sqlite");
			// An existing file is deleted and recreated so the copy starts from an empty file.
			if (!mInDatabaseFile.exists()) {
				mInDatabaseFile.getParentFile().mkdirs();
			} else {
				mInDatabaseFile.delete();
			}
			mInDatabaseFile.createNewFile();

			final OutputStream mOutStream = new FileOutputStream(mInDatabaseFile);
			try {
				byte[] buffer = new byte[2048];
				int length;

				// Copies in 2048-byte chunks until read returns 0 or -1.
				while ((length = mInputStream.read(buffer)) > 0) {
					mOutStream.write(buffer, 0, length);
				}

				mOutStream.flush();
			} finally {
				mOutStream.close();
			}
		} finally {
			mInputStream.close();
		}
	}

	/**
	 * Get list of teams that are marked as favorite.
	 * 
	 * @param inOrder
	 *            TRUE to get them in sorted order
	 */
	public static List<DBTeam> getFavoriteTeams(final boolean inOrder) {
		try {
			final TeamDao cTeamDao = helper().getTeamDao();
			final QueryBuilderV2<DBTeam, Integer> builder = cTeamDao.queryBuilderV2();
			// The value true is bound as a query argument rather than inlined into the SQL.
			final SelectArg selectTrue = new SelectArg(true);
			builder.where().eq("favorite", selectTrue);
			if (inOrder) {
				builder.orderBy("favoriteOrder", true);
			}
			return cTeamDao.query(builder.prepare());
		} catch (final SQLException e) {
			LogHelper.wtf(TAG, "Failed getting favorite teams (in order: " + inOrder + ")", e);
			CrashlyticsHelper.logException(e);
			return null;
		}
	}

	public static boolean ifUpgradeRequired(final Context pContext) {
		int version = getDatabaseVersion(pContext);
		// Only versions 1 through 12 require an upgrade. A missing or unreadable database reports
		// -1, and neither -1 nor 0 triggers one.
		if (version > 0 && version < DatabaseHelper.DATABASE_VERSION) {
			return true;
		}
		return false;
	}

	public static int getDatabaseVersion(final Context context) {
		final File databaseFile = context.getDatabasePath("espn.sqlite");
		// Returns -1 both when the file is absent and when opening it fails for any reason.
		if (!hasDatabase(context)) {
			return -1;
		}
		try {
			final SQLiteDatabase checkdb = SQLiteDatabase.openDatabase(databaseFile.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
			int databaseVersion = checkdb.getVersion();
			checkdb.close();
			return databaseVersion;

		} catch (final Exception e) {
		}
		return -1;
	}

}
