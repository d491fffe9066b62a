/*
 * Opens and maintains the SQLite database behind CharacterDatabase, at schema version 2 with the
 * single table `t_chinese_character`. createOpenHelper wraps a RoomOpenHelper delegate in the
 * open-helper factory taken from the configuration. The delegate creates, drops and validates that
 * table and forwards create, open and destructive-migration events to any registered callbacks. On
 * open, the identity hashes passed to the helper are checked against the one stored in
 * room_master_table. The DAO is created lazily, once, and shared by all callers. clearAllTables
 * empties the table, then checkpoints the write-ahead log and vacuums the database file.
 */
package com.elmenix.input09.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database for schema version 2 with the single table `t_chinese_character`.
 */
public final class CharacterDatabase_Impl extends CharacterDatabase {
    /**
     * volatile so that the unlocked read in characterDao sees a fully constructed DAO published by
     * another thread.
     */
    private volatile CharacterDao _characterDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The 2 given here is the schema version. RoomOpenHelper uses it, together with the two
        // hashes passed after the delegate, to decide between creating, migrating or validating
        // the database on open.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // This DDL, the expected columns in onValidateSchema and the DAO's column lists
                // must describe the same table. Changing the schema means raising the version from
                // 2 and changing the hashes passed below.
                db.execSQL("CREATE TABLE IF NOT EXISTS `t_chinese_character` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `update_time` TEXT, `create_time` TEXT, `deleted` INTEGER NOT NULL, `version` INTEGER NOT NULL, `cn_name` TEXT NOT NULL, `pin_yin` TEXT, `strokes_cn` TEXT NOT NULL, `meaning` TEXT, `strokes_en` TEXT NOT NULL)");
                // room_master_table keeps a single row under a fixed id. INSERT OR REPLACE
                // overwrites that row if the table is created again, instead of adding a second
                // hash.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '355c05c0b3d2502c9f48e4080d226b11')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Only the data table is dropped. Registered callbacks are then told that a
                // destructive migration happened.
                db.execSQL("DROP TABLE IF EXISTS `t_chinese_character`");
                // mCallbacks is null when no callbacks were registered, so every loop over it is
                // guarded.
                if (CharacterDatabase_Impl.this.mCallbacks != null) {
                    for (int i = 0; i < CharacterDatabase_Impl.this.mCallbacks.size(); i++) {
                        CharacterDatabase_Impl.this.mCallbacks.get(i).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                if (CharacterDatabase_Impl.this.mCallbacks != null) {
                    for (int i = 0; i < CharacterDatabase_Impl.this.mCallbacks.size(); i++) {
                        CharacterDatabase_Impl.this.mCallbacks.get(i).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // mDatabase and the invalidation tracker are set up before the user callbacks run,
                // so an onOpen callback can already query the database.
                CharacterDatabase_Impl.this.mDatabase = db;
                CharacterDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (CharacterDatabase_Impl.this.mCallbacks != null) {
                    for (int i = 0; i < CharacterDatabase_Impl.this.mCallbacks.size(); i++) {
                        CharacterDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                Map<String, TableInfo.Column> _columnsTCharacter = new HashMap<>(10);
                _columnsTCharacter.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsTCharacter.put("update_time", new TableInfo.Column("update_time", "TEXT", false, 0, null, 1));
                _columnsTCharacter.put("create_time", new TableInfo.Column("create_time", "TEXT", false, 0, null, 1));
                _columnsTCharacter.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, 1));
                _columnsTCharacter.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, 1));
                _columnsTCharacter.put("cn_name", new TableInfo.Column("cn_name", "TEXT", true, 0, null, 1));
                _columnsTCharacter.put("pin_yin", new TableInfo.Column("pin_yin", "TEXT", false, 0, null, 1));
                _columnsTCharacter.put("strokes_cn", new TableInfo.Column("strokes_cn", "TEXT", true, 0, null, 1));
                _columnsTCharacter.put("meaning", new TableInfo.Column("meaning", "TEXT", false, 0, null, 1));
                _columnsTCharacter.put("strokes_en", new TableInfo.Column("strokes_en", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysTCharacter = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesTCharacter = new HashSet<>(0);
                TableInfo _infoTCharacter = new TableInfo("t_chinese_character", _columnsTCharacter, _foreignKeysTCharacter, _indicesTCharacter);
                TableInfo _existingTCharacter = TableInfo.read(db, "t_chinese_character");
                if (!_infoTCharacter.equals(_existingTCharacter)) {
                    return new RoomOpenHelper.ValidationResult(false, "t_chinese_character(com.elmenix.input09.data.Character).\n Expected:\n" + _infoTCharacter + "\n Found:\n" + _existingTCharacter);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "355c05c0b3d2502c9f48e4080d226b11", "6870ef314fb4fc5b6a6fb4ea7e05eb15");
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Watches only `t_chinese_character` for changes, since no views or shadow tables exist to
        // map.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "t_chinese_character");
    }

    @Override
    public void clearAllTables() {
        // Deleting all rows and vacuuming is blocking work, so a call from the main thread is
        // rejected.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `t_chinese_character`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the delete commits, the FULL checkpoint writes the write-ahead log back into
            // the main file. VACUUM then runs only if no outer transaction is still open, because
            // SQLite refuses VACUUM inside a transaction.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Keyed by DAO interface, so Room can check that every converter each DAO lists has been
        // supplied.
        Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        _typeConvertersMap.put(CharacterDao.class, CharacterDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration specs or auto-migrations are declared, so both methods return empty
        // collections.
        return new HashSet<>();
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return new ArrayList<>();
    }

    @Override
    public CharacterDao characterDao() {
        CharacterDao _dao;
        // Fast path with no lock once the DAO exists. The synchronized block checks again, so
        // concurrent first calls still create only one CharacterDao_Impl.
        if (this._characterDao != null) {
            return this._characterDao;
        }
        synchronized (this) {
            if (this._characterDao == null) {
                this._characterDao = new CharacterDao_Impl(this);
            }
            _dao = this._characterDao;
        }
        return _dao;
    }
}
