/*
 * Describes one home entry by type, icon and title; fasTagPrice, visible and id have defaults,
 * while message, coupon and parkPlusUrl are nullable and default to "".
 */
package com.pelmedex.vehicleinfo.model.database.entity

data class HomeItem(
    var type: Int,
    var icon: Int,
    var title: String,
    var fasTagPrice: Int = 0,
    var visible: Boolean = true,
    var id: Int = 0,
    var message: String? = "",
    var coupon: String? = "",
    var parkPlusUrl: String? = ""
)
