package app.network

import com.pelmedex.vehicleinfo.model.retrofit.NetworkApi

/**
 * What a makeCall block receives: the app's NetworkApi.
 */
class ApiClient(val networkApi: NetworkApi)
