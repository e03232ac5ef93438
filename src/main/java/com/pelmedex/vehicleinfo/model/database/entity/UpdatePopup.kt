/*
 * Carries update-prompt settings and home items that Gson reads from keys such as force_update and
 * should_update.
 */
package com.pelmedex.vehicleinfo.model.database.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UpdatePopup {

    @Expose
    @SerializedName("force_update")
    var forceUpdate = false
    @Expose
    @SerializedName("home_items")
    var homeItems: List<HomeItem>? = null
    @Expose
    @SerializedName("title")
    var title = ""
    @Expose
    @SerializedName("message")
    var message = ""
    @SerializedName("loginRequired")
    var loginRequired: Boolean? = false
    @Expose
    @SerializedName("should_update")
    var shouldUpdate = false
    var refferalCount = 0
}
