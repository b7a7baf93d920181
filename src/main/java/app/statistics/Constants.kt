/*
 * Holds separator strings as constants; constructing the class always throws.
 */
package app.statistics

class Constants private constructor() {
    init {
        throw Error("Do not need instantiate!")
    }

    companion object {

        const val ITEM_SEPARATOR = ";"
        const val VALUE_SEPARATOR = ","
        const val KEY_VALUE_SEPARATOR = ":"
    }
}
