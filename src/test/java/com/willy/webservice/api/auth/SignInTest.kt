/*
 * Checks sign-in through the app's Api interface. A seeded user's credentials give the expected
 * profile, and a wrong password fails with the server's message as APICreator.errorMessage reads
 * it.
 */
package com.willy.webservice.api.auth

import com.willy.driver.testing.BackendRule
import com.willy.driver.testing.TestBackend
import com.willy.webservice.api.APISettings
import com.willy.webservice.api.base.APICreator
import com.willy.webservice.model.service.request.profile.SignIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SignInTest {

    @get:Rule
    val backend = BackendRule()

    /**
     * Lazy, so the API is built after the rule's reset has set the base URL property that
     * APISettings reads.
     */
    private val api by lazy { APICreator(Api::class.java, APISettings.getBaseApi(), RuntimeEnvironment.getApplication()).generate() }

    @Test
    fun rightCredentialsGiveTheProfileAndAWrongPasswordTheServersMessage() {
        val profile = TestBackend.signIn(TestBackend.SOME_ROLES_EMAIL, TestBackend.SOME_ROLES_PASSWORD).result
        assertEquals("Bruno Lima", profile.name)
        assertEquals(listOf("Driver", "Expen"), profile.roles.map { it.role })
        assertEquals("Comercial", profile.costCenter.description)
        // The profile's custom fields arrive with type IDs 1, 2, 3 and 5, in that order.
        assertEquals(listOf(1, 2, 3, 5), profile.customFields.map { it.typeID })

        val refused = api.signIn(SignIn(TestBackend.SOME_ROLES_EMAIL, "errada")).execute()
        assertFalse(refused.isSuccessful)
        // errorMessage pulls the server's text out of the failed response body.
        assertEquals("E-mail ou senha inválidos", APICreator.errorMessage(refused))
    }
}
