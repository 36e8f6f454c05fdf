/*
 * Lets the user create or edit a custom plan of nineteen keyed settings, where each setting is
 * picked from a short fixed list of option labels, and then saves the plan and applies it.
 * initView reads an optional plan id from the launching intent and loads that plan from
 * CustomPlanStore. It fills selectedValues with defaults overlaid by any stored values, then
 * builds five groups of setting rows. Tapping an option chip writes into selectedValues and
 * redraws only that row's chips. The save button persists the name and map through CustomPlanStore
 * and AppliedPresetStore, then finishes. Callers open the screen through start.
 */
package com.selmetec.hzxgqpro.performance

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.selmetec.hzxgqpro.R
import com.selmetec.hzxgqpro.base.EngineActivity
import com.selmetec.hzxgqpro.databinding.ActivityCustomPlanEditBinding

/**
 * The binding type and layout id are handed to EngineActivity, which exposes the inflated views as
 * binding; all setup is done in initView.
 */
class CustomPlanEditActivity :
    EngineActivity<ActivityCustomPlanEditBinding>(R.layout.activity_custom_plan_edit) {

    /**
     * The key links a row to its entry in selectedValues and defaultValues. The options list order
     * is the order the chips are drawn.
     */
    private data class SettingDefinition(
        val key: String,
        @StringRes val titleRes: Int,
        @StringRes val descriptionRes: Int,
        @DrawableRes val iconRes: Int,
        val options: List<String>
    )

    /**
     * A null value means a new plan is being created; the value is passed unchanged to
     * CustomPlanStore.save.
     */
    private var editingPlanId: Long? = null
    /**
     * Maps each setting key to its chosen option label. It is shared by renderOptions, which reads
     * it to highlight a chip and writes it on a tap, and by saveAndApply, which stores it. Keys in
     * a stored plan that no row shows are kept and saved again.
     */
    private val selectedValues = mutableMapOf<String, String>()

    override fun initView() {
        window.statusBarColor = ContextCompat.getColor(this, R.color.home_background)
        window.navigationBarColor = ContextCompat.getColor(this, R.color.home_background)
        // The bitwise AND with the inverted flags clears only the two light-bar bits and keeps
        // every other visibility flag already set.
        window.decorView.systemUiVisibility =
            window.decorView.systemUiVisibility and
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv() and
            View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()

        // getLongExtra returns NO_PLAN_ID when the extra is absent, and takeIf turns that sentinel
        // into null.
        editingPlanId = intent.getLongExtra(EXTRA_PLAN_ID, NO_PLAN_ID).takeIf { it != NO_PLAN_ID }
        // If the id is set but find yields null, the screen shows the default name and values.
        // editingPlanId still keeps the id, so saving passes it on.
        val editingPlan = editingPlanId?.let { CustomPlanStore.find(this, it) }
        binding.etPlanName.setText(editingPlan?.name ?: getString(R.string.custom_edit_default_name))
        // Defaults go in first so stored values override them while keys missing from a stored
        // plan still get a value. For example, a stored map holding only "shadow" ends with
        // eighteen defaults plus that one stored choice.
        selectedValues.putAll(defaultValues())
        editingPlan?.values?.let { selectedValues.putAll(it) }

        binding.btnBack.setOnClickListener { finish() }
        binding.btnSaveCustomPlan.setOnClickListener { saveAndApply() }
        // Must run after selectedValues is filled, because renderOptions reads it to decide which
        // chip is active.
        renderSettings()
    }

    /**
     * Nothing to load here; initView already reads the intent and the store.
     */
    override fun initData() = Unit

    /**
     * Fills five section containers. Every key used here must also appear in defaultValues, or
     * that row starts with no highlighted chip.
     */
    private fun renderSettings() {
        addSettings(
            binding.basicSettingList,
            listOf(
                setting(
                    "resolution",
                    R.string.custom_edit_resolution,
                    R.string.custom_edit_resolution_description,
                    R.mipmap.custom_editor_resolution,
                    listOf("原生", "高", "低")
                ),
                setting(
                    "frame_rate",
                    R.string.detail_frame_rate,
                    R.string.detail_frame_rate_description,
                    R.mipmap.home_device_status,
                    listOf("60", "90", "120")
                ),
                setting(
                    "quality",
                    R.string.detail_quality,
                    R.string.detail_quality_description,
                    R.mipmap.detail_image,
                    listOf("标准", "高清", "HDR")
                )
            )
        )

        addSettings(
            binding.performanceSettingList,
            listOf(
                setting(
                    "temperature",
                    R.string.detail_temperature,
                    R.string.detail_temperature_description,
                    R.mipmap.detail_temperature,
                    listOf("35°C", "40°C", "45°C")
                ),
                setting(
                    "background",
                    R.string.detail_background,
                    R.string.detail_background_description,
                    R.mipmap.detail_layers,
                    listOf("自动", "严格", "关闭")
                ),
                setting(
                    "battery",
                    R.string.detail_battery,
                    R.string.detail_battery_description,
                    R.mipmap.detail_battery,
                    listOf("节能", "标准", "性能")
                ),
                setting(
                    "gpu",
                    R.string.detail_gpu,
                    R.string.detail_gpu_description,
                    R.mipmap.detail_cpu,
                    listOf("均衡", "性能", "省电")
                ),
                setting(
                    "network",
                    R.string.detail_network,
                    R.string.detail_network_description,
                    R.mipmap.detail_wifi,
                    listOf("标准", "低延迟", "极致")
                )
            )
        )

        addSettings(
            binding.detailSettingList,
            listOf(
                setting(
                    "color_style",
                    R.string.custom_edit_color_style,
                    R.string.custom_edit_color_style_description,
                    R.mipmap.custom_editor_palette,
                    listOf("自然", "鲜艳", "电影")
                ),
                setting(
                    "antialiasing",
                    R.string.detail_antialiasing,
                    R.string.detail_antialiasing_description,
                    R.mipmap.detail_antialiasing,
                    listOf("关闭", "开启")
                ),
                setting(
                    "shadow",
                    R.string.detail_shadow,
                    R.string.detail_shadow_description,
                    R.mipmap.detail_shadow,
                    listOf("低", "中", "高")
                ),
                setting(
                    "texture",
                    R.string.detail_texture,
                    R.string.detail_texture_description,
                    R.mipmap.detail_image,
                    listOf("高", "中", "低")
                )
            )
        )

        addSettings(
            binding.advancedSettingList,
            listOf(
                setting(
                    "dynamic_resolution",
                    R.string.detail_dynamic_resolution,
                    R.string.detail_dynamic_resolution_description,
                    R.mipmap.detail_scaling,
                    listOf("自动", "关闭")
                ),
                setting(
                    "render_scale",
                    R.string.detail_render_scale,
                    R.string.detail_render_scale_description,
                    R.mipmap.detail_focus,
                    listOf("100%", "90%", "80%")
                ),
                setting(
                    "sharpening",
                    R.string.detail_sharpening,
                    R.string.detail_sharpening_description,
                    R.mipmap.detail_contrast,
                    listOf("标准", "增强")
                )
            )
        )

        addSettings(
            binding.presetControlList,
            listOf(
                setting(
                    "super_resolution",
                    R.string.custom_edit_super_resolution,
                    R.string.custom_edit_super_resolution_description,
                    R.mipmap.custom_editor_resolution,
                    listOf("关闭", "开启")
                ),
                setting(
                    "texture_streaming",
                    R.string.detail_texture_streaming,
                    R.string.detail_texture_streaming_description,
                    R.mipmap.detail_layers,
                    listOf("开启", "关闭")
                ),
                setting(
                    "vegetation",
                    R.string.custom_edit_vegetation,
                    R.string.custom_edit_vegetation_description,
                    R.mipmap.custom_editor_trees,
                    listOf("低", "中等", "高")
                ),
                setting(
                    "effects",
                    R.string.custom_edit_effects,
                    R.string.custom_edit_effects_description,
                    R.mipmap.custom_editor_effects,
                    listOf("低", "中", "高")
                )
            )
        )
    }

    /**
     * Positional shorthand for building a SettingDefinition, so the lists in renderSettings stay
     * compact.
     */
    private fun setting(
        key: String,
        @StringRes titleRes: Int,
        @StringRes descriptionRes: Int,
        @DrawableRes iconRes: Int,
        options: List<String>
    ) = SettingDefinition(key, titleRes, descriptionRes, iconRes, options)

    private fun addSettings(
        container: LinearLayout,
        settings: List<SettingDefinition>
    ) {
        // Clearing first keeps repeated calls from stacking duplicate rows.
        container.removeAllViews()
        settings.forEachIndexed { index, setting ->
            val row = layoutInflater.inflate(R.layout.item_plan_setting, container, false)
            row.findViewById<ImageView>(R.id.ivSettingIcon).apply {
                setImageResource(setting.iconRes)
                setColorFilter(ContextCompat.getColor(this@CustomPlanEditActivity, R.color.home_accent))
            }
            row.findViewById<TextView>(R.id.tvSettingTitle).setText(setting.titleRes)
            row.findViewById<TextView>(R.id.tvSettingDescription).setText(setting.descriptionRes)
            // Each row gets its own options container, so a tap later rebuilds only that row's
            // chips.
            renderOptions(row.findViewById(R.id.settingOptions), setting)

            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // Only rows after the first get the 8dp top margin, so spacing falls between rows and
            // not above the first one.
            if (index > 0) params.topMargin = resources.getDimensionPixelSize(R.dimen.dp_8)
            container.addView(row, params)
        }
    }

    /**
     * Rebuilds every chip of one setting. A chip is active when its label equals the stored
     * selection. If the stored value is missing or not among the options, no chip is highlighted.
     */
    private fun renderOptions(
        container: LinearLayout,
        setting: SettingDefinition
    ) {
        container.removeAllViews()
        val selected = selectedValues[setting.key]
        setting.options.forEachIndexed { index, option ->
            val active = option == selected
            val optionView = TextView(this).apply {
                text = option
                // The single-argument setter interprets the value in sp.
                textSize = 9f
                gravity = Gravity.CENTER
                setPadding(dp(7), dp(5), dp(7), dp(5))
                setBackgroundResource(
                    if (active) R.drawable.bg_detail_option_selected
                    else R.drawable.bg_detail_option
                )
                setTextColor(
                    if (active) Color.parseColor("#100D24")
                    else ContextCompat.getColor(this@CustomPlanEditActivity, R.color.home_text_secondary)
                )
                setTypeface(null, if (active) Typeface.BOLD else Typeface.NORMAL)
                // The tap records the choice and then reruns renderOptions on the same container.
                // That removes every chip, including the one tapped, and redraws them with the new
                // highlight.
                setOnClickListener {
                    selectedValues[setting.key] = option
                    renderOptions(container, setting)
                }
            }
            // Chips wrap their text. Every chip after the first gets a 3dp start margin.
            container.addView(
                optionView,
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply { if (index > 0) marginStart = dp(3) }
            )
        }
    }

    private fun saveAndApply() {
        // A null field, or one that is empty or blank after trimming, falls back to the default
        // plan name.
        val name = binding.etPlanName.text?.toString()?.trim()
            ?.ifBlank { getString(R.string.custom_edit_default_name) }
            ?: getString(R.string.custom_edit_default_name)
        // save returns the stored plan, whose id is used below both to mark it applied and to
        // derive its preset number.
        val saved = CustomPlanStore.save(this, editingPlanId, name, selectedValues)
        // The preset number is 1000 plus the id modulo 1,000,000. Id 42 gives 1042, and id
        // 1,000,005 wraps to 1005, so two plans whose ids differ by 1,000,000 share a number.
        CustomPlanStore.setApplied(this, saved.id)
        // Custom plans are applied under a preset number derived from the plan id.
        AppliedPresetStore.save(
            this,
            CUSTOM_PRESET_NUMBER_BASE +
                (saved.id % CUSTOM_PRESET_NUMBER_RANGE).toInt(),
            saved.name,
            saved.values
        )
        // Reports success before closing the screen.
        setResult(RESULT_OK)
        finish()
    }

    /**
     * Starting choices for all nineteen keys. Each value matches one of the labels offered for
     * that key in renderSettings, so a fresh plan always shows one chip selected per row.
     */
    private fun defaultValues() = mapOf(
        "resolution" to "原生",
        "frame_rate" to "90",
        "quality" to "HDR",
        "temperature" to "40°C",
        "background" to "严格",
        "battery" to "标准",
        "gpu" to "性能",
        "network" to "低延迟",
        "color_style" to "自然",
        "antialiasing" to "开启",
        "shadow" to "中",
        "texture" to "高",
        "dynamic_resolution" to "自动",
        "render_scale" to "100%",
        "sharpening" to "标准",
        "super_resolution" to "关闭",
        "texture_streaming" to "开启",
        "vegetation" to "中等",
        "effects" to "高"
    )

    /**
     * Multiplies by screen density and truncates, so at density 2.75, dp(7) is 19.25 and becomes
     * 19 pixels.
     */
    private fun dp(value: Int) = (value * resources.displayMetrics.density).toInt()

    companion object {
        // Intent extra key shared by start, which writes it, and initView, which reads it.
        private const val EXTRA_PLAN_ID = "custom_plan_id"
        // Sentinel for an absent extra; initView treats it as no plan.
        private const val NO_PLAN_ID = -1L
        // Lowest preset number a custom plan can get in saveAndApply.
        private const val CUSTOM_PRESET_NUMBER_BASE = 1000
        // Width of the window the plan id is folded into before the base is added.
        private const val CUSTOM_PRESET_NUMBER_RANGE = 1_000_000L

        // Leaving planId null opens the editor for a new plan; passing an id opens that stored
        // plan.
        fun start(context: Context, planId: Long? = null) {
            context.startActivity(
                Intent(context, CustomPlanEditActivity::class.java).apply {
                    // The extra is written only for a non-null id, so a new plan reaches initView
                    // as NO_PLAN_ID.
                    if (planId != null) putExtra(EXTRA_PLAN_ID, planId)
                }
            )
        }
    }
}
