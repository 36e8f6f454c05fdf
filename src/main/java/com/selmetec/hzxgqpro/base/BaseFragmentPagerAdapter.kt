/*
 * Feeds a fixed fragment list and optional titles to a ViewPager, resuming only the fragment on
 * the current page.
 */
package com.selmetec.hzxgqpro.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * 基于FragmentStatePagerAdapter的ViewPager适配器
 */
class BaseFragmentPagerAdapter(
    fragmentManager: FragmentManager,
    var fragments: List<Fragment>,
    var titles: List<String>? = null
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getItem(position: Int): Fragment = fragments[position]
    override fun getCount(): Int = fragments.size
    /**
     * When titles are given, the list must be at least as long as fragments, or get throws for the
     * missing positions.
     */
    override fun getPageTitle(position: Int): CharSequence? = titles?.get(position)
    /**
     * Returning POSITION_NONE makes notifyDataSetChanged rebuild every page, so replaced fragments
     * or titles take effect.
     */
    override fun getItemPosition(obj: Any): Int {
        return POSITION_NONE
    }
}
