/*
 * Looks up the stolen-vehicle record for an RC number, first from a cached JSON copy in the
 * database and otherwise from the server. A server reply is either an error object with a title
 * and message, which becomes a custom-message response, or a payload that is passed through
 * EncodeDecode.b with localRequestToken and parsed by Gson. Only parsed replies whose result has a
 * non-empty FIR number are stored back, so later lookups for that RC number skip the network. Any
 * exception yields a response flagged serverDown.
 */
package service

import android.content.Context
import app.network.NetworkApiProvider
import app.util.isNonEmpty
import app.util.urlEncode
import com.pelmedex.challaninfo.nativelib.EncodeDecode
import com.pelmedex.vehicleinfo.model.database.AppDatabase
import com.pelmedex.vehicleinfo.model.database.entity.StolenVehicle
import com.pelmedex.vehicleinfo.model.database.entity.StolenVehicleResponse
import com.google.gson.Gson
import org.json.JSONObject

class StolenVehicleService(
    private val context: Context,
    private val service: NetworkApiProvider,
    private val db: AppDatabase,
    private val preferencesService: AppPrefs,
    private val rcDetailService: RcDetailService,
) {
    suspend fun getStolenDetail(rcNumber: String): StolenVehicleResponse {
        return try {
            // The return inside let leaves the whole function with the cached response. A null or
            // empty cached string falls through to the network call.
            db.stolenVehicleDao()
                .getStolenJson(rcNumber)
                ?.takeIf { it.isNonEmpty() }
                ?.let { return Gson().fromJson(it, StolenVehicleResponse::class.java) }

            // The URL is stolen_vehicle_url passed through EncodeDecode.a, with the RC number
            // URL-encoded as the rc_number query value.
            val response = service.makeCall { client ->
                client.networkApi.getRcData(
                    EncodeDecode.a(preferencesService.stolen_vehicle_url, context) + "?rc_number=" + rcNumber.urlEncode(),
                    rcDetailService.getRequestHeaders(),
                    rcDetailService.buildNumberRequestBody(rcNumber)
                )
            }

            val json: String =
                if (response.contains("error_message")) {
                    // JSONObject throws if a reply contains the text error_message but is not
                    // JSON, and the catch below then reports serverDown.
                    val jsonObject = JSONObject(response)
                    if (jsonObject.has("error_message") && jsonObject.has("error_title")) {
                        val errorMessage = jsonObject.getString("error_message")
                        val errorTitle = jsonObject.getString("error_title")
                        return StolenVehicleResponse().apply {
                            isCustomMessage = true
                            customMessage = errorMessage
                            customTitle = errorTitle
                        }
                    } else {
                        // A reply that has error_message but no error_title is handled like a
                        // normal reply.
                        EncodeDecode.b(
                            response,
                            preferencesService.localRequestToken,
                            context
                        )
                    }
                } else {
                    EncodeDecode.b(
                        response,
                        preferencesService.localRequestToken,
                        context
                    )
                }

            val stolenVehicleResponse = Gson().fromJson(json, StolenVehicleResponse::class.java)

            // Error replies return before this point, and results without a FIR number are never
            // cached, so those lookups go back to the server next time.
            if (stolenVehicleResponse.result.firNumber.isNonEmpty()) {
                val appJson = Gson().toJson(stolenVehicleResponse)
                db.stolenVehicleDao().insertStolenVehicle(StolenVehicle(rcNumber, appJson))
            }

            stolenVehicleResponse
        } catch (e: Exception) {
            // Network, decoding, parsing and database failures all end here instead of reaching
            // the caller.
            StolenVehicleResponse().apply {
                serverDown = true
            }
        }
    }
}
