/*
 * Home page reply that bundles each home section into one object. It holds the contracted school,
 * a pop-up banner, the user, carousel banners, tabs, attribute tags, two card lists, shop products
 * with their count, a coin reward and a works topic.
 */
package com.alteto.tomato.art.entity.content;

import com.alteto.tomato.art.entity.Card;
import com.alteto.tomato.art.entity.art.ArtTheme;
import com.alteto.tomato.art.entity.home.Banner;
import com.alteto.tomato.art.entity.home.HomeTabTag;
import com.alteto.tomato.art.entity.home.PlayListTag;
import com.alteto.tomato.art.entity.home.School;
import com.alteto.tomato.art.entity.shop.ShopProduct;
import com.alteto.tomato.database.entry.User;

import java.util.List;

/**
 * 主页返回数据
 */
public class CardContent extends BaseContent {

    public School contractSchool;//签约学校
    public Banner popUp;//弹窗
    public User user;//用户信息

    public List<Banner> banners;   //轮播图
    public List<HomeTabTag> tabs;
    public List<PlayListTag> attributes;
    public List<Card> models;//专刊；成长节点；知识点；视频；专项课
    public List<Card> cards;   // 个性课程
    public List<ShopProduct> data;//商品数据

    public int total;//商品数据个数
    public String rewardCoin;//K12奖励番茄币
    public ArtTheme worksTopic;//作品话题
}
