/*
 * Builds and checks the SQLite schema behind AppDatabase and hands out its five DAOs, one for each
 * table. Room calls createOpenHelper, whose callback creates the tables on first install, drops
 * them on destructive migration and, on each open, compares the live schema with the expected one.
 * createInvalidationTracker names the same five tables, so queries watching them are told of
 * changes. clearAllTables empties every table in one transaction and then compacts the file. Each
 * DAO getter creates its implementation on first use and caches it in a volatile field shared
 * across threads.
 */
package com.valrora.easytoys.common.data.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.cache.dao.ContentDraftDao;
import app.cache.dao.ContentDraftDaoImpl;
import app.cache.dao.CountryAddressDao;
import app.cache.dao.CountryAddressDaoImpl;
import app.cache.dao.ImGroupInfoDao;
import app.cache.dao.ImGroupInfoDaoImpl;
import app.cache.dao.IMUserInfoDao;
import app.cache.dao.ImUserInfoDaoImpl;
import app.cache.dao.MsgQuoteDao;
import app.cache.dao.MsgQuoteDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database that Room instantiates in place of the abstract AppDatabase; the table names
 * here must stay in step across createAllTables, dropAllTables, onValidateSchema,
 * createInvalidationTracker and clearAllTables.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Lazily created DAO singletons; volatile so a thread that skips the lock in a getter still sees
   * a fully constructed instance written by another thread.
   */
  private volatile CountryAddressDao countryAddressDao;

  private volatile IMUserInfoDao imUserInfoDao;

  private volatile MsgQuoteDao msgQuoteDao;

  private volatile ContentDraftDao contentDraftDao;

  private volatile ImGroupInfoDao imGroupInfoDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is built for schema version 3, and the two hash strings after it are what
    // RoomOpenHelper checks against the row in room_master_table on open, so any schema change
    // needs a new version and matching hashes.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS keeps these statements harmless if a table is already there, for example
        // after a partial earlier create.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `country_address` (`version` TEXT NOT NULL, `data` TEXT NOT NULL, PRIMARY KEY(`version`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `im_user_info` (`userId` INTEGER NOT NULL, `im_id` TEXT NOT NULL, `nickName` TEXT NOT NULL, `avatar` TEXT NOT NULL, `tag` TEXT, PRIMARY KEY(`userId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `im_group_info` (`im_group_id` TEXT NOT NULL, `name` TEXT NOT NULL, `icon` TEXT NOT NULL, `disturb` INTEGER NOT NULL, `person_count` INTEGER NOT NULL, `announcement` TEXT NOT NULL, `inCrowd` INTEGER NOT NULL, `userRole` INTEGER NOT NULL, PRIMARY KEY(`im_group_id`))");
        // Only msg_quote declares DEFAULT '' values; onValidateSchema expects the same "''"
        // defaults, so changing one side alone makes validation fail.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `msg_quote` (`msg_id` TEXT NOT NULL DEFAULT '', `conversation_id` TEXT NOT NULL DEFAULT '', `quote_msg_id` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`msg_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `content_draft` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `content` TEXT NOT NULL, `circleId` INTEGER NOT NULL, `circleName` TEXT NOT NULL, `pictures` TEXT NOT NULL, `topics` TEXT NOT NULL, `toys` TEXT NOT NULL, `isManualToSave` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table stores the schema hash written on creation, so a later open can tell
        // whether the file matches this schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1a3ad562f69521cf96b0062c948a5dba')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs when a migration is destructive; the tables are dropped first and each registered
        // callback is told afterwards, so callbacks see an empty schema.
        _db.execSQL("DROP TABLE IF EXISTS `country_address`");
        _db.execSQL("DROP TABLE IF EXISTS `im_user_info`");
        _db.execSQL("DROP TABLE IF EXISTS `im_group_info`");
        _db.execSQL("DROP TABLE IF EXISTS `msg_quote`");
        _db.execSQL("DROP TABLE IF EXISTS `content_draft`");
        // mCallbacks may be null when no callbacks were added to the builder, hence the guard
        // before looping.
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Called after createAllTables on a fresh file, letting app callbacks seed data into
        // tables that already exist.
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set before the invalidation tracker is initialised and before
        // callbacks run, since both may issue queries through it.
        AppDatabase_Impl.this.mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Runs before migration steps so FTS sync triggers do not interfere while tables are being
        // altered.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // For each table, builds the expected columns, foreign keys and indices, reads the actual
        // TableInfo from the file and returns failure at the first table that differs; the message
        // shows both versions so the mismatch can be spotted.
        final HashMap<String, TableInfo.Column> _columnsCountryAddress = new HashMap<String, TableInfo.Column>(2);
        // Column arguments are name, SQL type, not-null flag, primary-key position (1 for the
        // single key column, 0 for the rest), default value and origin.
        _columnsCountryAddress.put("version", new TableInfo.Column("version", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountryAddress.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCountryAddress = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCountryAddress = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCountryAddress = new TableInfo("country_address", _columnsCountryAddress, _foreignKeysCountryAddress, _indicesCountryAddress);
        final TableInfo _existingCountryAddress = TableInfo.read(_db, "country_address");
        if (! _infoCountryAddress.equals(_existingCountryAddress)) {
          return new RoomOpenHelper.ValidationResult(false, "country_address(com.valrora.easytoys.common.data.address.bean.CountryAddress).\n"
                  + " Expected:\n" + _infoCountryAddress + "\n"
                  + " Found:\n" + _existingCountryAddress);
        }
        final HashMap<String, TableInfo.Column> _columnsImUserInfo = new HashMap<String, TableInfo.Column>(5);
        _columnsImUserInfo.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImUserInfo.put("im_id", new TableInfo.Column("im_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImUserInfo.put("nickName", new TableInfo.Column("nickName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImUserInfo.put("avatar", new TableInfo.Column("avatar", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // tag is the one nullable column of im_user_info (false here, no NOT NULL in CREATE
        // TABLE); marking it not-null on only one side would fail the equals check.
        _columnsImUserInfo.put("tag", new TableInfo.Column("tag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysImUserInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesImUserInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoImUserInfo = new TableInfo("im_user_info", _columnsImUserInfo, _foreignKeysImUserInfo, _indicesImUserInfo);
        final TableInfo _existingImUserInfo = TableInfo.read(_db, "im_user_info");
        if (! _infoImUserInfo.equals(_existingImUserInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "im_user_info(com.valrora.easytoys.im.ui.bean.IMUserInfo).\n"
                  + " Expected:\n" + _infoImUserInfo + "\n"
                  + " Found:\n" + _existingImUserInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsImGroupInfo = new HashMap<String, TableInfo.Column>(8);
        _columnsImGroupInfo.put("im_group_id", new TableInfo.Column("im_group_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImGroupInfo.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImGroupInfo.put("icon", new TableInfo.Column("icon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImGroupInfo.put("disturb", new TableInfo.Column("disturb", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImGroupInfo.put("person_count", new TableInfo.Column("person_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImGroupInfo.put("announcement", new TableInfo.Column("announcement", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImGroupInfo.put("inCrowd", new TableInfo.Column("inCrowd", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImGroupInfo.put("userRole", new TableInfo.Column("userRole", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysImGroupInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesImGroupInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoImGroupInfo = new TableInfo("im_group_info", _columnsImGroupInfo, _foreignKeysImGroupInfo, _indicesImGroupInfo);
        final TableInfo _existingImGroupInfo = TableInfo.read(_db, "im_group_info");
        if (! _infoImGroupInfo.equals(_existingImGroupInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "im_group_info(com.valrora.easytoys.im.ui.bean.IMGroupInfo).\n"
                  + " Expected:\n" + _infoImGroupInfo + "\n"
                  + " Found:\n" + _existingImGroupInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsMsgQuote = new HashMap<String, TableInfo.Column>(3);
        // Default "''" mirrors DEFAULT '' in the CREATE statement; TableInfo compares defaults
        // too, so both must be edited together.
        _columnsMsgQuote.put("msg_id", new TableInfo.Column("msg_id", "TEXT", true, 1, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsMsgQuote.put("conversation_id", new TableInfo.Column("conversation_id", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsMsgQuote.put("quote_msg_id", new TableInfo.Column("quote_msg_id", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMsgQuote = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMsgQuote = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMsgQuote = new TableInfo("msg_quote", _columnsMsgQuote, _foreignKeysMsgQuote, _indicesMsgQuote);
        final TableInfo _existingMsgQuote = TableInfo.read(_db, "msg_quote");
        if (! _infoMsgQuote.equals(_existingMsgQuote)) {
          return new RoomOpenHelper.ValidationResult(false, "msg_quote(com.valrora.easytoys.im.ui.bean.MsgQuote).\n"
                  + " Expected:\n" + _infoMsgQuote + "\n"
                  + " Found:\n" + _existingMsgQuote);
        }
        final HashMap<String, TableInfo.Column> _columnsContentDraft = new HashMap<String, TableInfo.Column>(9);
        _columnsContentDraft.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentDraft.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentDraft.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentDraft.put("circleId", new TableInfo.Column("circleId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentDraft.put("circleName", new TableInfo.Column("circleName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentDraft.put("pictures", new TableInfo.Column("pictures", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentDraft.put("topics", new TableInfo.Column("topics", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentDraft.put("toys", new TableInfo.Column("toys", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentDraft.put("isManualToSave", new TableInfo.Column("isManualToSave", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContentDraft = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContentDraft = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContentDraft = new TableInfo("content_draft", _columnsContentDraft, _foreignKeysContentDraft, _indicesContentDraft);
        final TableInfo _existingContentDraft = TableInfo.read(_db, "content_draft");
        if (! _infoContentDraft.equals(_existingContentDraft)) {
          return new RoomOpenHelper.ValidationResult(false, "content_draft(com.valrora.easytoys.common.data.database.entities.ContentDraftEntity).\n"
                  + " Expected:\n" + _infoContentDraft + "\n"
                  + " Found:\n" + _existingContentDraft);
        }
        // Reached only when all five tables match; Room then continues opening instead of
        // reporting a mismatch or migrating.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "1a3ad562f69521cf96b0062c948a5dba", "b84c3b7a263d57ef624b1b4ab971e26a");
    // The helper configuration carries the context, the file name from the builder and the
    // callback above, which receives create, open and migrate events.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the DatabaseConfiguration chooses the actual SQLite implementation; this
    // class only supplies the callback.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views exist here, so both maps are empty and only the five
    // listed tables are observed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "country_address","im_user_info","im_group_info","msg_quote","content_draft");
  }

  @Override
  public void clearAllTables() {
    // Clearing does blocking disk I/O, so calling it on the main thread fails fast.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Running all deletes in one transaction means either every table is emptied or, if a delete
      // throws, none are.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `country_address`");
      _db.execSQL("DELETE FROM `im_user_info`");
      _db.execSQL("DELETE FROM `im_group_info`");
      _db.execSQL("DELETE FROM `msg_quote`");
      _db.execSQL("DELETE FROM `content_draft`");
      super.setTransactionSuccessful();
    } finally {
      // The finally block always ends the transaction, rolling back if setTransactionSuccessful
      // was not reached; the checkpoint then pushes WAL pages into the main file.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction is
      // still open, for example if the caller started one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the type converter classes its implementation declares, so Room
    // can check that every needed converter was supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CountryAddressDao.class, CountryAddressDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(IMUserInfoDao.class, ImUserInfoDaoImpl.requiredConverters());
    _typeConvertersMap.put(ImGroupInfoDao.class, ImGroupInfoDaoImpl.requiredConverters());
    _typeConvertersMap.put(MsgQuoteDao.class, MsgQuoteDaoImpl.requiredConverters());
    _typeConvertersMap.put(ContentDraftDao.class, ContentDraftDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public CountryAddressDao getCountryAddressDao() {
    if (countryAddressDao != null) {
      return countryAddressDao;
    } else {
      // Locks on the database object itself, so all five getters share one monitor; a second
      // thread waiting here finds the field set and returns that instance.
      synchronized(this) {
        if(countryAddressDao == null) {
          countryAddressDao = new CountryAddressDaoImpl(this);
        }
        return countryAddressDao;
      }
    }
  }

  @Override
  public MsgQuoteDao getMsgQuoteDao() {
    if (msgQuoteDao != null) {
      return msgQuoteDao;
    } else {
      synchronized(this) {
        if(msgQuoteDao == null) {
          msgQuoteDao = new MsgQuoteDaoImpl(this);
        }
        return msgQuoteDao;
      }
    }
  }

  @Override
  public ContentDraftDao getContentDraftDao() {
    if (contentDraftDao != null) {
      return contentDraftDao;
    } else {
      synchronized(this) {
        if(contentDraftDao == null) {
          contentDraftDao = new ContentDraftDaoImpl(this);
        }
        return contentDraftDao;
      }
    }
  }

  @Override
  public IMUserInfoDao getImUserInfoDao() {
    if (imUserInfoDao != null) {
      return imUserInfoDao;
    } else {
      synchronized(this) {
        if(imUserInfoDao == null) {
          imUserInfoDao = new ImUserInfoDaoImpl(this);
        }
        return imUserInfoDao;
      }
    }
  }

  @Override
  public ImGroupInfoDao getImGroupInfoDao() {
    if (imGroupInfoDao != null) {
      return imGroupInfoDao;
    } else {
      synchronized(this) {
        if(imGroupInfoDao == null) {
          imGroupInfoDao = new ImGroupInfoDaoImpl(this);
        }
        return imGroupInfoDao;
      }
    }
  }
}
