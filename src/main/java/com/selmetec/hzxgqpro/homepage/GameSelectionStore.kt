/*
 * Stores the game picked on the scan result screen in its own private SharedPreferences file, so
 * the choice survives restarts. save overwrites all three values, load needs both strings to
 * return a game, and clear removes everything.
 */
package com.selmetec.hzxgqpro.homepage

import android.content.Context

object GameSelectionStore {

    private const val PREFERENCES = "scan_result_selection"
    private const val KEY_SELECTED_PACKAGE = "selected_package"
    private const val KEY_SELECTED_DISPLAY_NAME = "selected_display_name"
    private const val KEY_GRAPHICS_UNLOCK_READY = "graphics_unlock_ready"

    fun save(context: Context, game: SelectedGame) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
            .edit()
            .putString(KEY_SELECTED_PACKAGE, game.packageName)
            .putString(KEY_SELECTED_DISPLAY_NAME, game.displayName)
            .putBoolean(KEY_GRAPHICS_UNLOCK_READY, game.graphicsUnlockReady)
            .apply()
    }

    fun load(context: Context): SelectedGame? {
        val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
        // If either string is missing, the result is null rather than a game with an empty name.
        val packageName = preferences.getString(KEY_SELECTED_PACKAGE, null) ?: return null
        val displayName = preferences.getString(KEY_SELECTED_DISPLAY_NAME, null) ?: return null
        return SelectedGame(
            packageName = packageName,
            displayName = displayName,
            graphicsUnlockReady = preferences.getBoolean(KEY_GRAPHICS_UNLOCK_READY, false),
        )
    }

    fun clear(context: Context) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
            .edit()
            .clear()
            .apply()
    }
}
