/*
 * Immutable snapshot of a saved preset, as rebuilt by AppliedPresetStore.load.
 */
package com.selmetec.hzxgqpro.performance

data class AppliedPreset(
    val number: Int,
    val name: String,
    val frameRate: String,
    val quality: String,
    val temperature: String
)
