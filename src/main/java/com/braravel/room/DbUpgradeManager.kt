/*
 * Defines the schema version and the step-by-step migrations Room runs to bring an older database
 * file up to it; a version 1 file passes through all four in order before it opens.
 */
package com.braravel.room

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object DbUpgradeManager {


    /**
     * Must equal the last migration's end version. Raising it needs a new Migration here that is
     * also added in Db.buildDatabase, or the destructive fallback wipes the data.
     */
    const val DB_VERSION = 5

    val migration1To2 = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // SQLite lets ALTER TABLE add a NOT NULL column only with a non-null default, so
            // existing rows get an empty tag.
            database.execSQL("alter table download_info add column tag TEXT NOT NULL default ''")
            database.execSQL("alter table favorite_info add column tag TEXT NOT NULL default ''")
            database.execSQL("alter table setting_info add column tag TEXT NOT NULL default ''")
            database.execSQL("alter table watch_video_info add column tag TEXT NOT NULL default ''")
        }
    }

    val migration2To3 = object : Migration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Existing settings rows take scene 1 and sourceId 0.
            database.execSQL("alter table setting_info add column scene INTEGER NOT NULL default 1")
            database.execSQL("alter table setting_info add column sourceId INTEGER NOT NULL default 0")
        }
    }

    val migration3To4 = object : Migration(3, 4) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("alter table favorite_info add column sourceId INTEGER NOT NULL default 0")
        }
    }
    val migration4To5 = object : Migration(4, 5) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("alter table setting_info add column wheelState INTEGER NOT NULL default 0")
        }
    }

}
