/*
 * Tests the recent rides tab of the home screen against the test backend. The list shows the
 * signed-in user's rides with origin, destination, value and date, with the newest first. The
 * nested comeBack helper moves the ViewPager away from the tab and back, then pumps the main
 * looper so the tab requests its rides again. A new adapter proves that the reload happened, and
 * signing in as a user with no rides shows that an empty answer leaves the old list in place.
 */
package com.willy.driver.feature.home.recents

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.willy.driver.R
import com.willy.driver.feature.home.startHome
import com.willy.driver.feature.home.tab
import com.willy.driver.testing.BackendRule
import com.willy.driver.testing.TestBackend
import com.willy.driver.feature.home.idleFramesUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The recent rides tab. */
@RunWith(RobolectricTestRunner::class)
class HistoryPlacesFragmentTest {

    @get:Rule
    val backend = BackendRule()

    /**
     * Throws if the row at this position is not bound yet, so callers wait for it first.
     */
    private fun text(list: RecyclerView, position: Int, id: Int) =
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(id).text.toString()

    @Test
    fun listsTheUsersRidesNewestFirstAndAnEmptyAnswerKeepsThem() {
        val home = startHome(TestBackend.signIn(), tab = 2)
        val list = home.tab<HistoryPlacesFragment>().requireView().findViewById<RecyclerView>(R.id.listaAdress)
        idleFramesUntil { list.findViewHolderForAdapterPosition(1) != null }
        assertEquals(3, list.adapter!!.itemCount)
        assertEquals("De: Av. Paulista, 1000", text(list, 1, R.id.origin))
        assertEquals("Para: Rua Augusta, 500", text(list, 1, R.id.open_config))
        assertEquals("R$: 12,50", text(list, 1, R.id.value_receipt))
        assertEquals("10/05/2024", text(list, 1, R.id.data_driver))
        assertEquals("R$: 38,90", text(list, 0, R.id.value_receipt))

        // a tap on a row while its list is changing does nothing
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        // The click comes after notifyDataSetChanged, while the holder has no valid position;
        // nothing is asserted, so the test only needs the click not to throw.
        list.adapter!!.notifyDataSetChanged()
        row.performClick()

        // Coming back to the tab asks again: the list is filled again, with one divider.
        val pager = home.findViewById<ViewPager>(R.id.viewPager)
        fun comeBack() {
            pager.currentItem = 0
            pager.currentItem = 2
            // Idling alone is not enough here, so short sleeps between idles give the reply time
            // to arrive before the main looper runs it.
            repeat(50) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
        }
        val adapter = list.adapter
        comeBack()
        // An identity comparison: a different adapter object shows that the tab filled the list
        // again.
        assertTrue(list.adapter !== adapter)
        assertEquals(1, list.itemDecorationCount)

        // Bruno has no rides: the empty answer changes nothing.
        TestBackend.signIn(TestBackend.SOME_ROLES_EMAIL, TestBackend.SOME_ROLES_PASSWORD)
        comeBack()
        assertEquals(3, list.adapter!!.itemCount)
        assertEquals("R$: 12,50", text(list, 1, R.id.value_receipt))
    }
}
