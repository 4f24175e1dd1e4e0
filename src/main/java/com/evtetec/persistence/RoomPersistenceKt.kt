/*
 * Builds a Room database of type T: the name, optional passphrase and migrations go into a
 * RoomPersistence.Builder, whose supportFactory becomes the open-helper factory.
 */
package com.evtetec.persistence

import android.content.Context
import androidx.room.Room
import androidx.room.migration.Migration

/**
 * T is reified so that T::class.java can name the database class at runtime.
 */
inline fun <reified T : RoomPersistence> Context.buildDatabase(
    name: String,
    encryptionKey: String?,
    migrations: Array<Migration>? = null
): T {
    // Builder to configure Room creation
    val databaseBuilderConfiguration = RoomPersistence.Builder(this, name).apply {
        encryptionKey?.let(this::passphrase)
        migrations?.let(this::addMigrations)
    }

    // builds the database.
    return with(databaseBuilderConfiguration) {
        val builder = Room.databaseBuilder(this.applicationContext, T::class.java, this.name)
            .openHelperFactory(supportFactory)

        // An empty migrations array is skipped instead of being passed to addMigrations.
        this.migrations?.let { mig ->
            if (mig.isNotEmpty()) {
                builder.addMigrations(*mig)
            }
        }

        builder.build()
    }
}
