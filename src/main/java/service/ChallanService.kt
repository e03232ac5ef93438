/*
 * Looks up challans for a vehicle registration number, using a response cached earlier the same
 * day before calling the server. getChallanDetail first asks loadCachedChallan, which returns an
 * empty response unless the stored row's entryTime falls on today. Only an empty result list sends
 * control on to fetchChallanListDetail. That method builds the request from RcDetailService's
 * headers and body and turns server error bodies into custom messages. On a status-200 reply that
 * lists challans, it calls cacheChallanResponse, which stores the JSON and adds a search-history
 * row. Most failures come back as the serverDown or isCustomMessage flag on an otherwise blank
 * ChallanDetailResponse, not as a thrown exception.
 */
package service

import android.content.Context
import android.text.format.DateUtils
import app.network.NetworkApiProvider
import app.util.urlEncode
import com.pelmedex.vehicleinfo.model.database.AppDatabase
import com.pelmedex.vehicleinfo.model.database.entity.ChallanDbItem
import com.pelmedex.vehicleinfo.model.database.entity.ChallanDetailResponse
import com.pelmedex.vehicleinfo.model.database.entity.History
import com.google.gson.Gson
import org.json.JSONObject

/**
 * Service class for handling challan operations
 */
class ChallanService(
    private val context: Context,
    private val apiService: NetworkApiProvider,
    private val database: AppDatabase,
    private val preferencesService: AppPrefs,
    private val rcDetailService: RcDetailService
) {

    /**
     * Get challan detail, from today's cache if present, else from the server
     */
    suspend fun getChallanDetail(rcNumber: String): ChallanDetailResponse? {
        // First try to get from cache
        val cachedChallan = loadCachedChallan(rcNumber)
        // A cached response whose result list is empty counts as a miss, so a vehicle with no
        // challans is fetched from the server on every call.
        if(cachedChallan.result.isNotEmpty()) {
            return cachedChallan
        }

        // If no cached data, get from server
        return fetchChallanListDetail(rcNumber)
    }

    /**
     * Fetch challan detail from the server; a server error message is returned as a custom message
     */
    private suspend fun fetchChallanListDetail(rcNumber: String): ChallanDetailResponse? {
        // Any exception from the network call ends the method here with serverDown set, so nothing
        // below runs without a response.
        val response = try {
            apiService.makeCall { api ->
                api.networkApi.getRcData(
                    com.pelmedex.challaninfo.nativelib.EncodeDecode.a(preferencesService.challan_url, context) + "?rc_no=" + rcNumber.urlEncode(),
                    rcDetailService.getRequestHeaders(),
                    rcDetailService.buildNumberRequestBody(rcNumber)
                )
            }
        } catch (_: Exception) {
            return ChallanDetailResponse().apply { serverDown = true }
        }

        return try {
            // The body is parsed as JSON only when it contains the text error_message, and it
            // becomes a custom message only if both error_message and error_title are present;
            // otherwise control falls through to the normal parse.
            if (response.contains("error_message")) {
                val errorObj = JSONObject(response)
                if (errorObj.has("error_message") && errorObj.has("error_title")) {
                    val alertMessage = errorObj.getString("error_message")
                    val alertTitle = errorObj.getString("error_title")
                    return ChallanDetailResponse().apply {
                        isCustomMessage = true
                        customMessage = alertMessage
                        customTitle = alertTitle
                    }
                }
            }
            // The body goes through EncodeDecode.b with the stored localRequestToken, and Gson
            // parses the result; an exception from either step is caught below and reported as
            // serverDown.
            val decodedString = com.pelmedex.challaninfo.nativelib.EncodeDecode.b(response, preferencesService.localRequestToken, context)
            val challanDetailResponse = Gson().fromJson(decodedString, ChallanDetailResponse::class.java)
            // Any other status yields a blank response with neither flag set. Only a successful
            // reply that lists at least one challan is cached, so empty results are never stored.
            if (challanDetailResponse.status == 200) {
                if (challanDetailResponse.result.isNotEmpty()) {
                    cacheChallanResponse(challanDetailResponse, rcNumber)
                }
                challanDetailResponse
            } else
                ChallanDetailResponse()
        } catch (_: Exception) {
            ChallanDetailResponse().apply { serverDown = true }
        }
    }

    /**
     * Load cached challan from database, only if it was stored today
     */
    private fun loadCachedChallan(rcNumber: String): ChallanDetailResponse {
        // A null row, meaning nothing was stored for this number, and a row from an earlier day
        // both map to an empty response.
        val challan = database.challanDao().getChallan(rcNumber)
        return challan?.let {
            // DateUtils.isToday checks the current local calendar day, so a row stored at 23:59 is
            // stale one minute later.
            if(DateUtils.isToday(it.entryTime)) {
                Gson().fromJson(it.challanResponse, ChallanDetailResponse::class.java)
            } else
                ChallanDetailResponse()
        } ?: ChallanDetailResponse()
    }

    /**
     * Cache challan response to database
     */
    private fun cacheChallanResponse(challanDetailResponse: ChallanDetailResponse, rcNumber: String): Boolean {
        val challanList = challanDetailResponse.result
        // The history label is the first non-empty accusedName. For example, names "", "A", "B"
        // give "A", and an all-blank or empty list gives "".
        val accusedName = challanList.firstOrNull { it.accusedName != "" }?.accusedName ?: ""
        // The whole response is serialized, not just the list, so loadCachedChallan can rebuild
        // the same object with Gson.
        val challanResponse = Gson().toJson(challanDetailResponse)
        val currentTime = System.currentTimeMillis()

        // Insert challan into database
        val challanDbItem = ChallanDbItem(
            entryTime = currentTime,
            rc_number = rcNumber,
            challanResponse = challanResponse
        )
        // fetchChallanListDetail ignores the Boolean this method returns.
        val rowIndex = database.challanDao().insert(challanDbItem)

        // Add to search history
        val historyItem = History(rcNumber, accusedName, 3)
        // The history row uses the registration number the caller passed, not a value from the
        // response.
        database.historyDao().insert(historyItem)

        return rowIndex > 1
    }
}
