/*
 * Checks under Robolectric that the first AppDatabase.getInstance call puts database_v5.db in the
 * app's database folder with readable rows, and that a later call leaves a file already there as
 * it is. Hawk is built and given traffic_key before the database is first opened.
 */
package com.pelmedex.vehicleinfo.model.database

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDatabaseTest {

    @Test
    fun bundledDatabaseIsCopiedOnFirstStartOnlyAndReadsDecrypted() {
        val context = RuntimeEnvironment.getApplication()
        Hawk.init(context).build()
        Hawk.put("traffic_key", "Tf6Gh1Jk8Lm3Np5Q") // the setting traffic_key
        val file = context.getDatabasePath("database_v5.db")
        // The file must be missing here, so any file seen afterwards comes from the getInstance
        // call below.
        assertFalse(file.exists())

        val db = AppDatabase.getInstance(context)
        val exam = db.practiceTestDao().getAll()
        assertEquals(15, exam.size)
        // Fifteen distinct ids, not only fifteen rows, so duplicated rows would also fail.
        assertEquals(15, exam.map { it.id }.distinct().size)
        assertTrue(db.trafficSignsDao().getAll().any { it.title == "Stop" && it.img == "sign_stop" })
        assertEquals("New Delhi", db.stateCityDao().getAllCities().single { it.id == 366 }.cityValue)

        // A second start finds the file and keeps what the first one wrote (checkpointed into it).
        db.stateCityDao().updateSelected(366, 1)
        // A TRUNCATE checkpoint writes the log's pages into database_v5.db itself, so the value
        // checked below lives in the file that the second start finds.
        db.openHelper.writableDatabase.query("PRAGMA wal_checkpoint(TRUNCATE)").use { it.moveToFirst() }
        // The result is unused: only the effect of a second start on the existing file is under
        // test.
        AppDatabase.getInstance(context)
        SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY).use {
            it.rawQuery("select selected from stateCity where id = 366", null).use { c ->
                assertTrue(c.moveToFirst())
                assertEquals(1, c.getInt(0))
            }
        }
    }
}
