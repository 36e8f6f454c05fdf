/*
 * Shows one numbered performance preset as two lists of settings, lets the user pick one option
 * per setting, and saves the picks when the apply button is pressed. Callers launch it through
 * start or startForResult, which put the preset number and name into the Intent; initView reads
 * them back, turns the number into a PresetConfiguration, and renderSettings builds rows from it.
 * selectedValues is the state shared by rendering and saving: addSettings seeds it with each
 * setting's starting value, option taps overwrite entries, and saveConfiguration passes it to
 * AppliedPresetStore.
 */
package com.selmetec.hzxgqpro.performance

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.selmetec.hzxgqpro.R
import com.selmetec.hzxgqpro.base.EngineActivity
import com.selmetec.hzxgqpro.databinding.ActivityPresetDetailBinding

class PresetDetailActivity : EngineActivity<ActivityPresetDetailBinding>(R.layout.activity_preset_detail) {
    companion object {
        /**
         * These two keys are written by both launchers and read back in initView; any other caller
         * must use the same strings, or initView falls back to preset 1 and the default name.
         */
        private const val EXTRA_PRESET_NUMBER = "preset_number"
        private const val EXTRA_PRESET_NAME = "preset_name"

        /**
         * Launches without a request code, so the RESULT_OK set by the apply button reaches no
         * caller.
         */
        fun start(context: Context, presetNumber: Int, presetName: String) {
            context.startActivity(
                Intent(context, PresetDetailActivity::class.java)
                    .putExtra(EXTRA_PRESET_NUMBER, presetNumber)
                    .putExtra(EXTRA_PRESET_NAME, presetName)
            )
        }

        /**
         * After apply, the caller's onActivityResult sees requestCode with RESULT_OK; the back
         * button finishes without setResult, so the caller gets Android's default RESULT_CANCELED.
         */
        fun startForResult(
            activity: Activity,
            presetNumber: Int,
            presetName: String,
            requestCode: Int
        ) {
            activity.startActivityForResult(
                Intent(activity, PresetDetailActivity::class.java)
                    .putExtra(EXTRA_PRESET_NUMBER, presetNumber)
                    .putExtra(EXTRA_PRESET_NAME, presetName),
                requestCode
            )
        }
    }

    /**
     * These starting values equal the fallbacks used in initView, so a missing extra and a
     * never-read field behave alike.
     */
    private var presetNumber = 1
    private var presetName = "均衡竞技"
    /**
     * Maps setting key to the chosen option text. Insertion order is kept, so the map passed to
     * the store lists the key settings first and then the advanced ones, in display order. The 14
     * keys are distinct; a repeated key would keep its first position but take the later value.
     */
    private val selectedValues = linkedMapOf<String, String>()

    override fun initView() {
        // Bars take the screen's home background colour before the icon style is set below.
        window.statusBarColor = ContextCompat.getColor(this, R.color.home_background)
        window.navigationBarColor = ContextCompat.getColor(this, R.color.home_background)
        @Suppress("DEPRECATION")
        run {
            // Clearing both light flags makes the system draw light status and navigation bar
            // icons; the flags are deprecated APIs, hence the suppression.
            window.decorView.systemUiVisibility =
                window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv() and
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }

        // With no number extra, preset 1 is shown; an unknown number still opens and gets the
        // all-default configuration from configurationFor.
        presetNumber = intent.getIntExtra(EXTRA_PRESET_NUMBER, 1)
        presetName = intent.getStringExtra(EXTRA_PRESET_NAME) ?: "均衡竞技"
        val configuration = configurationFor(presetNumber)

        // Each format string takes the preset name as its one argument.
        binding.tvDetailTitle.text = getString(R.string.detail_title_format, presetName)
        binding.tvCurrentPlanName.text = getString(R.string.detail_plan_name_format, presetName)
        binding.tvApplyPlan.text = getString(R.string.detail_apply_format, presetName)

        binding.btnBack.setOnClickListener { finish() }
        // Saving runs before setResult and finish, so the store already holds the picks when the
        // caller handles the result.
        binding.btnApplyPlan.setOnClickListener {
            saveConfiguration()
            setResult(RESULT_OK)
            finish()
        }

        // Rows are built last, once the name and listeners are in place; initView is the only
        // caller, so the seeding in addSettings happens once.
        renderSettings(configuration)
    }

    override fun initData() = Unit

    private fun renderSettings(configuration: PresetConfiguration) {
        // Each definition pairs a saved key with title, description, icon, option list and
        // starting value. A starting value not in its option list leaves no chip highlighted,
        // though it is still saved unless the user taps one.
        val keySettings = listOf(
            SettingDefinition(
                "frame_rate",
                R.string.detail_frame_rate,
                R.string.detail_frame_rate_description,
                R.mipmap.home_device_status,
                frameRateOptions(configuration.frameRate),
                configuration.frameRate
            ),
            SettingDefinition(
                "quality",
                R.string.detail_quality,
                R.string.detail_quality_description,
                R.mipmap.detail_image,
                listOf("标准", "高清", "HDR"),
                configuration.quality
            ),
            SettingDefinition(
                "temperature",
                R.string.detail_temperature,
                R.string.detail_temperature_description,
                R.mipmap.detail_temperature,
                listOf("35°C", "40°C", "45°C"),
                configuration.temperature
            ),
            SettingDefinition(
                "battery",
                R.string.detail_battery,
                R.string.detail_battery_description,
                R.mipmap.detail_battery,
                listOf("节能", "标准", "性能"),
                configuration.battery
            ),
            SettingDefinition(
                "antialiasing",
                R.string.detail_antialiasing,
                R.string.detail_antialiasing_description,
                R.mipmap.detail_antialiasing,
                listOf("关闭", "开启"),
                configuration.antialiasing
            ),
            SettingDefinition(
                "shadow",
                R.string.detail_shadow,
                R.string.detail_shadow_description,
                R.mipmap.detail_shadow,
                listOf("低", "中", "高"),
                configuration.shadow
            ),
            SettingDefinition(
                "gpu",
                R.string.detail_gpu,
                R.string.detail_gpu_description,
                R.mipmap.detail_cpu,
                listOf("均衡", "性能", "省电"),
                configuration.gpu
            ),
            SettingDefinition(
                "network",
                R.string.detail_network,
                R.string.detail_network_description,
                R.mipmap.detail_wifi,
                listOf("标准", "低延迟", "极致"),
                configuration.network
            ),
            SettingDefinition(
                "background",
                R.string.detail_background,
                R.string.detail_background_description,
                R.mipmap.detail_layers,
                listOf("自动", "严格", "关闭"),
                configuration.background
            )
        )

        // Same structure as the key settings, rendered into the second container.
        val advancedSettings = listOf(
            SettingDefinition(
                "dynamic_resolution",
                R.string.detail_dynamic_resolution,
                R.string.detail_dynamic_resolution_description,
                R.mipmap.detail_scaling,
                listOf("自动", "关闭"),
                configuration.dynamicResolution
            ),
            SettingDefinition(
                "render_scale",
                R.string.detail_render_scale,
                R.string.detail_render_scale_description,
                R.mipmap.detail_focus,
                listOf("100%", "90%", "80%"),
                configuration.renderScale
            ),
            SettingDefinition(
                "sharpening",
                R.string.detail_sharpening,
                R.string.detail_sharpening_description,
                R.mipmap.detail_contrast,
                listOf("标准", "增强"),
                configuration.sharpening
            ),
            SettingDefinition(
                "texture",
                R.string.detail_texture,
                R.string.detail_texture_description,
                R.mipmap.detail_image,
                listOf("高", "中", "低"),
                configuration.texture
            ),
            SettingDefinition(
                "texture_streaming",
                R.string.detail_texture_streaming,
                R.string.detail_texture_streaming_description,
                R.mipmap.detail_layers,
                listOf("开启", "关闭"),
                configuration.textureStreaming
            )
        )

        // Clearing both containers first means a repeated call would rebuild the rows instead of
        // appending duplicates.
        binding.keyParameterList.removeAllViews()
        binding.advancedSettingList.removeAllViews()
        addSettings(binding.keyParameterList, keySettings)
        addSettings(binding.advancedSettingList, advancedSettings)
    }

    /**
     * Builds one row per setting into container, seeding selectedValues before the row's options
     * are drawn.
     */
    private fun addSettings(container: LinearLayout, settings: List<SettingDefinition>) {
        settings.forEachIndexed { index, setting ->
            selectedValues[setting.key] = setting.selected
            val row = layoutInflater.inflate(R.layout.item_plan_setting, container, false)
            val icon = row.findViewById<ImageView>(R.id.ivSettingIcon)
            icon.setImageResource(setting.iconRes)
            icon.setColorFilter(ContextCompat.getColor(this, R.color.home_accent))
            row.findViewById<TextView>(R.id.tvSettingTitle).setText(setting.titleRes)
            row.findViewById<TextView>(R.id.tvSettingDescription).setText(setting.descriptionRes)

            val optionsContainer = row.findViewById<LinearLayout>(R.id.settingOptions)
            renderOptions(optionsContainer, setting)

            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Only rows after the first get a top margin, so the gap falls between rows and not
            // above the first.
            if (index > 0) layoutParams.topMargin = resources.getDimensionPixelSize(R.dimen.scan_result_item_gap)
            container.addView(row, layoutParams)
        }
    }

    /**
     * Rebuilds every option chip of one row from scratch. Each chip's click handler captures this
     * same container and setting, so a tap redraws only its own row.
     */
    private fun renderOptions(container: LinearLayout, setting: SettingDefinition) {
        container.removeAllViews()
        // The fallback covers a call made before addSettings has seeded the key.
        val selected = selectedValues[setting.key] ?: setting.selected
        setting.options.forEachIndexed { index, option ->
            val isSelected = option == selected
            val optionView = TextView(this).apply {
                text = option
                // TextView.setTextSize without a unit treats the value as sp.
                textSize = 9f
                gravity = Gravity.CENTER
                setPadding(dp(7), dp(5), dp(7), dp(5))
                setBackgroundResource(
                    if (isSelected) R.drawable.bg_detail_option_selected else R.drawable.bg_detail_option
                )
                setTextColor(
                    if (isSelected) Color.parseColor("#100D24")
                    else ContextCompat.getColor(this@PresetDetailActivity, R.color.home_text_secondary)
                )
                setTypeface(null, if (isSelected) Typeface.BOLD else Typeface.NORMAL)
                // The tap is recorded before redrawing, so the rebuilt row highlights the new
                // option; nothing is saved until apply.
                setOnClickListener {
                    selectedValues[setting.key] = option
                    renderOptions(container, setting)
                }
            }
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Chips after the first get a 3 dp start margin, spacing them apart without indenting
            // the first.
            if (index > 0) layoutParams.marginStart = dp(3)
            container.addView(optionView, layoutParams)
        }
    }

    /**
     * The list always starts at the preset's own rate and rises from there. For example "30" gives
     * 30, 45, 60, while "90" and "120" both fall to the else branch and get 60, 90, 120.
     */
    private fun frameRateOptions(selected: String): List<String> = when (selected) {
        "30" -> listOf("30", "45", "60")
        "40" -> listOf("40", "60", "90")
        "45" -> listOf("45", "60", "90")
        else -> listOf("60", "90", "120")
    }

    // Each preset overrides only some defaults; unknown numbers keep the defaults.
    private fun configurationFor(number: Int): PresetConfiguration = when (number) {
        1 -> PresetConfiguration(frameRate = "90", quality = "HDR", gpu = "性能")
        // The first eight arguments are positional and follow the property order of
        // PresetConfiguration: frameRate 90, quality 标准, temperature 45°C, battery 性能,
        // antialiasing 关闭, shadow 低, gpu 性能, network 极致. Reordering those properties would
        // silently change this preset.
        2 -> PresetConfiguration("90", "标准", "45°C", "性能", "关闭", "低", "性能", "极致", renderScale = "90%", texture = "中")
        3 -> PresetConfiguration(quality = "HDR", temperature = "45°C", battery = "性能", shadow = "高", gpu = "性能", network = "标准", background = "自动", dynamicResolution = "关闭", sharpening = "增强")
        4 -> PresetConfiguration(quality = "标准", temperature = "35°C", battery = "节能", antialiasing = "关闭", shadow = "低", gpu = "省电", network = "标准", renderScale = "80%", texture = "低", textureStreaming = "关闭")
        5 -> PresetConfiguration(frameRate = "120", temperature = "45°C", battery = "性能", antialiasing = "关闭", shadow = "低", gpu = "性能", network = "极致", renderScale = "90%", sharpening = "增强", texture = "中")
        6 -> PresetConfiguration(temperature = "35°C", battery = "节能", shadow = "低", gpu = "省电", network = "标准", background = "自动", renderScale = "90%", texture = "中")
        7 -> PresetConfiguration(frameRate = "45", quality = "HDR", temperature = "45°C", battery = "性能", shadow = "高", gpu = "性能", network = "标准", background = "自动", dynamicResolution = "关闭", sharpening = "增强")
        8 -> PresetConfiguration(frameRate = "40", quality = "标准", temperature = "35°C", battery = "节能", antialiasing = "关闭", shadow = "低", gpu = "省电", network = "标准", renderScale = "80%", texture = "低", textureStreaming = "关闭")
        9 -> PresetConfiguration(network = "极致", background = "严格")
        10 -> PresetConfiguration(frameRate = "120", quality = "标准", temperature = "45°C", battery = "性能", antialiasing = "关闭", shadow = "低", gpu = "性能", network = "极致", renderScale = "90%")
        11 -> PresetConfiguration(temperature = "35°C", battery = "节能", shadow = "低", renderScale = "90%")
        12 -> PresetConfiguration(quality = "HDR", shadow = "高", gpu = "性能", network = "标准", background = "自动", sharpening = "增强")
        13 -> PresetConfiguration(frameRate = "90", quality = "标准", battery = "性能", antialiasing = "关闭", shadow = "低", gpu = "性能", network = "极致", renderScale = "90%")
        14 -> PresetConfiguration(frameRate = "45", quality = "标准", temperature = "35°C", battery = "节能", antialiasing = "关闭", shadow = "低", gpu = "省电", network = "标准", renderScale = "80%", texture = "低", textureStreaming = "关闭")
        15 -> PresetConfiguration(frameRate = "45", shadow = "低", renderScale = "90%", texture = "中")
        16 -> PresetConfiguration(frameRate = "120", temperature = "45°C", battery = "性能", antialiasing = "关闭", shadow = "低", gpu = "性能", network = "极致", renderScale = "90%")
        17 -> PresetConfiguration(frameRate = "30", quality = "标准", temperature = "35°C", battery = "节能", antialiasing = "关闭", shadow = "低", gpu = "省电", network = "标准", renderScale = "80%", texture = "低", textureStreaming = "关闭")
        else -> PresetConfiguration()
    }

    /**
     * Records the picks with the preset number and name, then calls CustomPlanStore.setApplied
     * with null.
     */
    private fun saveConfiguration() {
        AppliedPresetStore.save(this, presetNumber, presetName, selectedValues)
        CustomPlanStore.setApplied(this, null)
    }

    /**
     * Converts dp to pixels by multiplying by the screen density and truncating. For example 7 dp
     * at density 2.625 gives 18.375, stored as 18.
     */
    private fun dp(value: Int): Int = (value * resources.displayMetrics.density).toInt()

    /**
     * The defaults here are the values every preset gets for any field it does not name, and all
     * that an unknown preset number gets.
     */
    private data class PresetConfiguration(
        val frameRate: String = "60",
        val quality: String = "高清",
        val temperature: String = "40°C",
        val battery: String = "标准",
        val antialiasing: String = "开启",
        val shadow: String = "中",
        val gpu: String = "均衡",
        val network: String = "低延迟",
        val background: String = "严格",
        val dynamicResolution: String = "自动",
        val renderScale: String = "100%",
        val sharpening: String = "标准",
        val texture: String = "高",
        val textureStreaming: String = "开启"
    )

    /**
     * key links a row to its entry in selectedValues and thus to the saved map; selected is only
     * the starting value, while later taps live in selectedValues.
     */
    private data class SettingDefinition(
        val key: String,
        val titleRes: Int,
        val descriptionRes: Int,
        val iconRes: Int,
        val options: List<String>,
        val selected: String
    )
}
