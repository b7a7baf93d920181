/*
 * Holds the query keys and page sizes for paged requests; creating an instance throws an Error.
 */
package app.net.params

class PageParams {
    companion object {
        const val START_KEY = "start"
        const val SIZE_KEY = "size"

        const val SMALL_PAGE_SIZE = 15
        const val MEDIUM_PAGE_SIZE = 20
        const val LARGE_PAGE_SIZE = 30
    }

    init {
        throw Error("Do not need instantiate!")
    }
}
