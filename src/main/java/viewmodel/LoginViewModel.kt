/*
 * Exposes the login steps as LiveData for a screen: each method creates a fresh MutableLiveData,
 * starts a coroutine on the IO dispatcher that calls LoginService, and returns the still empty
 * holder at once so the caller can observe it. The result arrives later through postValue, the
 * LiveData call meant for background threads. By their types the calls chain: getOtpResponse
 * yields an OtpResponse that makeOtpRequest takes, and the LoginOtpResponse it yields is then
 * passed to getVerifyOtpResponse.
 */
package viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.pelmedex.vehicleinfo.model.VehicleApplication
import com.pelmedex.vehicleinfo.model.database.entity.LoginOtpResponse
import com.pelmedex.vehicleinfo.model.database.entity.LoginSuccess
import com.pelmedex.vehicleinfo.model.database.entity.OtpResponse
import service.AppPrefs
import service.LoginService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import javax.inject.Inject

class LoginViewModel(application: Application) : AndroidViewModel(application) {

    @Inject
    internal lateinit var loginService: LoginService

    @Inject
    internal lateinit var preferencesService: AppPrefs

    /**
     * The application's component fills both injected fields during construction, so they are set
     * before any method can use them.
     */
    init {
        (application as VehicleApplication).appComponent.inject(this)
    }

    fun getOtpResponse(mobileNumber: String, tryType: Int = 0, smsId: String = ""): MutableLiveData<OtpResponse> {
        val data = MutableLiveData<OtpResponse>()
        GlobalScope.launch(Dispatchers.IO) {
            try {
                data.postValue(loginService.sendOtp(mobileNumber, tryType, smsId))
            } catch (e: Exception) {
                // On any exception nothing is posted, so observers of the returned LiveData never
                // receive a value for this request.
                Log.d("", "")
            }
        }
        return data
    }

    fun getVerifyOtpResponse(mobileNumber: String, otp: String, loginOtpResponse: LoginOtpResponse): MutableLiveData<LoginSuccess> {
        val data = MutableLiveData<LoginSuccess>()
        GlobalScope.launch(Dispatchers.IO) {
            try {
                data.postValue(loginService.verifyOtp(mobileNumber, otp, loginOtpResponse))
            } catch (e: Exception) {
                Log.d("", "")
            }
        }
        return data
    }

    fun makeOtpRequest(otpResponse: OtpResponse, mobileNumber: String): MutableLiveData<LoginOtpResponse> {
        val data = MutableLiveData<LoginOtpResponse>()
        GlobalScope.launch(Dispatchers.IO) {
            try {
                data.postValue(loginService.sendOtpToUser(otpResponse, mobileNumber))
            } catch (e: Exception) {
                Log.d("", "")
            }
        }
        return data
    }
}
