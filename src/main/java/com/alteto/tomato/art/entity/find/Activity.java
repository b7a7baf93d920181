/*
 * Plain activity record. The nested Status enum pairs each state with its server string in api,
 * while the status field is kept as a plain String.
 */
package com.alteto.tomato.art.entity.find;

/**
 * 热门活动
 */
public class Activity {
    public String id;
    public String title;
    public String schoolName;
    public String pic;
    public String webUrl;
    public String status;

    public enum Status {
        WAIT("wait"),
        STARTED("started"),
        FINISHED("finished");

        public final String api;

        Status(String api) {
            this.api = api;
        }
    }
}
