/*
 * Shows every item with the one card view named by the ViewType given to the constructor.
 * getItemType ignores the position and returns that entry's ordinal plus one. createItemView maps
 * the int back through ViewType.values() and resolves the class by name, falling back to
 * CardEmptyView when it is absent. It then builds the view with its Context constructor and points
 * it at this adapter, while holders and binding go through CardItemHolder as in the other card
 * adapters.
 */
package com.alteto.tomato.art.widget.recview.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.alteto.android.recview.holder.AbsViewHolder
import com.alteto.tomato.art.widget.recview.card.AbstractItem
import com.alteto.tomato.art.widget.recview.card.CardEmptyView
import alnotix.widgets.recview.OnItemClickListener
import app.ui.card.holder.CardItemHolder

/**
 * 单一类型列表适配器：所有项用同一种卡片视图显示。
 */
class SimpleRecAdapter<T>(ctx: Context, private val viewType: ViewType) : AbsItemAdapter<T>(ctx) {

    /** 卡片视图按类名创建，不可用时显示空卡片 */
    enum class ViewType(val des: String, private val className: String) {
        /**
         * Ordinals here are the view type numbers, so reordering entries changes which number each
         * view uses; an adapter only ever creates the one entry it was given.
         */
        USER_FOLLOW("关注/粉丝用户", "com.alteto.tomato.art.module.user.card.CardFollowView"),
        CONTRACT("番茄币合约", "com.alteto.tomato.art.card.CardContractView"),
        CROP_CARD_PIC("裁剪封面图片", "com.alteto.tomato.art.module.classa.card.CardCropPicView"),
        VIEW_TYPE_ADD_SHOP_PRODUCT("添加商品", "com.alteto.tomato.art.card.CardLiveShopProductView"),
        VIEW_TYPE_CALENDAR_MONTH("月历日期", "com.alteto.tomato.art.card.CardCalendarMonthDayView"),
        /**
         * An entry may name a view class also listed in CardViewType, as this one does with LIVE;
         * the two enums number their types separately.
         */
        VIEW_TYPE_CLASS_LIVE("班级直播", "com.alteto.tomato.art.card.CardClassLiveView"),
        VIEW_TYPE_DIALOG_SHOP_GOODS_VIEW("商品规格", "com.alteto.tomato.art.card.CardShopGoodsView"),
        VIEW_TYPE_HOR_ART_THEME("横排作品话题", "com.alteto.tomato.art.card.CardArtThemeView"),
        VIEW_TYPE_HOR_STAR_STUDENT("横排明星学员", "com.alteto.tomato.art.card.CardRecomStuView"),
        VIEW_TYPE_ITEM_LIVE_USER("直播间用户", "com.alteto.tomato.art.card.CardLiveUserView"),
        VIEW_TYPE_LIVE_LOTTERY_USER("直播抽奖中奖用户", "com.alteto.tomato.art.card.CardLiveLotteryUserView"),
        VIEW_TYPE_LIVE_PIC("直播图片", "com.alteto.tomato.art.card.CardLivePicView"),
        VIEW_TYPE_PIC_SEL("图片选择", "com.alteto.tomato.art.card.CardPicCheckView"),
        VIEW_TYPE_PREVIEW_PD("作品预览缩略图", "com.alteto.tomato.art.module.classa.card.CardPreviewPdView"),
        VIEW_TYPE_RELATIVE_LIVE_VIDEO("相关直播视频", "com.alteto.tomato.art.card.CardRelativeLiveVideoView"),
        VIEW_TYPE_SHOP_ORDER("商品订单", "com.alteto.tomato.art.card.CardShopOrderView"),
        VIEW_TYPE_SHOP_ORDER_PRODUCT("订单中的商品", "com.alteto.tomato.art.card.CardShopOrderSingleProductView"),
        VIEW_TYPE_SHOP_GRID_PRODUCT("商城商品", "com.alteto.tomato.art.card.CardShopGridProductView"),
        VIEW_TYPE_SHOP_CART_PRODUCT("购物车商品", "com.alteto.tomato.art.card.CardShopCartProductView"),
        VIEW_TYPE_USER_MATCH_WORK("比赛作品", "com.alteto.tomato.art.card.CardUserMatchWorkView"),
        VIEW_TYPE_USER_SIGN_DETAIL("签到明细", "com.alteto.tomato.art.card.CardUserSignDealInfoView");

        @Suppress("UNCHECKED_CAST")
        val clazz: Class<out AbstractItem<*>>
            get() = try {
                // Resolved on every read; the cast checks only that the result is a Class, so a
                // class that is not an AbstractItem fails later at the cast in createItemView.
                Class.forName(className) as Class<out AbstractItem<*>>
            } catch (e: ClassNotFoundException) {
                CardEmptyView::class.java
            }
    }

    fun setOnItemClickListener(listener: OnItemClickListener<T>?) {
        this.onItemClickListener = listener
    }

    /**
     * E.g. VIEW_TYPE_CLASS_LIVE (ordinal 5) gives 6 for every position.
     */
    override fun getItemType(position: Int): Int = viewType.ordinal + 1

    @Suppress("UNCHECKED_CAST")
    override fun createItemView(parent: ViewGroup?, viewType: Int): View {
        // Here viewType is the Int parameter, which shadows the constructor's ViewType property; 6
        // - 1 indexes VIEW_TYPE_CLASS_LIVE again.
        val view = ViewType.values()[viewType - 1].clazz.getConstructor(Context::class.java)
            .newInstance(context) as AbstractItem<T>
        // The adapter field gives the card view this adapter's click listener and selected item.
        view.adapter = this
        return view
    }

    override fun onCreateViewHolder(view: View?, viewType: Int): AbsViewHolder =
        CardItemHolder<T>(view, context, adapter = this)

    /**
     * A holder that is not a CardItemHolder is left unbound, with no error.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onBind(holder: AbsViewHolder?, t: T?, position: Int) {
        (holder as? CardItemHolder<T>)?.bindData(t, position)
    }
}
