/*
 * Reads static reference tables from the database. Only the RTO list is reordered, sorted in
 * memory by district.
 */
package service

import com.pelmedex.vehicleinfo.model.database.AppDatabase

class StaticDataService(private val db: AppDatabase) {

    fun getTrafficSigns() = db.trafficSignsDao().getAll()

    fun getPractices() = db.practiceDao().getAll()

    fun getPracticeTests() = db.practiceTestDao().getAll()

    fun getQuestionAnswers() = db.questionAnswerDao().getAll()

    /**
     * sortedWith is stable, so RTOs in the same district keep the order the DAO returned them in.
     */
    fun getRtoDetails() = db.rtoDetailDao().getAll().sortedWith(RtoDistrictComparator())
}
