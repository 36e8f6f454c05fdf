/*
 * Builds argument lists for the activity manager force-stop command against two fixed package
 * names, which repeat the matching SupportedGame entries and must be kept in step with them; each
 * call returns a new list for a caller to run.
 */
package com.ralvaro.gamegraphics.shizuku

object GameCommands {
    private const val ARENA_BREAKOUT_PACKAGE = "com.tencent.mf.uam"
    private const val PEACE_ELITE_PACKAGE = "com.tencent.tmgp.pubgmhd"
    
    fun forceStopArenaBreakout(): List<String> {
        return listOf("am", "force-stop", ARENA_BREAKOUT_PACKAGE)
    }

    fun forceStopPeaceElite(): List<String> {
        return listOf("am", "force-stop", PEACE_ELITE_PACKAGE)
    }
}
