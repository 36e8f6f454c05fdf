package com.selmetec.hzxgqpro.base

import android.os.SystemClock
import android.view.View

private const val THROTTLE_INTERVAL_MILLIS = 500L

/**
 * Runs block on a click, dropping further clicks that come within 500 ms of the last one that ran.
 */
fun View.throttleClick(block: View.() -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (lastClick == 0L || now - lastClick >= THROTTLE_INTERVAL_MILLIS) {
            lastClick = now
            block()
        }
    }
}
