/*
 * Runs the server calls of the one-time-code login and turns each reply into a result object. Each
 * step's reply feeds the next. The first reply carries the URL, headers and body template of the
 * SMS request. The second carries the same for verification, plus the key used to encode the code.
 * Field names and values are encoded with EncodeDecode, and replies are checked for an error
 * object before they are decoded and parsed with Gson.
 */
package service

import android.app.Application
import app.network.NetworkApiProvider
import app.util.buildEncryptedParams
import app.util.headerMapOf
import com.pelmedex.challaninfo.nativelib.EncodeDecode
import com.pelmedex.vehicleinfo.model.database.AppDatabase
import com.pelmedex.vehicleinfo.model.database.entity.LoginOtpResponse
import com.pelmedex.vehicleinfo.model.database.entity.LoginSuccess
import com.pelmedex.vehicleinfo.model.database.entity.OtpResponse
import com.google.gson.Gson
import org.json.JSONObject

/**
 * Login with a one-time code, in three steps: sendOtp asks the server for the request that texts
 * the code, sendOtpToUser makes that request and gets back how to verify, verifyOtp sends the
 * code that the user typed.
 */
class LoginService(
    private val service: NetworkApiProvider,
    private val database: AppDatabase,
    private val preferencesService: AppPrefs,
    private val rcDetailService: RcDetailService,
    private val context: Application
) {

    /**
     * A server error message, or a failed call, comes back as status "failed" with the message to
     * show.
     */
    suspend fun sendOtp(mobileNumber: String, tryType: Int, smsId: String): OtpResponse {
        // Any exception, whether from the call, the decoding or Gson, lands in the catch and
        // becomes the server_down_popup message.
        return try {
            val response = service.makeCall { client ->
                client.networkApi.getRcData(
                    EncodeDecode.a(preferencesService.send_otp_url, context),
                    rcDetailService.getRequestHeaders(),
                    buildOtpBody(mobileNumber, tryType, smsId)
                )
            }
            // The error check runs on the raw reply, before decode.
            errorMessage(response)?.let { return OtpResponse().apply { status = "failed"; message = it } }
            Gson().fromJson(decode(response), OtpResponse::class.java)
        } catch (_: Exception) {
            OtpResponse().apply { status = "failed"; message = preferencesService.server_down_popup }
        }
    }

    /**
     * A failed first step is handed on without a call, so its message is what the user sees.
     */
    suspend fun sendOtpToUser(otpResponse: OtpResponse, mobileNumber: String): LoginOtpResponse {
        if (otpResponse.status != "success") {
            return LoginOtpResponse().apply { status = otpResponse.status; message = otpResponse.message }
        }
        return try {
            // A missing body template becomes an empty JSON object that holds only the mobile
            // number.
            val body = withMobileNumber(JSONObject(otpResponse.sendSmsBody ?: "{}"), mobileNumber)
            val response = service.makeCall { client ->
                client.networkApi.getRcData(
                    otpResponse.sendSmsUrl ?: "",
                    headerMapOf(otpResponse.sendSmsHeaders),
                    body.toString()
                )
            }
            errorMessage(response)?.let { return LoginOtpResponse().apply { status = "failed"; message = it } }
            Gson().fromJson(decode(response), LoginOtpResponse::class.java)
        } catch (_: Exception) {
            LoginOtpResponse().apply { status = "failed"; message = preferencesService.server_down_popup }
        }
    }

    /**
     * The code is encrypted with the key of the second step's reply. A code the server refuses,
     * or a failed call, gives null.
     */
    suspend fun verifyOtp(mobileNumber: String, otp: String, loginOtpResponse: LoginOtpResponse): LoginSuccess? {
        return try {
            val body = withMobileNumber(JSONObject(loginOtpResponse.verifyLoginOtpBody ?: "{}"), mobileNumber)
            // The field name comes from the vehicle_otp setting. The code is encoded with the
            // reply's encryptionKey, not with the localRequestToken used for the mobile number.
            body.put(
                EncodeDecode.a(preferencesService.vehicle_otp, context),
                EncodeDecode.d(otp, loginOtpResponse.encryptionKey, context)
            )
            val response = service.makeCall { client ->
                client.networkApi.getRcData(
                    loginOtpResponse.verifyLoginOtpUrl ?: "",
                    headerMapOf(loginOtpResponse.verifyLoginHeaders),
                    body.toString()
                )
            }
            // Unlike the first two steps, the server's error message is dropped here, so the
            // caller sees only null.
            if (errorMessage(response) != null) null
            else Gson().fromJson(decode(response), LoginSuccess::class.java)
        } catch (_: Exception) {
            null
        }
    }

    private fun buildOtpBody(mobileNumber: String, tryType: Int, smsId: String): String {
        // The encrypted base parameters get the mobile number, the try type and the SMS id, each
        // encoded with localRequestToken. They are then wrapped under the single key that
        // vehicle_query names. Example: tryType 1 is sent as the encoding of the text "1".
        val params = withMobileNumber(buildEncryptedParams(preferencesService, context).json, mobileNumber)
        val token = preferencesService.localRequestToken
        params.put(EncodeDecode.a(preferencesService.resend, context), EncodeDecode.d(tryType.toString(), token, context))
        params.put(EncodeDecode.a(preferencesService.smsId, context), EncodeDecode.d(smsId, token, context))
        return JSONObject().put(EncodeDecode.a(preferencesService.vehicle_query, context), params).toString()
    }

    /**
     * JSONObject.put returns the same object, so the body passed in is changed in place and also
     * returned.
     */
    private fun withMobileNumber(body: JSONObject, mobileNumber: String): JSONObject = body.put(
        EncodeDecode.a(preferencesService.vehicle_mobile_no, context),
        EncodeDecode.d(mobileNumber, preferencesService.localRequestToken, context)
    )

    private fun errorMessage(response: String): String? {
        // The substring test skips JSON parsing for most replies. A reply that holds the text but
        // is not a JSON object makes JSONObject throw, and each caller's catch turns that into a
        // failure. Only an object with both error_message and error_title counts as an error, and
        // then only the message is returned.
        if (!response.contains("error_message")) return null
        val errorObj = JSONObject(response)
        return if (errorObj.has("error_message") && errorObj.has("error_title")) errorObj.getString("error_message") else null
    }

    private fun decode(response: String) =
        EncodeDecode.b(response, preferencesService.localRequestToken, context)
}
