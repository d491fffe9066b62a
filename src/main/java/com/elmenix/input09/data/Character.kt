/*
 * Maps one row of table t_chinese_character to a Room entity holding a character's name, pinyin,
 * meaning, two stroke fields and bookkeeping columns.
 */
package com.elmenix.input09.data

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "t_chinese_character")
data class Character(
    @PrimaryKey(autoGenerate = true) val id : Long = 0,
    val update_time : String? = null,
    val create_time : String? = null,
    val deleted : Int = 0,
    val version : Int = 0,
    var cn_name : String = "",
    val pin_yin : String? = null,
    val strokes_cn : String = "",
    val meaning : String? = null,
    val strokes_en : String = "",
) {

}
