/*
 * Maps Character objects to rows of `t_chinese_character` and back, on top of one shared
 * RoomDatabase. The constructor builds three statement adapters (insert, delete by id, update by
 * id) once, and the write methods reuse them. Each write method runs through
 * CoroutinesRoom.execute and wraps its adapter call in an explicit transaction, then resumes the
 * caller's Continuation with Unit. getAll runs a blocking query on the caller's thread. It
 * converts each cursor row into a Character by looking up column indices by name. In every
 * adapter, the order of the bind positions must match the order of the `?` placeholders in that
 * adapter's SQL string.
 */
package com.elmenix.input09.data;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CharacterDao_Impl implements CharacterDao {
    /**
     * The database that every adapter compiles its statements against and that the write methods
     * open transactions on.
     */
    private final RoomDatabase __db;
    private final EntityDeletionOrUpdateAdapter<Character> __deletionAdapterOfCharacter;
    private final EntityInsertionAdapter<Character> __insertionAdapterOfCharacter;
    private final EntityDeletionOrUpdateAdapter<Character> __updateAdapterOfCharacter;

    public CharacterDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        // Binds positions 1 to 10 in the same order as the column list in createQuery, so adding
        // or reordering a column means changing both places together.
        this.__insertionAdapterOfCharacter = new EntityInsertionAdapter<Character>(__db) {
            @Override
            protected void bind(SupportSQLiteStatement statement, Character entity) {
                // `nullif(?, 0)` turns an id of 0 into NULL, which lets SQLite's AUTOINCREMENT
                // assign a new key. A Character with id 0 gets the next key, while one with id 5
                // is stored as row 5, and the insert aborts if row 5 already exists.
                statement.bindLong(1, entity.getId());
                // Nullable strings are bound with bindNull instead of being passed to bindString.
                // The table declares cn_name, strokes_cn and strokes_en NOT NULL, so a null in
                // those fields makes the statement fail under OR ABORT.
                if (entity.getUpdate_time() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getUpdate_time());
                }
                if (entity.getCreate_time() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getCreate_time());
                }
                // deleted and version are primitive ints and need no null check.
                statement.bindLong(4, entity.getDeleted());
                statement.bindLong(5, entity.getVersion());
                if (entity.getCn_name() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getCn_name());
                }
                if (entity.getPin_yin() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getPin_yin());
                }
                if (entity.getStrokes_cn() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getStrokes_cn());
                }
                if (entity.getMeaning() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getMeaning());
                }
                if (entity.getStrokes_en() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getStrokes_en());
                }
            }

            @Override
            protected String createQuery() {
                // OR ABORT rolls back only the failing statement and raises an exception, which
                // ends the surrounding transaction without commit.
                return "INSERT OR ABORT INTO `t_chinese_character` (`id`,`update_time`,`create_time`,`deleted`,`version`,`cn_name`,`pin_yin`,`strokes_cn`,`meaning`,`strokes_en`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            }
        };
        // A delete needs only the primary key, so just position 1 is bound.
        this.__deletionAdapterOfCharacter = new EntityDeletionOrUpdateAdapter<Character>(__db) {
            @Override
            protected void bind(SupportSQLiteStatement statement, Character entity) {
                statement.bindLong(1, entity.getId());
            }

            @Override
            protected String createQuery() {
                return "DELETE FROM `t_chinese_character` WHERE `id` = ?";
            }
        };
        // Binds 11 positions: 1 to 10 are the new column values and 11 is the id in the WHERE
        // clause. Because the same id fills both position 1 and position 11, the row keeps its
        // key. If no row has that id, nothing changes.
        this.__updateAdapterOfCharacter = new EntityDeletionOrUpdateAdapter<Character>(__db) {
            @Override
            protected void bind(SupportSQLiteStatement statement, Character entity) {
                statement.bindLong(1, entity.getId());
                if (entity.getUpdate_time() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getUpdate_time());
                }
                if (entity.getCreate_time() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getCreate_time());
                }
                statement.bindLong(4, entity.getDeleted());
                statement.bindLong(5, entity.getVersion());
                if (entity.getCn_name() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getCn_name());
                }
                if (entity.getPin_yin() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getPin_yin());
                }
                if (entity.getStrokes_cn() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getStrokes_cn());
                }
                if (entity.getMeaning() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getMeaning());
                }
                if (entity.getStrokes_en() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getStrokes_en());
                }
                statement.bindLong(11, entity.getId());
            }

            @Override
            protected String createQuery() {
                return "UPDATE OR ABORT `t_chinese_character` SET `id` = ?,`update_time` = ?,`create_time` = ?,`deleted` = ?,`version` = ?,`cn_name` = ?,`pin_yin` = ?,`strokes_cn` = ?,`meaning` = ?,`strokes_en` = ? WHERE `id` = ?";
            }
        };
    }

    @Override
    public Object insert(final Character character, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                CharacterDao_Impl.this.__db.beginTransaction();
                try {
                    CharacterDao_Impl.this.__insertionAdapterOfCharacter.insert(character);
                    CharacterDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    CharacterDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object delete(final Character character, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                CharacterDao_Impl.this.__db.beginTransaction();
                try {
                    // handle deletes by id. A missing row is not an error, and the call still
                    // commits.
                    CharacterDao_Impl.this.__deletionAdapterOfCharacter.handle(character);
                    CharacterDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    CharacterDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object update(final Character character, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                CharacterDao_Impl.this.__db.beginTransaction();
                try {
                    CharacterDao_Impl.this.__updateAdapterOfCharacter.handle(character);
                    CharacterDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    CharacterDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public List<Character> getAll() {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM t_chinese_character", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, statement, false, null);
        try {
            // Indices are resolved once by column name, so the loop does not depend on the table's
            // column order. A missing column throws before any row is read.
            int cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(cursor, "update_time");
            int cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(cursor, "create_time");
            int cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(cursor, "deleted");
            int cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(cursor, "version");
            int cursorIndexOfCnName = CursorUtil.getColumnIndexOrThrow(cursor, "cn_name");
            int cursorIndexOfPinYin = CursorUtil.getColumnIndexOrThrow(cursor, "pin_yin");
            int cursorIndexOfStrokesCn = CursorUtil.getColumnIndexOrThrow(cursor, "strokes_cn");
            int cursorIndexOfMeaning = CursorUtil.getColumnIndexOrThrow(cursor, "meaning");
            int cursorIndexOfStrokesEn = CursorUtil.getColumnIndexOrThrow(cursor, "strokes_en");
            // Presized to the row count. An empty table yields an empty list, never null.
            List<Character> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // id, deleted and version are NOT NULL columns, so they are read without an isNull
                // check.
                long id = cursor.getLong(cursorIndexOfId);
                String updateTime = cursor.isNull(cursorIndexOfUpdateTime) ? null : cursor.getString(cursorIndexOfUpdateTime);
                String createTime = cursor.isNull(cursorIndexOfCreateTime) ? null : cursor.getString(cursorIndexOfCreateTime);
                int deleted = cursor.getInt(cursorIndexOfDeleted);
                int version = cursor.getInt(cursorIndexOfVersion);
                String cnName = cursor.isNull(cursorIndexOfCnName) ? null : cursor.getString(cursorIndexOfCnName);
                String pinYin = cursor.isNull(cursorIndexOfPinYin) ? null : cursor.getString(cursorIndexOfPinYin);
                String strokesCn = cursor.isNull(cursorIndexOfStrokesCn) ? null : cursor.getString(cursorIndexOfStrokesCn);
                String meaning = cursor.isNull(cursorIndexOfMeaning) ? null : cursor.getString(cursorIndexOfMeaning);
                String strokesEn = cursor.isNull(cursorIndexOfStrokesEn) ? null : cursor.getString(cursorIndexOfStrokesEn);
                // The arguments follow the order of Character's constructor, which matches the
                // table's column order.
                result.add(new Character(id, updateTime, createTime, deleted, version, cnName, pinYin, strokesCn, meaning, strokesEn));
            }
            return result;
        } finally {
            // Runs on both success and exception: the cursor is closed first, then the query
            // object is released back to RoomSQLiteQuery's pool and must not be used afterwards.
            cursor.close();
            statement.release();
        }
    }

    /**
     * The empty list means Character needs no type converters. CharacterDatabase_Impl reports this
     * list for the DAO in getRequiredTypeConverters.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
