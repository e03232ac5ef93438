package service

import android.content.Context
import app.network.NetworkApiProvider
import app.util.buildDeviceInfo
import app.util.buildEncryptedParams
import com.pelmedex.challaninfo.nativelib.EncodeDecode
import com.pelmedex.vehicleinfo.model.database.entity.UpdatePopup
import com.google.gson.Gson
import org.json.JSONObject

/**
 * Handles the update popup and uninstall survey operations.
 *
 * - Check for available update info
 * - Submit uninstall feedback survey
 */
class UpdatePopupService(
    private val context: Context,
    private val service: NetworkApiProvider,
    private val preferencesService: AppPrefs,
    private val rcDetailService: RcDetailService
) {

    /**
     * Fetches the update popup info from the server.
     */
    suspend fun getUpdatePopupInfo(): UpdatePopup {
        // Any failure returns a default UpdatePopup, so callers never see an exception.
        return try {
            val response = service.makeCall { client ->
                client.networkApi.getRcData(
                    EncodeDecode.h(),
                    parseRequestHeaders(),
                    buildDeviceInfo(context)
                )
            }
            // This reply goes only through EncodeDecode.a. The other calls here use EncodeDecode.b
            // with localRequestToken.
            val json = EncodeDecode.a(response, context)
            Gson().fromJson(json, UpdatePopup::class.java)
        } catch (_: Exception) {
            UpdatePopup()
        }
    }

    /**
     * Submits an uninstall survey with user feedback responses.
     */
    suspend fun addUninstallSurvey(
        appNotWorking: String,
        manyNotification: String,
        tooMuchAds: String,
        somethingElse: String,
        feedback: String
    ): Boolean {
        return try {
            val response = service.makeCall { client ->
                client.networkApi.getRcData(
                    EncodeDecode.a(preferencesService.uninstall_survey_url, context),
                    rcDetailService.getRequestHeaders(),
                    buildUninstallSurveyjson(
                        appNotWorking, manyNotification, tooMuchAds,
                        somethingElse, feedback
                    )
                )
            }
            // True is returned whenever nothing throws, even when the reply contains
            // "error_message". For other replies, an exception from EncodeDecode.b turns the
            // result into false.
            if (!response.contains("error_message")) {
                EncodeDecode.b(response, preferencesService.localRequestToken, context)
            }
            true
        } catch (_: Exception) {
            false
        }
    }

    /**
     * Parses the request headers from native lib into a map.
     */
    fun parseRequestHeaders(): HashMap<String, String> {
        // Pairs are split on "&", then key and value on "~". "a~1&b~2" gives {a=1, b=2}. A
        // repeated key keeps its last value, and text after a second "~" is dropped. A pair
        // without "~", or an empty string, throws ArrayIndexOutOfBoundsException.
        val params = HashMap<String, String>()
        val headerString: String = EncodeDecode.e(context)
        for (i in headerString.split("&").toTypedArray().indices) {
            val headerPairs: Array<String> = headerString.split("&").toTypedArray()
            params[headerPairs[i].split("~").toTypedArray()[0]] =
                headerPairs[i].split("~").toTypedArray()[1]
        }
        return params
    }

    private fun buildUninstallSurveyjson(
        appNotWorking: String,
        manyNotification: String,
        tooMuchAds: String,
        somethingElse: String,
        feedback: String
    ): String {
        val jsonObject = JSONObject()
        val params =
            buildEncryptedParams(preferencesService, context).json

        val vKey = EncodeDecode.a(preferencesService.vehicle_key, context)

        // Each answer is passed through EncodeDecode.d with the vehicle key, not localRequestToken.
        // The fields are then wrapped under the key named by vehicle_query.
        params.put("AppNotWorking", EncodeDecode.d(appNotWorking, vKey, context))
        params.put("ManyNotification", EncodeDecode.d(manyNotification, vKey, context))
        params.put("TooMuchAds", EncodeDecode.d(tooMuchAds, vKey, context))
        params.put("SomethingElse", EncodeDecode.d(somethingElse, vKey, context))
        params.put("Feedback", EncodeDecode.d(feedback, vKey, context))

        jsonObject.put(EncodeDecode.a(preferencesService.vehicle_query, context), params)
        return jsonObject.toString()
    }
}
