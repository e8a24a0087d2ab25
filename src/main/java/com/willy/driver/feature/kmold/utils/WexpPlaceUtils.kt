/*
 * Lets an activity open WexpPlacesActivity centred on a coordinate and get the chosen WexpPlace
 * back through a listener. The result launcher is registered in init. The object must therefore be
 * created before the host activity reaches STARTED, or registerForActivityResult throws.
 */
package com.willy.driver.feature.kmold.utils

import android.app.Activity.RESULT_OK
import android.content.Intent

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.maps.model.LatLng
import com.willy.driver.feature.kmold.listener.WexpPlaceListener
import com.willy.driver.feature.kmold.model.WexpPlace
import com.willy.driver.feature.kmold.place.WexpPlacesActivity

class WexpPlaceUtils(
    private val context: AppCompatActivity,
    listener: WexpPlaceListener
) {

    var wexpPlacesActivity: ActivityResultLauncher<Intent>

    init {
        wexpPlacesActivity =
            context.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == RESULT_OK) {
                    // Only a RESULT_OK result carrying a WexpPlace under "address" reaches the
                    // listener. A cancelled result or a missing extra is ignored.
                    result.data?.getParcelableExtra<WexpPlace>("address")?.let { address ->
                        listener.onWexpPlaceSelected(address)
                    }
                }
            }
    }

    fun startWexpPlaceActivity(latLng: LatLng) {
        wexpPlacesActivity.launch(WexpPlacesActivity.newIntent(context, latLng))
    }

}
