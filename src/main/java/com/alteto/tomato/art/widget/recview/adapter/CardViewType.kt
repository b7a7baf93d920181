/*
 * Maps card types to the view classes that draw them, and builds those views by reflection. Entry
 * order matters twice: adapters use ordinal + 1 as the view type, and forCardType returns the
 * first entry declared for a card type. clazz resolves the class name on every read and falls back
 * to CardEmptyView when the class is absent. createView calls that class's public one-argument
 * Context constructor.
 */
package com.alteto.tomato.art.widget.recview.adapter

import android.content.Context
import com.alteto.tomato.art.entity.Card
import com.alteto.tomato.art.widget.recview.card.AbstractItem
import com.alteto.tomato.art.widget.recview.card.CardEmptyView

/**
 * 卡片视图类型：卡片类型与显示它的卡片视图。
 * 卡片视图按类名创建，一种卡片视图不可用时显示空卡片，不影响列表的其余部分。
 */
enum class CardViewType(val des: String, val cardType: Card.Type?, private val className: String) {

    /**
     * EMPTY has no card type, so forCardType never picks it by match; it is returned only as the
     * fallback.
     */
    EMPTY("不能识别的卡片", null, CardEmptyView::class.java.name),
    BANNER("轮播图", Card.Type.BANNER, "com.alteto.tomato.art.card.CardBannerView"),
    TITLE("标题", Card.Type.TITLE, "com.alteto.tomato.art.card.CardTitleView"),
    WORKS("作品", Card.Type.WORKS, "com.alteto.tomato.art.card.CardArtWorksView"),
    /**
     * BIG_TIME_WORKS and BIG_CLASS_WORKS name the same view class but are separate view types;
     * neither is the first WORKS entry, so a WORKS card gets them only through a fixed or
     * registered type.
     */
    BIG_TIME_WORKS("按时间排列的大图作品", Card.Type.WORKS, "com.alteto.tomato.art.card.CardBigArtTimeClassWorksView"),
    BIG_CLASS_WORKS("同班大图作品", Card.Type.WORKS, "com.alteto.tomato.art.card.CardBigArtTimeClassWorksView"),
    MATCH_ART_WORKS("比赛作品", Card.Type.MATCH_ART, "com.alteto.tomato.art.card.CardBigMatchArtWorksView"),
    VIDEO("视频", Card.Type.VIDEO, "com.alteto.tomato.art.card.CardVideoView"),
    SINGLE_HOR_VIDEO("单条横排视频", Card.Type.VIDEO, "com.alteto.tomato.art.card.CardSingleVideoView"),
    RELATIVE_VIDEO("相关视频", Card.Type.VIDEO, "com.alteto.tomato.art.card.CardRelativeVideoView"),
    PLAYLIST("成长节点", Card.Type.PLAYLIST, "com.alteto.tomato.art.card.CardPlayListView"),
    SINGLE_PLAYLIST("单条成长节点", Card.Type.PLAYLIST, "com.alteto.tomato.art.card.CardSinglePlayListView"),
    COURSE_PACK("课程包", Card.Type.COURSE_PACK, "com.alteto.tomato.art.card.CardCoursePackView"),
    SINGLE_HOR_COURSE_PACK("单条横排课程包", Card.Type.COURSE_PACK, "com.alteto.tomato.art.card.CardSingleHorCoursePackView"),
    SINGLE_IMG_TXT("单条图文", Card.Type.IMG_TXT, "com.alteto.tomato.art.card.CardSingleImgTxtView"),
    COMMENT("评论", Card.Type.COMMENT, "com.alteto.tomato.art.card.CardCommentView"),
    NOTICE("通知", Card.Type.NOTICE, "com.alteto.tomato.art.card.CardContentNoticeView"),
    LIVE("直播", Card.Type.LIVE, "com.alteto.tomato.art.card.CardClassLiveView"),
    LESSON("课表中的课", Card.Type.LESSON, "com.alteto.tomato.art.module.classa.card.CardLessonView"),
    THEME("作品话题", Card.Type.THEME, "com.alteto.tomato.art.card.CardArtThemeView"),
    HOME_THEME("首页话题", Card.Type.HOME_THEME, "com.alteto.tomato.art.card.CardTopicThemeView"),
    HOME_MODEL_FOUR_SMALL("首页4个小模块", Card.Type.HOME_MODEL_FOUR_SMALL, "com.alteto.tomato.art.card.CardHomeModelFourSmallView"),
    HOME_MODEL_TWO_TINY("首页2个微小模块", Card.Type.HOME_MODEL_TWO_TINY, "com.alteto.tomato.art.card.CardHomeModelTwoTinyView"),
    NEWS("品牌动态", Card.Type.NEWS, "com.alteto.tomato.art.module.find.card.CardNewsView"),
    HOT_ACTIVITY("热门活动", Card.Type.ACTIVITY, "com.alteto.tomato.art.module.find.card.CardHotAtyView");

    @Suppress("UNCHECKED_CAST")
    val clazz: Class<out AbstractItem<*>>
        get() = try {
            // The cast checks only that the result is a Class, so a class that exists but is not
            // an AbstractItem passes here and fails later where the adapter casts the built view.
            Class.forName(className) as Class<out AbstractItem<*>>
        } catch (e: ClassNotFoundException) {
            CardEmptyView::class.java
        }

    /** 创建卡片视图 */
    fun createView(context: Context): AbstractItem<*> =
        clazz.getConstructor(Context::class.java).newInstance(context)

    companion object {
        /** 卡片类型的默认视图：该类型的第一种 */
        fun forCardType(type: String?): CardViewType {
            val cardType = Card.Type.find(type) ?: return EMPTY
            // E.g. a VIDEO card gets VIDEO, not SINGLE_HOR_VIDEO or RELATIVE_VIDEO, because VIDEO
            // is declared first; a type that is found but listed by no entry gets EMPTY.
            return values().firstOrNull { it.cardType == cardType } ?: EMPTY
        }
    }
}
