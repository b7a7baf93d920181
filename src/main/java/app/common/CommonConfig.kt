/*
 * Holds process-wide app settings as companion properties, filled by init from the build config,
 * the channel lookup and the Config.xml asset read with SAX. Values keep their defaults until init
 * runs, so init must be called before they are read. XmlHandler writes straight into these
 * properties and into LibraryConfig as each element streams past. An attribute missing from the
 * XML leaves the current value unchanged, and any failure while opening or parsing the asset ends
 * init with an XmlPullParserException.
 */
package app.common

import android.app.Application
import app.autosize.AutoSizeHolder
import app.channel.ChannelUtil
import app.common2.LibraryConfig
import app.config.AppConfig as BuildConfig
import com.alteto.tomato.art.config.ApiConfig
import java.io.InputStream
import javax.xml.parsers.SAXParserFactory
import org.xml.sax.Attributes
import org.xml.sax.helpers.DefaultHandler
import org.xmlpull.v1.XmlPullParserException

/**
 * 通用配置
 */
class CommonConfig internal constructor() {
    /**
     * Constructing the class always throws, so only the companion is usable.
     */
    init {
        throw Error("Do not need instantiate!")
    }

    companion object {
        var appName = "none"
            private set

        var packageId = "none"
            private set

        /**
         * Unlike the other properties, channel keeps a public setter.
         */
        var channel = "none"

        var platform = "and"
            private set

        var analyticsEnabled = true
            private set

        var updateEnabled = true
            private set

        var autoCheck = true
            private set

        var apiConfig: ApiConfig = ApiConfig.ONLINE
            private set

        fun init(app: Application) {
            LibraryConfig.init(app)
            AutoSizeHolder.application = app
            // A null channel from ChannelUtil keeps the current value, "none" on first run.
            channel = ChannelUtil.getChannel(app) ?: channel
            // apiConfig comes only from the build config; the XML handler never changes it.
            initApiConfig()
            var inputSteam: InputStream? = null
            try {
                inputSteam = app.assets.open("Config.xml")
                // Namespace awareness is turned on because the handler matches on localName, which
                // a SAX parser may leave empty when it is off, and then no element would match.
                SAXParserFactory.newInstance().apply { isNamespaceAware = true }.newSAXParser()
                    .parse(inputSteam, XmlHandler())
            } catch (e: Exception) {
                // Any exception here, such as a missing asset, malformed XML or an error thrown
                // inside the handler, is rethrown as this single exception type.
                throw XmlPullParserException("parse config xml error")
            } finally {
                // The stream is closed on both success and failure; it stays null if open itself
                // failed.
                inputSteam?.close()
            }
        }

        private fun initApiConfig() {
            apiConfig = BuildConfig.API_CONFIG
        }
    }

    class XmlHandler : DefaultHandler() {
        override fun startElement(
            uri: String?,
            localName: String?,
            qName: String?,
            attributes: Attributes?
        ) {
            // Tag names are compared ignoring case, and elements not listed here are ignored.
            if ("app".equals(localName, ignoreCase = true)) {
                appName = attributes?.getValue("name") ?: appName
                platform = attributes?.getValue("platform") ?: platform
            } else if ("package".equals(localName, ignoreCase = true)) {
                packageId = attributes?.getValue("id") ?: packageId
            } else if ("analytics".equals(localName, ignoreCase = true)) {
                // toBoolean yields true only for "true" in any case, so umeng="yes" sets false,
                // while a missing attribute keeps the current value.
                analyticsEnabled = (attributes?.getValue("umeng")
                    ?: analyticsEnabled.toString()).toBoolean()
            } else if ("update".equals(localName, ignoreCase = true)) {
                updateEnabled = (attributes?.getValue("enable")
                    ?: updateEnabled.toString()).toBoolean()
                autoCheck = (attributes?.getValue("autocheck")
                    ?: autoCheck.toString()).toBoolean()
            } else if ("log".equals(localName, ignoreCase = true)) {
                LibraryConfig.debugMode = (attributes?.getValue("enable")
                    ?: LibraryConfig.debugMode.toString()).toBoolean()
                // The tag is taken verbatim from the attribute, with no trimming or check for
                // empty.
                LibraryConfig.logTag = attributes?.getValue("tag")
                    ?: LibraryConfig.logTag
            }
        }
    }
}
