package com.selmetec.hzxgqpro.base

import android.os.SystemClock
import android.view.View

/**
 * Runs block on a click, dropping further clicks that come within interval milliseconds of the
 * last one that ran.
 */
fun View.throttleClick(interval: Long = 500, block: View.() -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (lastClick == 0L || now - lastClick >= interval) {
            lastClick = now
            block()
        }
    }
}
