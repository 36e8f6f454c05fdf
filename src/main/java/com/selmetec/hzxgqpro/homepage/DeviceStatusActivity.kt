/*
 * Reads live device figures (RAM, data-partition storage, battery, active network, thermal state),
 * folds them into a 35–100 score, and shows that score with advice text and two lists of
 * label/value rows. Each read* method returns a small immutable snapshot record.
 * renderDeviceStatus gathers these snapshots, feeds them to calculateScore and the label helpers,
 * then hands StatusRow lists to renderRows. Rendering runs from initView, from every onResume and
 * from the refresh button, so each pass rebuilds the row views from scratch. Nothing is cached
 * between passes, and battery must be read before thermal state because the thermal fallback uses
 * the battery temperature.
 */
package com.selmetec.hzxgqpro.homepage

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.BatteryManager
import android.os.Build
import android.os.Environment
import android.os.PowerManager
import android.os.StatFs
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.selmetec.hzxgqpro.R
import com.selmetec.hzxgqpro.base.EngineActivity
import com.selmetec.hzxgqpro.databinding.ActivityDeviceStatusBinding
import java.util.Locale
import kotlin.math.roundToInt

class DeviceStatusActivity :
    EngineActivity<ActivityDeviceStatusBinding>(R.layout.activity_device_status) {

    /**
     * Snapshot of ActivityManager.MemoryInfo holding system-wide total and available RAM. The
     * lowMemory flag takes 8 points off the score and also forces the "偏低" performance label.
     */
    private data class MemoryStatus(
        val totalBytes: Long,
        val availableBytes: Long,
        val lowMemory: Boolean
    )

    private data class StorageStatus(
        val totalBytes: Long,
        val availableBytes: Long
    )

    /**
     * level is a 0–100 percentage, or null when the battery broadcast has no usable level or
     * scale. temperatureC is null when no reading exists. details is text already formatted for
     * the battery info row.
     */
    private data class BatteryStatus(
        val level: Int?,
        val charging: Boolean,
        val temperatureC: Float?,
        val details: String
    )

    /**
     * connected is false only when there is no active network or it reports no capabilities. A
     * network still waiting for validation counts as connected.
     */
    private data class NetworkStatus(
        val connected: Boolean,
        val details: String
    )

    /**
     * level runs from 0 to 4, and each step takes 4 points off the score.
     */
    private data class ThermalStatus(
        val level: Int,
        val label: String
    )

    private data class StatusRow(
        val iconRes: Int,
        val label: String,
        val value: String
    )

    companion object {
        fun start(context: Context) {
            context.startActivity(
                Intent(context, DeviceStatusActivity::class.java)
            )
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        window.statusBarColor =
            ContextCompat.getColor(this, R.color.home_background)
        window.navigationBarColor =
            ContextCompat.getColor(this, R.color.home_background)
        // Masking with the inverted light-bar flags turns off only those two bits, so the bar
        // icons draw in light colours and every other flag stays as it was.
        window.decorView.systemUiVisibility =
            window.decorView.systemUiVisibility and
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv() and
                    View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()

        binding.btnBack.setOnClickListener {
            finish()
        }

        binding.btnRefreshDeviceStatus.setOnClickListener {
            renderDeviceStatus()
        }

        renderDeviceStatus()
    }

    /**
     * Refreshes the readings each time the screen comes back to the foreground, so values are not
     * stale after leaving and returning.
     */
    override fun onResume() {
        super.onResume()
        renderDeviceStatus()
    }

    @SuppressLint("SetTextI18n")
    private fun renderDeviceStatus() {
        val memoryStatus = readMemoryStatus()
        val storageStatus = readStorageStatus()
        val batteryStatus = readBatteryStatus()
        val networkStatus = readNetworkStatus()
        // Thermal state is read after battery on purpose: before Android Q it is estimated from
        // batteryStatus.temperatureC.
        val thermalStatus = readThermalStatus(batteryStatus.temperatureC)
        // The floor of 1 keeps the core count shown in the processor row, and the cores given to
        // the score, at one or more.
        val processorCount = Runtime.getRuntime()
            .availableProcessors()
            .coerceAtLeast(1)
        val displayMetrics = resources.displayMetrics
        // The display refresh rate is rounded for display, for example 59.94 becomes 60 Hz.
        val refreshRate = windowManager.defaultDisplay.refreshRate.roundToInt()
        val score = calculateScore(
            processorCount = processorCount,
            memoryStatus = memoryStatus,
            storageStatus = storageStatus,
            batteryStatus = batteryStatus,
            networkStatus = networkStatus,
            thermalLevel = thermalStatus.level
        )

        binding.tvDeviceScore.text = "$score / 100"
        // The recommendation and the summary use the same cutoffs, 88 and 70. For example, a score
        // of 72 gives the balanced recommendation and the "良好" summary.
        binding.tvDeviceRecommendation.text = when {
            score >= 88 -> "推荐使用高帧流畅方案"
            score >= 70 -> "推荐使用均衡竞技方案"
            else -> "推荐使用省电续航方案"
        }
        binding.tvDeviceSummary.text = when {
            score >= 88 -> "设备性能状态优秀，可优先选择高帧率配置"
            score >= 70 -> "设备性能状态良好，建议兼顾帧率、温控与续航"
            else -> "设备可用资源偏紧张，建议降低画质并关闭后台应用"
        }

        renderRows(
            container = binding.deviceMetricList,
            rows = listOf(
                StatusRow(
                    iconRes = R.mipmap.detail_cpu,
                    label = getString(R.string.device_status_performance),
                    value = performanceLabel(processorCount, memoryStatus)
                ),
                StatusRow(
                    iconRes = R.mipmap.detail_temperature,
                    label = getString(R.string.device_status_thermal),
                    value = thermalStatus.label
                ),
                StatusRow(
                    iconRes = R.mipmap.detail_battery,
                    label = getString(R.string.device_status_endurance),
                    value = enduranceLabel(batteryStatus)
                ),
                StatusRow(
                    iconRes = R.mipmap.detail_wifi,
                    label = getString(R.string.device_status_network),
                    value = if (networkStatus.connected) "稳定" else "未连接"
                )
            )
        )

        renderRows(
            container = binding.deviceInfoList,
            rows = listOf(
                StatusRow(
                    iconRes = R.mipmap.detail_image,
                    label = getString(R.string.device_status_model),
                    value = buildDeviceModel()
                ),
                StatusRow(
                    iconRes = R.mipmap.detail_layers,
                    label = getString(R.string.device_status_system),
                    value = "Android ${Build.VERSION.RELEASE} · API ${Build.VERSION.SDK_INT}"
                ),
                StatusRow(
                    iconRes = R.mipmap.detail_cpu,
                    label = getString(R.string.device_status_processor),
                    value = "${Build.SUPPORTED_ABIS.firstOrNull() ?: "未知架构"} · ${processorCount} 核"
                ),
                StatusRow(
                    iconRes = R.mipmap.detail_scaling,
                    label = getString(R.string.device_status_memory),
                    value = "可用 ${formatBytes(memoryStatus.availableBytes)} / 共 ${formatBytes(memoryStatus.totalBytes)}"
                ),
                StatusRow(
                    iconRes = R.mipmap.detail_shadow,
                    label = getString(R.string.device_status_storage),
                    value = "可用 ${formatBytes(storageStatus.availableBytes)} / 共 ${formatBytes(storageStatus.totalBytes)}"
                ),
                StatusRow(
                    iconRes = R.mipmap.detail_focus,
                    label = getString(R.string.device_status_screen),
                    value = "${displayMetrics.widthPixels} × ${displayMetrics.heightPixels} · ${refreshRate} Hz"
                ),
                StatusRow(
                    iconRes = R.mipmap.detail_battery,
                    label = getString(R.string.device_status_battery),
                    value = batteryStatus.details
                ),
                StatusRow(
                    iconRes = R.mipmap.detail_wifi,
                    label = getString(R.string.device_status_network_detail),
                    value = networkStatus.details
                ),
                StatusRow(
                    iconRes = R.mipmap.home_history,
                    label = getString(R.string.device_status_uptime),
                    value = formatUptime(SystemClock.elapsedRealtime())
                )
            )
        )
    }

    override fun initData() {}

    /**
     * removeAllViews runs first, so repeated renders replace rows instead of adding more. Each row
     * is inflated without attaching to the container and then added with explicit width and height
     * params. The first row gets no top margin and each later row gets dp_8 of spacing above it.
     */
    private fun renderRows(container: LinearLayout, rows: List<StatusRow>) {
        container.removeAllViews()
        rows.forEachIndexed { index, row ->
            val itemView = layoutInflater
                .inflate(R.layout.item_device_status_row, container, false)
            itemView.findViewById<ImageView>(R.id.ivStatusIcon).setImageResource(row.iconRes)
            itemView.findViewById<TextView>(R.id.tvStatusLabel).text = row.label
            itemView.findViewById<TextView>(R.id.tvStatusValue).text = row.value
            container.addView(
                itemView,
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    if (index > 0) {
                        topMargin = resources.getDimensionPixelSize(R.dimen.dp_8)
                    }
                }
            )
        }
    }

    private fun readMemoryStatus(): MemoryStatus {
        val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)
        return MemoryStatus(
            totalBytes = memoryInfo.totalMem,
            availableBytes = memoryInfo.availMem,
            lowMemory = memoryInfo.lowMemory
        )
    }

    private fun readStorageStatus(): StorageStatus {
        // StatFs is pointed at the internal data directory, so these figures describe that
        // partition only.
        val statFs = StatFs(Environment.getDataDirectory().absolutePath)
        return StorageStatus(
            totalBytes = statFs.totalBytes,
            availableBytes = statFs.availableBytes
        )
    }

    private fun readBatteryStatus(): BatteryStatus {
        // Registering a null receiver for the sticky ACTION_BATTERY_CHANGED broadcast just returns
        // the last battery intent, or null, without leaving a receiver registered.
        val batteryIntent = registerReceiver(
            null,
            IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        )
        val rawLevel = batteryIntent?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: -1
        val scale = batteryIntent?.getIntExtra(BatteryManager.EXTRA_SCALE, 100) ?: 100
        // Level is scaled to a percentage with integer division. For example, raw 45 with scale 50
        // gives 90. A missing level (-1) or a non-positive scale gives null.
        val level = if (rawLevel >= 0 && scale > 0) {
            ((rawLevel * 100) / scale).coerceIn(0, 100)
        } else {
            null
        }
        val status = batteryIntent?.getIntExtra(
            BatteryManager.EXTRA_STATUS,
            BatteryManager.BATTERY_STATUS_UNKNOWN
        ) ?: BatteryManager.BATTERY_STATUS_UNKNOWN
        // Temperature is reported in tenths of a degree Celsius
        val temperature = batteryIntent
            ?.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1)
            ?.takeIf { it >= 0 }
            ?.div(10f)
        // A FULL status also counts as charging, so a full battery shows "充电中" and earns the
        // charging points in the score.
        val charging = status == BatteryManager.BATTERY_STATUS_CHARGING ||
                status == BatteryManager.BATTERY_STATUS_FULL

        return BatteryStatus(
            level = level,
            charging = charging,
            temperatureC = temperature,
            details = buildString {
                append(level?.let { "$it%" } ?: "电量未知")
                append(" · ")
                append(if (charging) "充电中" else "未充电")
                append(" · ")
                append(
                    temperature?.let {
                        String.format(Locale.getDefault(), "%.1f°C", it)
                    } ?: "温度未知"
                )
            }
        )
    }

    private fun readNetworkStatus(): NetworkStatus {
        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Each early return marks the device as disconnected, with its own detail text for no
        // network and for missing capabilities.
        val activeNetwork = connectivityManager.activeNetwork
            ?: return NetworkStatus(false, "当前未连接网络")
        val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
            ?: return NetworkStatus(false, "当前网络状态不可用")

        // The first matching transport wins, so the check order decides the label when a network
        // reports more than one transport.
        val transport = when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "Wi-Fi"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "移动网络"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "以太网"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> "VPN"
            else -> "其他网络"
        }
        // NET_CAPABILITY_VALIDATED means the system confirmed internet access on this network.
        // Without it the network still counts as connected but shows a pending note.
        val validation = if (
            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        ) {
            " · 互联网可用"
        } else {
            " · 等待网络验证"
        }
        return NetworkStatus(
            connected = true,
            details = transport + validation
        )
    }

    private fun readThermalStatus(batteryTemperatureC: Float?): ThermalStatus {
        // On Q and later the platform thermal status maps to levels 0–4. Critical, emergency and
        // shutdown all count as level 4, and any unlisted value falls back to level 1.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            when (getSystemService(PowerManager::class.java).currentThermalStatus) {
                PowerManager.THERMAL_STATUS_NONE ->
                    ThermalStatus(0, "优秀")

                PowerManager.THERMAL_STATUS_LIGHT ->
                    ThermalStatus(1, "良好")

                PowerManager.THERMAL_STATUS_MODERATE ->
                    ThermalStatus(2, "中等")

                PowerManager.THERMAL_STATUS_SEVERE ->
                    ThermalStatus(3, "偏高")

                PowerManager.THERMAL_STATUS_CRITICAL,
                PowerManager.THERMAL_STATUS_EMERGENCY,
                PowerManager.THERMAL_STATUS_SHUTDOWN ->
                    ThermalStatus(4, "过热")

                else ->
                    ThermalStatus(1, "正常")
            }
        } else {
            // Without thermal API, estimate from battery temperature
            when {
                // Estimate from battery heat: 45°C or more gives level 3, 40–45°C gives level 2,
                // anything cooler gives level 1, and an unknown temperature is also treated as
                // level 1. For example, 42°C gives "中等".
                batteryTemperatureC == null -> ThermalStatus(1, "正常")
                batteryTemperatureC >= 45f -> ThermalStatus(3, "偏高")
                batteryTemperatureC >= 40f -> ThermalStatus(2, "中等")
                else -> ThermalStatus(1, "良好")
            }
        }
    }

    /**
     * Adds points to a base of 45 and then clamps. Worked case: 8 cores, 8 GiB RAM with 30% free,
     * 50% storage free, battery at 50% and not charging, connected, thermal level 1, no low-memory
     * flag. That gives 45+16+12+5+7+5+5−4 = 91.
     */
    private fun calculateScore(
        processorCount: Int,
        memoryStatus: MemoryStatus,
        storageStatus: StorageStatus,
        batteryStatus: BatteryStatus,
        networkStatus: NetworkStatus,
        thermalLevel: Int
    ): Int {
        val memoryRatio = ratio(
            memoryStatus.availableBytes,
            memoryStatus.totalBytes
        )
        val storageRatio = ratio(
            storageStatus.availableBytes,
            storageStatus.totalBytes
        )

        var score = 45
        // Cores are capped at 8, so this part adds at most 16 points.
        score += processorCount.coerceAtMost(8) * 2
        score += when {
            // Total RAM is measured in GiB (2^30 bytes), and the first tier reached from the top
            // sets the points.
            memoryStatus.totalBytes.toDouble() /
                    1_073_741_824.0 >= 8.0 -> 12

            memoryStatus.totalBytes.toDouble() /
                    1_073_741_824.0 >= 6.0 -> 10

            memoryStatus.totalBytes.toDouble() /
                    1_073_741_824.0 >= 4.0 -> 7

            else -> 3
        }
        score += when {
            memoryRatio >= 0.35 -> 8
            memoryRatio >= 0.20 -> 5
            else -> 2
        }
        score += when {
            storageRatio >= 0.25 -> 7
            storageRatio >= 0.12 -> 4
            else -> 1
        }
        // Charging earns full battery points whatever the level. An unknown level is treated as 0
        // and earns nothing.
        score += when {
            batteryStatus.charging -> 5
            (batteryStatus.level ?: 0) >= 40 -> 5
            (batteryStatus.level ?: 0) >= 20 -> 3
            else -> 0
        }
        if (networkStatus.connected) score += 5
        // The thermal penalty ranges from 0 to 16 points.
        score -= thermalLevel * 4
        if (memoryStatus.lowMemory) score -= 8

        // The final clamp keeps the displayed score between 35 and 100, whatever the penalties add
        // up to.
        return score.coerceIn(35, 100)
    }

    private fun performanceLabel(
        processorCount: Int,
        memoryStatus: MemoryStatus
    ): String {
        // The low-memory test comes first, so it overrides any core count. For example, 8 cores
        // with 20% free RAM fails "充足", which needs 25%, but passes "良好", which needs 6 or more
        // cores and 18%.
        val memoryRatio = ratio(
            memoryStatus.availableBytes,
            memoryStatus.totalBytes
        )
        return when {
            memoryStatus.lowMemory || memoryRatio < 0.12 -> "偏低"
            processorCount >= 8 && memoryRatio >= 0.25 -> "充足"
            processorCount >= 6 && memoryRatio >= 0.18 -> "良好"
            else -> "中等"
        }
    }

    private fun enduranceLabel(batteryStatus: BatteryStatus): String {
        // Charging takes priority over the level, and an unknown level gives "未知" instead of a
        // band.
        if (batteryStatus.charging) return "充电中"
        val level = batteryStatus.level ?: return "未知"
        // Level is already clamped to 0..100, so the else branch covers 0–29.
        return when (level) {
            in 60..100 -> "充足"
            in 30..59 -> "中等"
            else -> "偏低"
        }
    }

    private fun buildDeviceModel(): String {
        val manufacturer = Build.MANUFACTURER.trim()
        val model = Build.MODEL.trim()
        // When the model name already begins with the manufacturer, ignoring case, the model is
        // used alone so the brand does not appear twice.
        return if (model.startsWith(manufacturer, ignoreCase = true)) {
            model
        } else {
            "$manufacturer $model".trim()
        }
    }

    /**
     * Bytes are shown in GiB. Values of 10 or more drop the decimals, so 12.4 shows as "12 GB",
     * while 3.75 shows as "3.8 GB". Zero or negative input shows "未知".
     */
    private fun formatBytes(bytes: Long): String {
        if (bytes <= 0L) return "未知"
        val gb = bytes.toDouble() / 1_073_741_824.0
        return if (gb >= 10.0) {
            String.format(Locale.getDefault(), "%.0f GB", gb)
        } else {
            String.format(Locale.getDefault(), "%.1f GB", gb)
        }
    }

    /**
     * The input is elapsedRealtime, which includes deep sleep. For example, 93,780,000 ms is 1563
     * minutes, which gives "1天 2小时"; minutes are dropped once days appear.
     */
    private fun formatUptime(elapsedMillis: Long): String {
        val totalMinutes = elapsedMillis / 60_000L
        val days = totalMinutes / (24 * 60)
        val hours = totalMinutes % (24 * 60) / 60
        val minutes = totalMinutes % 60
        return when {
            days > 0 -> "${days}天 ${hours}小时"
            hours > 0 -> "${hours}小时 ${minutes}分钟"
            else -> "${minutes}分钟"
        }
    }

    /**
     * A zero or negative total gives 0.0 instead of dividing, which puts memory or storage into
     * the lowest score tier and the "偏低" performance band.
     */
    private fun ratio(value: Long, total: Long): Double {
        return if (total > 0L) {
            value.toDouble() / total.toDouble()
        } else {
            0.0
        }
    }
}
