/*
 * Orders RtoDetail by district with compareValues, which puts null before any non-null value.
 */
package service

import com.pelmedex.vehicleinfo.model.database.entity.RtoDetail

class RtoDistrictComparator : Comparator<RtoDetail> {
    override fun compare(o1: RtoDetail, o2: RtoDetail) = compareValues(o1.district, o2.district)
}
