/*
 * Tests the resale value flow. One test goes from Home after consent to the car category and fills
 * the four spinners of ResaleValueInputActivity in cascade order, then the kilometres. It then
 * checks that ResaleValueDetailActivity shows a price from the server whose Fair and Excellent
 * tabs move it below and above Good. A second test starts the input screen directly with
 * ResaleType 1 and checks that Check price names the first missing input and starts nothing. The
 * pick extension selects a spinner item by plain equality with a string.
 */
package com.pelmedex.vehicleinfo.resale

import android.content.Intent
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import com.pelmedex.challaninfo.R
import com.pelmedex.vehicleinfo.AppTest
import com.pelmedex.vehicleinfo.tapTile
import com.pelmedex.vehicleinfo.view.activity.ResaleValueCategoryActivity
import com.pelmedex.vehicleinfo.view.activity.ResaleValueDetailActivity
import com.pelmedex.vehicleinfo.view.activity.ResaleValueInputActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class ResaleValueTest : AppTest() {

    /**
     * Items are compared with equals against the string, so a spinner whose items are not plain
     * strings never matches.
     */
    private fun ResaleValueInputActivity.pick(spinnerId: Int, item: String) =
        findViewById<Spinner>(spinnerId).pick { it == item }

    @Test
    fun carPriceComesFromServerAndTabsSwitchIt() {
        // From the start: the policy accepted, Home's resale tile, then the car category.
        val home = homeAfterConsent()
        home.tapTile("Resale Value")
        val category = next(home, ResaleValueCategoryActivity::class.java).get()
        category.tapTile(R.string.label_car)
        val input = next(category, ResaleValueInputActivity::class.java).get()

        // Picked top to bottom, as each spinner's items follow the choice above it.
        input.pick(R.id.spinner_maker, "Maruti Suzuki")
        input.pick(R.id.spinner_model, "Swift")
        input.pick(R.id.spinner_year, "2021")
        input.pick(R.id.spinner_trim, "ZXI")
        input.findViewById<EditText>(R.id.edt_km_driven).setText("20000")
        input.findViewById<Button>(R.id.btnCheckPrice).performClick()

        // The detail screen starts only after the server's price comes back, so the test waits for
        // the started activity.
        waitUntil { shadowOf(input).peekNextStartedActivity() != null }
        val detail = next(input, ResaleValueDetailActivity::class.java).get()
        val value = detail.findViewById<TextView>(R.id.tv_resale_value)
        assertEquals("Maruti Suzuki Swift ZXI", detail.findViewById<TextView>(R.id.car_name).text.toString())
        assertEquals("20000 km", detail.findViewById<TextView>(R.id.tv_km_driven_value).text.toString())
        // Read before any tab is tapped, so this is the Good figure the screen opens with.
        val good = value.text.toString()
        detail.findViewById<TextView>(R.id.tv_fair).performClick()
        val fair = value.text.toString()
        detail.findViewById<TextView>(R.id.tv_exellent).performClick()
        val excellent = value.text.toString()
        // Keeps the digits only, so a text such as "Rs 4,50,000" gives 450000 and separators or
        // currency signs drop out.
        fun rupees(s: String) = s.filter(Char::isDigit).toLong()
        // The message lists all three texts, so a failure shows the values that broke the order.
        assertTrue("$fair $good $excellent", rupees(fair) < rupees(good) && rupees(good) < rupees(excellent))
    }

    /** Check price reports the first missing input, in the cascade's order, and sends nothing. */
    @Test
    fun checkPriceNamesTheFirstMissingInput() {
        val input = start(ResaleValueInputActivity::class.java, Intent().putExtra("ResaleType", 1)).get()
        val check = input.findViewById<Button>(R.id.btnCheckPrice)
        val maker = input.findViewById<Spinner>(R.id.spinner_maker)
        // Waits for the maker list to load, so the first tap meets an empty selection rather than
        // an empty spinner.
        waitUntil { maker.adapter != null }
        check.performClick()
        assertEquals(input.getString(R.string.toast_error_please_select_maker), ShadowToast.getTextOfLatestToast())
        // Besides the toast, the missing spinner is given the error background.
        assertEquals(R.drawable.spinner_background_error, shadowOf(maker.background).createdFromResId)

        input.pick(R.id.spinner_maker, "Hyundai")
        input.pick(R.id.spinner_model, "i20")
        check.performClick()
        // Maker and model are set but not year, so year is the first gap in the cascade.
        assertEquals(input.getString(R.string.toast_error_please_select_year), ShadowToast.getTextOfLatestToast())

        input.pick(R.id.spinner_year, "2020")
        input.pick(R.id.spinner_trim, "Asta")
        check.performClick()
        assertEquals(input.getString(R.string.toast_error_please_enter_kms_driven), ShadowToast.getTextOfLatestToast())
        // peek does not consume, so null means no screen started after any of the three taps.
        assertNull(shadowOf(input).peekNextStartedActivity())
    }
}
