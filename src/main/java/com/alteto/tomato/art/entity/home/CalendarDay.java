/*
 * One cell of the month calendar: a date held as year, 1-based month and day, plus the month of
 * the page it appears on and flags for selection and courses. Cells whose month differs from that
 * page month are padding days from the neighbouring months. getGetDate turns the date into a
 * zero-padded key, and isToday and isGrayDot compare the cell with the device clock each time they
 * are called.
 */
package com.alteto.tomato.art.entity.home;

import java.util.Calendar;
import java.util.Locale;

/**
 * 月历中的一天（CalendarUtil 按月生成，CustomCalendarView 标记有课的日期）
 */
public class CalendarDay {
    private int year;
    private int month;
    private final int day;
    private final int status;
    /** 所在月历页的月份，补齐的上/下月日期与它不同 */
    private final int showMonth;
    private int dayOfWeek;
    private boolean selected;
    private boolean hasCourse;

    public CalendarDay(int year, int month, int day, int status, int showMonth) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.status = status;
        this.showMonth = showMonth;
    }

    public int getYear() { return year; }
    public void setYear(int year) { this.year = year; }
    public int getMonth() { return month; }
    public void setMonth(int month) { this.month = month; }
    public int getDay() { return day; }
    public int getStatus() { return status; }
    public int getShowMonth() { return showMonth; }
    public int getDayOfWeek() { return dayOfWeek; }
    public void setDayOfWeek(int dayOfWeek) { this.dayOfWeek = dayOfWeek; }
    public boolean isSelected() { return selected; }
    public void setSelected(boolean selected) { this.selected = selected; }
    public boolean getHasCourse() { return hasCourse; }
    public void setHasCourse(boolean hasCourse) { this.hasCourse = hasCourse; }

    /**
     * True for days of the page's own month and false for padding days.
     */
    public boolean isBelongCurMonth() { return month == showMonth; }

    /** yyyy-MM-dd，与课程日期列表比对 */
    public String getGetDate() {
        return date(year, month, day);
    }

    private static String date(int year, int month, int day) {
        // Zero padding gives every key the same width, so string order follows date order. Month 3
        // becomes 03, which sorts before 10; an unpadded 3 would sort after it.
        return String.format(Locale.CHINA, "%04d-%02d-%02d", year, month, day);
    }

    public boolean isToday() {
        Calendar now = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so 1 is added to match the 1-based month stored here.
        return year == now.get(Calendar.YEAR) && month == now.get(Calendar.MONTH) + 1
                && day == now.get(Calendar.DATE);
    }

    /** 已过去的日子的课程用灰点 */
    public boolean isGrayDot() {
        Calendar now = Calendar.getInstance();
        return getGetDate().compareTo(date(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DATE))) < 0;
    }
}
