/*
 * Checks that starting the application imports the character table, that a start which finds rows
 * leaves them alone, and that an import aborted partway leaves nothing behind. The test restarts
 * the app by calling Application.onCreate again and makes each state with raw SQL on Room's open
 * helper. A second test runs the DAO's insert, update and delete against the imported rows.
 */
package com.elmenix.input09

import com.elmenix.input09.data.Character
import com.elmenix.input09.utils.roomDb
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The first start's import of t_chinese_character.sql and the character store. */
@RunWith(RobolectricTestRunner::class)
class CharacterTableTest {
    /**
     * A getter, so roomDb is read again on each use.
     */
    private val dao get() = roomDb.characterDao()

    @Before
    fun setUp() = awaitImport()

    private fun clearTable() = roomDb.openHelper.writableDatabase.execSQL("DELETE FROM t_chinese_character")

    @Test
    fun firstStartImportsTheTableAndAStartThatFindsRowsSkipsIt() {
        val app = RuntimeEnvironment.getApplication()
        clearTable()
        app.onCreate()
        awaitImport()
        // The Room schema version the app opens the database at.
        assertEquals(2, roomDb.openHelper.readableDatabase.version)
        val rows = dao.getAll()
        // Rows come back in id order, and after the clear the ids run from 1 again.
        assertEquals((1L..300L).toList(), rows.map { it.id })
        val codes = rows.associate { it.cn_name to it.strokes_en }
        for ((name, code) in listOf("一" to "1", "十" to "12", "人" to "34", "不" to "1324", "我" to "3121534",
                "这" to "4134454", "的" to "32511354", "是" to "251112134")) {
            assertEquals(name, code, codes[name])
        }
        assertEquals("撇竖折横横撇折点", rows.single { it.cn_name == "的" }.strokes_cn)

        clearTable()
        roomDb.openHelper.writableDatabase.execSQL("INSERT INTO t_chinese_character (deleted, version, cn_name, strokes_cn, strokes_en) VALUES (0, 1, ?, ?, ?)", arrayOf("丁", "横竖", "12"))
        app.onCreate()
        // A fixed pause instead of awaitImport, which waits for 300 rows and would use its whole
        // 500 × 20 ms = 10 s here.
        Thread.sleep(500)
        assertEquals(listOf("丁"), dao.getAll().map { it.cn_name })

        // An import that fails partway (here at row 200) commits nothing, so the next start imports it all.
        val db = roomDb.openHelper.writableDatabase
        clearTable()
        // The trigger aborts the insert of row 200; finding 0 rows afterwards shows that the
        // import commits as a single unit.
        db.execSQL("CREATE TRIGGER stop_import BEFORE INSERT ON t_chinese_character WHEN NEW.id = 200 BEGIN SELECT RAISE(ABORT, 'stopped'); END")
        app.onCreate()
        Thread.sleep(500)
        db.execSQL("DROP TRIGGER stop_import")
        assertEquals(0, dao.getAll().size)
        app.onCreate()
        awaitImport()
        assertEquals(300, dao.getAll().size)
    }

    @Test
    fun storeInsertsUpdatesDeletesAndReadsAll() {
        runBlocking { dao.insert(Character(cn_name = "丁", strokes_cn = "横竖", strokes_en = "12", version = 1)) }
        // The id is above 300 because the imported rows already hold 1 to 300.
        val inserted = dao.getAll().single { it.cn_name == "丁" && it.id > 300 }
        assertEquals(Character(inserted.id, null, null, 0, 1, "丁", null, "横竖", null, "12"), inserted)

        runBlocking { dao.update(inserted.copy(pin_yin = "ding", version = 2)) }
        assertEquals(inserted.copy(pin_yin = "ding", version = 2), dao.getAll().single { it.id == inserted.id })

        runBlocking { dao.delete(inserted) }
        assertEquals(300, dao.getAll().size)
        assertEquals(emptyList<Character>(), dao.getAll().filter { it.id == inserted.id })
    }
}
