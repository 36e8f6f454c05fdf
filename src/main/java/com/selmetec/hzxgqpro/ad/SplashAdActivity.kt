/*
 * Shows a full-screen page whose layout tap opens a non-cancelable unlock dialog. That dialog's
 * button shows num against SerialConfig.adNum as a watch counter, and tapping the button opens a
 * non-cancelable loading dialog. The loading dialog is held in loadingDialog so hideLoading can
 * close it. gotoActivity leaves this screen for MainActivity.
 */
package com.selmetec.hzxgqpro.ad

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.TextView
import com.drake.statusbar.immersive
import com.selmetec.hzxgqpro.R
import com.selmetec.hzxgqpro.base.EngineActivity
import com.selmetec.hzxgqpro.base.throttleClick
import com.selmetec.hzxgqpro.databinding.ActivitySplashAdBinding
import com.selmetec.hzxgqpro.splash.MainActivity
import com.selmetec.hzxgqpro.splash.SerialConfig

class SplashAdActivity : EngineActivity<ActivitySplashAdBinding>(R.layout.activity_splash_ad) {
    /**
     * Assigned only in showLoading, so hideLoading must run after it; reading a lateinit property
     * before assignment throws.
     */
    private lateinit var loadingDialog: Dialog

    private var num = 0

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, SplashAdActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        immersive(darkMode = true)
        binding.llLayout.throttleClick {
            showUnlockDialog()
        }
    }

    private fun showUnlockDialog() {
        val dialogView = layoutInflater.inflate(R.layout.dialog_unlock_trial, null)
        val dialog = AlertDialog.Builder(this)
            .setView(dialogView)
            .setCancelable(false)
            .create()

        // The transparent window background lets the inflated layout's own shape show instead of
        // the default dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // With num 0 and adNum 3, the button reads 0/ 3 followed by the label.
        dialogView.findViewById<TextView>(R.id.confirm).text = "$num/ ${SerialConfig.adNum} 观看"

        dialogView.findViewById<TextView>(R.id.confirm).setOnClickListener {
            showLoading()
        }

        dialog.show()
    }

    fun gotoActivity() {
        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
        // Finishing removes this page from the back stack, so Back from MainActivity does not
        // return here.
        finish()
    }


    private fun showLoading() {
        // Each call builds a new dialog and replaces the reference, so hideLoading dismisses only
        // the most recent one.
        loadingDialog = Dialog(this).apply {
            setContentView(R.layout.dialog_loading)
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            setCancelable(false)
            show()
        }
    }

    private fun hideLoading() {
        loadingDialog.dismiss()
    }


    override fun initData() {

    }
}
