/*
 * Drives the expense form screen through Robolectric against the backend BackendRule serves, then
 * checks what `TestBackend.state()` holds. Each test reaches the form from the loaded pending tab,
 * either through the add button or by clicking a pending row, and waits until the form's list has
 * rows. The helpers fill the form by clicking rows, answering the screens started for a result and
 * typing into row fields. `send` asserts the send button is enabled before clicking, so every
 * `edit` lambda must leave the form sendable. After a success snackbar, `waitSnackbar` lets it
 * time out so the screen can finish.
 */
package com.willy.driver.feature.expenold

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.zxing.integration.android.IntentIntegrator
import com.willy.driver.R
import com.willy.driver.feature.rider.ProjectActivity
import com.willy.driver.testing.BackendRule
import com.willy.driver.testing.TestBackend
import com.willy.driver.testing.idleUntil
import com.willy.webservice.api.APISettings
import com.willy.webservice.api.base.ResultProfile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ConfigActivityTest {

    /**
     * JUnit makes a new instance of the class for each test method, so each test gets its own
     * `BackendRule` object.
     */
    @get:Rule
    val backend = BackendRule()

    /**
     * Returns the stored expense whose `expenseID` equals `id`; `first` throws
     * `NoSuchElementException` when none matches, which fails the test.
     */
    private fun expense(id: String): JsonObject =
        TestBackend.state().getAsJsonArray("expenses").map { it.asJsonObject }.first { it["expenseID"].asString == id }

    /** The pending tab of the old expense screen, loaded. */
    private fun pendingTab(profile: ResultProfile = TestBackend.signIn()): ExpenOldActivity {
        val home = start(ExpenOldActivity::class.java, profile)
        // Both conditions must hold before returning, so later row lookups do not run ahead of the
        // list load.
        idleUntil { home.isOpenConfig && home.findViewById<RecyclerView>(R.id.list_expen).rows().isNotEmpty() }
        return home
    }

    /**
     * Every row lookup goes through `rows()`, which measures and lays out this list first.
     */
    private fun form(config: ConfigActivity) = config.findViewById<RecyclerView>(R.id.listConfig)

    /** Taps the form row, picks the choices in turn in the screen it opens and brings the pick back. */
    private fun pick(config: ConfigActivity, row: String, vararg choices: String) {
        // The click is expected to start a screen for a result; `nextStartedActivityForResult`
        // takes that request off the queue, so each pick consumes exactly one.
        form(config).row(row).performClick()
        val started = shadowOf(config).nextStartedActivityForResult
        // The select screen is built from the very intent the form sent, so it sees the same
        // extras.
        val select = Robolectric.buildActivity(ExpenSelectActivity::class.java, started.intent).setup().get()
        // Choices are clicked in order; when several are given, the assertions below rely on only
        // the last one coming back.
        choices.forEach { select.findViewById<RecyclerView>(R.id.listSelect).row(it).performClick() }
        // Going back is relied on to leave the pick in the select screen's result intent, which
        // the next line hands to the form.
        select.onBackPressed()
        // `receiveResult` delivers the answer to the form with the request code of the original
        // request.
        shadowOf(config).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(select).resultIntent)
    }

    /**
     * Only the Valor row is typed into through `valueExpen`; every other row used here (Descrição,
     * Justificativa) must hold an `editJustification` field, or `findViewById` returns null.
     */
    private fun type(config: ConfigActivity, row: String, text: String) =
        form(config).row(row).findViewById<EditText>(if (row == "Valor") R.id.valueExpen else R.id.editJustification).setText(text)

    private fun send(config: ConfigActivity) {
        // Called only so the form is measured and laid out before the button is checked.
        form(config).rows()
        // A disabled button fails here rather than being clicked silently.
        assertTrue(config.findViewById<View>(R.id.sendExpense).isEnabled)
        config.findViewById<View>(R.id.sendExpense).performClick()
    }

    /** Opens the pending row's edit form, makes the change there, sends it and waits for "Despesa editada". */
    private fun edit(home: ExpenOldActivity, row: String, change: (ConfigActivity) -> Unit): ConfigActivity {
        home.findViewById<RecyclerView>(R.id.list_expen).row(row).performClick()
        // `startNext` fails if the click started any class other than `ConfigActivity`.
        val config = home.startNext(ConfigActivity::class.java)
        idleUntil { form(config).rows().isNotEmpty() }
        change(config)
        send(config)
        // A failed send never shows this text, so `idleUntil` only returns once the form, as left
        // by `change`, has been accepted.
        idleUntil { config.snackbar() == "Despesa editada" }
        // The form closes when the snackbar is dismissed, so callers can assert `isFinishing` on
        // the returned screen.
        waitSnackbar()
        return config
    }

    /** Answers the image chooser with "Câmera" or "Galeria"; the result carries the picked image. */
    private fun attach(config: ConfigActivity, choice: Int, result: Int = Activity.RESULT_OK, image: (Intent) -> Intent?) {
        form(config).row("Anexar").findViewById<View>(R.id.sendAnexo).performClick()
        // Item 0 of the chooser answers as the camera and item 1 as the gallery, as the calls in
        // the first test use them.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(choice)
        val started = shadowOf(config).nextStartedActivityForResult
        // `image` receives the started intent: a camera answer can write into its `EXTRA_OUTPUT`
        // file and return null, while a gallery answer returns an intent carrying the image `Uri`.
        shadowOf(config).receiveResult(started.intent, result, image(started.intent))
    }

    /** Picks the projects in ProjectActivity and brings them back. */
    private fun projects(config: ConfigActivity, name: String) {
        form(config).row("Projeto").performClick()
        val started = shadowOf(config).nextStartedActivityForResult
        val projects = Robolectric.buildActivity(ProjectActivity::class.java, started.intent).setup().get()
        // The click goes to the `project_name` view inside the matching row, not to the row
        // itself.
        projects.findViewById<RecyclerView>(R.id.lista_profile).row(name).findViewById<View>(R.id.project_name).performClick()
        // `request_ride` confirms the selection; its result intent is what the form receives.
        projects.findViewById<View>(R.id.request_ride).performClick()
        shadowOf(config).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(projects).resultIntent)
    }

    @Test
    fun addsAnExpenseFromTheFormWithItsImagesAndRefusesAnIncompleteOne() {
        // Signs in with the default account.
        val home = pendingTab()
        // `open_expen` starts an empty form, titled Adicionar despesa.
        home.findViewById<View>(R.id.open_expen).performClick()
        val config = home.startNext(ConfigActivity::class.java)
        idleUntil { form(config).rows().isNotEmpty() }
        assertEquals("Adicionar despesa", config.findViewById<Toolbar>(R.id.toolbar).title)
        // Gathers every `TextView` text in the laid-out rows, so each label is found whichever row
        // holds it.
        val labels = form(config).rows().flatMap { it.texts() }
        listOf("Tipo de despesa", "Data", "Valor", "Moeda", "Forma de pagamento", "Relatório", "Centro de Custo",
            "Projeto", "Motivo", "Visita a cliente", "Descrição", "Justificativa").forEach { assertTrue(it, it in labels) }

        // an error without a message still shows
        config.onError(RuntimeException())
        // A `RuntimeException` with no message shows its `toString`, which is just the class name
        // `java.lang.RuntimeException`.
        idleUntil { config.snackbar() == "java.lang.RuntimeException" }

        // Counted before sending the empty form, to prove the refused send stores nothing.
        val expenses = TestBackend.state().getAsJsonArray("expenses").size()
        send(config)
        // For an empty form, the message shown asks for the expense type.
        idleUntil { config.snackbar() == "Selecione o tipo de despesa" }
        assertEquals(expenses, TestBackend.state().getAsJsonArray("expenses").size())

        // a choice changed before going back: only the last one counts, here and below
        pick(config, "Tipo de despesa", "Hospedagem", "Alimentação")
        pick(config, "Moeda", "BRL")
        pick(config, "Relatório", "Feira do setor em Curitiba")
        pick(config, "Centro de Custo", "Administrativo")
        projects(config, "Projeto Alfa")
        // Beta replaces Alfa: `customFieldItems` below holds only Projeto Beta.
        projects(config, "Projeto Beta")
        // `clickRadio` searches the radios of all rows by text, so the row does not have to be
        // named.
        clickRadio(config, "Dinheiro")
        clickRadio(config, "Reunião interna")
        clickRadio(config, "Visita a cliente")
        form(config).row("Data").performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // Months are zero-based here: (2024, 3, 10) is 10 April 2024, stored below as
            // `2024-04-10T00:00:00`.
            updateDate(2024, 3, 10)
            getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()
        }
        form(config).row("Ler QR Code").findViewById<View>(R.id.openQrCode).performClick()
        val scan = shadowOf(config).nextStartedActivityForResult
        // The scan must be launched with ZXing's `IntentIntegrator` request code for its answer to
        // be handled.
        assertEquals(IntentIntegrator.REQUEST_CODE, scan.requestCode)
        // The scan comes back in the `SCAN_RESULT` extra; here vNF (87.30) is followed by another
        // parameter.
        shadowOf(config).receiveResult(scan.intent, Activity.RESULT_OK,
            Intent().putExtra("SCAN_RESULT", "https://nfce.fazenda.sp.gov.br/qrcode?chNFe=3524&vNF=87.30&tpAmb=1"))
        assertTrue("87.30" in form(config).row("Valor").texts())
        // the amount as the code's last parameter
        form(config).row("Ler QR Code").findViewById<View>(R.id.openQrCode).performClick()
        // A second scan replaces the amount: Valor becomes 91.20, and the stored price 91.2.
        shadowOf(config).receiveResult(shadowOf(config).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra("SCAN_RESULT", "https://nfce.fazenda.sp.gov.br/qrcode?chNFe=3524&vNF=91.20"))
        assertTrue("91.20" in form(config).row("Valor").texts())
        type(config, "Descrição", "Almoço na feira")
        type(config, "Justificativa", "Cliente convidado")

        // Granted before attaching, so permission checks pass on both the camera and the gallery
        // paths.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Gallery answer: an intent whose data is the `Uri` of a small PNG file.
        attach(config, 1) { Intent().setData(Uri.fromFile(pngFile("galeria.png"))) }
        // the camera closed without a photo attaches nothing
        attach(config, 0, Activity.RESULT_CANCELED) { null }
        // Camera answer: the PNG bytes go into the file named by the camera intent's
        // `EXTRA_OUTPUT`, and no result intent is returned.
        attach(config, 0) { camera ->
            File(camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.path!!).writeBytes(pngFile("foto.png").readBytes())
            null
        }
        // Advances the main looper two seconds so posted work settles before the attachment count
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Two images, the gallery one and the second camera one; the cancelled camera attempt adds
        // none.
        assertTrue("2 imagem(ns) selecionada(s)" in form(config).row("Anexar").texts())

        send(config)
        idleUntil { config.snackbar() == "Despesa adicionada" }
        waitSnackbar()
        // The form has closed once the success snackbar timed out.
        assertTrue(config.isFinishing)
        // The new expense is taken to be the last entry in the stored list.
        val added = TestBackend.state().getAsJsonArray("expenses").map { it.asJsonObject }.last()
        assertEquals("Almoço na feira", added["description"].asString)
        // 91.2 comes from the second scan, not the 87.30 of the first.
        assertEquals(91.2, added["price"].asDouble, 0.0)
        // Only the last picks are stored: Alimentação, not Hospedagem; the report is stored as
        // Feira Curitiba, not the label picked.
        assertEquals(listOf("Alimentação", "Feira Curitiba", "BRL", "Dinheiro", "Administrativo", "2024-04-10T00:00:00"),
            listOf(added["expenseType"].asString, added["report"].asString, added["currency"].asString,
                added["paymentType"].asString, added["costCenter"].asJsonObject["description"].asString, added["date"].asString))
        // The custom fields hold the last project, the client-visit radio and the justification,
        // in that order.
        assertEquals(listOf("Projeto Beta", "Visita a cliente", "Cliente convidado"),
            added.getAsJsonArray("customFieldItems").map { it.asJsonObject["text"].asString })
        assertEquals(2, added.getAsJsonArray("attachments").size())
    }

    /**
     * `first` throws when no radio in the form has this text.
     */
    private fun clickRadio(config: ConfigActivity, text: String) =
        form(config).rows().flatMap { radios(it) }.first { it.text == text }.performClick()

    @Test
    fun editsAPendingExpenseAndAKmExpense() {
        val home = pendingTab()
        // The pending row opens the form in edit mode, filled with the stored values.
        val config = edit(home, "Almoço com o cliente") { config ->
            assertEquals("Editar despesa", config.findViewById<Toolbar>(R.id.toolbar).title)
            val shown = form(config).rows().flatMap { it.texts() }
            // The stored date 2024-03-12 is shown as 12/3/2024: day/month/year, without zero
            // padding.
            listOf("Alimentação", "BRL", "Viagem São Paulo", "58.9", "Almoço com o cliente", "12/3/2024").forEach { assertTrue(it, it in shown) }
            type(config, "Valor", "61.5")
            type(config, "Justificativa", "Cliente de fora")
            // sent once without the server at hand: the edit fails and is sent again below
            System.setProperty(APISettings.BASE_API_PROPERTY, "http://127.0.0.1:1/")
            send(config)
            // The progress bar hiding marks the end of the failed attempt; the base URL is then
            // restored so the send `edit` performs after this lambda reaches the backend.
            idleUntil { config.findViewById<View>(R.id.progressBar).visibility == View.GONE }
            System.setProperty(APISettings.BASE_API_PROPERTY, TestBackend.baseUrl())
        }
        assertTrue(config.isFinishing)
        val edited = expense("1")
        assertEquals(61.5, edited["price"].asDouble, 0.0)
        // Exactly one custom field holds the new justification, so the failed attempt plus the
        // resend did not store it twice.
        assertEquals(1, edited.getAsJsonArray("customFieldItems").count { it.asJsonObject["text"].asString == "Cliente de fora" })
        // Fields that were not touched keep their stored values.
        assertEquals(listOf("BRL", "Cartão corporativo", "2024-03-12T00:00:00"),
            listOf(edited["currency"].asString, edited["paymentType"].asString, edited["date"].asString))

        // A km expense shows its trip: origin, destination, distance and amount.
        edit(home, "Visita à obra de Campinas") { km ->
            val trip = form(km).rows().flatMap { it.texts() }
            listOf("Av. Paulista, 1000 - São Paulo", "R. Barão de Jaguara, 500 - Campinas", "95.6 km", "76.5").forEach { assertTrue(it, it in trip) }
            pick(km, "Relatório", "Workshop em Salvador")
            pick(km, "Moeda", "EUR")
        }
        // Report and currency change; price and payment type stay as stored.
        assertEquals(listOf("Workshop Salvador", "76.5", "Dinheiro", "EUR"),
            expense("4").let { listOf(it["report"].asString, it["price"].asString, it["paymentType"].asString, it["currency"].asString) })
    }

    @Test
    fun anEditStoresThePickedCostCenterAndKeepsTheStoredOneWithoutAPick() {
        // Signs in with the account that has fewer roles; its pending tab lists expenses 2 and 3.
        val home = pendingTab(TestBackend.signIn(TestBackend.SOME_ROLES_EMAIL, TestBackend.SOME_ROLES_PASSWORD))
        fun costCenter(id: String) = expense(id)["costCenter"].asJsonObject["description"].asString

        assertEquals("Administrativo", costCenter("3"))
        // Picking Comercial stores it; the typed 52 is stored as 52.0.
        edit(home, "Táxi ao aeroporto") { pick(it, "Centro de Custo", "Comercial"); type(it, "Valor", "52") }
        assertEquals(listOf("Comercial", "52.0"), listOf(costCenter("3"), expense("3")["price"].asString))
        // With no pick made, expense 2 keeps its stored cost center, which is Comercial.
        edit(home, "Hotel, duas diárias") { type(it, "Valor", "410") }
        assertEquals(listOf("Comercial", "410.0"), listOf(costCenter("2"), expense("2")["price"].asString))
    }
}
