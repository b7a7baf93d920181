/*
 * Represents an event passed to or from a web page, made of a type string, an id, a data string
 * and a tab, and is Parcelable so it can move between components. equals and hashCode compare all
 * four fields, nulls included, so events can serve as keys or be looked up in collections.
 * EventType lists the known type strings, and each enum constant carries one fixed string.
 */
package com.alteto.tomato.art.entity.web;

import android.os.Parcel;
import android.os.Parcelable;

public class WebEvent implements Parcelable {

    public static final Parcelable.Creator<WebEvent> CREATOR = new Parcelable.Creator<WebEvent>() {
        @Override
        public WebEvent createFromParcel(Parcel source) {
            return new WebEvent(source);
        }

        @Override
        public WebEvent[] newArray(int size) {
            return new WebEvent[size];
        }
    };
    public String type;
    public String dataId;
    public String data;
    public String tab;

    /**
     * Leaves data and tab null; callers set them afterward when needed.
     */
    public WebEvent(String type, String dataId) {
        this.type = type;
        this.dataId = dataId;
    }

    public WebEvent() {
    }

    /**
     * Reads the four strings in the order writeToParcel writes them.
     */
    public WebEvent(Parcel in) {
        this.type = in.readString();
        this.dataId = in.readString();
        this.data = in.readString();
        this.tab = in.readString();
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDataId() {
        return dataId;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getTab() {
        return tab;
    }

    public void setTab(String tab) {
        this.tab = tab;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Two events are equal when each of the four fields is either null on both sides or equal as
     * strings. For example ("add", "7", null, null) equals another ("add", "7", null, null) but
     * not ("add", "7", "x", null).
     */
    @Override
    public boolean equals(Object obj) {
        // The instanceof check also returns false for null.
        if (!(obj instanceof WebEvent)) {
            return false;
        }

        if (this == obj) {
            return true;
        }

        WebEvent event = (WebEvent) obj;
        // Each flag is true when both values are null or when a non-null side equals the other;
        // testing non-null first keeps the check free of null dereferences.
        boolean type = event.getType() == null && this.type == null ||
                ((this.type != null && this.type.equals(event.getType())) || (event.getType() != null && event.getType().equals(this.type)))
                ;
        boolean dataId = event.getDataId() == null && this.dataId == null ||
                ((this.dataId != null && this.dataId.equals(event.getDataId())) || (event.getDataId() != null && event.getDataId().equals(this.dataId)))
                ;
        boolean data = event.getData() == null && this.data == null ||
                ((this.data != null && this.data.equals(event.getData())) || (event.getData() != null && event.getData().equals(this.data)))
                ;
        boolean tab = event.getTab() == null && this.tab == null ||
                ((this.tab != null && this.tab.equals(event.getTab())) || (event.getTab() != null && event.getTab().equals(this.tab)))
                ;

        return type && dataId && data && tab;
    }

    @Override
    public int hashCode() {
        // Combines the four fields with the usual 31 multiplier and 0 for null, so events that are
        // equal under equals get the same hash.
        int result = 1;
        result = 31 * result + (type != null ? type.hashCode() : 0);
        result = 31 * result + (dataId != null ? dataId.hashCode() : 0);
        result = 31 * result + (data != null ? data.hashCode() : 0);
        result = 31 * result + (tab != null ? tab.hashCode() : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the Parcel constructor; swapping two lines would silently
        // exchange those fields on the receiving side.
        dest.writeString(this.type);
        dest.writeString(this.dataId);
        dest.writeString(this.data);
        dest.writeString(this.tab);
    }

    /**
     * Each constant pairs a Java name with a fixed string, held in type and returned by getType.
     * The name and the string can differ, as SHOW_AI with "AI" shows.
     */
    public enum EventType {

        // private
        REFRESH_PRE_PAGE("refreshPrePage"),
        ADD("add"),
        EDIT("edit"),
        DELETE("delete"),

        // public
        //刷新当前页面
        REFRESH_PAGE("refreshPage"),
        //切换到首页并显示对应的tabIndex:美术首页索引为0/AI首页索引为1/教练首页索引为2
        JUMP_TAB("jumpTab"),

        /**
         * 支付课程订单
         */
        PAY_COURSE("payCourse"),

        /**
         * 支付成功
         */
        PAY_ORDER_SUCCESS("payOrderSuccess"),

        /**
         * 播放课程(视频课)
         * data 包含标题  参数请参照 TeacherClassVideoEvent
         */
        PLAY_COURSE_VIDEO("playCourseVideo"),

        /**
         * 播放课程(视频列表课)
         * data 包含标题 自定义view 参数请参照 TeacherClassVideoEvent
         */
        PLAY_COURSE_LIST_VIDEO("playCourseListVideo"),

        /**
         * 播放课程(音频课)
         * data 包含标题  参数请参照 TeacherClassVideoEvent
         */
        PLAY_COURSE_AUDIO("playCourseAudio"),

        /**
         * 播放课程(直播)
         * data 包含标题  参数请参照 TeacherClassVideoEvent
         */
        PLAY_LIVE_VIDEO("playLiveVideo"),

        /**
         * 直播课程
         */
        PLAY_LIVE_ROOM("playLive"),


        /**
         * 购物车支付订单
         */
        GO_TO_PAY_SHOP_ORDER("goToPay"),

        /**
         * 复制
         */
        COPY_TEXT("copyText"),

        /**
         * 打开购物车
         */
        OPEN_SHOPPING_CART("openShoppingCart"),


        /**
         * 微信加好友
         */
        OPEN_STAFF("openStaff"),

        /**
         * 展现AI助理
         */
        SHOW_AI("AI"),
        /**
         * ai艺助课程定制
         */
        AI_COURSE("zenbeZa"),

        /**
         * h5兑换webview展示
         */
        EXCHANGEDE_TAIL_LIST("exchangeDetailList"),

        /**
         * ai艺助课程报告
         */
        AI_COURSE_REPORT("zenbeZaReport"),

        /**
         * 获取唯品会地址信息
         */
        PICK_ADDRESS("cert"),

        /**
         * 免费课打开商城购买证书
         */
        OPEN_CERT_BUY("openCertBuy");


        public final String type;

        /**
         * Stores the string given for each constant; the field is final, so it does not change
         * after the enum is loaded.
         */
        EventType(String s) {
            this.type = s;
        }

        public String getType() {
            return this.type;
        }

    }
}
