// Stand-in for SVGAPlayer's SVGAParser (com.opensource.svgaplayer, not served): only the shared parser's file
// downloader, which the app uses to fetch .svga files into its cache.
package com.opensource.svgaplayer

import java.io.InputStream
import java.net.URL

class SVGAParser {
    /** Opens the URL on a background thread and hands the stream to [complete], or the error to [failure]. */
    open class FileDownloader {
        open fun resume(url: URL, complete: (inputStream: InputStream) -> Unit, failure: (e: Exception) -> Unit): () -> Unit {
            var cancelled = false
            Thread {
                try {
                    url.openStream().use { if (!cancelled) complete(it) }
                } catch (e: Exception) {
                    failure(e)
                }
            }.start()
            return { cancelled = true }
        }
    }

    var fileDownloader = FileDownloader()

    companion object {
        private val mShareParser = SVGAParser()
        fun shareParser(): SVGAParser = mShareParser
    }
}
