package com.braravel.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.blankj.utilcode.util.Utils;
import com.braravel.room.data.FavoriteInfo;
import com.braravel.room.data.SettingInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DbTest {

    @Test
    public void storesAndFindsRowsByTheirColumns() {
        Utils.init(RuntimeEnvironment.getApplication());
        Db.Companion.sync(dao -> {
            dao.insertFavorite(new FavoriteInfo(0, "static", 42));
            dao.insertFavorite(new FavoriteInfo(0, "video", 7));
            dao.insertSetting(new SettingInfo(0, "static", 2, 42, 1));
            return null;
        });

        List<FavoriteInfo> favorites = Db.Companion.sync(dao -> dao.getFavorites("video"));
        assertEquals(1, favorites.size());
        assertEquals(7, favorites.get(0).getSourceId());
        assertEquals("static", Db.Companion.sync(dao -> dao.getFavorite(42)).getTag());
        SettingInfo setting = Db.Companion.sync(dao -> dao.getSetting(2));
        assertEquals(1, setting.getWheelState());
        assertNull(Db.Companion.sync(dao -> dao.getSetting(1)));
    }
}
