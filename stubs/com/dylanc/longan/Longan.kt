/*
 * Stand-in for the members of the utility library com.dylanc.longan that this app calls; that library
 * is not served by any registry reachable here. Written from its callers, not from the library.
 */
package com.dylanc.longan

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** The running Application, found through the process's ActivityThread. */
val application: Application
    @SuppressLint("PrivateApi", "DiscouragedPrivateApi")
    get() = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application

/** Appends [text] so that a tap on it runs [onClick] (the text view needs a LinkMovementMethod). */
fun SpannableStringBuilder.appendClickable(text: CharSequence, onClick: (View) -> Unit): SpannableStringBuilder =
    append(text, object : ClickableSpan() {
        override fun onClick(widget: View) = onClick(widget)
    }, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

fun Context.getCompatColor(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)
