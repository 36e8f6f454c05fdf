/*
 * Shows two performance plans side by side, lets the user replace either slot with a built-in
 * preset or a saved custom plan, and saves the higher-scoring plan as the applied preset. initView
 * fills slot A from whatever is currently applied and slot B from preset 3 or 1, then
 * renderComparison picks recommendedPlan and rebuilds the metric rows. The selection dialog keeps
 * its choice in a local pending variable until confirm, then writes planA or planB and renders
 * again. CustomPlan and AppliedPreset records are turned into ComparePlan, so presets and custom
 * plans share the same scoring, labels and the values map that applyRecommendedPlan stores.
 * recommendedPlan is assigned only in renderComparison, so that must run before the apply button
 * is usable, which initView ensures.
 */
package com.selmetec.hzxgqpro.performance

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.selmetec.hzxgqpro.R
import com.selmetec.hzxgqpro.base.EngineActivity
import com.selmetec.hzxgqpro.databinding.ActivityPlanCompareBinding

class PlanCompareActivity : EngineActivity<ActivityPlanCompareBinding>(R.layout.activity_plan_compare) {

    /**
     * One row of the comparison list: a label plus the text shown for slot A and slot B.
     */
    private data class CompareMetric(val name: String, val valueA: String, val valueB: String)

    /**
     * number identifies a plan across the screen: 1 to 18 for built-in presets and 1000 upward for
     * custom plans. Power and thermal levels use 1 to 3 and qualityLevel uses 1 to 4, which the
     * label and value mappings below rely on.
     */
    private data class ComparePlan(
        val number: Int,
        val name: String,
        val displayQuality: String,
        val storedQuality: String,
        val frameRate: Int,
        val temperature: String,
        val powerLevel: Int,
        val thermalLevel: Int,
        val qualityLevel: Int,
        val stabilityLevel: Int,
        val customPlanId: Long? = null,
        val storedValues: Map<String, String>? = null
    ) {
        val summary: String get() = "$displayQuality · $frameRate FPS"
        /**
         * Integer division drops remainders, so 45 FPS adds 3 and 40 FPS adds 2. Preset 1 gives
         * 90/15 + 3*3 + 3 - 2 - 1 = 15, and preset 3 gives 60/15 + 2*3 + 4 - 3 - 2 = 9, so preset
         * 1 wins between them.
         */
        val score: Int get() = frameRate / 15 + stabilityLevel * 3 + qualityLevel - powerLevel - thermalLevel

        /**
         * Custom plans return their stored map unchanged. Built-in plans derive each setting from
         * their levels, so these keys are what AppliedPresetStore receives when a preset is
         * applied.
         */
        fun selectedValues(): Map<String, String> {
            storedValues?.let { return it }
            val battery = when (powerLevel) { 1 -> "节能"; 3 -> "性能"; else -> "标准" }
            val gpu = when (powerLevel) { 1 -> "省电"; 3 -> "性能"; else -> "均衡" }
            val shadow = when { qualityLevel >= 4 -> "高"; qualityLevel <= 1 -> "低"; else -> "中" }
            val texture = when { qualityLevel >= 4 -> "高"; qualityLevel > 1 -> "中"; else -> "低" }
            // Worked example for preset 4 (power 1, quality 1, 60 FPS): battery 节能, gpu 省电, shadow
            // and texture 低, render_scale 80%, texture_streaming 关闭, network 低延迟. A qualityLevel
            // of 4 or more forces render_scale to 100% whatever the power level.
            return mapOf(
                "frame_rate" to frameRate.toString(),
                "quality" to storedQuality,
                "temperature" to temperature,
                "battery" to battery,
                "antialiasing" to if (powerLevel >= 3) "关闭" else "开启",
                "shadow" to shadow,
                "gpu" to gpu,
                "network" to if (frameRate >= 90) "极致" else "低延迟",
                "background" to "严格",
                "dynamic_resolution" to if (qualityLevel >= 4) "关闭" else "自动",
                "render_scale" to if (qualityLevel >= 4) "100%" else if (powerLevel == 1) "80%" else "90%",
                "sharpening" to if (qualityLevel >= 3) "增强" else "标准",
                "texture" to texture,
                "texture_streaming" to if (powerLevel == 1) "关闭" else "开启"
            )
        }
    }

    companion object {
        private const val SLOT_A = 0
        private const val SLOT_B = 1
        private const val SOURCE_SYSTEM = 0
        private const val SOURCE_CUSTOM = 1
        /**
         * Custom plan ids are folded into CUSTOM_PRESET_NUMBER_RANGE and offset by this base. A
         * non-negative id therefore gives a number from 1000 to 1_000_999, above every built-in
         * preset number.
         */
        private const val CUSTOM_PRESET_NUMBER_BASE = 1000
        private const val CUSTOM_PRESET_NUMBER_RANGE = 1_000_000L

        /**
         * Positional order is number, name, displayQuality, storedQuality, frameRate, temperature,
         * power, thermal, quality, stability. Numbers are unique, and presetByNumber and
         * planFromApplied look plans up by them.
         */
        private val PRESETS = listOf(
            ComparePlan(1, "均衡竞技", "HDR", "HDR", 90, "40°C", 2, 1, 3, 3),
            ComparePlan(2, "高帧流畅", "流畅", "标准", 90, "45°C", 3, 3, 2, 3),
            ComparePlan(3, "视觉优先", "超高清", "HDR", 60, "45°C", 3, 2, 4, 2),
            ComparePlan(4, "省电续航", "流畅", "标准", 60, "35°C", 1, 1, 1, 3),
            ComparePlan(5, "极限竞技", "均衡", "标准", 120, "45°C", 3, 3, 2, 2),
            ComparePlan(6, "均衡省电", "均衡", "高清", 60, "35°C", 1, 1, 2, 3),
            ComparePlan(7, "高清电影感", "超高清", "HDR", 45, "45°C", 3, 2, 4, 2),
            ComparePlan(8, "低端适配", "流畅", "标准", 40, "35°C", 1, 1, 1, 3),
            ComparePlan(9, "网络优先", "均衡", "高清", 60, "40°C", 2, 1, 2, 3),
            ComparePlan(10, "赛事模式", "流畅", "标准", 120, "45°C", 3, 3, 2, 2),
            ComparePlan(11, "冷却护航", "均衡", "高清", 60, "35°C", 1, 1, 2, 3),
            ComparePlan(12, "暗光增强", "高清", "HDR", 60, "40°C", 2, 1, 3, 2),
            ComparePlan(13, "低延迟竞技", "流畅", "标准", 90, "40°C", 3, 2, 2, 3),
            ComparePlan(14, "长局续航", "流畅", "标准", 45, "35°C", 1, 1, 1, 3),
            ComparePlan(15, "高负载兼容", "均衡", "高清", 45, "40°C", 2, 1, 2, 3),
            ComparePlan(16, "高刷适配", "均衡", "标准", 120, "45°C", 3, 3, 2, 2),
            ComparePlan(17, "轻量模式", "流畅", "标准", 30, "35°C", 1, 1, 1, 3),
            ComparePlan(18, "标准基线", "均衡", "高清", 60, "40°C", 2, 1, 2, 3)
        )

        /**
         * Starts the screen with no extras; all of its state is read from the stores in initView.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, PlanCompareActivity::class.java))
        }
    }

    /**
     * planA and planB are set in initView before anything reads them, and later only by the
     * dialog's confirm button.
     */
    private lateinit var planA: ComparePlan
    private lateinit var planB: ComparePlan
    private lateinit var recommendedPlan: ComparePlan

    override fun initData() = Unit

    override fun initView() {
        window.statusBarColor = ContextCompat.getColor(this, R.color.home_background)
        window.navigationBarColor = ContextCompat.getColor(this, R.color.home_background)
        // Clearing both light-bar flags keeps the status and navigation bar icons in their light
        // form over the home background colour.
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility and
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv() and
            View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()

        val customPlans = CustomPlanStore.load(this)
        val appliedPreset = AppliedPresetStore.load(this)
        // An applied preset counts as a custom plan only if its number equals the number computed
        // from one of the saved custom plan ids.
        val appliedCustomPlan = appliedPreset?.let { applied ->
            customPlans.firstOrNull { customPresetNumber(it.id) == applied.number }
        }
        // Fallback order: the matching custom plan, then the applied preset rebuilt over its
        // built-in base, then preset 1 when nothing has been applied.
        planA = appliedCustomPlan?.let(::planFromCustom)
            ?: appliedPreset?.let(::planFromApplied)
            ?: presetByNumber(1)
        // Slot B starts with preset 3, or with preset 1 when slot A already holds number 3, so the
        // two slots open on different numbers.
        planB = if (planA.number == 3) presetByNumber(1) else presetByNumber(3)

        binding.btnBack.setOnClickListener { finish() }
        binding.planACard.setOnClickListener { showPlanSelectionDialog(SLOT_A) }
        binding.planBCard.setOnClickListener { showPlanSelectionDialog(SLOT_B) }
        // Saving happens before finish so that the stores are already updated when the user
        // returns to the earlier screen.
        binding.btnApplyRecommendation.setOnClickListener {
            applyRecommendedPlan()
            finish()
        }

        renderComparison()
    }

    private fun renderComparison() {
        // On a tie slot A wins, so comparing a plan with an equal score keeps the left-hand one as
        // the recommendation.
        recommendedPlan = if (planA.score >= planB.score) planA else planB

        binding.tvPlanAName.text = planA.name
        binding.tvPlanAParameters.text = planA.summary
        binding.tvPlanBName.text = planB.name
        binding.tvPlanBParameters.text = planB.summary
        binding.tvCompareHeaderA.text = planA.name
        binding.tvCompareHeaderB.text = planB.name
        binding.tvRecommendationTitle.text = getString(
            R.string.compare_recommendation_title_format,
            recommendedPlan.name
        )
        // Plan number 1 gets a fixed description; every other plan, custom ones included, gets the
        // formatted text with its name.
        binding.tvRecommendationDescription.text = if (recommendedPlan.number == 1) {
            getString(R.string.compare_recommendation_description)
        } else {
            getString(R.string.compare_recommendation_dynamic_format, recommendedPlan.name)
        }

        val metrics = listOf(
            CompareMetric(
                getString(R.string.compare_metric_frame_rate),
                "${planA.frameRate} FPS",
                "${planB.frameRate} FPS"
            ),
            CompareMetric(
                getString(R.string.compare_metric_power),
                levelLabel(planA.powerLevel),
                levelLabel(planB.powerLevel)
            ),
            CompareMetric(
                getString(R.string.compare_metric_thermal),
                levelLabel(planA.thermalLevel),
                levelLabel(planB.thermalLevel)
            ),
            CompareMetric(
                getString(R.string.compare_metric_quality),
                planA.displayQuality,
                planB.displayQuality
            ),
            CompareMetric(
                getString(R.string.compare_metric_stability),
                stabilityLabel(planA.stabilityLevel),
                stabilityLabel(planB.stabilityLevel)
            )
        )

        // Clearing first matters because this runs again after every confirmed selection and would
        // otherwise add a second set of rows.
        binding.metricList.removeAllViews()
        metrics.forEachIndexed { index, metric ->
            val itemView = layoutInflater.inflate(
                R.layout.item_plan_compare_metric,
                binding.metricList,
                false
            )
            itemView.findViewById<TextView>(R.id.tvMetricName).text = metric.name
            itemView.findViewById<TextView>(R.id.tvMetricValueA).text = metric.valueA
            itemView.findViewById<TextView>(R.id.tvMetricValueB).text = metric.valueB
            // Rows have a fixed height, and the top margin goes on every row but the first, so
            // spacing appears only between rows.
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                resources.getDimensionPixelSize(R.dimen.dp_34)
            )
            if (index > 0) {
                params.topMargin = resources.getDimensionPixelSize(R.dimen.dp_8)
            }
            binding.metricList.addView(itemView, params)
        }
    }

    /**
     * The dialog edits one slot only; nothing in planA or planB changes until confirm is pressed.
     */
    private fun showPlanSelectionDialog(slot: Int) {
        val dialog = Dialog(this)
        val dialogView = layoutInflater.inflate(
            R.layout.dialog_select_compare_plan,
            null,
            false
        )
        dialog.setContentView(dialogView)
        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            // The attributes are assigned back so that the window picks up the new dim amount and
            // bottom gravity.
            attributes = attributes.apply {
                dimAmount = 0.65f
                gravity = Gravity.BOTTOM
            }
        }

        // pendingPlan starts as the slot's current plan and changes only when an option is tapped;
        // closing the dialog throws it away.
        var pendingPlan = if (slot == SLOT_A) planA else planB
        // Custom plans are read from the store again each time the dialog opens, so its list and
        // count reflect the latest saved plans.
        val customPlans = CustomPlanStore.load(this).map(::planFromCustom)
        // The dialog opens on the tab that holds the slot's current plan.
        var selectedSource = if (pendingPlan.customPlanId == null) SOURCE_SYSTEM else SOURCE_CUSTOM
        val optionsContainer = dialogView.findViewById<LinearLayout>(R.id.comparePlanOptions)
        val systemTab = dialogView.findViewById<TextView>(R.id.tabSystemPresets)
        val customTab = dialogView.findViewById<TextView>(R.id.tabCustomPlans)
        customTab.text = getString(R.string.compare_dialog_custom_count_format, customPlans.size)
        dialogView.findViewById<TextView>(R.id.tvAdjustingSlot).text = getString(
            R.string.compare_dialog_adjusting_format,
            if (slot == SLOT_A) "A" else "B"
        )

        // Rebuilds the tabs and the whole option list from selectedSource and pendingPlan; each
        // tab or option tap calls it again instead of patching single views.
        fun renderOptions() {
            setSourceTabSelected(systemTab, selectedSource == SOURCE_SYSTEM)
            setSourceTabSelected(customTab, selectedSource == SOURCE_CUSTOM)
            optionsContainer.removeAllViews()

            val plans = if (selectedSource == SOURCE_SYSTEM) PRESETS else customPlans
            // PRESETS is never empty, so in practice this placeholder only appears on the custom
            // tab when no custom plans are saved.
            if (plans.isEmpty()) {
                optionsContainer.addView(
                    TextView(this).apply {
                        layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            dp(120)
                        )
                        gravity = Gravity.CENTER
                        text = getString(R.string.compare_dialog_custom_empty)
                        setTextColor(ContextCompat.getColor(this@PlanCompareActivity, R.color.home_text_secondary))
                        textSize = 11f
                    }
                )
            }

            plans.forEachIndexed { index, plan ->
                val optionView = layoutInflater.inflate(
                    R.layout.item_compare_plan_option,
                    optionsContainer,
                    false
                )
                // Selection is matched by number, so an applied preset rebuilt by planFromApplied
                // highlights the built-in preset that has the same number.
                val selected = plan.number == pendingPlan.number
                optionView.setBackgroundResource(
                    if (selected) R.drawable.bg_compare_option_selected else R.drawable.bg_compare_option
                )
                optionView.findViewById<TextView>(R.id.tvOptionName).text = plan.name
                optionView.findViewById<TextView>(R.id.tvOptionParameters).text = plan.summary
                optionView.findViewById<ImageView>(R.id.ivOptionSelection).setImageResource(
                    if (selected) R.mipmap.scan_result_selected else R.mipmap.scan_result_unselected
                )
                optionView.setOnClickListener {
                    pendingPlan = plan
                    renderOptions()
                }
                val params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    resources.getDimensionPixelSize(R.dimen.dp_36)
                )
                if (index > 0) {
                    params.topMargin = resources.getDimensionPixelSize(R.dimen.dp_7)
                }
                optionsContainer.addView(optionView, params)
            }
        }

        systemTab.setOnClickListener {
            selectedSource = SOURCE_SYSTEM
            renderOptions()
        }
        customTab.setOnClickListener {
            selectedSource = SOURCE_CUSTOM
            renderOptions()
        }
        renderOptions()
        dialogView.findViewById<View>(R.id.btnClose).setOnClickListener { dialog.dismiss() }
        dialogView.findViewById<View>(R.id.btnConfirm).setOnClickListener {
            // Picking the plan already in the other slot swaps the two slots
            if (slot == SLOT_A) {
                // For example, with A = preset 1 and B = preset 3, choosing preset 3 for slot A
                // leaves A = 3 and B = 1.
                if (pendingPlan.number == planB.number) {
                    planB = planA
                }
                planA = pendingPlan
            } else {
                if (pendingPlan.number == planA.number) {
                    planA = planB
                }
                planB = pendingPlan
            }
            // Re-rendering also recomputes recommendedPlan, so the apply button always uses the
            // pair currently shown.
            renderComparison()
            dialog.dismiss()
        }

        // The width is set once the dialog is showing so that the full-width, wrap-height layout
        // holds over the dialog's default window size.
        dialog.setOnShowListener {
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        dialog.show()
    }

    /**
     * Passes customPlanId, which is null for built-in presets, to CustomPlanStore, then stores the
     * plan's number, name and settings map as the applied preset.
     */
    private fun applyRecommendedPlan() {
        CustomPlanStore.setApplied(this, recommendedPlan.customPlanId)
        AppliedPresetStore.save(
            this,
            recommendedPlan.number,
            recommendedPlan.name,
            recommendedPlan.selectedValues()
        )
    }

    /**
     * Selected tabs get the highlighted background and the accent text colour; unselected tabs get
     * the source background and the secondary text colour.
     */
    private fun setSourceTabSelected(tab: TextView, selected: Boolean) {
        tab.setBackgroundResource(
            if (selected) R.drawable.bg_compare_header_selected else R.drawable.bg_compare_source
        )
        tab.setTextColor(
            ContextCompat.getColor(
                this,
                if (selected) R.color.home_accent else R.color.home_text_secondary
            )
        )
    }

    /**
     * Maps the custom plan's text fields onto ComparePlan levels. Example: quality HDR, battery
     * 性能, 40°C, 120 FPS gives quality 3, power 3, thermal 2 and stability 2, so the score is 8 + 6
     * + 3 - 3 - 2 = 12. A frame rate that is not a number counts as 60.
     */
    private fun planFromCustom(plan: CustomPlan): ComparePlan {
        val values = plan.values
        val frameRate = plan.frameRate.toIntOrNull() ?: 60
        val quality = when (plan.quality) {
            "HDR" -> 3
            "标准", "流畅" -> 1
            "超高清" -> 4
            else -> 2
        }
        // Power comes from the saved battery setting; a missing or unknown value gives the middle
        // level 2.
        val powerLevel = when (values["battery"]) {
            "节能" -> 1
            "性能" -> 3
            else -> 2
        }
        val thermalLevel = when (plan.temperature) {
            "35°C" -> 1
            "45°C" -> 3
            else -> 2
        }
        // Stability is 3 up to 90 FPS and 2 above it. The stored values are copied in so that
        // selectedValues returns them unchanged.
        return ComparePlan(
            number = customPresetNumber(plan.id),
            name = plan.name,
            displayQuality = plan.quality,
            storedQuality = plan.quality,
            frameRate = frameRate,
            temperature = plan.temperature,
            powerLevel = powerLevel,
            thermalLevel = thermalLevel,
            qualityLevel = quality,
            stabilityLevel = if (frameRate <= 90) 3 else 2,
            customPlanId = plan.id,
            storedValues = values.toMap()
        )
    }

    // Custom plans are numbered from CUSTOM_PRESET_NUMBER_BASE up, apart from the built-in presets
    private fun customPresetNumber(planId: Long): Int {
        // Example: plan id 42 gives 1000 + 42 = 1042.
        return CUSTOM_PRESET_NUMBER_BASE + (planId % CUSTOM_PRESET_NUMBER_RANGE).toInt()
    }

    /**
     * Keeps the base preset's power, quality and stability levels and takes display fields and
     * temperature from the record. An unknown temperature gives thermal level 1 here, whereas
     * planFromCustom gives 2. An unknown number builds on preset 1 but keeps the record's own
     * number.
     */
    private fun planFromApplied(applied: AppliedPreset): ComparePlan {
        val base = PRESETS.firstOrNull { it.number == applied.number } ?: presetByNumber(1)
        return base.copy(
            number = applied.number,
            name = applied.name,
            displayQuality = applied.quality,
            storedQuality = applied.quality,
            frameRate = applied.frameRate.toIntOrNull() ?: base.frameRate,
            temperature = applied.temperature,
            thermalLevel = when (applied.temperature) {
                "35°C" -> 1
                "45°C" -> 3
                else -> 1
            }
        )
    }

    /**
     * An unknown number falls back to the first preset rather than failing.
     */
    private fun presetByNumber(number: Int): ComparePlan {
        return PRESETS.firstOrNull { it.number == number } ?: PRESETS.first()
    }

    /**
     * Converts dp to pixels using the screen density and truncates toward zero.
     */
    private fun dp(value: Int): Int = (value * resources.displayMetrics.density).toInt()

    /**
     * Level 1 maps to 低, level 3 maps to 高, and any other value maps to 中.
     */
    private fun levelLabel(level: Int): String {
        return when (level) {
            1 -> "低"
            3 -> "高"
            else -> "中"
        }
    }

    /**
     * Level 3 or higher maps to 优秀; anything lower maps to 良好.
     */
    private fun stabilityLabel(level: Int): String = if (level >= 3) "优秀" else "良好"
}
