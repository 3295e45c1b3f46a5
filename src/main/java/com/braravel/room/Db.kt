/*
 * Owns one lazily built Room database for favorite, download, watch-video and setting records, and
 * exposes its Dao through the companion object. Calls go through sync, which holds the companion's
 * lock while a block runs against the Dao. observe wraps sync in an Observable, so execute can run
 * a block with a callback and executeAsync can run it without one. closeAsync closes the open
 * instance on an IO thread and clears it, so the next access builds a fresh database.
 */
package com.braravel.room

import android.annotation.SuppressLint
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.blankj.utilcode.util.Utils
import com.braravel.room.data.DownloadInfo
import com.braravel.room.data.FavoriteInfo
import com.braravel.room.data.SettingInfo
import com.braravel.room.data.WatchVideoInfo
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import unnamed.Dao
import unnamed.applySchedulers

@Database(
    entities = [FavoriteInfo::class, DownloadInfo::class, WatchVideoInfo::class, SettingInfo::class],
    version = DbUpgradeManager.DB_VERSION,
    exportSchema = false
)
abstract class Db : RoomDatabase() {

    abstract fun dao(): Dao




    companion object {

        /**
         * Null until first access and again after closeInstance; getDatabase rebuilds it on
         * demand.
         */
        private var instance: Db? = null

        private fun getDbName(): String = "db_wallpaper"

        private fun closeInstance() {
            getDatabase()?.run {
                // Only an open database is closed and dropped from the cache; a closed one stays
                // cached.
                if (isOpen) {
                    getDatabase()?.close()
                    instance = null
                }
            }
        }

        private fun buildDatabase(): Db {
            return Room.databaseBuilder(Utils.getApp(), Db::class.java, getDbName())
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .addMigrations(DbUpgradeManager.migration1To2)
                .addMigrations(DbUpgradeManager.migration2To3)
                .addMigrations(DbUpgradeManager.migration3To4)
                .addMigrations(DbUpgradeManager.migration4To5)
                .build()
        }

        private fun getDatabase(): Db? {
            if (instance == null) {
                instance = buildDatabase()
            }
            return instance
        }


        private fun <R> observe(block: Dao.() -> R): Observable<R> {
            return Observable.fromCallable { sync(block) }.applySchedulers()
        }

        fun closeAsync() {
            Observable.fromCallable { closeInstance() }.subscribeOn(Schedulers.io()).subscribe()
        }

        @SuppressLint("CheckResult")
        fun <R> execute(block: Dao.() -> R, callback: ((R) -> Unit)) {
            observe(block).subscribe(object : Observer<R> {
                override fun onNext(r: R & Any) {
                    callback(r)
                }

                override fun onError(e: Throwable) {
                    // Errors reach the callback as null, including a block that returns null,
                    // because fromCallable reports a null result as an error.
                    callback(null as R)
                }

                override fun onComplete() {}
                override fun onSubscribe(d: Disposable) {}
            })
        }

        fun <R> executeAsync(block: Dao.() -> R) {

            observe(block).subscribe()
        }

        fun getDao(): Dao {
            return getDatabase()?.dao() ?: buildDatabase().dao()
        }


        /**
         * The lock is the companion object, so blocks run through sync, observe, execute or
         * executeAsync never overlap; getDao does not take this lock.
         */
        @Synchronized
        fun <R> sync(block: Dao.() -> R): R {
            return (getDatabase()?.dao() ?: buildDatabase().dao()).let(block)
        }
    }
}
