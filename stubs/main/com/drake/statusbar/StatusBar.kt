// Stand-in for com.drake.statusbar, which no registry serves: only Activity.immersive, the one
// call the app makes, written from that call.
package com.drake.statusbar

import android.app.Activity
import android.graphics.Color
import android.view.View

/**
 * Draws the activity under a transparent status bar, with dark status bar icons (for light content)
 * when darkMode is true and light ones when it is false.
 */
fun Activity.immersive(darkMode: Boolean) {
    window.statusBarColor = Color.TRANSPARENT
    val flags = window.decorView.systemUiVisibility or
        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    window.decorView.systemUiVisibility = if (darkMode) flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    else flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
}
