// Stand-in for com.drake.statusbar, which no registry serves: only Activity.immersive, the one
// call the app makes, written from that call.
package com.drake.statusbar

import android.app.Activity
import android.graphics.Color
import android.view.View

/**
 * Draws the activity under a transparent status bar. darkMode true asks for dark status bar icons
 * (for light content), false for light icons; null leaves the icons as they are.
 */
fun Activity.immersive(darkMode: Boolean? = null) {
    window.statusBarColor = Color.TRANSPARENT
    var flags = window.decorView.systemUiVisibility or
        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    if (darkMode != null) {
        flags = if (darkMode) flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        else flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
    window.decorView.systemUiVisibility = flags
}
