package app.network

import com.pelmedex.vehicleinfo.model.retrofit.NetworkApi
import kotlinx.coroutines.Deferred

class NetworkApiProvider(private val networkApi: NetworkApi) {

    /**
     * A new ApiClient wraps the injected api for each call, so no block sees another block's
     * client.
     */
    suspend fun <T> makeCall(block: (ApiClient) -> Deferred<out T>): T {
        val apiClient = ApiClient(networkApi)  // Create ApiClient instance
        val call = block(apiClient)  // Call the block with the ApiClient
        return call.networkCall()  // Execute the network call
    }

}
