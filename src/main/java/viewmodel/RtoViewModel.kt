/*
 * Serves static driving-test and RTO data from StaticDataService as LiveData: practice questions,
 * question-answer pairs, RTO details and traffic signs. Each getter creates a fresh holder, runs
 * the service call in an Anko doAsync background task, posts the result, and returns the holder
 * before the result exists. Only getPracticeList and getRtoDetails catch exceptions; in the other
 * getters an exception ends the task before postValue, so the holder gets no value.
 */
package viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pelmedex.vehicleinfo.model.VehicleApplication
import com.pelmedex.vehicleinfo.model.database.entity.Practice
import com.pelmedex.vehicleinfo.model.database.entity.QuestionAnswer
import com.pelmedex.vehicleinfo.model.database.entity.RtoDetail
import com.pelmedex.vehicleinfo.model.database.entity.TrafficSigns
import service.StaticDataService
import org.jetbrains.anko.doAsync
import javax.inject.Inject

class RtoViewModel(application: Application) : AndroidViewModel(application) {

    @Inject
    internal lateinit var rtoService: StaticDataService


    init {
        (application as VehicleApplication).appComponent
                .inject(this)
    }

    fun getPractices(): LiveData<List<Practice>> {
        val data = MutableLiveData<List<Practice>>()

        doAsync {
            data.postValue(rtoService.getPractices())
        }

        return data
    }

    /**
     * Reads the same getPracticeTests data as getExamQuestions, but returns the mutable type and
     * catches exceptions.
     */
    fun getPracticeList(): MutableLiveData<List<Practice>> {
        val data = MutableLiveData<List<Practice>>()

        doAsync {
            try {
                data.postValue(rtoService.getPracticeTests())
            } catch (e: Exception) {
            }
        }

        return data
    }

    /**
     * The exam's question set: 15 practice questions in random order.
     */
    fun getExamQuestions(): LiveData<List<Practice>> {
        // Posts the getPracticeTests output as it comes back, so any count or order comes from the
        // service.
        val data = MutableLiveData<List<Practice>>()

        doAsync {
            data.postValue(rtoService.getPracticeTests())
        }

        return data
    }

    fun getQuestionAnswers(): LiveData<List<QuestionAnswer>> {
        val data = MutableLiveData<List<QuestionAnswer>>()

        doAsync {
            data.postValue(rtoService.getQuestionAnswers())
        }

        return data
    }

    fun getRtoDetails(): MutableLiveData<List<RtoDetail>> {
        val data = MutableLiveData<List<RtoDetail>>()

        doAsync {
            try {
                rtoService.getRtoDetails()
                data.postValue(rtoService.getRtoDetails())
            } catch (ex: Exception) {
                // On failure only an empty line is printed and nothing is posted.
                System.out.println()
            }
        }

        return data
    }

    fun getTrafficSigns(): LiveData<List<TrafficSigns>> {
        val data = MutableLiveData<List<TrafficSigns>>()

        doAsync {
            data.postValue(rtoService.getTrafficSigns())
        }

        return data
    }
}
