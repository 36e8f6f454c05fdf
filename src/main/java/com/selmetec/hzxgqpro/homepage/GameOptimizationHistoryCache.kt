/*
 * Keeps the latest completed optimization record and a running completion count in one private
 * SharedPreferences file. save writes the record fields and increments the count. read rebuilds a
 * Record only when the completed flag is set and every field is present, and readStatistics pairs
 * the count with that record's fps. clearLatestRecord drops the record but keeps the count, while
 * clear wipes both.
 */
package com.selmetec.hzxgqpro.homepage

import android.content.Context

object GameOptimizationHistoryCache {

    data class Record(
        val gameName: String,
        val quality: String,
        val fps: String,
        val completedAt: Long,
    )

    data class Statistics(
        val completedCount: Int,
        val latestFps: String?,
    )

    private const val PREFERENCES_NAME = "game_optimization_history"
    private const val KEY_COMPLETED = "completed"
    private const val KEY_GAME_NAME = "game_name"
    private const val KEY_QUALITY = "quality"
    private const val KEY_FPS = "fps"
    private const val KEY_COMPLETED_AT = "completed_at"
    private const val KEY_COMPLETED_COUNT = "completed_count"

    fun save(context: Context, record: Record) {
        val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
        // Files written before the count key existed hold only the completed flag, so a set flag
        // counts as one earlier completion; e.g. flag true with no count key gives 1 + 1 = 2 after
        // this save.
        val migratedCompletedCount = if (preferences.getBoolean(KEY_COMPLETED, false)) 1 else 0
        val completedCount = preferences
            .getInt(KEY_COMPLETED_COUNT, migratedCompletedCount) + 1
        // apply writes to disk asynchronously but updates the in-memory values at once, so a read
        // right after this in the same process already sees the new record and count.
        preferences.edit()
            .putBoolean(KEY_COMPLETED, true)
            .putString(KEY_GAME_NAME, record.gameName)
            .putString(KEY_QUALITY, record.quality)
            .putString(KEY_FPS, record.fps)
            .putLong(KEY_COMPLETED_AT, record.completedAt)
            .putInt(KEY_COMPLETED_COUNT, completedCount)
            .apply()
    }

    fun read(context: Context): Record? {
        val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
        // The flag is checked first so that leftover field values without the flag are never
        // returned as a record.
        if (!preferences.getBoolean(KEY_COMPLETED, false)) {
            return null
        }

        return Record(
            gameName = preferences.getString(KEY_GAME_NAME, null) ?: return null,
            quality = preferences.getString(KEY_QUALITY, null) ?: return null,
            fps = preferences.getString(KEY_FPS, null) ?: return null,
            completedAt = preferences.getLong(KEY_COMPLETED_AT, 0L).takeIf { it > 0L } ?: return null,
        )
    }

    fun readStatistics(context: Context): Statistics {
        val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
        val latest = read(context)
        // Without a stored count, this falls back to 1 when a record exists and to 0 otherwise,
        // which matches the migration rule in save.
        val completedCount = preferences.getInt(
            KEY_COMPLETED_COUNT,
            if (latest != null) 1 else 0,
        )
        return Statistics(
            completedCount = completedCount,
            latestFps = latest?.fps,
        )
    }

    /**
     * KEY_COMPLETED_COUNT is left in place, so readStatistics afterwards still reports earlier
     * completions but gives a null latestFps.
     */
    fun clearLatestRecord(context: Context) {
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
            .edit()
            .remove(KEY_COMPLETED)
            .remove(KEY_GAME_NAME)
            .remove(KEY_QUALITY)
            .remove(KEY_FPS)
            .remove(KEY_COMPLETED_AT)
            .apply()
    }

    fun clear(context: Context) {
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
            .edit()
            .clear()
            .apply()
    }
}
