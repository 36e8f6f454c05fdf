/*
 * Holds a tab's title and its selected and unselected icon resource ids, and returns them to the
 * tab layout through CustomTabEntity.
 */
package com.selmetec.hzxgqpro.splash

import com.flyco.tablayout.listener.CustomTabEntity

class TabEntity(
    private val title: String,
    private val selectedIcon: Int,
    private val unSelectedIcon: Int
) : CustomTabEntity {
    override fun getTabTitle(): String = title
    override fun getTabSelectedIcon(): Int = selectedIcon
    override fun getTabUnselectedIcon(): Int = unSelectedIcon
}
