/*
 * Shows the app name and version, passing an empty string into the about_version format when the
 * version name is null. The back icon closes the screen.
 */
package com.selmetec.hzxgqpro.mine

import android.content.Context
import android.content.Intent
import com.selmetec.hzxgqpro.R
import com.selmetec.hzxgqpro.base.EngineActivity
import com.selmetec.hzxgqpro.databinding.ActivityAboutUsBinding
import com.selmetec.hzxgqpro.utils.StringUtils

class AboutUsActivity : EngineActivity<ActivityAboutUsBinding>(R.layout.activity_about_us) {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, AboutUsActivity::class.java))
        }
    }

    override fun initView() {
        binding.ivBack.setOnClickListener { finish() }
        binding.tvContent.text = StringUtils.getAppName()
        binding.tvVersion.text = getString(R.string.about_version, StringUtils.getAppVersionName() ?: "")
    }

    override fun initData() {}
}
