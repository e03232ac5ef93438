/*
 * Declares Retrofit calls that each take their full target URL at call time through @Url and
 * return a Deferred, which callers await for the raw text body or a parsed ResaleResponse.
 */
package com.pelmedex.vehicleinfo.model.retrofit

import com.pelmedex.vehicleinfo.model.database.entity.ResaleResponse
import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

interface NetworkApi {

    /**
     * POST sends the given String as the body, with caller-supplied headers.
     */
    @POST
    fun getRcData(@Url url: String, @HeaderMap headerMap: Map<String, String>, @Body body: String): Deferred<String>

    @GET
    fun getServerResponseAsync(@Url url: String): Deferred<String>

    @GET
    fun getServerResponseAsync(@Url url: String, @HeaderMap headerMap: Map<String, String>): Deferred<String>

    @GET
    fun getResaleResponseAsync(@Url url: String, @HeaderMap headerMap: Map<String, String>): Deferred<ResaleResponse>

}
