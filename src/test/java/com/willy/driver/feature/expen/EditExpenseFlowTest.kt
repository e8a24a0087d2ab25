/*
 * Exercises the expense edit flow in three tests. The first adds an expense with every picker, a
 * date and a gallery photo. The second attaches a camera photo. The third edits an existing
 * expense and a km expense. Most pickers start an ExpenSelectActivity that pick answers, while the
 * payment form and the date use dialogs reached through ShadowDialog. Photos return through the
 * results the flow asked for, and the attach button's text counts them. Saved values are read back
 * from TestBackend by description through expense.
 */
package com.willy.driver.feature.expen

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.willy.driver.R
import com.willy.driver.customview.EditTextTitle
import com.willy.driver.customview.TextViewButtonSubtitle
import com.willy.driver.testing.BackendRule
import com.willy.driver.testing.TestBackend
import com.willy.driver.testing.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

// native graphics: CameraHelper decodes the picked image with ImageDecoder
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class EditExpenseFlowTest {

    @get:Rule
    val backend = BackendRule()

    /**
     * first throws when no stored expense has that description, so a save that never reached the
     * backend fails here.
     */
    private fun expense(description: String) = TestBackend.state().getAsJsonArray("expenses")
        .map { it.asJsonObject }.first { it.get("description").asString == description }

    private fun Activity.picker(id: Int) = findViewById<TextViewButtonSubtitle>(id)

    /**
     * Sets the text of the inner edit field of the EditTextTitle with that id.
     */
    private fun Activity.type(id: Int, text: String) = findViewById<EditTextTitle>(id).editText.setText(text)

    /** The add flow, every field and a photo from the gallery; stored, then listed by the tab. */
    @Test
    fun addingAnExpenseStoresItWithItsPhotoAndTheTabListsIt() {
        val expen = startExpen()
        expen.get().findViewById<View>(R.id.addExpense).performClick()
        val flow = startedFlow(expen.get()).get()
        assertEquals("Adicionar despesa", flow.findViewById<TextView>(R.id.editExpenTitle).text)
        // The pickers are used only after the progress view is gone, meaning the flow's data has
        // loaded.
        idleUntil { flow.findViewById<View>(R.id.pbView).visibility == View.GONE }

        flow.picker(R.id.tbExpense).performClick()
        pick(flow, "Hospedagem")
        flow.picker(R.id.tbCurrency).performClick()
        pick(flow, "USD")
        flow.picker(R.id.tbReport).performClick()
        pick(flow, "Workshop em Salvador")
        // Custom fields are rows of their own list, and tapping the Projeto row starts a select
        // screen that pick answers like the other pickers.
        flow.findViewById<RecyclerView>(R.id.rvCustomFields).row("Projeto").performClick()
        pick(flow, "Projeto Beta")
        flow.picker(R.id.tbPaymentForm).performClick()
        // The payment form opens a dialog, not a select activity. Its row's checkbox is clicked
        // directly, and the subtitle then shows the choice.
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().window!!.decorView.first(RecyclerView::class.java)!!.row("Dinheiro")
            .findViewById<CheckBox>(R.id.checkbox_selected).performClick()
        assertEquals("Dinheiro", flow.picker(R.id.tbPaymentForm).subtitle)
        flow.picker(R.id.tbDate).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // DatePicker months count from 0, so month 4 is May, and the date is stored as
            // 2024-05-10T00:00:00.
            updateDate(2024, 4, 10)
            getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()
        }
        flow.type(R.id.etValue, "123,45")
        flow.type(R.id.etDescription, "Hotel em Salvador")

        // Writes an 8x8 PNG into the cache dir. Only its file URI is handed back as the gallery
        // result.
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "recibo.png").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // The storage permission is granted beforehand, so tapping attach goes straight to the
        // chooser dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        flow.findViewById<View>(R.id.btSendAttachment).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1)
        val gallery = shadowOf(flow).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.action)
        // Delivers the gallery result as if the user had chosen the photo's file URI.
        shadowOf(flow).receiveResult(gallery, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        idleUntil { flow.findViewById<Button>(R.id.btSendAttachment).text == "1 imagem(ns) selecionada(s)" }

        flow.findViewById<View>(R.id.btSendExpense).performClick()
        idleUntil { flow.isFinishing }
        assertEquals("Despesa adicionada", ShadowToast.getTextOfLatestToast())
        val stored = expense("Hotel em Salvador")
        assertEquals(2, stored.get("expenseTypeID").asInt)
        assertEquals("USD", stored.get("currency").asString)
        assertEquals(12, stored.get("reportID").asInt)
        assertEquals(2, stored.get("paymentTypeID").asInt)
        assertEquals(1, stored.get("costCenterID").asInt)
        // "123,45" typed with a comma decimal separator is stored as 123.45.
        assertEquals(123.45, stored.get("price").asDouble, 0.001)
        assertEquals("2024-05-10T00:00:00", stored.get("date").asString)
        assertEquals("12", stored.getAsJsonArray("customFieldItems")[0].asJsonObject.get("customFieldID").asString)
        assertEquals(1, stored.getAsJsonArray("attachments").size())

        // The expense list is checked only after the expense screen is paused and resumed.
        expen.pause().resume()
        expen.get().findViewById<RecyclerView>(R.id.rvExpense).row("Hotel em Salvador")
    }

    /** A photo from the camera is taken into the file CameraHelper hands it, and counted. */
    @Test
    fun aPhotoFromTheCameraIsAttached() {
        val tab = startExpen().get()
        tab.findViewById<View>(R.id.addExpense).performClick()
        val flow = startedFlow(tab).get()
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        flow.findViewById<View>(R.id.btSendAttachment).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        val camera = shadowOf(flow).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        // The capture intent names an output URI. The test writes the image into it, then reports
        // RESULT_OK with no data, so the photo exists only at that URI.
        val output = camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        flow.contentResolver.openOutputStream(output)!!.use {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        shadowOf(flow).receiveResult(camera, Activity.RESULT_OK, null)
        idleUntil { flow.findViewById<Button>(R.id.btSendAttachment).text == "1 imagem(ns) selecionada(s)" }
    }

    /** A tapped expense opens prefilled and saving updates it; a km expense opens the km flow. */
    @Test
    fun tappingAnExpenseEditsItAndAKmExpenseOpensTheKmFlow() {
        val tab = startExpen().get()
        val list = tab.findViewById<RecyclerView>(R.id.rvExpense)
        list.row("Almoço com o cliente").performClick()
        val flow = startedFlow(tab).get()
        assertEquals("Editar despesa", flow.findViewById<TextView>(R.id.editExpenTitle).text)
        assertEquals("Almoço com o cliente", flow.findViewById<EditTextTitle>(R.id.etDescription).textString())
        assertEquals("Alimentação", flow.picker(R.id.tbExpense).subtitle)
        // Dates are shown as day/month/year.
        assertEquals("12/03/2024", flow.picker(R.id.tbDate).subtitle)
        // The payment form subtitle fills in after the other prefilled fields, hence the wait.
        idleUntil { flow.picker(R.id.tbPaymentForm).subtitle == "Cartão corporativo" }
        flow.findViewById<RecyclerView>(R.id.rvCustomFields).row("Projeto Alfa")
        // Only the value changes, and the stored price becomes 60.0.
        flow.type(R.id.etValue, "60")
        flow.findViewById<View>(R.id.btSendExpense).performClick()
        idleUntil { flow.isFinishing }
        assertEquals(60.0, expense("Almoço com o cliente").get("price").asDouble, 0.001)
        assertEquals("Despesa editada", ShadowToast.getTextOfLatestToast())

        // A km expense opens the same activity with its own title and km views instead of the
        // generic form.
        list.row("Visita à obra de Campinas").performClick()
        val km = startedFlow(tab).get()
        assertEquals("Editar despesa de km", km.findViewById<TextView>(R.id.editExpenTitle).text)
        // The destination address fills in asynchronously, and the distance is shown with a dot
        // decimal separator.
        idleUntil { km.findViewById<TextView>(R.id.destAddress).text == "R. Barão de Jaguara, 500 - Campinas" }
        assertEquals("95.6 km", km.findViewById<TextView>(R.id.kmDescription).text)
        km.picker(R.id.tbReport).performClick()
        pick(km, "Workshop em Salvador")
        km.findViewById<View>(R.id.btSendExpense).performClick()
        idleUntil { km.isFinishing }
        val saved = expense("Visita à obra de Campinas")
        assertEquals(12, saved.get("reportID").asInt)
        // Only the report was changed in this flow, yet the stored price is expected to be 76.5
        // after saving.
        assertEquals(76.5, saved.get("price").asDouble, 0.001)
    }
}
