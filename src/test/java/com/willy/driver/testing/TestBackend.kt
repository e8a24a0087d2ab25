package com.willy.driver.testing

import android.os.Looper
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.willy.backend.Backend
import com.willy.webservice.api.APISettings
import com.willy.webservice.api.auth.Api
import com.willy.webservice.api.base.APICreator
import com.willy.webservice.api.base.ResultProfile
import com.willy.webservice.model.service.request.profile.SignIn
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The backend stand-in (stubs/backend) for tests: started once per test JVM on a free port, the
 * app pointed at it (APISettings reads the system property), its state back to the seed before each
 * test (use BackendRule), and sign-in of a seeded user.
 */
object TestBackend {

    /** Holds every role: Driver, Km, Expen, Payment, Voom. */
    const val ALL_ROLES_EMAIL = "ana@willy.com.br"
    const val ALL_ROLES_PASSWORD = "ana123"

    /** Holds only Driver and Expen. */
    const val SOME_ROLES_EMAIL = "bruno@willy.com.br"
    const val SOME_ROLES_PASSWORD = "bruno123"

    private const val STARTED_PROPERTY = "willy.test.backend"
    private val http = OkHttpClient()

    /** The stand-in's base URL; starts it on the first call in this JVM (Robolectric sandboxes included). */
    @JvmStatic
    fun baseUrl(): String = synchronized(System.getProperties()) {
        System.getProperty(STARTED_PROPERTY) ?: Backend.start(0).baseUrl().also {
            System.setProperty(STARTED_PROPERTY, it)
            System.setProperty(APISettings.BASE_API_PROPERTY, it)
        }
    }

    /** Brings the stand-in back to its seed (no sessions, nothing created) and forgets the stored token. */
    @JvmStatic
    fun reset() {
        System.setProperty(APISettings.BASE_API_PROPERTY, baseUrl())
        call(Request.Builder().url(baseUrl() + "_test/reset").post("".toRequestBody()).build())
        APICreator.saveToken(RuntimeEnvironment.getApplication(), null)
    }

    /** Signs the user in through the app's Api; the token is stored, so later requests carry it. */
    @JvmStatic
    @JvmOverloads
    fun signIn(email: String = ALL_ROLES_EMAIL, password: String = ALL_ROLES_PASSWORD): ResultProfile {
        val context = RuntimeEnvironment.getApplication()
        val response = APICreator(Api::class.java, APISettings.getBaseApi(), context).generate()
            .signIn(SignIn(email, password)).execute()
        if (!response.isSuccessful) throw AssertionError("sign-in of $email refused: ${APICreator.errorMessage(response)}")
        val profile = response.body()!!
        APICreator.saveToken(context, profile.result.token)
        return profile
    }

    /** The stand-in's whole state (users, expenses, reports, rides, … as in its seed files). */
    @JvmStatic
    fun state(): JsonObject =
        JsonParser.parseString(call(Request.Builder().url(baseUrl() + "_test/state").build())).asJsonObject

    private fun call(request: Request): String = http.newCall(request).execute().use { it.body!!.string() }
}

/**
 * @get:Rule val backend = BackendRule(): the stand-in running and back to its seed before each test.
 * After each test, time runs on until a snackbar it showed has timed out and hidden: the test's end
 * drops the timeout, material's SnackbarManager would keep that snackbar as the current one, and the
 * next test's first snackbar, held only weakly while it waits for that one to hide, could be lost
 * to a garbage collection and never show.
 */
class BackendRule : ExternalResource() {
    override fun before() = TestBackend.reset()
    override fun after() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
}

/**
 * Idles the main looper (where Retrofit posts its callbacks) until the condition holds; fails after
 * the timeout. Network answers arrive later than one idle, hence the loop.
 */
fun idleUntil(timeoutMillis: Long = 10_000, condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + timeoutMillis
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        if (System.currentTimeMillis() > deadline) throw AssertionError("condition not met within $timeoutMillis ms")
        Thread.sleep(10)
    }
}

/**
 * Lets the window draw its first frame, then fails unless each view is laid out with a width and a
 * height, each below the one before it: the order a user reads them in. Test with @GraphicsMode
 * NATIVE, where text has its real size.
 */
fun assertLaidOutInOrder(vararg views: View) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    var bottom = 0
    views.forEach { view ->
        val name = view.resources.getResourceEntryName(view.id)
        assertTrue("$name is ${view.width} x ${view.height} px", view.width > 0 && view.height > 0)
        val top = IntArray(2).also { view.getLocationOnScreen(it) }[1]
        assertTrue("$name starts at $top px, above the view before it (ending at $bottom px)", top >= bottom)
        bottom = top + view.height
    }
}

/** The bar's title is white on the dark bar (the theme overlay that makes it so also makes its arrow white). */
fun assertReadableBar(toolbar: Toolbar) =
    assertEquals(Color.WHITE, (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filterIsInstance<TextView>().single().currentTextColor)
