package app.database.dao

import com.pelmedex.vehicleinfo.model.database.entity.LicenseDetailOffline

/**
 * The driving licence cache (table licenseDetail), one row per licence number.
 */
interface LicenseDetailDao {
    fun getLicense(licenseNumber: String): LicenseDetailOffline?
    fun insert(licenseDetail: LicenseDetailOffline)
}
