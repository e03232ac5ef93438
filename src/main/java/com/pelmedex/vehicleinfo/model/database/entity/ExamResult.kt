/*
 * Wraps a mutable ArrayList of Practice items in one object.
 */
package com.pelmedex.vehicleinfo.model.database.entity

import java.util.ArrayList

class ExamResult(
    var list: ArrayList<Practice>
)
