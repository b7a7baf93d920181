package app.types

/** Gives an object of the asked type; read by [resolve]. */
interface TypeSource {
    fun <T> getType(type: Class<*>): T
}
