// Stand-in for com.drake.tooltip's ToastGravityFactory (no registry serves the library): places
// every toast at one gravity, with x and y offsets; margin moves it further from that edge.
package com.drake.tooltip.interfaces

import android.widget.Toast

class ToastGravityFactory(
    val gravity: Int,
    val xOffset: Int = 0,
    val yOffset: Int = 0,
    val margin: Int = 0
) {
    fun apply(toast: Toast) {
        toast.setGravity(gravity, xOffset, yOffset + margin)
    }
}
