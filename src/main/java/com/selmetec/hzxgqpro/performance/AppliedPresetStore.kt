/*
 * Keeps the one most recently applied preset in a private shared-preferences file. save rewrites
 * the whole file, load turns it back into an AppliedPreset, and clear empties it so load returns
 * null. Writes use apply(), so they reach disk asynchronously but later loads see them in memory.
 */
package com.selmetec.hzxgqpro.performance

import android.content.Context

object AppliedPresetStore {
    private const val PREFERENCES = "applied_preset"
    private const val KEY_PRESET_NUMBER = "preset_number"
    private const val KEY_PRESET_NAME = "preset_name"
    private const val KEY_FRAME_RATE = "frame_rate"
    private const val KEY_QUALITY = "quality"
    private const val KEY_TEMPERATURE = "temperature"

    fun save(
        context: Context,
        presetNumber: Int,
        presetName: String,
        selectedValues: Map<String, String>
    ) {
        // Clearing first drops keys left by an earlier preset whose value map had different
        // entries.
        val editor = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
            .edit()
            .clear()
            .putInt(KEY_PRESET_NUMBER, presetNumber)
            .putString(KEY_PRESET_NAME, presetName)
        // Each entry is stored under its own key, but load reads back only frame_rate, quality and
        // temperature.
        selectedValues.forEach { (key, value) ->
            editor.putString(key, value)
        }
        editor.apply()
    }

    fun load(context: Context): AppliedPreset? {
        val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
        // The name key marks a saved preset; without it, load treats the store as holding no
        // preset.
        if (!preferences.contains(KEY_PRESET_NAME)) return null

        return AppliedPreset(
            number = preferences.getInt(KEY_PRESET_NUMBER, 1),
            name = preferences.getString(KEY_PRESET_NAME, null) ?: return null,
            frameRate = preferences.getString(KEY_FRAME_RATE, "60") ?: "60",
            quality = preferences.getString(KEY_QUALITY, "\u9ad8\u6e05") ?: "\u9ad8\u6e05",
            temperature = preferences.getString(KEY_TEMPERATURE, "40\u00b0C") ?: "40\u00b0C"
        )
    }

    fun clear(context: Context) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().clear().apply()
    }
}
