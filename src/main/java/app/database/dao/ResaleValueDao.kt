package app.database.dao

/**
 * Resale value choices (table resale_value). Values are stored and matched encrypted.
 */
interface ResaleValueDao {
    fun makesByCategory(category: Int): List<String>
    fun modelsByMaker(maker: String, category: Int): List<String>
    fun yearsByModel(maker: String, model: String, category: Int): List<String>
    fun variantsByYear(maker: String, model: String, year: String, category: Int): List<String>
}
