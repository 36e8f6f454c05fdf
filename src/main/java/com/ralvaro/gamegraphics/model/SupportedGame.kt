/*
 * Lists the game packages the app recognizes, each with a display name and a flag marking whether
 * graphics unlocking is ready for it.
 */
package com.ralvaro.gamegraphics.model

enum class SupportedGame(
    val packageName: String,
    val displayName: String,
    val graphicsUnlockReady: Boolean
) {
    ArenaBreakout("com.tencent.mf.uam", "暗区突围", true),
    LeagueOfLegendsMobile("com.tencent.lolm", "英雄联盟手游", false),
    HonorOfKings("com.tencent.tmgp.sgame", "王者荣耀", false),
    PeaceElite("com.tencent.tmgp.pubgmhd", "和平精英", true);

    companion object {
        /**
         * Returns the first entry whose package name matches exactly, or null if none does.
         */
        fun fromPackageName(packageName: String): SupportedGame? {
            return entries.find { it.packageName == packageName }
        }
    }
}
