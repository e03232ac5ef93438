/*
 * Checks that the preferences service loads settings pointing at the local server on the first
 * start, and that a later build keeps a changed value instead of reloading it.
 */
package com.pelmedex.vehicleinfo

import a3.ServiceModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class SettingsTest : AppTest() {

    @Test
    fun settingsAreLoadedOnTheFirstStartOnlyAndPointAtTheServer() {
        val prefs = ServiceModule(app).providePreferencesService()
        assertTrue(prefs.firebaseConfigUpdated11)
        assertEquals("http://127.0.0.1:${server.port()}/challan", prefs.challan_url)

        prefs.challan_url = "http://127.0.0.1:1/elsewhere"
        val again = ServiceModule(app).providePreferencesService()
        assertEquals("http://127.0.0.1:1/elsewhere", again.challan_url)
    }
}
