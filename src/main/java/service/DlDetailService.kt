/*
 * Looks up driving-licence details by licence number and date of birth, using a stored copy before
 * the server. getDlDetail returns any stored row for the licence number whose JSON parses, with no
 * check on its age. Otherwise, getDlDetailUsingDobServer fetches through
 * getLicenceDetailFromServer and returns the response. When that response carries a result, it
 * also stores the response and adds a search-history row. buildRequestBody adds the licence
 * number, date of birth and a search-by-DOB flag to the shared parameters from
 * buildEncryptedParams. Connection failures come back as a response flagged serverDown, and other
 * failures as null.
 */
package service

import android.annotation.SuppressLint
import android.content.Context
import app.network.NetworkApiProvider
import app.util.buildEncryptedParams
import app.util.urlEncode
import com.pelmedex.vehicleinfo.model.database.AppDatabase
import com.pelmedex.vehicleinfo.model.database.entity.DlDetailResponse
import com.pelmedex.vehicleinfo.model.database.entity.History
import com.pelmedex.vehicleinfo.model.database.entity.LicenseDetailOffline
import com.google.gson.Gson
import org.json.JSONObject

/**
 * Service class for handling driving licence detail operations
 */
class DlDetailService(
    private val context: Context,
    private val apiService: NetworkApiProvider,
    private val database: AppDatabase,
    private val preferencesService: AppPrefs,
    private val rcDetailService: RcDetailService,
    private val challanService: ChallanService
) {

    /**
     * Get DL detail, from cache if present, else from the server
     */
    suspend fun getDlDetail(dob: String, licenceNo: String): DlDetailResponse? {
        // First try to get from cache
        val cachedLicence = database.licenseDetailOfflineDao().getLicense(licenceNo)
        // The stored row is matched on licence number alone, so dob matters only when the server
        // is called.
        if (cachedLicence != null) {
            // The nullable type matters because Gson returns null for empty JSON, and that case
            // falls through to the server.
            val dlDetailResponse: DlDetailResponse? = Gson().fromJson(cachedLicence.detail, DlDetailResponse::class.java)
            if (dlDetailResponse != null)
                return dlDetailResponse
        }

        // If no cached data, get from server
        return getDlDetailUsingDobServer(dob, licenceNo)
    }

    /**
     * Get DL detail using DOB server method
     */
    private suspend fun getDlDetailUsingDobServer(dob: String, dlNumber: String): DlDetailResponse? {
        // An exception from caching or the history insert is caught here too, so the whole lookup
        // returns null even after a successful fetch.
        return try {
            val licenceDetail = getLicenceDetailFromServer(dob, dlNumber)

            // A serverDown response has no result, so it skips caching and is returned to the
            // caller as it is.
            if (licenceDetail?.result != null) {
                val entryTime = System.currentTimeMillis()

                // Cache the response
                val dlDetailResponseAsString = Gson().toJson(licenceDetail)
                val licenseDetailOffline = LicenseDetailOffline(
                    licenseNumber = dlNumber,
                    detail = dlDetailResponseAsString,
                    time = entryTime
                )
                database.licenseDetailOfflineDao().insert(licenseDetailOffline)

                // Add to search history
                val historyItem = History(
                    licenceDetail.result!!.licenceNo,
                    licenceDetail.result!!.ownerName,
                    2,
                    licenceDetail.result!!.dob
                )
                // The history row takes its licence number, owner name and dob from the server's
                // result, not from the caller's arguments.
                database.historyDao().insert(historyItem)
            }
            licenceDetail
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Get licence detail from server
     */
    private suspend fun getLicenceDetailFromServer(dob: String, dlNumber: String): DlDetailResponse? {
        return try {
            // dl_no and dob travel URL-encoded in the query string, and the same two values also
            // go into the body through EncodeDecode.d in buildRequestBody.
            val response = apiService.makeCall { api ->
                api.networkApi.getRcData(
                    com.pelmedex.challaninfo.nativelib.EncodeDecode.a(preferencesService.dl_url, context) + "?dl_no=${dlNumber.urlEncode()}&dob=${dob.urlEncode()}",
                    rcDetailService.getRequestHeaders(),
                    buildRequestBody(dob, dlNumber)
                )
            }

            // Gson parses whatever EncodeDecode.b returns, and an exception from either step lands
            // in the catch below.
            val decodedString = com.pelmedex.challaninfo.nativelib.EncodeDecode.b(response, preferencesService.localRequestToken, context)
            Gson().fromJson(decodedString, DlDetailResponse::class.java)
        } catch (e: Exception) {

            // Handle specific error cases
            when {
                // Only an exception whose message contains "Failed to connect to " becomes a
                // serverDown response. For example, that message gives serverDown = true, while a
                // JSON parse failure or any other exception gives null.
                e.message?.contains("Failed to connect to ")==true -> {
                    DlDetailResponse().apply {
                        this.serverDown = true
                    }
                }
                else -> null
            }
        }
    }

    /**
     * Build request body for DL detail calls
     */
    @SuppressLint("HardwareIds")
    fun buildRequestBody(dob: String, dlNumber: String): String {
        // boxBody ends up with one key, whose value is the parameter object from
        // buildEncryptedParams with three entries added.
        val boxBody = JSONObject()
        // Extends the shared encrypted parameter body.
        val boxData = buildEncryptedParams(preferencesService, context).json

        // Keys come from AppPrefs fields through EncodeDecode.a, and values come from
        // EncodeDecode.d with localRequestToken. put replaces any entry from buildEncryptedParams
        // that has the same key.
        boxData.put(com.pelmedex.challaninfo.nativelib.EncodeDecode.a(preferencesService.dl_number, context),
            com.pelmedex.challaninfo.nativelib.EncodeDecode.d(dlNumber, preferencesService.localRequestToken, context))

        boxData.put(com.pelmedex.challaninfo.nativelib.EncodeDecode.a(preferencesService.dl_dob, context),
            com.pelmedex.challaninfo.nativelib.EncodeDecode.d(dob, preferencesService.localRequestToken, context))

        // The flag is the literal true, so every body built here asks for a search by date of
        // birth.
        boxData.put(com.pelmedex.challaninfo.nativelib.EncodeDecode.a(preferencesService.search_by_dob, context),
            true)

        boxBody.put(com.pelmedex.challaninfo.nativelib.EncodeDecode.a(preferencesService.vehicle_query, context), boxData)

        // The body is serialized to a JSON string for the getRcData call.
        return boxBody.toString()
    }
}
