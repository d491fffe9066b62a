/*
 * Holds app-wide helpers: a lazily built Room database shared through roomDb, a short vibration,
 * and a check that this app's input method is enabled.
 */
package com.elmenix.input09.utils

import android.content.Context
import android.content.Context.INPUT_METHOD_SERVICE
import android.content.Context.VIBRATOR_SERVICE
import android.os.Vibrator
import android.view.inputmethod.InputMethodManager
import androidx.room.Room
import com.dylanc.longan.application
import com.elmenix.input09.data.CharacterDatabase

private const val TAG = "AppKt"

/**
 * Built on first access and then reused; main-thread queries let the blocking getAll run anywhere,
 * and a version change without a migration drops and recreates the tables.
 */
val roomDb by lazy {
    Room.databaseBuilder(application, CharacterDatabase::class.java, "chinese_character")
        .fallbackToDestructiveMigrationOnDowngrade()
        .fallbackToDestructiveMigration()
        .allowMainThreadQueries()
        .build()
}

/**
 * 震动
 */
fun vibrator() {
    val vib = (application.getSystemService(VIBRATOR_SERVICE)) as Vibrator
    // Vibrates for 40 milliseconds.
    vib.vibrate(40)
}

fun Context.isEnabledInputMethod(): Boolean {
    val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
    for (info in imm.enabledInputMethodList) {
        // Matches by substring, so any enabled method whose id contains the package name counts.
        if (info.id.contains(packageName)) {
            return true
        }
    }
    return false
}
