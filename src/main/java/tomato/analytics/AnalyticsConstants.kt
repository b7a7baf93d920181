/*
 * Holds the string codes used for analytics reporting; the comments group them into status-report
 * keys, event codes, page names and event names.
 */
package tomato.analytics

class AnalyticsConstants {

    /**
     * const vals are inlined at each use site, so code that uses them sees a changed value only
     * after it is recompiled.
     */
    companion object {
        /**
         * 此部分用作埋点 状态上报 所用 编码对应表
         * */
        const val MY_CHILD_WORKS = "my_child_works"
        const val PACK_INFO = "pack_info"
        const val TODAY_LESSON_INFO = "today_lesson_info"
        const val TOMATO_COIN = "tomato_coin"
        const val COIN_CHARGE = "coin_charge"
        const val MY_TASK = "my_task"
        const val SIGN = "sign"
        const val AI_COURSE_REPORT = "ai_course_report"
        const val ART_THEME_SHARE = "art_theme_share"
        const val ART_DIGITAL_LIST_SHARE = "art_digital_list_share"
        const val EXCHANGE = "exchange"
        const val PRODUCT_INFO = "product_info"
        const val SUBMIT_ORDER = "submit_order"
        const val CART = "cart"
        const val LESSON_WORKS = "lesson_works"
        const val WORKS_INFO = "works_info"
        const val LESSON_EVALUATION = "lesson_evaluation"
        const val LESSON_REPORT = "lesson_report"
        const val LIVE_INFO = "live_info"
        const val AI_INFO = "ai_info"
        const val AI_SCHEDULE = "ai_schedule"
        const val MY_COURSE_PACKS = "my_course_packs"
        const val COURSE_PACKS = "course_packs"
        const val SEARCH = "search"
        const val SEARCH_RESULT = "search_result"
        const val MY_PKS = "my_pks"

        /**
         * 此部分用作埋点 event 事件上报 所用 编码对应表
         * */

        const val CODE_1 = "1"
        const val AUDIO_PACK = "audio_pack"
        const val CODE_2 = "2"
        const val AUDIO_INFO = "audio_info"
        const val CODE_3 = "3"
        /**
         * Unlike the other page names, this one uses a p_ prefix with underscores, and ART_THEME
         * below is camelCase, so each value must be copied exactly rather than derived from its
         * constant name.
         */
        const val PAGE_TC_NEW_PULL_LIVE = "p_tc_new_pull_live"
        const val CODE_4 = "4"
        const val ART_THEME = "artTheme"
        const val CODE_5 = "5"
        const val CODE_6 = "6"


        /**
         * 页面
         */
        const val PAGE_START = "ps"
        const val PAGE_END = "pe"
        const val ADD_DISPLAY = "addis"
        const val OPEN_CLASS = "opcli"
        const val PAGE_HOME = "phome"
        const val PAGE_COURSE = "pcourse"
        const val PAGE_AUDITION = "paudition"
        const val PAGE_WORKS = "pworks"
        const val PAGE_SHOP = "pshop"
        const val PAGE_MINE = "pmine"
        const val PAGE_WEB = "p_web"
        const val PAGE_LAUNCH = "plaunch"
        /**
         * 事件
         */
        const val LOGIN = "login"

        /**
         * This sits with the events yet shares the pworks prefix of the works page names.
         */
        const val WORKS_LIKE = "pworks_like"

        /**
         * 页面
         */
        const val WORKS_RECOMMEND = "pworks_recom"
        const val WORKS_CLASS = "pworks_class"
        const val WORKS_AGE = "pworks_age"
        const val WORKS_CITY = "pworks_city"
        const val WORKS_TOPIC = "pworks_topic"
        const val MY_WORKS = "my_works"

    }
}
