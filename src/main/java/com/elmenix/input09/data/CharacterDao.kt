/*
 * Room generates the implementation; insert, update and delete suspend and match rows by primary
 * key, while getAll reads the whole table without suspending.
 */
package com.elmenix.input09.data

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface CharacterDao {

    @Insert
    suspend fun insert(character : Character)

    @Update
    suspend fun update(character : Character)

    @Delete
    suspend fun delete(character : Character)

    @Query("SELECT * FROM t_chinese_character")
    fun getAll() : List<Character>

}
