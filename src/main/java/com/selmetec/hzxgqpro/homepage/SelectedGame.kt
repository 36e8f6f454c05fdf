/*
 * Chosen game as built by ScanResultActivity and stored by GameSelectionStore.
 */
package com.selmetec.hzxgqpro.homepage

data class SelectedGame(
    val packageName: String,
    val displayName: String,
    val graphicsUnlockReady: Boolean,
)
