/*
 * Holds the DEFAULT_ID constant; the class itself can never be instantiated.
 */
package app.course.audio

class Constants private constructor() {

    init {
        // Even reflective construction fails, because the private constructor runs this init
        // block.
        throw Error("Do not need instantiate!")
    }

    companion object {

        const val DEFAULT_ID = 10001

    }
}
