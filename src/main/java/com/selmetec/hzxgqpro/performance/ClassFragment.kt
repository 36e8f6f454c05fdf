/*
 * Shows the performance plan page. It has the selected game, a card that shows either the
 * recommended balanced plan or the saved applied preset, and three plan choices of which one is
 * highlighted. refreshPlanPage reads GameSelectionStore and AppliedPresetStore on each refresh and
 * caches the preset in appliedPreset, which the apply button uses to open the preset detail
 * screen. The other buttons open the game scan dialog or the preset list, comparison and custom
 * plan screens. selectPlan does the highlighting and takes one of the PLAN_* indices.
 */
package com.selmetec.hzxgqpro.performance

import androidx.core.content.ContextCompat
import com.selmetec.hzxgqpro.R
import com.selmetec.hzxgqpro.base.EngineFragment
import com.selmetec.hzxgqpro.databinding.FragmentClassBinding
import com.selmetec.hzxgqpro.homepage.GameSelectionStore
import com.selmetec.hzxgqpro.splash.MainActivity

class ClassFragment : EngineFragment<FragmentClassBinding>(R.layout.fragment_class) {

    /**
     * This is the preset read by the last refresh. When it is null, the apply button falls back to
     * preset number 1 with the balanced title.
     */
    private var appliedPreset: AppliedPreset? = null

    override fun initView() {
        binding.selectedGameCard.setOnClickListener {
            (activity as? MainActivity)?.openGameScanDialog()
        }
        // Tapping a plan only changes the highlight; nothing is saved, and the next refresh resets
        // it to the saved or balanced plan.
        binding.planBalanced.setOnClickListener { selectPlan(PLAN_BALANCED) }
        binding.planBattery.setOnClickListener { selectPlan(PLAN_BATTERY) }
        binding.planVisual.setOnClickListener { selectPlan(PLAN_VISUAL) }
        binding.btnApplyRecommended.setOnClickListener {
            val preset = appliedPreset
            PresetDetailActivity.start(
                requireContext(),
                preset?.number ?: 1,
                preset?.name ?: getString(R.string.plan_balanced_item_title)
            )
        }
        binding.btnViewAllPresets.setOnClickListener {
            SystemPresetActivity.start(requireContext())
        }
        binding.btnComparePlans.setOnClickListener {
            PlanCompareActivity.start(requireContext())
        }
        binding.btnCustomPlans.setOnClickListener {
            CustomPlanListActivity.start(requireContext())
        }
        refreshPlanPage()
    }

    override fun onResume() {
        super.onResume()
        // Re-reads both stores each time the page resumes, so changes made on other screens show
        // up; the view check keeps binding access away from a fragment that has no view.
        if (view != null) refreshPlanPage()
    }

    private fun refreshPlanPage() {
        val game = GameSelectionStore.load(requireContext())
        binding.tvPlanSelectedGame.text = game?.displayName
            ?: getString(R.string.plan_no_selected_game)
        // With no game selected this defaults to true, so the 90 fps texts are shown.
        val graphicsUnlockReady = game?.graphicsUnlockReady ?: true
        binding.tvBalancedDescription.setText(
            if (graphicsUnlockReady) R.string.plan_balanced_item_description_90
            else R.string.plan_balanced_item_description_60
        )

        val preset = AppliedPresetStore.load(requireContext())
        appliedPreset = preset
        // With no saved preset the card shows the recommended balanced plan; otherwise it shows
        // the saved values and highlights the matching plan.
        if (preset == null) {
            renderRecommendedPlan(graphicsUnlockReady)
            selectPlan(PLAN_BALANCED)
        } else {
            renderAppliedPlan(preset)
            selectPlan(planIndexFor(preset.number))
        }
    }

    private fun renderRecommendedPlan(graphicsUnlockReady: Boolean) {
        binding.tvPlanCardTag.setText(R.string.plan_recommended)
        binding.tvPlanCardStatus.setText(R.string.plan_match)
        binding.tvRecommendedPlanName.setText(R.string.plan_balanced_title)
        binding.tvRecommendedDescription.setText(
            if (graphicsUnlockReady) R.string.plan_balanced_description_90
            else R.string.plan_balanced_description_60
        )
        binding.tvRecommendedQuality.setText(R.string.plan_parameter_hdr)
        binding.tvRecommendedFrameRate.setText(
            if (graphicsUnlockReady) R.string.plan_parameter_90_fps
            else R.string.plan_parameter_60_fps
        )
        binding.tvRecommendedTemperature.setText(R.string.plan_parameter_temperature)
        binding.tvApplyRecommendedLabel.setText(R.string.plan_apply_recommended)
    }

    private fun renderAppliedPlan(preset: AppliedPreset) {
        binding.tvPlanCardTag.setText(R.string.plan_applied_tag)
        binding.tvPlanCardStatus.setText(R.string.plan_applied_status)
        binding.tvRecommendedPlanName.text = getString(R.string.plan_applied_title_format, preset.name)
        binding.tvRecommendedDescription.text = getString(
            R.string.plan_applied_description_format,
            preset.quality, preset.frameRate, preset.temperature
        )
        binding.tvRecommendedQuality.text = getString(R.string.plan_quality_format, preset.quality)
        // Frame rate is stored as a bare number, so "60" is shown as "60 FPS".
        binding.tvRecommendedFrameRate.text = "${preset.frameRate} FPS"
        binding.tvRecommendedTemperature.text = getString(R.string.plan_temperature_format, preset.temperature)
        binding.tvApplyRecommendedLabel.text = getString(R.string.plan_view_applied_format, preset.name)
    }

    private fun selectPlan(selectedPlan: Int) {
        // The three lists are parallel and ordered balanced, battery, visual, matching the PLAN_*
        // indices 0 to 2; an index outside that range highlights no card.
        val plans = listOf(binding.planBalanced, binding.planBattery, binding.planVisual)
        val numbers = listOf(binding.tvBalancedNumber, binding.tvBatteryNumber, binding.tvVisualNumber)
        val icons = listOf(
            binding.ivBalancedSelection,
            binding.ivBatterySelection,
            binding.ivVisualSelection
        )
        plans.forEachIndexed { index, plan ->
            val selected = index == selectedPlan
            plan.setBackgroundResource(
                if (selected) R.drawable.bg_scan_result_item_selected
                else R.drawable.bg_scan_result_item
            )
            numbers[index].setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    if (selected) R.color.home_accent else R.color.home_text_secondary
                )
            )
            icons[index].setImageResource(
                if (selected) R.mipmap.scan_result_selected else R.mipmap.scan_result_unselected
            )
        }
    }

    // Maps a saved preset number to the plan card that should be highlighted.
    private fun planIndexFor(presetNumber: Int): Int = when (presetNumber) {
        // For example, preset 3 highlights the visual card and 4 the battery card; 1, 2 and any
        // other number fall back to balanced.
        3 -> PLAN_VISUAL
        4 -> PLAN_BATTERY
        else -> PLAN_BALANCED
    }

    override fun initData() = Unit

    companion object {
        private const val PLAN_BALANCED = 0
        private const val PLAN_BATTERY = 1
        private const val PLAN_VISUAL = 2
    }
}
