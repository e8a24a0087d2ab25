package com.willy.driver.feature.expenold

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.willy.webservice.api.APISettings
import com.willy.webservice.api.auth.Api
import com.willy.webservice.api.base.APICreator
import com.willy.webservice.api.base.ResultProfile
import com.willy.webservice.model.service.request.expenoldservice.model.ExpenseAdd
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** Starts the screen with the extras its caller gives, the signed-in user's profile among them. */
internal fun <T : Activity> start(type: Class<T>, profile: ResultProfile?, extras: Intent.() -> Unit = {}): T {
    val intent = Intent(RuntimeEnvironment.getApplication(), type)
    profile?.let { intent.putExtra("profile", it) }
    intent.extras()
    return Robolectric.buildActivity(type, intent).setup().get()
}

/** Starts the screen the activity asked to open, with that intent. */
internal fun <T : Activity> Activity.startNext(type: Class<T>): T {
    val next = shadowOf(this).nextStartedActivity
    check(next.component?.className == type.name) { "started ${next.component?.className}, not ${type.name}" }
    return Robolectric.buildActivity(type, next).setup().get()
}

internal fun Activity.snackbar() =
    window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

/** Lets a long snackbar time out (the screens close when it is dismissed). */
internal fun waitSnackbar() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))

/** The rows of a list, all laid out as on a tall screen (as a user scrolling through them sees). */
internal fun RecyclerView.rows(): List<View> {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 20000)
    return (0 until (adapter?.itemCount ?: 0)).map { findViewHolderForAdapterPosition(it)!!.itemView }
}

/** The row showing the text. */
internal fun RecyclerView.row(text: String) = rows().first { text in it.texts() }

/** The radio buttons in the view, at any depth. */
internal fun radios(view: View): List<RadioButton> = when (view) {
    is RadioButton -> listOf(view)
    is ViewGroup -> (0 until view.childCount).flatMap { radios(view.getChildAt(it)) }
    else -> emptyList()
}

internal fun View.texts(): List<String> = when (this) {
    is TextView -> listOf(text.toString())
    is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

internal fun api(): Api =
    APICreator(Api::class.java, APISettings.getBaseApi(), RuntimeEnvironment.getApplication()).generate()

/** Adds an expense of the signed-in user to the report, with an image attached; gives its id. */
internal fun expenseWithAttachment(reportID: Int, description: String): String {
    val id = api().openExpense(ExpenseAdd(3, reportID, 1, 2, 16, "2024-06-20T18:00:00", 42.0, description, arrayListOf()))
        .execute().body()!!.result.expenseID
    val file = pngFile("nota.png")
    api().uploadImage(
        id, "image-type".toRequestBody(),
        MultipartBody.Part.createFormData("file", file.name, file.asRequestBody("image/png".toMediaType()))
    ).execute()
    return id
}

/** A small PNG image file. */
internal fun pngFile(name: String): File {
    val png = byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10, 0, 0, 0, 0)
    return File(RuntimeEnvironment.getApplication().cacheDir, name).apply { writeBytes(png) }
}
