/*
 * One page of the month calendar: its year, its month and its CalendarDay cells, padding days
 * included. The list passed in is stored as it is, not copied, and hasRefresh is a mutable flag
 * the page carries along.
 */
package com.alteto.tomato.art.entity.home;

import java.util.List;

/**
 * 月历的一页：一个月（含补齐的前后几天）
 */
public class MonthDay {
    private final int year;
    private final int month;
    private final List<CalendarDay> dayList;
    private boolean hasRefresh;

    public MonthDay(int year, int month, List<CalendarDay> dayList) {
        this.year = year;
        this.month = month;
        this.dayList = dayList;
    }

    public int getYear() { return year; }
    public int getMonth() { return month; }
    public List<CalendarDay> getDayList() { return dayList; }
    public boolean getHasRefresh() { return hasRefresh; }
    public void setHasRefresh(boolean hasRefresh) { this.hasRefresh = hasRefresh; }
}
