/*
 * Shows the user's benefits overview. onViewCreated connects the header tabs and the actions to
 * this fragment and asks the backend for the balance overview. While the call runs, a progress bar
 * is shown; the callback then fills in the name and balances, or shows the error in a Snackbar.
 * The binding exists only between onCreateView and onDestroyView, so each callback checks it first
 * and does nothing once the view is gone. Of the actions, only payment leads somewhere: it opens
 * the payment cards screen with the profile the host activity was started with.
 */
package com.willy.driver.feature.benefits

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.willy.driver.databinding.FragmentBenefitsBinding
import com.willy.driver.extension.showMakeLong
import com.willy.driver.feature.benefits.enum_.BenefitsActionEnum
import com.willy.driver.feature.benefits.enum_.BenefitsTabEnum
import com.willy.driver.feature.benefits.listener.BenefitsActionListener
import com.willy.driver.feature.benefits.listener.BenefitsHeaderListener
import com.willy.driver.feature.payment.PaymentListActivity
import com.willy.webservice.api.APISettings
import com.willy.webservice.api.auth.Api
import com.willy.webservice.api.base.APICreator
import com.willy.webservice.model.service.request.bank.BalanceAccountOverview
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The user's benefits overview from the backend: totals, free balances and the cards with a
 * positive balance.
 */
class BenefitsFragment : Fragment(), BenefitsHeaderListener, BenefitsActionListener {

    /**
     * Nullable because the view can be destroyed while the fragment lives on; onDestroyView clears
     * it.
     */
    private var binding: FragmentBenefitsBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentBenefitsBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A local copy, so the rest of the method works with a non-null binding.
        val binding = binding ?: return
        binding.benefitsHeaderView.setTabListener(this)
        binding.benefitsAction.setTabListener(this)
        binding.progressBar.visibility = View.VISIBLE
        // Retrofit's enqueue runs the request in the background and on Android delivers the
        // callback on the main thread, so the views can be updated inside it.
        APICreator(Api::class.java, APISettings.getBaseApi(), requireContext()).generate().benefitsBalance()
            .enqueue(object : Callback<BalanceAccountOverview> {
                override fun onResponse(call: Call<BalanceAccountOverview>, response: Response<BalanceAccountOverview>) {
                    // Any non-2xx status goes to onFailed, with the message APICreator extracts
                    // from the error response.
                    if (response.isSuccessful) onSuccess(response.body()!!)
                    else onFailed(APICreator.errorMessage(response))
                }

                override fun onFailure(call: Call<BalanceAccountOverview>, t: Throwable) {
                    // The message can still be null; showMakeLong then shows an empty Snackbar.
                    onFailed(t.message ?: t.localizedMessage)
                }
            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the views be released and makes late callbacks return early.
        binding = null
    }

    private fun onSuccess(overview: BalanceAccountOverview) {
        // The request can finish after the view is gone; the result is then dropped.
        val binding = binding ?: return
        binding.progressBar.visibility = View.GONE
        binding.benefitsUserName.text = overview.user
        binding.benefitsBalanceView.setData(overview)
    }

    private fun onFailed(message: String?) {
        val binding = binding ?: return
        binding.progressBar.visibility = View.GONE
        showMakeLong(message, binding.root)
    }

    /** The tabs and the transfer lead to screens this app doesn't have: the choice is only logged. */
    override fun onClickTab(tab: BenefitsTabEnum) {
        Log.d("BenefitsFragment", "tab $tab")
    }

    override fun onClickAction(action: BenefitsActionEnum) {
        // Only PAYMENT opens a screen; every other action is logged, like the tabs.
        if (action == BenefitsActionEnum.PAYMENT) openPaymentCards()
        else Log.d("BenefitsFragment", "action $action")
    }

    /** "Pagar" opens the user's payment cards, with the profile as every section gets it. */
    private fun openPaymentCards() {
        // The profile is passed on exactly as the host activity received it; if that activity had
        // none, the extra is null.
        startActivity(
            Intent(requireContext(), PaymentListActivity::class.java)
                .putExtra("profile", requireActivity().intent.getSerializableExtra("profile"))
        )
    }
}
