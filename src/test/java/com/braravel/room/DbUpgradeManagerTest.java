package com.braravel.room;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DbUpgradeManagerTest {

    @Test
    public void migrationsOneToFiveGiveOldRowsTheirDefaults() throws Exception {
        SupportSQLiteOpenHelper.Configuration config = SupportSQLiteOpenHelper.Configuration
                .builder(RuntimeEnvironment.getApplication())
                .name(null)
                .callback(new SupportSQLiteOpenHelper.Callback(1) {
                    @Override
                    public void onCreate(SupportSQLiteDatabase db) {
                        for (String table : new String[]{"download_info", "favorite_info", "setting_info", "watch_video_info"}) {
                            db.execSQL("create table " + table + " (id INTEGER PRIMARY KEY)");
                        }
                    }

                    @Override
                    public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                    }
                })
                .build();
        SupportSQLiteDatabase db = new FrameworkSQLiteOpenHelperFactory().create(config).getWritableDatabase();
        db.execSQL("insert into setting_info (id) values (1)");
        db.execSQL("insert into favorite_info (id) values (1)");

        DbUpgradeManager.INSTANCE.getMigration1To2().migrate(db);
        DbUpgradeManager.INSTANCE.getMigration2To3().migrate(db);
        DbUpgradeManager.INSTANCE.getMigration3To4().migrate(db);
        DbUpgradeManager.INSTANCE.getMigration4To5().migrate(db);

        try (Cursor c = db.query("select tag, scene, sourceId, wheelState from setting_info")) {
            c.moveToFirst();
            assertEquals("", c.getString(0));
            assertEquals(1, c.getInt(1));
            assertEquals(0, c.getInt(2));
            assertEquals(0, c.getInt(3));
        }
        try (Cursor c = db.query("select tag, sourceId from favorite_info")) {
            c.moveToFirst();
            assertEquals("", c.getString(0));
            assertEquals(0, c.getInt(1));
        }
        assertEquals(5, DbUpgradeManager.DB_VERSION);
        db.close();
    }
}
