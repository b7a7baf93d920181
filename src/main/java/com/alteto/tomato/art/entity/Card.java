/*
 * Data object for one list card: type holds one of the Type field strings, and the nested entity
 * fields carry the content for that kind, such as lesson, playlist or homeTheme. Type maps each
 * kind to its string, and find looks a string back up.
 */
package com.alteto.tomato.art.entity;

/**
 * 列表卡片：type 指明卡片类型（{@link Type#field}），决定列表中用哪种卡片视图显示。
 * 具体内容（作品、视频、图文……）的字段随各自的实体加入。
 */
public class Card {

    public String id;
    /**
     * Compared with Type.field strings; Type.find turns it back into the enum.
     */
    public String type;
    public String title;
    public String pic;
    public float ratio;
    public com.alteto.tomato.art.entity.classa.Lesson lesson;//课表卡片的课

    public com.alteto.tomato.art.entity.home.Banner banner;
    public com.alteto.tomato.art.entity.home.PlayList playlist;
    public com.alteto.tomato.art.entity.home.TopicTheme homeTheme;
    public com.alteto.tomato.art.entity.find.Activity activity;
    public com.alteto.tomato.art.entity.find.News news;
    public com.alteto.tomato.art.entity.course.CoursePack coursePack;
    public com.alteto.tomato.art.entity.art.ArtWorks works;
    public com.alteto.tomato.art.entity.art.ArtTheme theme;
    public com.alteto.tomato.art.entity.user.UserMatchWork matchArt;//赛事作品
    public com.alteto.tomato.art.entity.live.Live live;//班级直播卡片的直播
    public com.alteto.tomato.art.entity.play.Video video;
    public com.alteto.tomato.art.entity.play.ImgTxt imgTxt;
    public com.alteto.tomato.art.entity.notice.Notice notice;
    public com.alteto.tomato.art.entity.comment.Comment comment;
    public java.util.List<com.alteto.tomato.art.entity.home.Banner> homeCards;//首页模块卡片的入口

    public enum Type {
        BANNER("banner"),
        TITLE("title"),
        WORKS("works"),
        MATCH_ART("matchArt"),
        VIDEO("video"),
        PLAYLIST("playlist"),
        COURSE_PACK("coursePack"),
        IMG_TXT("imgTxt"),
        COMMENT("comment"),
        NOTICE("notice"),
        LIVE("live"),
        THEME("theme"),
        HOME_THEME("homeTheme"),
        LESSON("lesson"),
        MIX_COURSE("mixCourse"),
        ZenbeZa("zenbeza"),
        HOME_MODEL_FOUR_SMALL("homeModelFourSmall"),
        HOME_MODEL_TWO_TINY("homeModelTwoTiny"),
        NEWS("news"),
        ACTIVITY("activity");

        /**
         * The string stored in Card.type; for example, PLAYLIST is "playlist".
         */
        public final String field;

        Type(String field) {
            this.field = field;
        }

        /**
         * Linear search over values(). An unknown string or null returns null, and matching is
         * case-sensitive, so "Playlist" does not find PLAYLIST.
         */
        public static Type find(String field) {
            for (Type type : values()) {
                if (type.field.equals(field)) {
                    return type;
                }
            }
            return null;
        }
    }
}
