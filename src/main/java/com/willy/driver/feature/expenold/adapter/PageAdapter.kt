/*
 * Supplies the three tabs. Each position picks a new fragment and its title, and the size of
 * titles sets the tab count.
 */
package com.willy.driver.feature.expenold.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.willy.driver.feature.expenold.fragment.ApprovalOldFragment
import com.willy.driver.feature.expenold.fragment.ExpenOldFragment
import com.willy.driver.feature.expenold.fragment.ReportOldFragment

/**
 * The three tabs of ExpenOldActivity. The one-argument constructor keeps setUserVisibleHint
 * calls, on which ApprovalOldFragment loads.
 */
class PageAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

    /**
     * This order must match getItem: index 0 is Despesa, 1 is Relatório and 2 is Aprovação.
     */
    private val titles = arrayOf("Despesa", "Relatório", "Aprovação")

    override fun getCount() = titles.size

    /**
     * Any position past 1 yields ApprovalOldFragment.
     */
    override fun getItem(position: Int): Fragment = when (position) {
        0 -> ExpenOldFragment()
        1 -> ReportOldFragment()
        else -> ApprovalOldFragment()
    }

    override fun getPageTitle(position: Int): CharSequence = titles[position]
}
