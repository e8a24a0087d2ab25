/*
 * Drives the login screen under Robolectric against the backend that BackendRule resets before
 * each test. signIn types into both fields and clicks the button. The answer arrives later on the
 * main looper, so each check first idles until its effect shows. One test follows a seeded user
 * into HomeActivity and reads the profile extra passed to it. The other checks that a refused
 * password and an empty password both leave the screen open with a snackbar message.
 */
package com.willy.driver.feature.login

import android.os.Looper
import android.widget.Button
import android.widget.EditText
import com.willy.driver.R
import com.willy.driver.feature.home.HomeActivity
import com.willy.driver.feature.home.snackbarText
import com.willy.driver.testing.BackendRule
import com.willy.driver.testing.TestBackend
import com.willy.driver.testing.idleUntil
import com.willy.webservice.api.base.ResultProfile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    @get:Rule
    val backend = BackendRule()

    /**
     * Lazy, so the activity is created inside the test, after the rule has reset the backend and
     * pointed the app at it; a plain initializer would run when the class is constructed, before
     * the rule.
     */
    private val login by lazy { Robolectric.setupActivity(LoginActivity::class.java) }

    private fun signIn(email: String, password: String) {
        login.findViewById<EditText>(R.id.email).setText(email)
        login.findViewById<EditText>(R.id.password).setText(password)
        login.findViewById<Button>(R.id.signIn).performClick()
    }

    @Test
    fun seededUserOpensHomeWithTheProfile() {
        signIn(TestBackend.SOME_ROLES_EMAIL, TestBackend.SOME_ROLES_PASSWORD)
        // peek leaves the started intent in the queue, so nextStartedActivity below can still take
        // it.
        idleUntil { shadowOf(login).peekNextStartedActivity() != null }

        val home = shadowOf(login).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, home.component!!.className)
        val profile = home.getSerializableExtra("profile") as ResultProfile
        assertEquals("bruno@willy.com.br", profile.result.email)
        assertEquals(listOf("Driver", "Expen"), profile.result.roles.map { it.role })
        assertTrue(login.isFinishing)
    }

    @Test
    fun wrongPasswordShowsTheServersMessageAndEmptyFieldIsRefused() {
        signIn(TestBackend.SOME_ROLES_EMAIL, "errada")
        idleUntil { snackbarText(login) != null }
        assertEquals("E-mail ou senha inválidos", snackbarText(login))
        assertNull(shadowOf(login).nextStartedActivity)
        // Lets the first snackbar time out and hide; until it does, the next message could wait
        // behind it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))

        signIn(TestBackend.SOME_ROLES_EMAIL, "")
        // Waits for this exact text, because the earlier snackbar's text would already pass a
        // not-null check.
        idleUntil { snackbarText(login) == "Informe o e-mail e a senha" }
        assertNull(shadowOf(login).nextStartedActivity)
        assertFalse(login.isFinishing)
    }
}
