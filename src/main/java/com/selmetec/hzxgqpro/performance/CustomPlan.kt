/*
 * Named custom plan whose getters read frame rate, quality and temperature from values, falling
 * back to defaults when a key is missing.
 */
package com.selmetec.hzxgqpro.performance

data class CustomPlan(
    val id: Long,
    val name: String,
    val values: Map<String, String>,
    val updatedAt: Long
) {
    val frameRate: String get() = values["frame_rate"] ?: "60"
    val quality: String get() = values["quality"] ?: "高清"
    val temperature: String get() = values["temperature"] ?: "40°C"
    val parameters: String get() = "$quality · $frameRate FPS · 温控 $temperature"
}
