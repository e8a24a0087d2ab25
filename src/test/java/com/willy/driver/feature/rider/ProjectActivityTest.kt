/*
 * Tests the project picker, which lists the signed-in profile's projects as checkable rows and,
 * when the request button is pressed, finishes with the checked ones. rows lays the RecyclerView
 * out so each position has a view holder, then returns the name views that the tests click to
 * toggle. One test checks the returned list and result code. The other checks that a row toggled
 * back off leaves nothing to return, so the picker finishes cancelled with no result intent.
 */
package com.willy.driver.feature.rider

import android.app.Activity
import android.content.Intent
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import com.willy.driver.R
import com.willy.driver.testing.BackendRule
import com.willy.driver.testing.TestBackend
import com.willy.webservice.model.service.request.profile.CustomFieldItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProjectActivityTest {

    @get:Rule
    val backend = BackendRule()

    private fun start(): Activity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ProjectActivity::class.java)
            .putExtra("profile", TestBackend.signIn())
        return Robolectric.buildActivity(ProjectActivity::class.java, intent).setup().get()
    }

    private fun rows(activity: Activity): List<CheckedTextView> {
        val list = activity.findViewById<RecyclerView>(R.id.lista_profile)
        // Without a layout pass the RecyclerView has no view holders, and the lookup below returns
        // null.
        list.measure(0, 0); list.layout(0, 0, 1000, 3000)
        return (0 until list.adapter!!.itemCount).map {
            list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById(R.id.project_name)
        }
    }

    @Test
    fun listsTheProfilesProjectsAndReturnsTheCheckedOnes() {
        val activity = start()
        val rows = rows(activity)
        assertEquals(listOf("Projeto Alfa", "Projeto Beta", "Implantação Cliente Sul"), rows.map { it.text.toString() })

        // Each click toggles a row: row 0 on, row 2 on, row 0 off, row 1 on, which leaves rows 1
        // and 2 checked.
        rows[0].performClick()
        rows[2].performClick()
        rows[0].performClick()
        rows[1].performClick()
        activity.findViewById<android.view.View>(R.id.request_ride).performClick()

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The result follows list position, not click order: row 2 was checked before row 1, yet
        // Beta comes first.
        assertEquals(
            arrayListOf(CustomFieldItem("12", "Projeto Beta", 1), CustomFieldItem("13", "Implantação Cliente Sul", 1)),
            shadowOf(activity).resultIntent.getSerializableExtra("project")
        )
    }

    @Test
    fun withNoneCheckedNothingComesBack() {
        val activity = start()
        // Two clicks on the same row put it back to unchecked.
        rows(activity)[1].performClick()
        rows(activity)[1].performClick()
        activity.findViewById<android.view.View>(R.id.request_ride).performClick()

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        assertNull(shadowOf(activity).resultIntent)
    }
}
