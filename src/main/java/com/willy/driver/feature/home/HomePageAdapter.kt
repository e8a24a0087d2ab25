/*
 * Supplies the four fragments and tab titles that the home's ViewPager shows, pairing each
 * position with a title resource and a new fragment.
 */
package com.willy.driver.feature.home

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.willy.driver.R
import com.willy.driver.feature.home.fragment.FavoritesPlacesFragment
import com.willy.driver.feature.home.fragment.ReceiptFragment
import com.willy.driver.feature.home.fragment.RequestRaceFragment
import com.willy.driver.feature.home.recents.HistoryPlacesFragment

/**
 * The tabs of the Driver home, in this order: map, favourites, recent rides, receipts.
 */
class HomePageAdapter(manager: FragmentManager, private val context: Context) :
    FragmentPagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * The size of this array fixes the tab count, and its order must match getItem's positions.
     */
    private val titles = arrayOf(R.string.tab_race, R.string.tab_favorites, R.string.tab_recents, R.string.tab_receipts)

    override fun getCount() = titles.size

    /**
     * Each call builds a new fragment; any position from 3 on yields the receipts tab.
     */
    override fun getItem(position: Int): Fragment = when (position) {
        0 -> RequestRaceFragment()
        1 -> FavoritesPlacesFragment()
        2 -> HistoryPlacesFragment()
        else -> ReceiptFragment()
    }

    override fun getPageTitle(position: Int): CharSequence = context.getString(titles[position])
}
