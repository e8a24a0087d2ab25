package com.willy.driver.feature.expen

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.willy.driver.R
import com.willy.driver.feature.expen.ui.EditExpenActivity
import com.willy.driver.feature.expen.ui.ExpenActivity
import com.willy.driver.feature.expenold.ExpenSelectActivity
import com.willy.driver.testing.TestBackend
import com.willy.driver.testing.idleUntil
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** ExpenActivity as the drawer opens it: with the profile of a real sign-in. */
fun startExpen(email: String = TestBackend.ALL_ROLES_EMAIL, password: String = TestBackend.ALL_ROLES_PASSWORD):
        ActivityController<ExpenActivity> {
    val profile = TestBackend.signIn(email, password)
    val intent = Intent(RuntimeEnvironment.getApplication(), ExpenActivity::class.java).putExtra("profile", profile)
    return Robolectric.buildActivity(ExpenActivity::class.java, intent).setup()
}

/** The flow screen the activity started, started with the intent it was given. */
fun startedFlow(from: Activity): ActivityController<EditExpenActivity> {
    val intent = shadowOf(from).nextStartedActivity
    check(intent.component?.className == EditExpenActivity::class.java.name) { "started $intent" }
    return Robolectric.buildActivity(EditExpenActivity::class.java, intent).setup()
}

/** The first view of the type under this one (itself included). */
fun <T : View> View.first(type: Class<T>): T? = when {
    type.isInstance(this) -> type.cast(this)
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).first(type) }
    else -> null
}

/** Every text shown under the view. */
fun View.texts(): List<String> = when (this) {
    is TextView -> if (visibility == View.VISIBLE) listOf(text.toString()) else listOf()
    is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> listOf()
}

/** The row of the list that shows the text, once the list shows it (scrolled to it). */
fun RecyclerView.row(text: String): View {
    var row: View? = null
    idleUntil {
        row = (0 until (adapter?.itemCount ?: 0)).firstNotNullOfOrNull { position ->
            scrollToPosition(position)
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
            findViewHolderForAdapterPosition(position)?.itemView?.takeIf { text in it.texts() }
        }
        row != null
    }
    return row!!
}

/** Picks the item in the ExpenSelectActivity the screen started, as a user does, and hands the result back. */
fun pick(from: Activity, item: String) {
    val request = shadowOf(from).nextStartedActivityForResult
    val select = Robolectric.buildActivity(ExpenSelectActivity::class.java, request.intent).setup().get()
    select.findViewById<RecyclerView>(R.id.listSelect).row(item).performClick()
    select.onBackPressed()
    shadowOf(from).receiveResult(request.intent, shadowOf(select).resultCode, shadowOf(select).resultIntent)
}
