package service

import android.app.Application
import android.text.format.DateUtils
import app.network.NetworkApiProvider
import app.util.buildEncryptedParams
import app.util.headerMapOf
import com.pelmedex.challaninfo.nativelib.EncodeDecode
import com.pelmedex.vehicleinfo.model.database.AppDatabase
import com.pelmedex.vehicleinfo.model.database.entity.History
import com.pelmedex.vehicleinfo.model.database.entity.NumberDetail
import com.pelmedex.vehicleinfo.model.database.entity.RcResponse
import com.google.gson.Gson
import org.json.JSONObject

/**
 * Vehicle (RC) detail lookups, and the request parts that the other services share: the fixed
 * request headers and the body that carries one registration number.
 */
class RcDetailService(
    private val context: Application,
    private val service: NetworkApiProvider,
    private val database: AppDatabase,
    private val preferencesService: AppPrefs
) {

    /**
     * The fixed request headers: EncodeDecode.e gives "name~value&name~value".
     */
    fun getRequestHeaders(): HashMap<String, String> {
        val params = HashMap<String, String>()
        for (pair in EncodeDecode.e(context).split("&")) {
            params[pair.split("~")[0]] = pair.split("~")[1]
        }
        return params
    }

    /**
     * The same headers, read as a property.
     */
    val requestHeaders: HashMap<String, String>
        @JvmName("requestHeaders") get() = getRequestHeaders()

    /**
     * The common fields plus the number, encrypted with the request token, under the key named by
     * vehicle_query.
     */
    fun buildNumberRequestBody(rcNumber: String): String {
        val params = buildEncryptedParams(preferencesService, context).json
        params.put(
            EncodeDecode.a(preferencesService.vehicle_regn_no, context),
            EncodeDecode.d(rcNumber, preferencesService.localRequestToken, context)
        )
        return JSONObject().put(EncodeDecode.a(preferencesService.vehicle_query, context), params).toString()
    }

    /**
     * Today's cached details of the number, else the server's. A server error message comes back
     * as a custom message; a reply with rc_request asks for findRcFromNativeServer next.
     */
    suspend fun getNumberDetailSuspend(number: String): RcResponse {
        loadCachedDetail(number)?.let { return it }
        return try {
            val response = service.makeCall { client ->
                client.networkApi.getRcData(
                    EncodeDecode.a(preferencesService.vehicle_detail_url, context),
                    getRequestHeaders(),
                    buildNumberRequestBody(number)
                )
            }
            readRcResponse(response, number)
        } catch (_: Exception) {
            RcResponse().apply { serverDown = true }
        }
    }

    /**
     * The second step: the number is asked for at the address, with the headers, that the first
     * reply's rc_request gave.
     */
    suspend fun findRcFromNativeServer(rcRequest: RcResponse, rcNumber: String): RcResponse {
        val request = rcRequest.rcRequest ?: return RcResponse().apply { serverDown = true }
        return try {
            val response = service.makeCall { client ->
                client.networkApi.getRcData(
                    request.rcUrl ?: "",
                    headerMapOf(request.rcHeaders),
                    buildNumberRequestBody(rcNumber)
                )
            }
            readRcResponse(response, rcNumber)
        } catch (_: Exception) {
            RcResponse().apply { serverDown = true }
        }
    }

    /**
     * Sends every cached vehicle detail to the server (the upload job's work).
     */
    suspend fun uploadRcDetails() {
        for (detail in database.searchNumberDao().getAll()) {
            try {
                service.makeCall { client ->
                    client.networkApi.getRcData(
                        EncodeDecode.a(preferencesService.doc_data_url, context),
                        getRequestHeaders(),
                        buildUploadBody(detail)
                    )
                }
            } catch (_: Exception) {
            }
        }
    }

    private fun readRcResponse(response: String, number: String): RcResponse {
        if (response.contains("error_message")) {
            val errorObj = JSONObject(response)
            if (errorObj.has("error_message") && errorObj.has("error_title")) {
                return RcResponse().apply {
                    isCustomMessage = true
                    customMessage = errorObj.getString("error_message")
                    customTitle = errorObj.getString("error_title")
                }
            }
        }
        val decoded = EncodeDecode.b(response, preferencesService.localRequestToken, context)
        val rcResponse = Gson().fromJson(decoded, RcResponse::class.java)
        // Only a full record is cached and added to history, not a custom message or a second-step
        // request.
        val result = rcResponse.result
        if (rcResponse.status == 200 && result != null && !rcResponse.isCustomMessage) {
            database.searchNumberDao().insert(NumberDetail(number, Gson().toJson(rcResponse), System.currentTimeMillis()))
            // Home hands the cached details to the upload job on its next start.
            preferencesService.isUploadPending = true
            database.historyDao().insert(History(number, result.owner ?: "", 1))
        }
        return rcResponse
    }

    private fun loadCachedDetail(number: String): RcResponse? {
        val cached = database.searchNumberDao().getByNumber(number) ?: return null
        return if (DateUtils.isToday(cached.time)) Gson().fromJson(cached.detail, RcResponse::class.java) else null
    }

    private fun buildUploadBody(detail: NumberDetail): String {
        val params = buildEncryptedParams(preferencesService, context).json
        val token = preferencesService.localRequestToken
        params.put(EncodeDecode.a(preferencesService.vehicle_regn_no, context), EncodeDecode.d(detail.number, token, context))
        params.put(EncodeDecode.a(preferencesService.doc_response, context), EncodeDecode.d(detail.detail, token, context))
        params.put(EncodeDecode.a(preferencesService.doc_time, context), EncodeDecode.d(detail.time.toString(), token, context))
        return JSONObject().put(EncodeDecode.a(preferencesService.vehicle_query, context), params).toString()
    }
}
