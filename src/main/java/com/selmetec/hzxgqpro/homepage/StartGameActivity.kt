/*
 * The screen fills in the game name and plan label that start passed as extras, and its launch
 * button runs startGame. startGame saves an optimization record to GameOptimizationHistoryCache
 * before trying to launch, so the record is kept even when the game cannot be started. It then
 * closes the screen in every case.
 */
package com.selmetec.hzxgqpro.homepage

import android.content.Context
import android.content.Intent
import com.drake.tooltip.toast
import com.selmetec.hzxgqpro.R
import com.selmetec.hzxgqpro.base.EngineActivity
import com.selmetec.hzxgqpro.databinding.ActivityStartGameBinding
import com.selmetec.hzxgqpro.performance.AppliedPresetStore

/**
 * Shows the game and plan about to run. Starting records a finished optimization and opens the
 * saved game.
 */
class StartGameActivity : EngineActivity<ActivityStartGameBinding>(R.layout.activity_start_game) {

    companion object {
        private const val EXTRA_GAME_NAME = "game_name"
        private const val EXTRA_PLAN_LABEL = "plan_label"

        fun start(context: Context, gameName: String, planLabel: String) {
            context.startActivity(
                Intent(context, StartGameActivity::class.java)
                    .putExtra(EXTRA_GAME_NAME, gameName)
                    .putExtra(EXTRA_PLAN_LABEL, planLabel)
            )
        }
    }

    override fun initView() {
        binding.btnBack.setOnClickListener { finish() }
        // getStringExtra gives null when the screen was opened without these extras, leaving the
        // text empty.
        binding.tvGameName.text = intent.getStringExtra(EXTRA_GAME_NAME)
        binding.tvCurrentPlanName.text = intent.getStringExtra(EXTRA_PLAN_LABEL)
        binding.btnLaunchConfiguredGame.setOnClickListener { startGame() }
    }

    override fun initData() {}

    private fun startGame() {
        // Either store may return null; every use below goes through ?. so a missing selection or
        // preset falls back instead of failing.
        val game = GameSelectionStore.load(this)
        val preset = AppliedPresetStore.load(this)
        // Without an applied preset, the home summary's values: the store's default quality and
        // 90 or 60 FPS by the game's graphicsUnlockReady.
        GameOptimizationHistoryCache.save(
            this,
            GameOptimizationHistoryCache.Record(
                gameName = intent.getStringExtra(EXTRA_GAME_NAME) ?: game?.displayName.orEmpty(),
                quality = preset?.quality ?: "高清",
                fps = preset?.frameRate ?: if (game?.graphicsUnlockReady == true) "90" else "60",
                completedAt = System.currentTimeMillis(),
            )
        )
        // Null when no game is saved or its package has no launcher activity, such as when it is
        // not installed.
        val launchIntent = game?.let { packageManager.getLaunchIntentForPackage(it.packageName) }
        if (launchIntent == null) {
            toast("未找到游戏，请确认已安装")
        } else {
            startActivity(launchIntent)
        }
        // Runs after either branch, so a failed launch leaves only the toast and returns to the
        // previous screen.
        finish()
    }
}
