/*
 * Background worker that prepares Hawk storage and injects its dependencies, then starts the RC
 * detail upload in a coroutine. It reports success at once, without waiting for the upload.
 */
package com.pelmedex.vehicleinfo.service

import android.content.Context
import androidx.work.WorkerParameters
import androidx.work.Worker
import com.pelmedex.vehicleinfo.model.VehicleApplication
import com.pelmedex.vehicleinfo.model.retrofit.NetworkApi
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import service.AppPrefs
import service.RcDetailService
import javax.inject.Inject

class UploadJobService(private val context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    override fun doWork(): Result {
        try {
            // Hawk is built only when it has not been built yet, so later runs skip the init.
            if (!Hawk.isBuilt())
                Hawk.init(context).build()

            (context as VehicleApplication).appComponent.inject(this)

            GlobalScope.launch { rcDetailService.uploadRcDetails() }
        } catch (ignored: Exception) {
        }

        // Success is returned even when the init, the injection or the launch threw.
        return Result.success()
    }

    @Inject
    lateinit var networkApi: NetworkApi

    @Inject
    lateinit var preferencesService: AppPrefs

    @Inject
    lateinit var rcDetailService: RcDetailService
}
