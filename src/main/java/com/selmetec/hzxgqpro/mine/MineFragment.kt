/*
 * Renders the profile tab: app version, usage statistics, navigation entries and the logout and
 * account cancellation actions. initView fills the statistics and wires the click handlers, and
 * onResume refreshes the statistics and re-reads the "user_info" SharedPreferences so nickname,
 * VIP tag and guest-only visibility follow the stored login state. Logout and cancellation both
 * clear the whole "user_info" store and restart LoginActivity in a fresh task. Cancellation first
 * posts to the server and clears the store only when the reply carries code 0.
 */
package com.selmetec.hzxgqpro.mine

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import com.drake.tooltip.toast
import com.selmetec.hzxgqpro.R
import com.selmetec.hzxgqpro.base.EngineFragment
import com.selmetec.hzxgqpro.base.throttleClick
import com.selmetec.hzxgqpro.databinding.FragmentMineBinding
import com.selmetec.hzxgqpro.homepage.GameOptimizationHistoryCache
import com.selmetec.hzxgqpro.login.LoginActivity
import com.selmetec.hzxgqpro.login.OrderListActivity
import com.selmetec.hzxgqpro.performance.AppliedPresetStore
import com.selmetec.hzxgqpro.performance.CustomPlanStore
import com.selmetec.hzxgqpro.splash.Constants
import com.selmetec.hzxgqpro.splash.WebViewActivity
import com.selmetec.hzxgqpro.utils.StringUtils
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException

class MineFragment : EngineFragment<FragmentMineBinding>(R.layout.fragment_mine) {

    override fun initView() {
        // 版本号
        binding.tvVersion.text = getString(R.string.mine_version_format, StringUtils.getAppVersionName() ?: "")

        // Statistics are filled here at view creation and filled again in each onResume, so values
        // changed on other screens show up when the user returns.
        refreshUsageStatistics()

        // 功能入口点击
        binding.rlClean.throttleClick {
            WebViewActivity.start(requireContext(), Constants.URL_AGREEMENT)
        }
        binding.rlPrivacy.throttleClick {
            WebViewActivity.start(requireContext(), Constants.URL_PRIVACY)
        }
        binding.rlMessage.throttleClick {
            ContactActivity.start(requireContext())
        }
        binding.rlAbout.throttleClick {
            AboutUsActivity.start(requireContext())
        }
        binding.rlOrderList.throttleClick {
            OrderListActivity.start(requireContext())
        }
        binding.rlLogout.throttleClick {
            logout()
        }
        binding.rlCancelAccount.throttleClick {
            cancelAccount()
        }
        binding.rlContact.throttleClick {
            CustomerServiceActivity.start(requireContext())
        }
    }

    override fun initData() {}

    override fun onResume() {
        super.onResume()
        refreshUsageStatistics()
        // 每次回到页面时刷新用户信息
        loadUserInfo()
    }

    /**
     * Returns early when the fragment has no context. The frame rate prefers the latest FPS from
     * the optimization history and falls back to the applied preset's frame rate; when both are
     * null the empty placeholder string is shown.
     */
    private fun refreshUsageStatistics() {
        val context = context ?: return
        val statistics = GameOptimizationHistoryCache.readStatistics(context)
        val savedPlanCount = CustomPlanStore.load(context).size
        val targetFrameRate = statistics.latestFps ?: AppliedPresetStore.load(context)?.frameRate

        binding.tvMineOptimizationCount.text =
            getString(R.string.mine_optimization_count_format, statistics.completedCount)
        binding.tvMineSavedPlanCount.text =
            getString(R.string.mine_saved_plan_count_format, savedPlanCount)
        binding.tvMineTargetFrameRate.text = formatFrameRate(targetFrameRate)
    }

    /**
     * Keeps only digit characters, so "60fps" becomes "60", while null, "" or a value with no
     * digits yields the empty placeholder.
     */
    private fun formatFrameRate(value: String?): String {
        val frameRate = value.orEmpty().filter(Char::isDigit)
        return if (frameRate.isEmpty()) {
            getString(R.string.mine_target_frame_rate_empty)
        } else {
            getString(R.string.mine_target_frame_rate_format, frameRate)
        }
    }

    /**
     * Clears every key in "user_info", not only the token. CLEAR_TASK with NEW_TASK drops the
     * existing activities, so Back cannot return to this screen after logout.
     */
    private fun logout() {
        requireContext().getSharedPreferences("user_info", Context.MODE_PRIVATE)
            .edit().clear().apply()
        val intent = Intent(requireContext(), LoginActivity::class.java)
        intent.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    /**
     * Sends an empty JSON object with the stored token as a bearer header; a missing token is read
     * as an empty string. The result arrives asynchronously through the callback.
     */
    private fun cancelAccount() {
        val sp = requireContext().getSharedPreferences("user_info", Context.MODE_PRIVATE)
        val token = sp.getString("token", "") ?: ""
        val client = OkHttpClient()
        val request = Request.Builder()
            .url(Constants.URL + Constants.USER_CANCEL)
            .post("{}".toRequestBody("application/json".toMediaType()))
            .addHeader("Authorization", "Bearer $token")
            .build()
        Log.d("MineFragment", "注销响应: ${Constants.URL}${Constants.USER_CANCEL}")
        client.newCall(request).enqueue(object : Callback {
            // Network failures only show a retry toast, and nothing is shown if the fragment is no
            // longer attached to an activity.
            override fun onFailure(call: Call, e: IOException) {
                activity?.runOnUiThread {
                    toast("注销失败，请重试")
                }
            }

            override fun onResponse(call: Call, response: Response) {
                // The body can be read once; a null body becomes "", which makes the JSONObject
                // constructor throw and lands in the generic failure toast below.
                val bodyStr = response.body?.string() ?: ""
                Log.d("MineFragment", "注销响应: $bodyStr")
                // OkHttp delivers callbacks on a background thread, so the toasts and navigation
                // must be posted to the UI thread of the activity, if the fragment still has one.
                val host = activity ?: return
                host.runOnUiThread {
                    try {
                        val obj = JSONObject(bodyStr)
                        // Only code 0 counts as success; any other code shows the server's "msg",
                        // or the default text when that key is absent.
                        if (obj.optInt("code") == 0) {
                            toast("注销账号成功")
                            // Preferences are cleared only after a successful reply, so a failed
                            // cancellation leaves the user logged in.
                            sp.edit().clear().apply()
                            val intent = Intent(host, LoginActivity::class.java)
                            intent.flags =
                                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                            host.startActivity(intent)
                        } else {
                            toast(obj.optString("msg", "注销失败"))
                        }
                    } catch (e: Exception) {
                        toast("注销失败，请重试")
                    }
                }
            }
        })
    }

    private fun loadUserInfo() {
        val sp = requireContext().getSharedPreferences("user_info", Context.MODE_PRIVATE)
        val userId = sp.getLong("user_id", 0L)
        val memberStatus = sp.getInt("member_status", 0)
        val isGuest = sp.getBoolean("is_guest", false)

        // Guests and a stored user_id of 0 get the guest label; otherwise the id's last five
        // digits are appended, so 1234567890 gives "67890" and a shorter id such as 42 is shown
        // whole.
        val nickname = if (isGuest || userId == 0L) "游客" else {
            "用户" + userId.toString().takeLast(5)
        }
        binding.tvNickname.text = nickname
        // Only member_status 1 shows the VIP tag; any other value, including the default 0, hides
        // it.
        if (memberStatus == 1) {
            binding.tvVipTag.visibility = View.VISIBLE
            binding.tvVipTag.text = "VIP会员"
            binding.tvVipTag.setBackgroundResource(R.drawable.bg_vip_tag1)
            binding.tvVipTag.setTextColor(requireContext().getColor(android.R.color.white))
        } else {
            binding.tvVipTag.visibility = View.GONE
        }
        // 游客隐藏订单列表和注销账号入口
        binding.rlOrderList.visibility = if (isGuest) View.GONE else View.VISIBLE
        binding.rlCancelAccount.visibility = if (isGuest) View.GONE else View.VISIBLE
    }
}
