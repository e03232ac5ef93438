/*
 * Plain data holder for an integer type, a URL string and an integer title.
 */
package com.pelmedex.vehicleinfo.model.database.entity

data class MoreLinkItem(var type: Int, var url: String, var title: Int)
