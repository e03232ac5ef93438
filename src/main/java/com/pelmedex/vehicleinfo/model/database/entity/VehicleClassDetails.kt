/*
 * Each property starts with its own new Category instance, so none is null.
 */
package com.pelmedex.vehicleinfo.model.database.entity

class VehicleClassDetails {
    var covCategory = Category()

    var covIssueDate = Category()

    var classOfVehicle = Category()
}
