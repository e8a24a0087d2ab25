/*
 * Signs the user in against the backend and moves on to HomeActivity. signIn checks the fields,
 * shows the progress bar and locks the button, then enqueues the request. Either callback unlocks
 * the form before it shows a message or opens home. On success the token is stored through
 * APICreator before HomeActivity starts with the profile, and this screen finishes so that back
 * does not return to it.
 */
package com.willy.driver.feature.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.willy.driver.R
import com.willy.driver.extension.showMakeLong
import com.willy.driver.feature.home.HomeActivity
import com.willy.webservice.api.APISettings
import com.willy.webservice.api.auth.Api
import com.willy.webservice.api.base.APICreator
import com.willy.webservice.api.base.ResultProfile
import com.willy.webservice.model.service.request.profile.SignIn
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The launcher: signs the user in with e-mail and password and opens the Driver home with the
 * user's profile. An empty field or a refused sign-in shows the message and stays here.
 */
class LoginActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        findViewById<Button>(R.id.signIn).setOnClickListener { signIn() }
    }

    private fun signIn() {
        // The e-mail is trimmed but the password is not, so a blank e-mail counts as empty while
        // spaces in a password are kept.
        val email = findViewById<EditText>(R.id.email).text.toString().trim()
        val password = findViewById<EditText>(R.id.password).text.toString()
        if (email.isEmpty() || password.isEmpty()) {
            showMessage(getString(R.string.login_empty))
            return
        }
        // The button is disabled, so a second tap cannot enqueue another request while this one
        // runs.
        setLoading(true)
        APICreator(Api::class.java, APISettings.getBaseApi(), this).generate()
            .signIn(SignIn(email, password))
            .enqueue(object : Callback<ResultProfile> {
                override fun onResponse(call: Call<ResultProfile>, response: Response<ResultProfile>) {
                    setLoading(false)
                    // Any status outside 2xx shows the server's error text from
                    // APICreator.errorMessage.
                    if (response.isSuccessful) openHome(response.body()!!)
                    else showMessage(APICreator.errorMessage(response))
                }

                override fun onFailure(call: Call<ResultProfile>, t: Throwable) {
                    setLoading(false)
                    // If localizedMessage is null, toString shows the text "null".
                    showMessage(t.localizedMessage.toString())
                }
            })
    }

    private fun openHome(profile: ResultProfile) {
        // The token is saved before the next screen starts, so it is already stored when
        // HomeActivity opens.
        APICreator.saveToken(this, profile.result.token)
        val intent = Intent(this, HomeActivity::class.java)
        intent.putExtra("profile", profile)
        startActivity(intent)
        finish()
    }

    private fun setLoading(loading: Boolean) {
        findViewById<ProgressBar>(R.id.progressBar).visibility = if (loading) View.VISIBLE else View.GONE
        findViewById<Button>(R.id.signIn).isEnabled = !loading
    }

    private fun showMessage(message: String) {
        showMakeLong(this, message, findViewById<ConstraintLayout>(R.id.container))
    }
}
