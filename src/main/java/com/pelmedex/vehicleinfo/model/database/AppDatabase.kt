/*
 * Hands out one shared Room database whose file is first seeded from a bundled asset of the same
 * name. getInstance calls createDatabaseIfMissing on every call. That step makes an empty database
 * and then overwrites it through copyDatabaseFromAssets. Only then does getInstance build the Room
 * instance, once, and cache it in instance. The method is synchronized, so two first calls cannot
 * copy or build at the same time. The built database allows queries on the main thread.
 */
package com.pelmedex.vehicleinfo.model.database

import android.content.Context
import app.database.dao.ChallanDao
import app.database.dao.HistoryDao
import app.database.dao.ResaleValueDao
import app.database.dao.RtoDetailDao
import app.database.dao.LicenseDetailDao
import app.database.dao.QuestionAnswerDao
import app.database.dao.PracticeDao
import app.database.dao.PucDao
import app.database.dao.RandomPracticeDao
import app.database.dao.SearchNumberDao
import app.database.dao.StateCityDao
import app.database.dao.StolenVehicleDao
import app.database.dao.TrafficSignDao
import androidx.room.Room
import androidx.room.RoomDatabase
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

abstract class AppDatabase : RoomDatabase() {

    abstract fun challanDao(): ChallanDao
    abstract fun historyDao(): HistoryDao
    abstract fun resaleValueDao(): ResaleValueDao
    abstract fun rtoDetailDao(): RtoDetailDao
    abstract fun trafficSignsDao(): TrafficSignDao
    abstract fun practiceTestDao(): RandomPracticeDao
    abstract fun searchNumberDao(): SearchNumberDao
    abstract fun pucDao(): PucDao
    abstract fun practiceDao(): PracticeDao
    abstract fun questionAnswerDao(): QuestionAnswerDao
    abstract fun stolenVehicleDao(): StolenVehicleDao
    abstract fun stateCityDao(): StateCityDao
    abstract fun licenseDetailOfflineDao(): LicenseDetailDao

    companion object {
        /**
         * Stays null until the first getInstance call and is read and written only inside that
         * synchronized method.
         */
        private var instance: AppDatabase? = null
        /**
         * The same name serves as the asset to copy, the file under the app's database directory
         * and the name Room opens, so the copied file is the one Room reads.
         */
        private var DB_NAME = "database_v5.db"

        /**
         * Copies in 1024-byte chunks until read() returns -1 at end of stream. Both streams are
         * closed, also when the copy fails.
         */
        private fun copyDatabaseFromAssets(outFile: File, mContext: Context) {
            mContext.assets.open(DB_NAME).use { inputStream ->
                FileOutputStream(outFile).use { outputStream ->
                    val buffer = ByteArray(1024)
                    var read: Int
                    // `also` stores the count in read before the comparison. For example, a
                    // 2500-byte asset is written as 1024, then 1024, then 452 bytes.
                    while (inputStream.read(buffer).also { read = it } > 0) {
                        outputStream.write(buffer, 0, read)
                    }
                    outputStream.flush()
                }
            }
        }

        private fun createDatabaseIfMissing(mContext: Context) {
            val databasePath = mContext.getDatabasePath(DB_NAME)
            // The seed is only copied when no file exists, so an existing file, even one from an
            // older asset, is never replaced here.
            if (!databasePath.exists()) {
                try {
                    // Opening the database creates the databases directory and an empty file, so
                    // the FileOutputStream that follows has somewhere to write. It is closed
                    // before the copy replaces its contents.
                    val sourceConnection = mContext.openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null)
                    if (sourceConnection != null) {
                        sourceConnection.close()
                    }
                    copyDatabaseFromAssets(databasePath, mContext)
                } catch (e: IOException) {
                    // A failed copy leaves no file behind, so the next start copies again.
                    databasePath.delete()
                    // Rethrown unchecked, so getInstance stops before building Room on a missing
                    // file.
                    throw RuntimeException("Error creating source database", e)
                }
            }
        }


        @Synchronized
        fun getInstance(context: Context): AppDatabase {
            // This runs before the null check, so even after the instance exists every call still
            // costs one file-existence check.
            createDatabaseIfMissing(context)
            if (instance == null) {
                instance = Room.databaseBuilder(
                    context.applicationContext,
                    AppDatabase::class.java, DB_NAME
                ).allowMainThreadQueries().build()
            }
            return instance!!
        }
    }

}
