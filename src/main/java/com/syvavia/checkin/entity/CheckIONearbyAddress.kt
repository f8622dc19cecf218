package com.syvavia.checkin.entity

data class CheckIONearbyAddress (
    val name: String,
    val city: String,
    val state: String,
    val loc: MutableList<Double>
)
{
    /**
     * Each field is filtered on its own, so blank fields are dropped and leave no extra
     * separators.
     */
    fun textAddress(): String = this.parameters().filter { it.trim().isNotEmpty() }.joinToString()

    //********************* Private Methods *********************//

    private fun parameters(): List<String> {
        // Returns one element per field, e.g. "A", "B", "C" gives ["A", "B", "C"].
        return listOf(this.name, this.city, this.state)
    }
}
