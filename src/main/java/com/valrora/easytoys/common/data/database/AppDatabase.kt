package com.valrora.easytoys.common.data.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import app.cache.dao.ContentDraftDao
import app.cache.dao.CountryAddressDao
import app.cache.dao.IMUserInfoDao
import app.cache.dao.ImGroupInfoDao
import app.cache.dao.MsgQuoteDao

/**
 * The app's Room database. Its implementation is [AppDatabase_Impl] (tables, schema check and
 * DAO getters), with the DAO implementations in `app.cache.dao`; this class carries no
 * `@Database`, so no second implementation is generated from it.
 */
abstract class AppDatabase : RoomDatabase() {

    abstract fun getCountryAddressDao(): CountryAddressDao

    abstract fun getImUserInfoDao(): IMUserInfoDao

    abstract fun getImGroupInfoDao(): ImGroupInfoDao

    abstract fun getMsgQuoteDao(): MsgQuoteDao

    abstract fun getContentDraftDao(): ContentDraftDao

    fun countryAddressDao(): CountryAddressDao = getCountryAddressDao()

    fun addressDao(): CountryAddressDao = getCountryAddressDao()

    fun imUserInfoDao(): IMUserInfoDao = getImUserInfoDao()

    fun imGroupInfoDao(): ImGroupInfoDao = getImGroupInfoDao()

    fun msgQuoteDao(): MsgQuoteDao = getMsgQuoteDao()

    fun contentDraftDao(): ContentDraftDao = getContentDraftDao()

    companion object {
        private const val DATABASE_NAME = "easytoys.db"

        @Volatile
        private var instance: AppDatabase? = null

        /**
         * One database for the process; a schema of another version is dropped and recreated.
         */
        @JvmStatic
        fun getInstance(context: Context): AppDatabase {
            return instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, DATABASE_NAME)
                    .fallbackToDestructiveMigration()
                    .build()
                    .also { instance = it }
            }
        }
    }
}
