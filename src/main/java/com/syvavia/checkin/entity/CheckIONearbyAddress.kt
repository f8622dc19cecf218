package com.syvavia.checkin.entity

data class CheckIONearbyAddress (
    val name: String,
    val city: String,
    val state: String,
    val loc: MutableList<Double>
)
{
    /**
     * One combined string is filtered, so it is dropped only when all fields are blank. Empty
     * fields still leave extra spaces.
     */
    fun textAddress(): String = this.parameters().filter { it.trim().isNotEmpty() }.joinToString()

    //********************* Private Methods *********************//

    private fun parameters(): List<String> {
        // Returns a single-element list, e.g. "A", "B", "C" gives "A B C".
        return listOf(this.name + " " + this.city + " " + this.state)
    }
}
