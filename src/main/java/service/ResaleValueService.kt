/*
 * Supplies the choices for a resale estimate from the local database and requests the estimate
 * itself from the backend. The lookups narrow step by step: category gives makes, maker gives
 * models, model gives years and year gives variants, and each query takes all earlier selections.
 * getResaleValue posts a body from buildResaleRequest with headers from parseRequestHeaders. It
 * returns either a ResaleResponse flagged with a custom error or the parsed reply.
 */
package service

import android.content.Context
import app.network.NetworkApiProvider
import app.util.buildEncryptedParams
import com.pelmedex.challaninfo.nativelib.EncodeDecode
import com.pelmedex.vehicleinfo.model.database.AppDatabase
import com.pelmedex.vehicleinfo.model.database.entity.ResaleResponse
import com.google.gson.Gson
import org.json.JSONObject

class ResaleValueService(
    private val context: Context,
    private val service: NetworkApiProvider,
    private val db: AppDatabase,
    private val preferencesService: AppPrefs
) {
    fun getMakes(category: Int): List<String> {
        return db.resaleValueDao().makesByCategory(category)
    }

    /**
     * The DAO takes maker before category, the reverse of this method's order, and the later
     * lookups also put category last.
     */
    fun getModels(category: Int, maker: String): List<String> {
        return db.resaleValueDao().modelsByMaker(maker, category)
    }

    fun getYears(category: Int, maker: String, model: String): List<String> {
        return db.resaleValueDao().yearsByModel(maker, model, category)
    }

    fun getVariants(category: Int, maker: String, model: String, year: String): List<String> {
        return db.resaleValueDao().variantsByYear(maker, model, year, category)
    }

    suspend fun getResaleValue(
        category: Int,
        maker: String,
        model: String,
        year: String,
        trim: String,
        kms: String
    ): ResaleResponse {
        // Unlike ReferralService, this call is not wrapped in try. Exceptions from makeCall reach
        // the caller, and so do exceptions from parseRequestHeaders.
        val response = service.makeCall {
            it.networkApi.getRcData(
                EncodeDecode.a(preferencesService.resale_value_url, context),
                parseRequestHeaders(),
                buildResaleRequest(category, maker, model, year, trim, kms)
            )
        }
        // The error branch applies only when the reply parses as JSON and has both error_message
        // and error_title. A JSONException from JSONObject is not caught. A reply with only one of
        // the two keys falls through to the step below.
        if (response.contains("error_message")) {
            val errorObj = JSONObject(response)
            if (errorObj.has("error_message") && errorObj.has("error_title")) {
                val errorMessage = errorObj.getString("error_message")
                val errorTitle = errorObj.getString("error_title")
                // Only the three custom fields are set, and every other field keeps the default
                // from ResaleResponse().
                val resaleResponse = ResaleResponse()
                resaleResponse.isCustomMessage = true
                resaleResponse.customMessage = errorMessage
                resaleResponse.customTitle = errorTitle
                return resaleResponse
            }
        }
        // A failure in EncodeDecode.b or Gson gives an empty ResaleResponse. A failure in makeCall
        // or in the error check above still propagates.
        try {
            val decoded: String = EncodeDecode.b(response, preferencesService.localRequestToken, context)
            return Gson().fromJson(decoded, ResaleResponse::class.java)
        } catch (e: Exception) {
            return ResaleResponse()
        }
    }

    // Splits "key~value" pairs joined by '&' into a map
    private fun parseRequestHeaders(): HashMap<String, String> {
        // For example, a~1&b~2 yields {a=1, b=2}. A pair without '~' throws
        // IndexOutOfBoundsException, text after a second '~' in a pair is dropped, and a repeated
        // key keeps its last value.
        val headers = HashMap<String, String>()
        val headerString: String = EncodeDecode.e(context)
        // The whole string is split on '&' again on every pass, and each pair is split on '~'
        // twice.
        for (i in 0 until headerString.split("&").size) headers.put(
            headerString.split("&")[i].split("~")[0],
            headerString.split("&")[i].split("~")[1]
        )
        return headers
    }

    private fun buildResaleRequest(
        category: Int,
        maker: String,
        model: String,
        year: String,
        trim: String,
        kms: String
    ): String {
        // Each selection goes under a key derived from its matching preference field, so six
        // entries are added to the common parameters before nesting under vehicle_query.
        val mainBody = JSONObject()
        val userObject = buildEncryptedParams(preferencesService, context).json
        // category is sent as its decimal string, so 4 becomes "4". Every field here uses
        // localRequestToken.
        userObject.put(
            EncodeDecode.a(preferencesService.category, context),
            EncodeDecode.d(category.toString(), preferencesService.localRequestToken, context)
        )
        userObject.put(EncodeDecode.a(preferencesService.maker, context), EncodeDecode.d(maker, preferencesService.localRequestToken, context))
        userObject.put(EncodeDecode.a(preferencesService.model, context), EncodeDecode.d(model, preferencesService.localRequestToken, context))
        userObject.put(EncodeDecode.a(preferencesService.year, context), EncodeDecode.d(year, preferencesService.localRequestToken, context))
        userObject.put(EncodeDecode.a(preferencesService.trim, context), EncodeDecode.d(trim, preferencesService.localRequestToken, context))
        userObject.put(EncodeDecode.a(preferencesService.kms, context), EncodeDecode.d(kms, preferencesService.localRequestToken, context))
        mainBody.put(EncodeDecode.a(preferencesService.vehicle_query, context), userObject)
        return mainBody.toString()
    }
}
