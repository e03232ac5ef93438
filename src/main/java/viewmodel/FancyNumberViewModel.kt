package viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.pelmedex.vehicleinfo.model.database.entity.FancyNumber
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class FancyNumberViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * The numbers from start to end, each with its digit sum taken down to one digit (4589 → 26 → 8),
     * kept when that digit is one of luckyNumbers, or all of them when none is chosen. Numbers keep
     * the width of the start number (0001).
     */
    fun generateFancyNumbers(start: String, end: String, luckyNumbers: ArrayList<Int>): MutableLiveData<List<FancyNumber>> {
        val liveData = MutableLiveData<List<FancyNumber>>()
        GlobalScope.launch {
            val list = ArrayList<FancyNumber>()
            for (number in start.toLong()..end.toLong()) {
                val sum = digitSum(number)
                if (luckyNumbers.isEmpty() || luckyNumbers.contains(sum)) {
                    list.add(FancyNumber(number.toString().padStart(start.length, '0'), sum.toString()))
                }
            }
            liveData.postValue(list)
        }
        return liveData
    }

    private fun digitSum(number: Long): Int {
        var sum = number
        while (sum > 9) {
            sum = sum.toString().sumOf { it - '0' }.toLong()
        }
        return sum.toInt()
    }
}
