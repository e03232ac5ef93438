/*
 * Sends three referral requests to the backend and gives back results without letting exceptions
 * reach the caller. Each public method builds its URL with EncodeDecode.a from a preference value
 * and builds a JSON body with one of the private builders. It then posts the body through makeCall
 * with the headers from rcDetailService. Replies that contain the text error_message are used as
 * they are, and other replies go through EncodeDecode.b with localRequestToken first.
 */
package service

import android.content.Context
import android.os.Build
import android.provider.Settings
import app.network.NetworkApiProvider
import app.util.buildEncryptedParams
import com.pelmedex.challaninfo.nativelib.EncodeDecode
import com.pelmedex.vehicleinfo.model.database.AppDatabase
import com.pelmedex.vehicleinfo.model.database.entity.ReferralsResponse
import com.google.gson.Gson
import org.json.JSONObject

class ReferralService(
    private val context: Context,
    private val service: NetworkApiProvider,
    private val db: AppDatabase,
    private val preferencesService: AppPrefs,
    private val rcDetailService: RcDetailService,
) {

    /**
     * The device name comes from the global device_name setting. Only when that is null does it
     * fall back to the secure bluetooth_name setting, while manufacturer and model come from
     * Build.
     */
    private fun buildDeviceBody(): String {
        var deviceName = Settings.Global.getString(context.contentResolver, "device_name")
        if (deviceName == null) {
            deviceName = Settings.Secure.getString(context.contentResolver, "bluetooth_name")
        }
        val deviceManufacturer = Build.MANUFACTURER
        val deviceModel = Build.MODEL
        val mainBody = JSONObject()
        val userObject = buildEncryptedParams(preferencesService, context).json as JSONObject
        // This key is built once and used for all three device fields. The referral body passes
        // localRequestToken to EncodeDecode.d instead.
        val key = EncodeDecode.a(preferencesService.vehicle_key, context)
        userObject.put("DeviceName", EncodeDecode.d(deviceName, key, context))
        userObject.put("DeviceModel", EncodeDecode.d(deviceModel, key, context))
        userObject.put("DeviceManufacturer", EncodeDecode.d(deviceManufacturer, key, context))
        // All three request bodies have the same shape: a single top-level entry, keyed from
        // vehicle_query, that wraps the user object.
        mainBody.put(EncodeDecode.a(preferencesService.vehicle_query, context), userObject)
        return mainBody.toString()
    }

    private fun buildBaseBody(): String {
        val mainBody = JSONObject()
        val userObject = buildEncryptedParams(preferencesService, context).json as JSONObject
        mainBody.put(EncodeDecode.a(preferencesService.vehicle_query, context), userObject)
        return mainBody.toString()
    }

    private fun buildReferralBody(referral: String): String {
        val mainBody = JSONObject()
        val userObject = buildEncryptedParams(preferencesService, context).json as JSONObject
        // The referral code goes under the key derived from vehicle_regn_no, so this body differs
        // from buildBaseBody by this one entry only.
        userObject.put(
            EncodeDecode.a(preferencesService.vehicle_regn_no, context),
            EncodeDecode.d(referral, preferencesService.localRequestToken, context)
        )
        mainBody.put(EncodeDecode.a(preferencesService.vehicle_query, context), userObject)
        return mainBody.toString()
    }

    /**
     * Any exception thrown by makeCall, EncodeDecode.b or Gson is caught, and a newly constructed
     * ReferralsResponse is returned in its place.
     */
    suspend fun addReferralToDb(referral: String): ReferralsResponse {
        return try {
            val s = service.makeCall {
                it.networkApi.getRcData(
                    EncodeDecode.a(preferencesService.add_referrals_url, context),
                    rcDetailService.requestHeaders,
                    buildReferralBody(referral)
                )
            }
            // Error responses are plain text; everything else is encrypted
            val dec = if (!s.contains("error_message")) {
                // The check is a plain substring search, so a reply that has error_message
                // anywhere in its text skips EncodeDecode.b.
                EncodeDecode.b(s, preferencesService.localRequestToken, context)
            } else {
                s
            }
            // The error text goes to Gson unchanged, so fields it shares with ReferralsResponse
            // are filled and the rest keep their defaults.
            Gson().fromJson(dec, ReferralsResponse::class.java)
        } catch (e: Exception) {
            ReferralsResponse()
        }
    }

    /**
     * Returns true when makeCall finishes without throwing, and so does EncodeDecode.b for replies
     * without error_message. The content of the reply does not affect the result.
     */
    suspend fun addPrivacyPolicy(): Boolean {
        return try {
            val s = service.makeCall {
                it.networkApi.getRcData(
                    EncodeDecode.a(preferencesService.add_privacy_policy_url, context),
                    rcDetailService.requestHeaders,
                    buildDeviceBody()
                )
            }
            if (!s.contains("error_message")) {
                EncodeDecode.b(s, preferencesService.localRequestToken, context)
            }
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Handles the reply the same way as addReferralToDb but posts buildBaseBody, so only the
     * common parameters are sent.
     */
    suspend fun getReferralInfo(): ReferralsResponse {
        return try {
            val s = service.makeCall {
                it.networkApi.getRcData(
                    EncodeDecode.a(preferencesService.get_referrals_url, context),
                    rcDetailService.requestHeaders,
                    buildBaseBody()
                )
            }
            val dec = if (!s.contains("error_message")) {
                EncodeDecode.b(s, preferencesService.localRequestToken, context)
            } else {
                s
            }
            Gson().fromJson(dec, ReferralsResponse::class.java)
        } catch (e: Exception) {
            ReferralsResponse()
        }
    }
}
