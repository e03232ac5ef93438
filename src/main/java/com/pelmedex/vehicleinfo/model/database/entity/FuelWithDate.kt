/*
 * Pairs one date with its petrol and diesel prices, all kept as strings.
 */
package com.pelmedex.vehicleinfo.model.database.entity

class FuelWithDate(var date: String, var petrolPrice: String, var dieselPrice: String)
