/*
 * Extension factories build pager adapters from a fragment list. The ViewPager ones bind to the
 * activity's support manager or the fragment's child manager. The ViewPager2 ones bind to the
 * activity or the fragment as host.
 */
@file:JvmName("BaseFragmentPagerAdapterKt")

package com.selmetec.hzxgqpro.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * 使用Activity的supportFM
 */
fun FragmentActivity.FragmentPagerAdapter(
    fragments: List<Fragment>,
    titles: List<String>? = null
): BaseFragmentPagerAdapter = BaseFragmentPagerAdapter(supportFragmentManager, fragments, titles)

/**
 * 使用Fragment的childFM
 */
fun Fragment.FragmentPagerAdapter(
    fragments: List<Fragment>,
    titles: List<String>? = null
): BaseFragmentPagerAdapter = BaseFragmentPagerAdapter(childFragmentManager, fragments, titles)

/**
 * 使用Activity创建ViewPager2适配器
 */
fun FragmentActivity.FragmentAdapter(fragments: List<Fragment>): FragmentStateAdapter =
    object : FragmentStateAdapter(this) {
        // Count and pages come straight from the captured list, and position indexes it directly,
        // so it stays in range only while the list keeps its size.
        override fun getItemCount(): Int = fragments.size
        override fun createFragment(position: Int): Fragment = fragments[position]
    }

/**
 * 使用Fragment的childFM
 */
fun Fragment.FragmentAdapter(fragments: List<Fragment>): FragmentStateAdapter =
    object : FragmentStateAdapter(this) {
        // With the fragment itself as host, pages live in its child fragment manager and follow
        // its lifecycle.
        override fun getItemCount(): Int = fragments.size
        override fun createFragment(position: Int): Fragment = fragments[position]
    }
