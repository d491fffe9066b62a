/*
 * Room database over the Character table, at schema version 2.
 */
package com.elmenix.input09.data

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [Character::class], version = 2)
abstract class CharacterDatabase : RoomDatabase() {
    abstract fun characterDao() : CharacterDao
}
