/*
 * Drives the home screen, which has two layouts: a first-run layout when no saved game exists and
 * an applied-plan summary when one does. refreshHomeState reads GameSelectionStore, switches
 * between the layouts and caches the result in selectedGame, which the click handlers then use to
 * choose between opening a page and starting a scan. A scan is two dialogs in a row: an
 * authorization prompt, then a progress dialog driven only by a six-second animator. When that
 * animator finishes, the dialog closes and ScanResultActivity opens. The dialog and animator
 * fields are shared state that the dismiss listeners, the animator listener and onDestroyView all
 * reset, so a dialog or animation is not left behind.
 */
package com.selmetec.hzxgqpro.homepage

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.selmetec.hzxgqpro.R
import com.selmetec.hzxgqpro.base.EngineFragment
import com.selmetec.hzxgqpro.databinding.DialogScanAuthorizationBinding
import com.selmetec.hzxgqpro.databinding.DialogScanProgressBinding
import com.selmetec.hzxgqpro.databinding.FragmentHomepageBinding
import com.selmetec.hzxgqpro.performance.AppliedPresetStore
import com.selmetec.hzxgqpro.performance.CustomPlanStore
import com.selmetec.hzxgqpro.splash.MainActivity

class HomePageFragment : EngineFragment<FragmentHomepageBinding>(R.layout.fragment_homepage) {

    /**
     * Cached copy of the last GameSelectionStore load, set only by refreshHomeState and cleared by
     * clearOptimizationState; null sends the plan and start actions to the scan dialog.
     */
    private var selectedGame: SelectedGame? = null
    /**
     * Both dialog fields are non-null only from show until dismiss, because each dismiss listener
     * nulls its own field; the show methods use them to avoid stacking a second copy.
     */
    private var scanAuthorizationDialog: Dialog? = null
    private var scanProgressDialog: Dialog? = null
    /**
     * Only the animator this field points to may launch the result screen; see the identity checks
     * in startScanProgressAnimation.
     */
    private var scanProgressAnimator: ValueAnimator? = null

    override fun initData() {
    }

    override fun initView() {
        binding.btnScanGame.setOnClickListener {
            showScanAuthorizationDialog()
        }
        binding.itemAdjustPlan.setOnClickListener {
            openPlanPageOrScan()
        }
        binding.itemDeviceStatus.setOnClickListener {
            DeviceStatusActivity.start(requireContext())
        }
        binding.itemStartPlan.setOnClickListener {
            openOptimizationOrScan()
        }
        binding.itemAppliedAdjustPlan.setOnClickListener {
            openPlanPage()
        }
        binding.btnLaunchConfiguredGame.setOnClickListener {
            openOptimizationOrScan()
        }
        // Order matters: the stores are cleared first so that refreshHomeState loads null and
        // switches back to the first-run layout, and only then is the scroll reset for the now
        // shorter content.
        binding.itemCancelOptimization.setOnClickListener {
            clearOptimizationState()
            refreshHomeState()
            binding.homeScroll.scrollTo(0, 0)
        }

        refreshHomeState()
    }

    override fun onResume() {
        super.onResume()
        // onResume can run when there is no view, and refreshHomeState needs the binding, so it is
        // skipped in that case.
        if (view != null) {
            refreshHomeState()
        }
    }

    /**
     * Entry point for callers outside the fragment, such as navigation. The dialog is posted to
     * the root view so that it opens after pending layout work, and the added and view checks run
     * again inside the post because the fragment can be detached before the runnable runs.
     */
    fun openGameScanFromNavigation() {
        if (!isAdded || view == null) {
            return
        }

        binding.root.post {
            if (!isAdded || view == null) {
                return@post
            }
            showScanAuthorizationDialog()
        }
    }

    /**
     * Each listed view is hidden when a saved game exists and shown otherwise, and
     * homeAppliedContent does the reverse. For example, a saved game with graphicsUnlockReady true
     * shows the ready plan name, the 90 frame-rate text and a log built from the short ready
     * label.
     */
    private fun refreshHomeState() {
        val savedGame = GameSelectionStore.load(requireContext())
        selectedGame = savedGame

        val hasOptimizedGame = savedGame != null
        binding.tvHomePageTitle.visibility = if (hasOptimizedGame) View.GONE else View.VISIBLE
        binding.firstRunCard.visibility = if (hasOptimizedGame) View.GONE else View.VISIBLE
        binding.initialPlanStatusTitle.visibility = if (hasOptimizedGame) View.GONE else View.VISIBLE
        binding.initialPlanStatusPanel.visibility = if (hasOptimizedGame) View.GONE else View.VISIBLE
        binding.initialQuickManageTitle.visibility = if (hasOptimizedGame) View.GONE else View.VISIBLE
        binding.itemAdjustPlan.visibility = if (hasOptimizedGame) View.GONE else View.VISIBLE
        binding.itemDeviceStatus.visibility = if (hasOptimizedGame) View.GONE else View.VISIBLE
        binding.itemStartPlan.visibility = if (hasOptimizedGame) View.GONE else View.VISIBLE
        binding.initialLog.visibility = if (hasOptimizedGame) View.GONE else View.VISIBLE
        binding.homeAppliedContent.visibility = if (hasOptimizedGame) View.VISIBLE else View.GONE

        // With no saved game the applied views stay hidden, so their old text is not refreshed.
        if (savedGame == null) {
            return
        }

        val planNameRes = if (savedGame.graphicsUnlockReady) {
            R.string.home_plan_ready
        } else {
            R.string.home_plan_compatible
        }
        val planLogRes = if (savedGame.graphicsUnlockReady) {
            R.string.home_plan_ready_short
        } else {
            R.string.home_plan_compatible_short
        }

        binding.tvAppliedGameName.text = savedGame.displayName
        binding.tvAppliedPlanName.setText(planNameRes)
        binding.tvAppliedFrameRate.setText(
            if (savedGame.graphicsUnlockReady) {
                R.string.home_frame_rate_90
            } else {
                R.string.home_frame_rate_60
            }
        )
        binding.tvAppliedLog.text = getString(R.string.home_applied_log_format, getString(planLogRes))
    }

    /**
     * Relies on selectedGame being current, which holds because refreshHomeState runs in initView,
     * onResume and after a cancel.
     */
    private fun openPlanPageOrScan() {
        if (selectedGame == null) {
            showScanAuthorizationDialog()
            return
        }
        openPlanPage()
    }

    /**
     * The safe cast means nothing happens when the host activity is not MainActivity.
     */
    private fun openPlanPage() {
        (activity as? MainActivity)
            ?.selectMainTab(MAIN_TAB_PLAN)
    }

    private fun openOptimizationOrScan() {
        val savedGame = selectedGame
        if (savedGame == null) {
            showScanAuthorizationDialog()
            return
        }

        // A stored preset takes priority over the readiness flag. A preset with name Balanced,
        // quality High and frameRate 60 gives the label "Balanced · High · 60 FPS"; with no
        // preset, the short ready or compatible string is used instead.
        val appliedPreset = AppliedPresetStore.load(requireContext())
        val planLabel = if (appliedPreset == null) {
            getString(
                if (savedGame.graphicsUnlockReady) {
                    R.string.home_plan_ready_short
                } else {
                    R.string.home_plan_compatible_short
                }
            )
        } else {
            "${appliedPreset.name} · ${appliedPreset.quality} · ${appliedPreset.frameRate} FPS"
        }

        StartGameActivity.start(
            requireContext(),
            savedGame.displayName,
            planLabel
        )
    }

    /**
     * Resets four stores and then the local cache; callers must call refreshHomeState afterwards,
     * or the layout keeps showing the applied state.
     */
    private fun clearOptimizationState() {
        val context = requireContext()
        GameSelectionStore.clear(context)
        AppliedPresetStore.clear(context)
        CustomPlanStore.setApplied(context, null)
        GameOptimizationHistoryCache.clearLatestRecord(context)
        selectedGame = null
    }

    private fun showScanAuthorizationDialog() {
        if (scanAuthorizationDialog?.isShowing == true) {
            return
        }

        val dialogBinding = DialogScanAuthorizationBinding.inflate(layoutInflater)
        val dialog = Dialog(requireContext(), R.style.HomeScanDialogTheme)
        dialog.setContentView(dialogBinding.root)
        dialog.setCancelable(true)
        // Back dismisses the dialog but a tap outside does not, so the two buttons and Back are
        // the only ways to close it.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnDismissListener {
            scanAuthorizationDialog = null
        }

        dialogBinding.btnCancelScan.setOnClickListener {
            dialog.dismiss()
        }
        dialogBinding.btnStartScan.setOnClickListener {
            // Dismissing first runs the listener that nulls scanAuthorizationDialog before the
            // progress dialog opens.
            dialog.dismiss()
            showScanProgressDialog()
        }

        // configureDialog only registers a show listener, so it has to run before show() for the
        // window settings to apply.
        configureDialog(dialog, Gravity.CENTER)
        scanAuthorizationDialog = dialog
        dialog.show()
    }

    private fun showScanProgressDialog() {
        if (scanProgressDialog?.isShowing == true) {
            return
        }

        val dialogBinding = DialogScanProgressBinding.inflate(layoutInflater)
        val dialog = Dialog(requireContext(), R.style.HomeScanDialogTheme)
        dialog.setContentView(dialogBinding.root)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(false)
        // Closing the progress dialog by any route, including Back or the close button part-way
        // through, cancels the animator, so no result screen opens.
        dialog.setOnDismissListener {
            stopScanProgressAnimation()
            scanProgressDialog = null
        }

        dialogBinding.btnCloseProgress.setOnClickListener {
            dialog.dismiss()
        }

        configureDialog(dialog, Gravity.CENTER)
        scanProgressDialog = dialog
        dialog.show()
        // The animation starts after show(), so the first update at 0 is drawn in the visible
        // dialog.
        startScanProgressAnimation(dialogBinding)
    }

    /**
     * Applied when the dialog is shown: a transparent window background, a 0.72 dim behind it, no
     * decor padding, full screen width and the content's own height.
     */
    private fun configureDialog(dialog: Dialog, gravity: Int) {
        dialog.setOnShowListener {
            dialog.window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setDimAmount(0.72f)
                setGravity(gravity)
                decorView.setPadding(0, 0, 0, 0)
                setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
            }
        }
    }

    private fun startScanProgressAnimation(binding: DialogScanProgressBinding) {
        // Cancels any earlier run so only one animator writes to the progress views.
        stopScanProgressAnimation()
        updateScanProgress(binding, 0)

        scanProgressAnimator = ValueAnimator.ofInt(0, 100).apply {
            // Counts 0 to 100 evenly over 6000 ms, so each step is about 60 ms.
            duration = 6_000L
            interpolator = LinearInterpolator()
            addUpdateListener { animator ->
                updateScanProgress(binding, animator.animatedValue as Int)
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // ValueAnimator.cancel() calls onAnimationCancel and then onAnimationEnd.
                    // onAnimationCancel has already nulled the field, so a cancelled run returns
                    // here and only a run that reaches 100 goes on to the result screen.
                    if (scanProgressAnimator !== animation) {
                        return
                    }
                    scanProgressAnimator = null
                    // The dialog's dismiss listener calls stopScanProgressAnimation, which does
                    // nothing now that the field is null.
                    scanProgressDialog?.dismiss()
                    // requireContext() throws once the fragment is detached, so the result screen
                    // opens only while it is added.
                    if (isAdded) {
                        ScanResultActivity.start(requireContext())
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                    if (scanProgressAnimator === animation) {
                        scanProgressAnimator = null
                    }
                }
            })
            start()
        }
    }

    private fun updateScanProgress(binding: DialogScanProgressBinding, progress: Int) {
        binding.scanProgressRing.progress = progress
        binding.scanHorizontalProgress.setProgress(progress)
        binding.tvScanProgressValue.text = getString(R.string.scan_progress_value_format, progress)

        // Ranges: 0 to 33 means reading, 34 to 66 means identifying, 67 to 99 means matching, and
        // 100 marks all steps done. For example, 50 marks the first step done, the second running
        // and the third waiting.
        when {
            progress < 34 -> {
                binding.tvScanProgressDescription.setText(R.string.scan_progress_reading)
                updateStepState(binding.stepReadApps, binding.tvStepReadNumber, binding.tvStepReadStatus, STEP_RUNNING)
                updateStepState(binding.stepIdentifyGames, binding.tvStepIdentifyNumber, binding.tvStepIdentifyStatus, STEP_WAITING)
                updateStepState(binding.stepMatchPlans, binding.tvStepMatchNumber, binding.tvStepMatchStatus, STEP_WAITING)
            }
            progress < 67 -> {
                binding.tvScanProgressDescription.setText(R.string.scan_progress_description)
                updateStepState(binding.stepReadApps, binding.tvStepReadNumber, binding.tvStepReadStatus, STEP_DONE)
                updateStepState(binding.stepIdentifyGames, binding.tvStepIdentifyNumber, binding.tvStepIdentifyStatus, STEP_RUNNING)
                updateStepState(binding.stepMatchPlans, binding.tvStepMatchNumber, binding.tvStepMatchStatus, STEP_WAITING)
            }
            progress < 100 -> {
                binding.tvScanProgressDescription.setText(R.string.scan_progress_matching)
                updateStepState(binding.stepReadApps, binding.tvStepReadNumber, binding.tvStepReadStatus, STEP_DONE)
                updateStepState(binding.stepIdentifyGames, binding.tvStepIdentifyNumber, binding.tvStepIdentifyStatus, STEP_DONE)
                updateStepState(binding.stepMatchPlans, binding.tvStepMatchNumber, binding.tvStepMatchStatus, STEP_RUNNING)
            }
            else -> {
                binding.tvScanProgressDescription.setText(R.string.scan_progress_completed)
                updateStepState(binding.stepReadApps, binding.tvStepReadNumber, binding.tvStepReadStatus, STEP_DONE)
                updateStepState(binding.stepIdentifyGames, binding.tvStepIdentifyNumber, binding.tvStepIdentifyStatus, STEP_DONE)
                updateStepState(binding.stepMatchPlans, binding.tvStepMatchNumber, binding.tvStepMatchStatus, STEP_DONE)
            }
        }
    }

    /**
     * Only the running state is highlighted. Waiting and done share the same background and colors
     * and differ only in the status text.
     */
    private fun updateStepState(
        container: ViewGroup,
        numberView: TextView,
        statusView: TextView,
        state: Int
    ) {
        val isRunning = state == STEP_RUNNING
        container.setBackgroundResource(
            if (isRunning) {
                R.drawable.bg_scan_progress_active_step
            } else {
                R.drawable.bg_home_panel
            }
        )
        numberView.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (isRunning) R.color.home_accent else R.color.home_text_secondary
            )
        )
        statusView.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (!isRunning) R.color.home_text_secondary else R.color.home_accent
            )
        )
        statusView.setText(
            when (state) {
                STEP_RUNNING -> R.string.scan_progress_running
                STEP_DONE -> R.string.scan_progress_done
                else -> R.string.scan_progress_waiting
            }
        )
    }

    /**
     * Can be called repeatedly; with no animator it only sets the field to null again.
     */
    private fun stopScanProgressAnimation() {
        scanProgressAnimator?.cancel()
        scanProgressAnimator = null
    }

    override fun onDestroyView() {
        // Stopping the animator before the dialogs are dismissed means an unfinished scan cannot
        // open the result screen after the view is gone.
        stopScanProgressAnimation()
        scanAuthorizationDialog?.dismiss()
        scanAuthorizationDialog = null
        scanProgressDialog?.dismiss()
        scanProgressDialog = null
        super.onDestroyView()
    }

    /**
     * The step states are compared only inside this class; MAIN_TAB_PLAN is the index passed to
     * MainActivity.selectMainTab.
     */
    companion object {
        private const val MAIN_TAB_PLAN = 1
        private const val STEP_WAITING = 0
        private const val STEP_RUNNING = 1
        private const val STEP_DONE = 2
    }
}
