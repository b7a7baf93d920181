/*
 * Builds the addresses of the app's H5 web pages and adds query parameters to them. Three
 * agreement pages are fixed absolute links. Every other page path goes through resolveUrl, which
 * prefixes the configured base URL and turns a leading http: into https:. The results are stored
 * in fields that are set once, when the object is first initialized, and the lowercase properties
 * only return those fields. appendCommonParams, appendParams and appendUserId all go through
 * appendParam, which adds a key only when the URL does not already carry it.
 */
package app.webview

import android.os.Build
import app.common.CommonConfig
import app.platform.util.AppVersionProvider
import app.platform.util.DeviceIdProvider
import app.session.SessionManager
import com.alteto.library.common.utils.Preference
import com.alteto.tomato.art.App

/**
 * H5 URL 构建工具类
 */
object H5UrlHelper {

    // ==================== 基础 URL 定义 ====================

    val AGREEMENT_URL: String = "https://img.vendor.example/h5/agreement/Tomato.html"
    val PRIVACY_URL: String = "https://img.vendor.example/h5/agreement/Tomato-YinSi.html"
    val TREASURE_AGREEMENT_URL: String = "https://img.vendor.example/h5/agreement/Treasure.html"
    /**
     * These fields are evaluated while the object initializes. They keep the base URL in effect at
     * that moment, so a later change to CommonConfig.apiConfig.url does not reach them.
     */
    val DOWNLOAD_URL: String = resolveUrl("tomato/share/Download.html")
    val ART_SHARE_URL: String = resolveUrl("tomato/share/Art.html")
    val COURSE_SHARE_URL: String = resolveUrl("tomato/share/Course.html")
    val DAY_COURSE_SHARE_URL: String = resolveUrl("tomato/share/DayCourse.html")
    val TOMATO_COURSE_SHARE_URL: String = resolveUrl("h5/share/TomatoCourse.html")
    val ARTICLE_SHARE_URL: String = resolveUrl("tomato/share/Article.html")
    val YUYUE_URL: String = resolveUrl("tomato/YuYue.html")
    /**
     * Because of the trailing ?, the first appendParam call adds key=value with no extra
     * separator, giving for example YuYue.html?uid=7.
     */
    val YUYUE_SHARE_URL: String = resolveUrl("tomato/share/YuYue.html?")
    val TEST_URL: String = resolveUrl("tomato/Test.html")
    val COUPONS_URL: String = resolveUrl("tomato/Coupons.html")
    val COURSE_INTRO_URL: String = resolveUrl("tomato/CourseIntro.html")
    val NEW_DETAIL_URL: String = resolveUrl("tomato/NewDetail.html")
    val PLAYABC_URL: String = resolveUrl("contract/playabc.html")
    val ARTICLE_URL: String = resolveUrl("tomato/Article.html")
    val COURSE_DETAIL_URL: String = resolveUrl("tomato/CourseDetail.html")

    // 家庭课程详情页面
    val FAMILY_COURSE_DETAIL_URL: String = resolveUrl("tomato/family/CourseDetail.html")
    val AUDIO_DETAIL_URL: String = resolveUrl("tomato/AudioDetail.html")
    val GOODS_DETAIL_URL: String = resolveUrl("tomato/shop/GoodsDetail.html")
    val SUBMIT_ORDER_URL: String = resolveUrl("tomato/shop/SubmitOrder.html")
    val ADDRESS_URL: String = resolveUrl("tomato/shop/Address.html")
    val WULIU_URL: String = resolveUrl("tomato/shop/WuLiu.html")
    val AI_COURSE_DETAIL_URL: String = resolveUrl("tomato/ai/CourseDetail.html")
    val AI_COURSES_URL: String = resolveUrl("tomato/ai/Courses.html")
    val AI_PINPAI_URL: String = resolveUrl("tomato/ai/PinPai.html")
    val AI_SELECT_CLASS_URL: String = resolveUrl("tomato/ai/SelectClass.html")

    // 其他URL常量
    val SCHOOL_INTRODUCE_URL: String = resolveUrl("tomato/SchoolIntroduce.html")
    val PINPAI_URL: String = resolveUrl("tomato/PinPai.html") // 品牌页面
    val EXCHANGE_DETAIL_URL: String = resolveUrl("tomato/exchange/Detail.html") // 兑换详情页面
    val TREASURE_INTRO_URL: String = resolveUrl("tomato/treasure/Intro.html") // 宝物介绍页面
    val CONTRACTS_URL: String = resolveUrl("tomato/Contracts.html") // 合同页面
    val TREASURE_DETAIL_URL: String = resolveUrl("tomato/treasure/Detail.html") // 宝物详情页面
    val ART_DETAIL_URL: String = resolveUrl("tomato/art/Detail.html") // 美术内容详情页面
    val EASY_REPORT_URL: String = resolveUrl("hb/student/EasyReport.html") // 学生报告页面

    /**
     * This getter and each one below return the matching constant unchanged and add no logic of
     * their own.
     */
    val goodsDetailUrl: String
        get() = GOODS_DETAIL_URL

    val submitOrderUrl: String
        get() = SUBMIT_ORDER_URL

    val exchangeDetailUrl: String
        get() = EXCHANGE_DETAIL_URL

    val pinpaiUrl: String
        get() = PINPAI_URL

    val easyReportUrl: String
        get() = EASY_REPORT_URL

    val treasureIntroUrl: String
        get() = TREASURE_INTRO_URL

    // ==================== 常用 URL 获取方法 ====================

    val agreementUrl: String
        get() = AGREEMENT_URL

    val privacyUrl: String
        get() = PRIVACY_URL

    val couponsUrl: String
        get() = COUPONS_URL

    val yuyueUrl: String
        get() = YUYUE_URL

    val aiPinpaiUrl: String
        get() = AI_PINPAI_URL

    val aiCoursesUrl: String
        get() = AI_COURSES_URL

    /**
     * zenbeZaDetailUrl returns the AI course detail page, not a separate address.
     */
    val zenbeZaDetailUrl: String
        get() = AI_COURSE_DETAIL_URL

    val aiSelectClassUrl: String
        get() = AI_SELECT_CLASS_URL

    val audioDetailUrl: String
        get() = AUDIO_DETAIL_URL

    val playabcUrl: String
        get() = PLAYABC_URL

    val contractsUrl: String
        get() = CONTRACTS_URL

    val courseIntroUrl: String
        get() = COURSE_INTRO_URL

    val familyCourseDetailUrl: String
        get() = FAMILY_COURSE_DETAIL_URL

    val courseDetailUrl: String
        get() = COURSE_DETAIL_URL

    val treasureAgreementUrl: String
        get() = TREASURE_AGREEMENT_URL

    val newDetailUrl: String
        get() = NEW_DETAIL_URL

    val articleUrl: String
        get() = ARTICLE_URL

    val treasureDetailUrl: String
        get() = TREASURE_DETAIL_URL

    val artDetailUrl: String
        get() = ART_DETAIL_URL

    val testUrl: String
        get() = TEST_URL

    val schoolIntroduceUrl: String
        get() = SCHOOL_INTRODUCE_URL

    val downloadUrl: String
        get() = DOWNLOAD_URL

    val artShareUrl: String
        get() = ART_SHARE_URL

    val tomatoCourseShareUrl: String
        get() = TOMATO_COURSE_SHARE_URL

    val articleShareUrl: String
        get() = ARTICLE_SHARE_URL

    val dayCourseShareUrl: String
        get() = DAY_COURSE_SHARE_URL

    val courseShareUrl: String
        get() = COURSE_SHARE_URL

    val yuyueShareUrl: String
        get() = YUYUE_SHARE_URL

    val addressUrl: String
        get() = ADDRESS_URL

    val wuliuUrl: String
        get() = WULIU_URL

    /** 图文详情页（图文页头部的网页） */
    fun imgTxtDetailUrl(): String = ARTICLE_URL

    /** 图文分享页的路径 */
    fun imgTxtSharePath(): String = "tomato/share/Article.html"

    /** 分享页地址：路径拼上 baseUrl 与公共参数 */
    fun buildShareUrl(path: String): String = appendCommonParams(resolveUrl(path))

    // ==================== URL 参数拼接方法 ====================

    /**
     * 添加公共参数
     */
    fun appendCommonParams(url: String?): String {
        // A null URL gives an empty string, and appendParam would leave that empty string
        // unchanged anyway.
        if (url == null) return ""
        // The stored agreement flag is read with false passed as its default. Until the flag is
        // true, the device id is not attached as sid.
        val hasAgreeProtocol by Preference("sp_has_agree_protocol", false)
        var purl = url

        if (hasAgreeProtocol) {
            purl = appendParam(purl, "sid", DeviceIdProvider.getDeviceId(App.getContext()))
        }
        // Each key is added only if it is absent, so a URL that already contains version= keeps
        // its own value.
        purl = appendParam(purl, "version", AppVersionProvider.getVersion(App.getContext()))
        purl = appendParam(purl, "appName", CommonConfig.appName)
        purl = appendParam(purl, "platform", CommonConfig.platform)
        purl = appendParam(purl, "brand", Build.BRAND)
        purl = appendParam(purl, "partner", CommonConfig.channel)
        // tempTime is the current time in epoch milliseconds, so URLs built at different moments
        // differ.
        purl = appendParam(purl, "tempTime", System.currentTimeMillis().toString())
        purl = appendParam(purl, "model", Build.MODEL)
        return purl
    }

    /**
     * 添加多个参数
     */
    fun appendParams(wapUrl: String, map: HashMap<String, String>): String {
        // An empty map returns the input as is. Otherwise the keys are added in HashMap iteration
        // order, which is unspecified, and any key the URL already holds is skipped.
        if (map.size == 0) return wapUrl
        var url = wapUrl
        for ((key, value) in map) {
            url = appendParam(url, key, value)
        }
        return url
    }

    /**
     * 添加单个参数
     */
    fun appendParam(wapUrl: String, key: String, value: String): String {
        var url = wapUrl
        // An empty URL is returned unchanged, so no parameter is ever attached to nothing.
        if (url.isEmpty()) return url
        // Presence is judged only by the substrings ?key= and &key=. For key id and the URL
        // a.html?uid=3, neither substring appears, so id is still added. The value is appended
        // exactly as given.
        if (!url.contains("&$key=") && !url.contains("?$key=")) {
            // Traced cases: a.html becomes a.html?k=v, a.html?x=1 becomes a.html?x=1&k=v, and
            // a.html? or a.html?x=1& just gets k=v added.
            if (url.contains("?")) {
                if (url.endsWith("?") || url.endsWith("&")) {
                    url += "$key=$value"
                } else {
                    url += "&$key=$value"
                }
            } else {
                url += "?$key=$value"
            }
        }
        return url
    }

    /**
     * 添加用户ID参数
     */
    fun appendUserId(wapUrl: String): String {
        // When there is no current user, or the uid is null or empty, the URL comes back
        // unchanged.
        val userInfo = SessionManager.getCurrentUser()
        val uid = userInfo?.uid
        return if (!uid.isNullOrEmpty()) {
            appendParam(wapUrl, "uid", uid)
        } else {
            wapUrl
        }
    }

    /**
     * 解析 URL（拼接 baseUrl）
     */
    fun resolveUrl(webUrl: String): String {
        // A leading slash is dropped and no separator is added, so /tomato/Test.html and
        // tomato/Test.html resolve to the same address.
        val finalUrl = if (webUrl.startsWith("/")) {
            CommonConfig.apiConfig.url + webUrl.substring(1)
        } else {
            CommonConfig.apiConfig.url + webUrl
        }
        // The switch happens only when the result starts with http:. String.replace then changes
        // every http: in the string, including any inside the path or query.
        return if (finalUrl.startsWith("http:")) {
            finalUrl.replace("http:", "https:")
        } else {
            finalUrl
        }
    }
}
