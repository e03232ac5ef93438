/*
 * Adds an RC number to a server-side watch list, fetches that list, and registers a push token
 * with it. All three calls post to a URL through the same network call and share one reply parser.
 * Each request body starts from the JSON of buildEncryptedParams, gains fields passed through
 * EncodeDecode.d with localRequestToken, and is wrapped under the key named by vehicle_query. The
 * parser turns the reply's result object of name-to-boolean pairs into WatchList entries and
 * writes them to preferences as watchlistJson on each successful parse. Any failure returns an
 * empty list.
 */
package service

import android.content.Context
import app.network.NetworkApiProvider
import app.util.buildEncryptedParams
import app.util.isNonEmpty
import com.pelmedex.challaninfo.nativelib.EncodeDecode
import com.pelmedex.vehicleinfo.model.database.AppDatabase
import com.pelmedex.vehicleinfo.model.database.entity.WatchList
import com.pelmedex.vehicleinfo.model.database.entity.WatchListResponse
import com.google.gson.Gson
import org.json.JSONObject

/**
 * Handles user watchlist operations.
 *
 * - Add a vehicle RC number to the watchlist
 * - Fetch the watchlist from server and cache locally
 */
class WatchListService(
    private val context: Context,
    private val service: NetworkApiProvider,
    private val db: AppDatabase,
    private val preferencesService: AppPrefs,
    private val rcDetailService: RcDetailService
) {

    /**
     * Adds a vehicle number to the user's watchlist.
     * Returns the updated watchlist.
     */
    suspend fun addToWatchList(watchListJson: String): ArrayList<WatchList> {
        // On failure callers get an empty list, the same as an empty watch list, and watchlistJson
        // in preferences is left unchanged.
        return try {
            val response = service.makeCall { client ->
                client.networkApi.getRcData(
                    EncodeDecode.a(preferencesService.add_watchlist_url, context),
                    rcDetailService.getRequestHeaders(),
                    buildAddWatchlistBody(watchListJson)
                )
            }
            parseWatchList(response)
        } catch (_: Exception) {
            ArrayList()
        }
    }

    /**
     * Fetches the user's watchlist from the server.
     * Also caches the result locally via preferences.
     */
    suspend fun getWatchList(): ArrayList<WatchList> {
        return try {
            val response = service.makeCall { client ->
                client.networkApi.getRcData(
                    EncodeDecode.a(preferencesService.get_watchlist_url, context),
                    rcDetailService.getRequestHeaders(),
                    buildWatchListBody()
                )
            }
            parseWatchList(response)
        } catch (_: Exception) {
            ArrayList()
        }
    }

    /**
     * Sends the device's push token with the watch-list request, so that the server can send this
     * device the alerts of its watched vehicles.
     */
    suspend fun updateToken(token: String): ArrayList<WatchList> {
        return try {
            // This posts to get_watchlist_url, the same URL as getWatchList. Only the
            // FirebaseToken field in the body differs.
            val response = service.makeCall { client ->
                client.networkApi.getRcData(
                    EncodeDecode.a(preferencesService.get_watchlist_url, context),
                    rcDetailService.getRequestHeaders(),
                    buildTokenBody(token)
                )
            }
            parseWatchList(response)
        } catch (_: Exception) {
            ArrayList()
        }
    }

    // ---- Private helpers ----

    private fun parseWatchList(response: String): ArrayList<WatchList> {
        // A reply that contains error_message goes to Gson unchanged. Any other reply passes
        // through EncodeDecode.b first.
        val json: String = if (response.contains("error_message")) {
            response
        } else {
            EncodeDecode.b(response, preferencesService.localRequestToken, context)
        }
        val watchListResponse = Gson().fromJson(json, WatchListResponse::class.java)
        val watchListArray = ArrayList<WatchList>()
        // Entries are built only for status 200 with a non-empty result. Otherwise the empty list
        // is still written to preferences.
        if (watchListResponse.status == 200) {
            if (watchListResponse.result.isNonEmpty()) {
                // result is itself a JSON string. For example, {"RC1":true,"RC2":false} gives two
                // entries, RC1 with true and RC2 with false. getBoolean throws on a value that is
                // not a boolean, and that failure empties the whole call's result.
                val jsonObject = JSONObject(watchListResponse.result)
                val keys = jsonObject.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    val value = jsonObject.getBoolean(key)
                    watchListArray.add(WatchList(key, value))
                }
            }
        }
        try {
            // A failure while writing the cache is ignored, so the parsed list is still returned.
            preferencesService.watchlistJson = Gson().toJson(watchListArray)
        } catch (e: Exception) { }
        return watchListArray
    }

    private fun buildAddWatchlistBody(watchListJson: String): String {
        val jsonObject = JSONObject()
        val params =
            buildEncryptedParams(preferencesService, context).json

        // The watch-list JSON is passed through EncodeDecode.d with localRequestToken and stored
        // under the key named by vehicle_regn_no.
        params.put(
            EncodeDecode.a(preferencesService.vehicle_regn_no, context),
            EncodeDecode.d(watchListJson, preferencesService.localRequestToken, context)
        )

        jsonObject.put(EncodeDecode.a(preferencesService.vehicle_query, context), params)
        return jsonObject.toString()
    }

    private fun buildWatchListBody(): String {
        // The fetch body carries only the common params.
        val jsonObject = JSONObject()
        val params =
            buildEncryptedParams(preferencesService, context).json
        jsonObject.put(EncodeDecode.a(preferencesService.vehicle_query, context), params)
        return jsonObject.toString()
    }

    private fun buildTokenBody(token: String): String {
        val jsonObject = JSONObject()
        val params =
            buildEncryptedParams(preferencesService, context).json
        // The token is passed through EncodeDecode.d with localRequestToken before it is sent.
        params.put("FirebaseToken", EncodeDecode.d(token, preferencesService.localRequestToken, context))
        jsonObject.put(EncodeDecode.a(preferencesService.vehicle_query, context), params)
        return jsonObject.toString()
    }
}
