/*
 * Fetches diesel and petrol price pages for a city and turns their HTML into a FuelPrice, and also
 * forwards queries on the state and city table. Each fetch builds its URL from a preference passed
 * through EncodeDecode.a, followed by the city key and ".html". It sends headers rebuilt from the
 * fuel_header preference and hands the response to a Jsoup parser. The parsers fill the caller's
 * FuelPrice in place with a today price and an appended list of dated rows.
 */
package service

import android.content.Context
import app.network.NetworkApiProvider
import com.pelmedex.challaninfo.nativelib.EncodeDecode
import com.pelmedex.vehicleinfo.model.database.AppDatabase
import com.pelmedex.vehicleinfo.model.database.entity.Fuel
import com.pelmedex.vehicleinfo.model.database.entity.FuelPrice
import com.pelmedex.vehicleinfo.model.database.entity.StateCity
import org.json.JSONObject
import org.jsoup.Jsoup
import org.jsoup.nodes.Document

/**
 * Values used here come from AppPrefs and pass through EncodeDecode.a before use.
 */
class FuelService(
    private val context: Context,
    private val service: NetworkApiProvider,
    private val db: AppDatabase,
    private val preferencesService: AppPrefs
) {

    /**
     * Rebuilt on every request, so a changed fuel_header preference takes effect on the next call.
     * The decoded text must be a JSON object, or JSONObject throws.
     */
    private fun loadFuelHeaders(): Map<String, String> {
        val headers = HashMap<String, String>()
        val jsonMap = JSONObject(EncodeDecode.a(preferencesService.fuel_header, context))
        val keys = jsonMap.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            val value = jsonMap.getString(key)
            headers[key] = value
        }
        return headers
    }

    /**
     * Keeps the text before the first "(", then the part before "/Ltr". For example, "94.27/Ltr
     * (0.10)" becomes "94.27/Ltr " after the first split and "94.27" after the second. Text with
     * no "(" is returned whole, even if it holds "/Ltr".
     */
    private fun parsePrice(todayPriceString: String): String {
        return if (todayPriceString.indexOf("(") != -1) {
            val beforeBracket = todayPriceString.split("(")[0]
            if (beforeBracket.contains("/Ltr")) {
                beforeBracket.split("/Ltr")[0]
            } else {
                beforeBracket
            }
        } else {
            todayPriceString
        }
    }

    private fun buildDieselUrl(city: StateCity): String {
        return EncodeDecode.a(preferencesService.diesel_price_url, context) + city.cityKey + ".html"
    }

    private fun buildPetrolUrl(city: StateCity): String {
        return EncodeDecode.a(preferencesService.petrol_price_url, context) + city.cityKey + ".html"
    }

    /**
     * Any exception is caught here, such as the index throwing when no gold_silver_table element
     * exists. In that case dieselList is returned with whatever rows were added before the
     * failure.
     */
    private fun parseDieselPrices(response: String, fuelPrice: FuelPrice): ArrayList<Fuel> {
        try {
            val doc: Document = Jsoup.parse(response)
            val todayPrice = doc.getElementsByClass("fuel-block-details")
            // The today price is set only when exactly one fuel-block-details element exists;
            // otherwise the earlier value stays.
            if (todayPrice.size == 1) {
                val todayPriceString = todayPrice.text()
                fuelPrice.todayDieselPrice = parsePrice(todayPriceString)
            }
            val eTableDetails = doc.getElementsByClass("gold_silver_table")
            // With exactly two tables the second one holds the rows; with one, or with three or
            // more, the first is used.
            val eTable = if (eTableDetails.size == 2) eTableDetails[1] else eTableDetails[0]
            val eTableTbody = eTable.select("tbody")
            if (eTableTbody != null) {
                // Get the data inside table.
                var row = 0
                for (tr in eTableTbody.select("tr")) {
                    // Row 0 is skipped. Every later row yields one Fuel, even if it has fewer than
                    // two cells, which leaves its date or price unset.
                    if (row > 0) {
                        val fuel = Fuel()
                        var cell = 0
                        for (td in tr.select("td")) {
                            // Cell 0 is the date and cell 1 the price; any further cells are
                            // ignored.
                            if (cell == 0) {
                                fuel.date = td.text()
                            } else if (cell == 1) {
                                fuel.price = td.text()
                            }
                            cell++
                        }
                        // Rows are appended and the list is never cleared here, so reusing one
                        // FuelPrice across calls repeats rows.
                        fuelPrice.dieselList.add(fuel)
                    }
                    row++
                }
            }
        } catch (e: Exception) {
        }
        return fuelPrice.dieselList
    }

    /**
     * Follows the same rules as the diesel parser, but writes todayPetrolPrice and petrolList.
     */
    private fun parsePetrolPrices(response: String, fuelPrice: FuelPrice): ArrayList<Fuel> {
        try {
            val doc: Document = Jsoup.parse(response)
            val todayPrice = doc.getElementsByClass("fuel-block-details")
            if (todayPrice.size == 1) {
                val todayPriceString = todayPrice.text()
                fuelPrice.todayPetrolPrice = parsePrice(todayPriceString)
            }
            val eTableDetails = doc.getElementsByClass("gold_silver_table")
            val eTable = if (eTableDetails.size == 2) eTableDetails[1] else eTableDetails[0]
            val eTableTbody = eTable.select("tbody")
            var row = 0
            for (tr in eTableTbody.select("tr")) {
                if (row > 0) {
                    val fuel = Fuel()
                    var cell = 0
                    for (td in tr.select("td")) {
                        if (cell == 0) {
                            fuel.date = td.text()
                        } else if (cell == 1) {
                            fuel.price = td.text()
                        }
                        cell++
                    }
                    fuelPrice.petrolList.add(fuel)
                }
                row++
            }
        } catch (e: Exception) {
        }
        return fuelPrice.petrolList
    }

    /**
     * Only parsing is guarded here, so a failure inside makeCall reaches the caller. The same
     * FuelPrice passed in is returned, filled in place.
     */
    suspend fun getDieselResult(city: StateCity, fuelPrice: FuelPrice): FuelPrice {
        val url = buildDieselUrl(city)
        val response = service.makeCall {
            it.networkApi.getServerResponseAsync(url, loadFuelHeaders())
        }
        try {
            parseDieselPrices(response, fuelPrice)
        } catch (e: Exception) {
        }
        return fuelPrice
    }

    /**
     * Follows the same flow as the diesel fetch, using the petrol URL and parser.
     */
    suspend fun getPetrolResult(city: StateCity, fuelPrice: FuelPrice): FuelPrice {
        val url = buildPetrolUrl(city)
        val response = service.makeCall {
            it.networkApi.getServerResponseAsync(url, loadFuelHeaders())
        }
        try {
            parsePetrolPrices(response, fuelPrice)
        } catch (e: Exception) {
        }
        return fuelPrice
    }

    fun getCities() = db.stateCityDao().getCities()

    fun getAllCities() = db.stateCityDao().getAllCities()

    fun updateCitySelection(id: Int, selected: Int) = db.stateCityDao().updateSelected(id, selected)

}
