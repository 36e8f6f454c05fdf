/*
 * Hosts three main pages in a view pager driven by a bottom tab bar, and turns the back key into a
 * press-twice gesture that sends the app to the background. initView assigns the pager and tab
 * layout, and initBottomTab reads both, so initView must run before initBottomTab or the lateinit
 * reads throw. The tab layout is held in the companion object, so every instance shares it and
 * each initView overwrites it. selectMainTab moves pager and tabs together for outside callers,
 * and openGameScanDialog forwards to the home page fragment.
 */
package com.selmetec.hzxgqpro.splash

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.fragment.app.Fragment
import com.drake.statusbar.immersive
import com.drake.tooltip.toast
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.selmetec.hzxgqpro.R
import com.selmetec.hzxgqpro.base.EngineActivity
import com.selmetec.hzxgqpro.base.FixedViewPager
import com.selmetec.hzxgqpro.base.FragmentPagerAdapter
import com.selmetec.hzxgqpro.databinding.ActivityMainBinding
import com.selmetec.hzxgqpro.homepage.HomePageFragment
import com.selmetec.hzxgqpro.mine.MineFragment
import com.selmetec.hzxgqpro.performance.ClassFragment

class MainActivity : EngineActivity<ActivityMainBinding>(R.layout.activity_main) {

    /**
     * Pages and tabs are built in matching order: fragment i and the tab made from mTitles[i] and
     * both icon arrays at i describe the same page, so these lists must stay aligned.
     */
    private fun initBottomTab() {
        mFragments.add(HomePageFragment())
        mFragments.add(ClassFragment())
        mFragments.add(MineFragment())

        //设置适配器
        mViewPager.adapter = FragmentPagerAdapter(mFragments)

        //初始化tablayout
        for (i in mTitles.indices) {
            mTabEntities.add(TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]))
        }
        //设置tab数据
        mCtLayout.setTabData(mTabEntities)
        // 点击时，viewpager切换
        mCtLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                mViewPager.currentItem = position
            }
            override fun onTabReselect(position: Int) {
            }
        })
        mViewPager.currentItem = 0

        //默认关联ViewPager的页数是1 ，现在手动更改为3
        mViewPager.offscreenPageLimit = mFragments.size


    }

    fun selectMainTab(position: Int) {
        // Out-of-range positions such as -1 or 3 with three pages are ignored.
        if (position !in mFragments.indices) {
            return
        }

        mViewPager.currentItem = position
        // The tab is set too, since nothing in this class moves the tab when the pager changes.
        mCtLayout.currentTab = position
    }

    /**
     * Does nothing if the home slot is empty or holds another fragment type.
     */
    fun openGameScanDialog() {
        (mFragments.getOrNull(HOME_TAB_POSITION) as? HomePageFragment)?.openGameScanFromNavigation()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            // Example: a press at t=10000 toasts and records 10000, and a press at t=11500 is
            // within 2000 ms, so the task goes to the background; a press at t=12500 would toast
            // again.
            if (System.currentTimeMillis() - mExitTime > 2000) {
                toast(R.string.click_again_return_desktop)
                mExitTime = System.currentTimeMillis()
            } else {
                moveTaskToBack(true)
            }

            // Back is always consumed here, so the back key never finishes this activity.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun initView() {
        mViewPager = binding.vp2
        mCtLayout = binding.ctLayout
    }

    override fun initData() {

    }

    companion object {
        private const val HOME_TAB_POSITION = 0
        lateinit var mCtLayout: CommonTabLayout

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When restored from saved state, a fresh MainActivity is started in a cleared task, yet
        // this instance still builds its tabs below.
        if (savedInstanceState != null) {
            val intent = Intent(this, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        }
        immersive(darkMode = false)

        initBottomTab()
    }
    private lateinit var mViewPager: FixedViewPager


    private val mTitles = arrayOf("首页", "方案", "我的")
    private val mIconUnselectIds = intArrayOf(
        R.mipmap.nav_home_unselected,
        R.mipmap.nav_plan_unselected,
        R.mipmap.nav_mine_unselected
    )
    private val mIconSelectIds = intArrayOf(
        R.mipmap.nav_home_selected,
        R.mipmap.nav_plan_selected,
        R.mipmap.nav_mine_selected
    )
    private val mTabEntities = ArrayList<CustomTabEntity>()
    private val mFragments = ArrayList<Fragment>()

    /**
     * Starting at 0 puts the first back press outside the 2000 ms window, so it always shows the
     * toast.
     */
    private var mExitTime: Long = 0
}
