package com.evtetec.persistence

import android.content.Context
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

/**
 * Base of the Room databases built with [buildDatabase].
 */
abstract class RoomPersistence : RoomDatabase() {

    /**
     * What [buildDatabase] builds a database with: the application context, the file name, the passphrase and the
     * migrations.
     */
    class Builder(context: Context, val name: String) {
        val applicationContext: Context = context.applicationContext

        var passphrase: String? = null
            private set

        var migrations: Array<Migration>? = null
            private set

        /**
         * The open-helper factory Room uses. The encrypting (SQLCipher) factory that would apply [passphrase] is
         * not served, so the framework's plain SQLite helper is used.
         */
        val supportFactory: SupportSQLiteOpenHelper.Factory
            get() = FrameworkSQLiteOpenHelperFactory()

        fun passphrase(passphrase: String) = apply { this.passphrase = passphrase }

        fun addMigrations(migrations: Array<Migration>) = apply { this.migrations = migrations }
    }
}
