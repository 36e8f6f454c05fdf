/*
 * Lists which of a fixed set of supported games are installed, lets the user pick one, and stores
 * the choice through GameSelectionStore. initView styles the system bars and wires the buttons,
 * then renderInstalledGames queries the package manager. It builds one row per installed game and
 * preselects the saved game or else the first one. Row taps go through selectGame, which saves at
 * once and repaints every row listed in gameRows. Continue saves the current pick, sets RESULT_OK
 * and finishes.
 */
package com.selmetec.hzxgqpro.homepage

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.selmetec.hzxgqpro.R
import com.selmetec.hzxgqpro.base.EngineActivity
import com.selmetec.hzxgqpro.databinding.ActivityScanResultBinding

class ScanResultActivity : EngineActivity<ActivityScanResultBinding>(
    R.layout.activity_scan_result,
) {

    /**
     * Declaration order sets the order of the rows and decides which game is the default when
     * nothing matching was saved.
     */
    private enum class SupportedGame(
        val packageName: String,
        val displayName: String,
        val graphicsUnlockReady: Boolean,
    ) {
        ArenaBreakout("com.tencent.mf.uam", "暗区突围", true),
        LeagueOfLegendsMobile("com.tencent.lolm", "英雄联盟手游", false),
        HonorOfKings("com.tencent.tmgp.sgame", "王者荣耀", false),
        PeaceElite("com.tencent.tmgp.pubgmhd", "和平精英", true),
    }

    /**
     * Keeps the views of one inflated row, so selectGame can restyle all rows without looking the
     * views up again.
     */
    private data class GameRow(
        val game: SupportedGame,
        val root: View,
        val selection: ImageView,
    )

    private val gameRows = mutableListOf<GameRow>()
    private var selectedGame: SupportedGame? = null

    override fun initView() {
        window.statusBarColor = ContextCompat.getColor(this, R.color.home_background)
        window.navigationBarColor = ContextCompat.getColor(this, R.color.home_background)
        // Clears both light-bar flags so the status and navigation bar icons use their non-light
        // style over the home_background colour.
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility and
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv() and
            View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()

        binding.btnBack.setOnClickListener { finish() }
        binding.btnContinue.setOnClickListener {
            // selectedGame stays null only when no game is installed, and in that case the button
            // is also disabled.
            val game = selectedGame ?: return@setOnClickListener
            // Saves again because the initial preselection is made with persist = false and may
            // never have been written.
            saveSelection(game)
            setResult(RESULT_OK)
            finish()
        }

        renderInstalledGames()
    }

    override fun initData() {
    }

    private fun renderInstalledGames() {
        // Filter keeps the enum order; e.g. with only HonorOfKings and PeaceElite installed, the
        // summary shows 2 and the rows appear in that order.
        val installedGames = SupportedGame.values().filter(::isInstalled)
        binding.tvScanResultSummary.text = getString(
            R.string.scan_result_summary_complete,
            installedGames.size,
        )
        binding.tvEmptyGames.visibility = if (installedGames.isEmpty()) View.VISIBLE else View.GONE
        binding.btnContinue.isEnabled = installedGames.isNotEmpty()
        // The dimmed alpha signals the disabled state when the list is empty.
        binding.btnContinue.alpha = if (installedGames.isEmpty()) 0.45f else 1f

        // Only rows after the first get a top margin, so the gap appears between rows and not
        // above the list.
        installedGames.forEachIndexed { index, game ->
            addGameRow(game, addTopMargin = index > 0)
        }

        val previous = GameSelectionStore.load(this)
        // A saved game is reused only if it is still installed; otherwise the first installed game
        // becomes the default.
        val previousGame = installedGames.firstOrNull { it.packageName == previous?.packageName }
        val defaultGame = previousGame ?: installedGames.firstOrNull()
        if (defaultGame != null) {
            // persist = false means that only opening the screen does not overwrite the stored
            // choice; only a row tap or Continue writes it.
            selectGame(defaultGame, persist = false)
        }
    }

    private fun addGameRow(game: SupportedGame, addTopMargin: Boolean) {
        // attachToRoot is false because addView below attaches the row with explicit LayoutParams.
        val root = layoutInflater.inflate(R.layout.item_scan_result_game, binding.gameList, false)
        root.findViewById<TextView>(R.id.tvGameName).text = game.displayName
        root.findViewById<TextView>(R.id.tvGameDescription).setText(
            if (game.graphicsUnlockReady) {
                R.string.scan_result_ready_description
            } else {
                R.string.scan_result_compatible_description
            }
        )

        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        if (addTopMargin) {
            params.topMargin = resources.getDimensionPixelSize(R.dimen.scan_result_item_gap)
        }
        binding.gameList.addView(root, params)

        val selection = root.findViewById<ImageView>(R.id.ivGameSelection)
        // The row is registered before any selectGame call, so the default selection in
        // renderInstalledGames can style it.
        gameRows += GameRow(game = game, root = root, selection = selection)
        root.setOnClickListener {
            selectGame(game, persist = true)
        }
    }

    private fun selectGame(game: SupportedGame, persist: Boolean) {
        selectedGame = game
        if (persist) {
            saveSelection(game)
        }
        // Every row is repainted so that exactly the chosen row shows the selected background and
        // icon.
        gameRows.forEach { row ->
            val selected = row.game == game
            row.root.setBackgroundResource(
                if (selected) {
                    R.drawable.bg_scan_result_item_selected
                } else {
                    R.drawable.bg_scan_result_item
                }
            )
            row.selection.setImageResource(
                if (selected) {
                    R.mipmap.scan_result_selected
                } else {
                    R.mipmap.scan_result_unselected
                }
            )
        }
    }

    private fun saveSelection(game: SupportedGame) {
        GameSelectionStore.save(
            this,
            SelectedGame(
                packageName = game.packageName,
                displayName = game.displayName,
                graphicsUnlockReady = game.graphicsUnlockReady,
            ),
        )
    }

    /**
     * Installed means the name lookup succeeds; on Android 11 and later, packages the manifest
     * does not make visible also report false.
     */
    private fun isInstalled(game: SupportedGame): Boolean {
        return try {
            // API 33 added the ApplicationInfoFlags overload; older versions use the int-flags
            // form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                packageManager.getApplicationInfo(
                    game.packageName,
                    PackageManager.ApplicationInfoFlags.of(0),
                )
            } else {
                @Suppress("DEPRECATION")
                packageManager.getApplicationInfo(game.packageName, 0)
            }
            true
        } catch (_: PackageManager.NameNotFoundException) {
            false
        }
    }

    companion object {
        /**
         * Launched with plain startActivity, so the RESULT_OK set on Continue reaches no caller
         * through this path.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, ScanResultActivity::class.java))
        }
    }
}
