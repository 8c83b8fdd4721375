/*
 * Supplies the app's Room database: seven DAO objects created on first request, an
 * InvalidationTracker over seven tables, and the SQLite open helper whose delegate holds the
 * schema. The open helper's delegate has the CREATE and DROP SQL for those tables and a validation
 * step that checks each table against an expected column layout, stopping at the first mismatch.
 * Each DAO getter caches its object in a volatile field and locks on the database instance. Each
 * DAO object receives this instance in its constructor. m pairs each DAO interface with the
 * converter list reported by the class its getter instantiates.
 */
package talsavik.enoler.es.talsavik.domain;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import talsavik.enoler.es.talsavik.domain.dao.CityDao;
import talsavik.enoler.es.talsavik.domain.dao.CityDao_Impl;
import talsavik.enoler.es.talsavik.domain.dao.ContinentDao;
import talsavik.enoler.es.talsavik.domain.dao.ContinentDao_Impl;
import talsavik.enoler.es.talsavik.domain.dao.CityDao2;
import talsavik.enoler.es.talsavik.domain.dao.CountryDao_Impl;
import talsavik.enoler.es.talsavik.domain.dao.PictureDao;
import talsavik.enoler.es.talsavik.domain.dao.PictureDao_Impl;
import talsavik.enoler.es.talsavik.domain.dao.PlaceDao;
import talsavik.enoler.es.talsavik.domain.dao.SyncQueueDao_Impl;
import talsavik.enoler.es.talsavik.domain.dao.TerritoryDao;
import talsavik.enoler.es.talsavik.domain.dao.TerritoryDao_Impl;
import talsavik.enoler.es.talsavik.domain.dao.SettingsDao;
import talsavik.enoler.es.talsavik.domain.dao.UsaStateDao_Impl;

/**
 * The seven volatile fields below are the only state kept here, and each DAO getter writes only
 * its own field.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Stays null until getDatabaseClearDao first runs, then holds the one CityDao_Impl for this
   * database. Being volatile, a thread that reads it without the lock sees a fully built object.
   */
  private volatile CityDao cityDao;

  private volatile ContinentDao continentDao;

  /**
   * Declared as CityDao2, but getCityDao stores a CountryDao_Impl in it.
   */
  private volatile CityDao2 cityDao2;

  private volatile PictureDao pictureDao;

  private volatile PlaceDao placeDao;

  private volatile TerritoryDao territoryDao;

  private volatile SettingsDao settingsDao;

  /**
   * Uses double-checked locking. The unlocked read serves every call after the first, and the lock
   * guards only creation. Example: threads A and B both see null at the first check; A takes the
   * lock and builds the object; B then takes the lock, finds it set at the second check, and
   * returns A's instance.
   */
  @Override
  public CityDao getDatabaseClearDao() {
    if (cityDao != null) {
      return cityDao;
    } else {
      synchronized(this) {
        // This second check is what stops a thread that waited on the lock from replacing the
        // object another thread already built.
        if(cityDao == null) {
          cityDao = new CityDao_Impl(this);
        }
        return cityDao;
      }
    }
  }

  /**
   * Same pattern as the CityDao getter; the cached object is a ContinentDao_Impl built around this
   * database.
   */
  @Override
  public ContinentDao getCountryDao() {
    if (continentDao != null) {
      return continentDao;
    } else {
      synchronized(this) {
        if(continentDao == null) {
          continentDao = new ContinentDao_Impl(this);
        }
        return continentDao;
      }
    }
  }

  /**
   * Same pattern; whoever asks for CityDao2 through getCityDao gets a CountryDao_Impl.
   */
  @Override
  public CityDao2 getCityDao() {
    if (cityDao2 != null) {
      return cityDao2;
    } else {
      synchronized(this) {
        if(cityDao2 == null) {
          cityDao2 = new CountryDao_Impl(this);
        }
        return cityDao2;
      }
    }
  }

  /**
   * Same pattern; getUserDao returns the cached PictureDao_Impl.
   */
  @Override
  public PictureDao getUserDao() {
    if (pictureDao != null) {
      return pictureDao;
    } else {
      synchronized(this) {
        if(pictureDao == null) {
          pictureDao = new PictureDao_Impl(this);
        }
        return pictureDao;
      }
    }
  }

  /**
   * Same pattern; the PlaceDao handed out is a SyncQueueDao_Impl, the same class whose converters
   * m lists under PlaceDao.
   */
  @Override
  public PlaceDao getPlaceDao() {
    if (placeDao != null) {
      return placeDao;
    } else {
      synchronized(this) {
        if(placeDao == null) {
          placeDao = new SyncQueueDao_Impl(this);
        }
        return placeDao;
      }
    }
  }

  /**
   * Same pattern; getVisitDao caches and returns a TerritoryDao_Impl.
   */
  @Override
  public TerritoryDao getVisitDao() {
    if (territoryDao != null) {
      return territoryDao;
    } else {
      synchronized(this) {
        if(territoryDao == null) {
          territoryDao = new TerritoryDao_Impl(this);
        }
        return territoryDao;
      }
    }
  }

  /**
   * Same pattern; the SettingsDao returned is a UsaStateDao_Impl.
   */
  @Override
  public SettingsDao getSettingsDao() {
    if (settingsDao != null) {
      return settingsDao;
    } else {
      synchronized(this) {
        if(settingsDao == null) {
          settingsDao = new UsaStateDao_Impl(this);
        }
        return settingsDao;
      }
    }
  }

  /**
   * Builds the tracker with empty shadow-table and view maps, so only the table names passed
   * directly are tracked.
   */
  @Override
  protected InvalidationTracker f() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These seven names must stay in step with the tables created in a and dropped in b. A table
    // left out here would not notify observers when its rows change.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "cities","continentes","paises","pictures","sync_queue","territories","eeuu");
  }

  @Override
  protected SupportSQLiteOpenHelper g(DatabaseConfiguration configuration) {
    // The 5 given to Delegate is the schema version. The first string passed to RoomOpenHelper
    // after the delegate is the same value that a writes into room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      @Override
      public void a(SupportSQLiteDatabase _db) {
        // The key is the pair (latitude, longitude), both TEXT. For example, two rows named
        // "Paris" at "48.85","2.35" and at "33.66","-95.55" can both exist, but a second row at
        // "48.85","2.35" clashes with the first whatever its name.
        _db.r("CREATE TABLE IF NOT EXISTS `cities` (`name` TEXT NOT NULL, `visited` INTEGER NOT NULL, `favourite` INTEGER NOT NULL, `would_like` INTEGER NOT NULL, `latitude` TEXT NOT NULL, `longitude` TEXT NOT NULL, `given_name` TEXT, `state` TEXT, `substate` TEXT, `country` TEXT, `locale` TEXT, PRIMARY KEY(`latitude`, `longitude`))");
        _db.r("CREATE TABLE IF NOT EXISTS `continentes` (`codigo` TEXT NOT NULL, `visitado` INTEGER NOT NULL, `sync` INTEGER NOT NULL, PRIMARY KEY(`codigo`))");
        _db.r("CREATE TABLE IF NOT EXISTS `paises` (`codigo` TEXT NOT NULL, `visitado` INTEGER NOT NULL, `sync` INTEGER NOT NULL, PRIMARY KEY(`codigo`))");
        // id is filled in by AUTOINCREMENT when it is omitted on insert. city_code and date are
        // the only columns here that may be null.
        _db.r("CREATE TABLE IF NOT EXISTS `pictures` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uri` TEXT NOT NULL, `place_code` TEXT NOT NULL, `city_code` TEXT, `date` TEXT, `sync` INTEGER NOT NULL, `allowed_show` INTEGER NOT NULL)");
        _db.r("CREATE TABLE IF NOT EXISTS `sync_queue` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `code` TEXT NOT NULL, `visited` INTEGER NOT NULL, `entity_id` INTEGER NOT NULL)");
        _db.r("CREATE TABLE IF NOT EXISTS `territories` (`code` TEXT NOT NULL, `visited` INTEGER NOT NULL, `sync` INTEGER NOT NULL, `isCountry` INTEGER NOT NULL, PRIMARY KEY(`code`))");
        _db.r("CREATE TABLE IF NOT EXISTS `eeuu` (`codigo` TEXT NOT NULL, `visitado` INTEGER NOT NULL, `sync` INTEGER NOT NULL, PRIMARY KEY(`codigo`))");
        // Only id and identity_hash are declared, and id is the primary key.
        _db.r("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with the fixed id 42 keeps a single row, so running this again
        // overwrites the hash instead of adding a row.
        _db.r("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '86f5d5bee0aae55b1fe277121ae9d908')");
      }

      @Override
      public void b(SupportSQLiteDatabase _db) {
        _db.r("DROP TABLE IF EXISTS `cities`");
        _db.r("DROP TABLE IF EXISTS `continentes`");
        _db.r("DROP TABLE IF EXISTS `paises`");
        _db.r("DROP TABLE IF EXISTS `pictures`");
        _db.r("DROP TABLE IF EXISTS `sync_queue`");
        _db.r("DROP TABLE IF EXISTS `territories`");
        _db.r("DROP TABLE IF EXISTS `eeuu`");
        if (h_4 != null) {
          for (int _i = 0, _size = h_4.size(); _i < _size; _i++) {
            h_4.get(_i).b(_db);
          }
        }
      }

      @Override
      protected void c(SupportSQLiteDatabase _db) {
        if (h_4 != null) {
          for (int _i = 0, _size = h_4.size(); _i < _size; _i++) {
            h_4.get(_i).a(_db);
          }
        }
      }

      @Override
      public void d(SupportSQLiteDatabase _db) {
        a_4 = _db;
        s(_db);
        if (h_4 != null) {
          for (int _i = 0, _size = h_4.size(); _i < _size; _i++) {
            h_4.get(_i).c(_db);
          }
        }
      }

      @Override
      public void f(SupportSQLiteDatabase _db) {
        DBUtil.b(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult g(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsCities = new HashMap<String, TableInfo.Column>(11);
        // The boolean is the NOT NULL flag and the following int is the column's position in the
        // primary key, where 0 means not part of it.
        _columnsCities.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsCities.put("visited", new TableInfo.Column("visited", "INTEGER", true, 0, null, 1));
        _columnsCities.put("favourite", new TableInfo.Column("favourite", "INTEGER", true, 0, null, 1));
        _columnsCities.put("would_like", new TableInfo.Column("would_like", "INTEGER", true, 0, null, 1));
        // latitude at position 1 and longitude at position 2 reproduce PRIMARY KEY(`latitude`,
        // `longitude`) from the CREATE statement. Swapping them would make this check fail against
        // a table created by a.
        _columnsCities.put("latitude", new TableInfo.Column("latitude", "TEXT", true, 1, null, 1));
        _columnsCities.put("longitude", new TableInfo.Column("longitude", "TEXT", true, 2, null, 1));
        // false here matches given_name being declared without NOT NULL, as with the three columns
        // after it.
        _columnsCities.put("given_name", new TableInfo.Column("given_name", "TEXT", false, 0, null, 1));
        _columnsCities.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, 1));
        _columnsCities.put("substate", new TableInfo.Column("substate", "TEXT", false, 0, null, 1));
        _columnsCities.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, 1));
        _columnsCities.put("locale", new TableInfo.Column("locale", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.b_2> _foreignKeysCities = new HashSet<TableInfo.b_2>(0);
        final HashSet<TableInfo.d_2> _indicesCities = new HashSet<TableInfo.d_2>(0);
        final TableInfo _infoCities = new TableInfo("cities", _columnsCities, _foreignKeysCities, _indicesCities);
        final TableInfo _existingCities = TableInfo.a(_db, "cities");
        if (! _infoCities.equals(_existingCities)) {
          // The message names the table and an entity class, then prints the expected and found
          // TableInfo objects through string concatenation.
          return new RoomOpenHelper.ValidationResult(false, "cities(talsavik.enoler.es.talsavik.domain.models.database.CityEntity).\n"
                  + " Expected:\n" + _infoCities + "\n"
                  + " Found:\n" + _existingCities);
        }
        // continentes, paises and eeuu share this layout: codigo as the single key column, plus
        // non-null visitado and sync.
        final HashMap<String, TableInfo.Column> _columnsContinentes = new HashMap<String, TableInfo.Column>(3);
        _columnsContinentes.put("codigo", new TableInfo.Column("codigo", "TEXT", true, 1, null, 1));
        _columnsContinentes.put("visitado", new TableInfo.Column("visitado", "INTEGER", true, 0, null, 1));
        _columnsContinentes.put("sync", new TableInfo.Column("sync", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.b_2> _foreignKeysContinentes = new HashSet<TableInfo.b_2>(0);
        final HashSet<TableInfo.d_2> _indicesContinentes = new HashSet<TableInfo.d_2>(0);
        final TableInfo _infoContinentes = new TableInfo("continentes", _columnsContinentes, _foreignKeysContinentes, _indicesContinentes);
        final TableInfo _existingContinentes = TableInfo.a(_db, "continentes");
        if (! _infoContinentes.equals(_existingContinentes)) {
          return new RoomOpenHelper.ValidationResult(false, "continentes(talsavik.enoler.es.talsavik.domain.models.database.ContinentEntity).\n"
                  + " Expected:\n" + _infoContinentes + "\n"
                  + " Found:\n" + _existingContinentes);
        }
        final HashMap<String, TableInfo.Column> _columnsPaises = new HashMap<String, TableInfo.Column>(3);
        _columnsPaises.put("codigo", new TableInfo.Column("codigo", "TEXT", true, 1, null, 1));
        _columnsPaises.put("visitado", new TableInfo.Column("visitado", "INTEGER", true, 0, null, 1));
        _columnsPaises.put("sync", new TableInfo.Column("sync", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.b_2> _foreignKeysPaises = new HashSet<TableInfo.b_2>(0);
        final HashSet<TableInfo.d_2> _indicesPaises = new HashSet<TableInfo.d_2>(0);
        final TableInfo _infoPaises = new TableInfo("paises", _columnsPaises, _foreignKeysPaises, _indicesPaises);
        final TableInfo _existingPaises = TableInfo.a(_db, "paises");
        if (! _infoPaises.equals(_existingPaises)) {
          return new RoomOpenHelper.ValidationResult(false, "paises(talsavik.enoler.es.talsavik.domain.models.database.CountryEntity).\n"
                  + " Expected:\n" + _infoPaises + "\n"
                  + " Found:\n" + _existingPaises);
        }
        final HashMap<String, TableInfo.Column> _columnsPictures = new HashMap<String, TableInfo.Column>(7);
        // id is the sole key column (position 1), matching its INTEGER PRIMARY KEY AUTOINCREMENT
        // declaration.
        _columnsPictures.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsPictures.put("uri", new TableInfo.Column("uri", "TEXT", true, 0, null, 1));
        _columnsPictures.put("place_code", new TableInfo.Column("place_code", "TEXT", true, 0, null, 1));
        _columnsPictures.put("city_code", new TableInfo.Column("city_code", "TEXT", false, 0, null, 1));
        _columnsPictures.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
        _columnsPictures.put("sync", new TableInfo.Column("sync", "INTEGER", true, 0, null, 1));
        _columnsPictures.put("allowed_show", new TableInfo.Column("allowed_show", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.b_2> _foreignKeysPictures = new HashSet<TableInfo.b_2>(0);
        final HashSet<TableInfo.d_2> _indicesPictures = new HashSet<TableInfo.d_2>(0);
        final TableInfo _infoPictures = new TableInfo("pictures", _columnsPictures, _foreignKeysPictures, _indicesPictures);
        final TableInfo _existingPictures = TableInfo.a(_db, "pictures");
        if (! _infoPictures.equals(_existingPictures)) {
          return new RoomOpenHelper.ValidationResult(false, "pictures(talsavik.enoler.es.talsavik.domain.models.database.PictureEntity).\n"
                  + " Expected:\n" + _infoPictures + "\n"
                  + " Found:\n" + _existingPictures);
        }
        final HashMap<String, TableInfo.Column> _columnsSyncQueue = new HashMap<String, TableInfo.Column>(4);
        // sync_queue has no sync column; its key is id, and code, visited and entity_id are all
        // non-null.
        _columnsSyncQueue.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsSyncQueue.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, 1));
        _columnsSyncQueue.put("visited", new TableInfo.Column("visited", "INTEGER", true, 0, null, 1));
        _columnsSyncQueue.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.b_2> _foreignKeysSyncQueue = new HashSet<TableInfo.b_2>(0);
        final HashSet<TableInfo.d_2> _indicesSyncQueue = new HashSet<TableInfo.d_2>(0);
        final TableInfo _infoSyncQueue = new TableInfo("sync_queue", _columnsSyncQueue, _foreignKeysSyncQueue, _indicesSyncQueue);
        final TableInfo _existingSyncQueue = TableInfo.a(_db, "sync_queue");
        if (! _infoSyncQueue.equals(_existingSyncQueue)) {
          return new RoomOpenHelper.ValidationResult(false, "sync_queue(talsavik.enoler.es.talsavik.domain.models.database.SyncQueueEntity).\n"
                  + " Expected:\n" + _infoSyncQueue + "\n"
                  + " Found:\n" + _existingSyncQueue);
        }
        final HashMap<String, TableInfo.Column> _columnsTerritories = new HashMap<String, TableInfo.Column>(4);
        _columnsTerritories.put("code", new TableInfo.Column("code", "TEXT", true, 1, null, 1));
        _columnsTerritories.put("visited", new TableInfo.Column("visited", "INTEGER", true, 0, null, 1));
        _columnsTerritories.put("sync", new TableInfo.Column("sync", "INTEGER", true, 0, null, 1));
        // isCountry is the one column territories has beyond the code, visited and sync columns.
        _columnsTerritories.put("isCountry", new TableInfo.Column("isCountry", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.b_2> _foreignKeysTerritories = new HashSet<TableInfo.b_2>(0);
        final HashSet<TableInfo.d_2> _indicesTerritories = new HashSet<TableInfo.d_2>(0);
        final TableInfo _infoTerritories = new TableInfo("territories", _columnsTerritories, _foreignKeysTerritories, _indicesTerritories);
        final TableInfo _existingTerritories = TableInfo.a(_db, "territories");
        if (! _infoTerritories.equals(_existingTerritories)) {
          return new RoomOpenHelper.ValidationResult(false, "territories(talsavik.enoler.es.talsavik.domain.models.database.TerritoryEntity).\n"
                  + " Expected:\n" + _infoTerritories + "\n"
                  + " Found:\n" + _existingTerritories);
        }
        final HashMap<String, TableInfo.Column> _columnsEeuu = new HashMap<String, TableInfo.Column>(3);
        _columnsEeuu.put("codigo", new TableInfo.Column("codigo", "TEXT", true, 1, null, 1));
        _columnsEeuu.put("visitado", new TableInfo.Column("visitado", "INTEGER", true, 0, null, 1));
        _columnsEeuu.put("sync", new TableInfo.Column("sync", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.b_2> _foreignKeysEeuu = new HashSet<TableInfo.b_2>(0);
        final HashSet<TableInfo.d_2> _indicesEeuu = new HashSet<TableInfo.d_2>(0);
        final TableInfo _infoEeuu = new TableInfo("eeuu", _columnsEeuu, _foreignKeysEeuu, _indicesEeuu);
        final TableInfo _existingEeuu = TableInfo.a(_db, "eeuu");
        if (! _infoEeuu.equals(_existingEeuu)) {
          return new RoomOpenHelper.ValidationResult(false, "eeuu(talsavik.enoler.es.talsavik.domain.models.database.UsaStateEntity).\n"
                  + " Expected:\n" + _infoEeuu + "\n"
                  + " Found:\n" + _existingEeuu);
        }
        // Reached only when all seven comparisons found equal tables; the null message goes with
        // the success result.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void e(SupportSQLiteDatabase _db) {
      }
    }, "86f5d5bee0aae55b1fe277121ae9d908", "9bbb1be4a5a6ebc14ac7eccd4a53c139");
    // The RoomOpenHelper built above is passed as the callback in this configuration, and the
    // helper created from the configuration is returned as is.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.a(configuration.b)
        .c(configuration.c)
        .b(_openCallback)
        .a();
    final SupportSQLiteOpenHelper _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> m() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CityDao.class, CityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContinentDao.class, ContinentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CityDao2.class, CountryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PictureDao.class, PictureDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PlaceDao.class, SyncQueueDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TerritoryDao.class, TerritoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SettingsDao.class, UsaStateDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
