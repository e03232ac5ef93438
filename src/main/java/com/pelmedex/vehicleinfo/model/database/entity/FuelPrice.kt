/*
 * Groups a city's id and names, today's petrol and diesel prices, and a list of Fuel entries for
 * each fuel; everything starts as zero or empty.
 */
package com.pelmedex.vehicleinfo.model.database.entity

import java.util.ArrayList

class FuelPrice {
    var cityId = 0
    var cityName = ""
    var stateName = ""
    var todayPetrolPrice = ""
    var todayDieselPrice = ""
    var petrolList = ArrayList<Fuel>()
    var dieselList = ArrayList<Fuel>()
}
