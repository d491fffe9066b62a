package com.elmenix.input09.app

import android.app.Application
import android.util.Log
import com.elmenix.input09.utils.roomDb
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MyApplication : Application() {
    private val TAG = "MyApplication"
    override fun onCreate() {
        super.onCreate()
      GlobalScope.launch(Dispatchers.IO) {
          // The import runs only while the table is empty, so later launches skip it.
          if (roomDb.characterDao().getAll().isNotEmpty()) {
              return@launch
          }
          val sql = assets.open("t_chinese_character.sql").bufferedReader().use { it.readText() }
          roomDb.openHelper.writableDatabase.run {
              // Each non-blank piece between semicolons is executed as one statement, all in one
              // transaction, so an import that stops partway leaves the table empty for the next start.
              beginTransaction()
              try {
                  sql.split(";").filter { it.isNotBlank() }.forEach { execSQL(it) }
                  setTransactionSuccessful()
              } finally {
                  endTransaction()
              }
              Log.e(TAG, "onCreate: 导入完毕")
          }

      }


    }
}
