/*
 * A status overlay for a list, driven by the request cycle. Call ready before a request, then
 * response when the server answers or failure when the request fails. Each method chooses a Status
 * from the current item count, so once the list has rows it picks Status.NONE instead of an error.
 * The texts and icons for each status live in this class's fields and are exposed to AbsStatusView
 * through the overridden underscore-named accessors. Both constructors start the view GONE.
 */
package com.alteto.tomato.art.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.alteto.library.statusview.AbsStatusView;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.ViewGroup;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 列表状态视图：加载中、数据为空、网络错误、服务错误时盖在列表上，点击动作文字重试。
 */
public class StatusView extends AbsStatusView {

    /**
     * Icon resources are boxed Integers, so null is a possible value separate from any resource
     * id. Titles have defaults; some subtitles do not.
     */
    private Integer dataEmptyIconRes;
    private String dataEmptyTitle = "暂无数据";
    private String dataEmptySubtitle;
    private Integer netErrorIconRes;
    private String netErrorTitle = "网络不给力";
    private String netErrorSubtitle = "请检查网络后重试";
    private Integer serviceErrorIconRes;
    private String serviceErrorTitle = "服务器开小差了";
    private String serviceErrorSubtitle;
    private Integer loadingIconRes;
    private String loadingTitle = "加载中...";
    private String loadingSubtitle;
    /**
     * setActionClickListener sets this field to the retry text when it gets a listener and to null
     * when it gets none; setAction_text can replace it afterwards.
     */
    private String actionText;
    private View.OnClickListener actionClickListener;

    public StatusView(Context context) {
        super(context);
        setVisibility(View.GONE);
    }

    public StatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(View.GONE);
    }

    public View.OnClickListener getActionClickListener() {
        return actionClickListener;
    }

    /** 动作（重试）点击：有监听时显示“点击重试” */
    public void setActionClickListener(View.OnClickListener listener) {
        this.actionClickListener = listener;
        this.actionText = listener == null ? null : "点击重试";
        // actionTv comes from AbsStatusView. Passing null removes any earlier click handler.
        actionTv.setOnClickListener(listener);
    }

    /** 开始加载：列表还没有数据时显示加载中 */
    public void ready(int dataCount) {
        // A count of 0 gives LOADING. Any other count, for example 3 during a refresh, gives NONE,
        // so refreshing a non-empty list does not switch to the loading status.
        setStatus(dataCount == 0 ? Status.LOADING : Status.NONE, null, null);
    }

    /** 服务器已回答：列表没有数据时，成功显示为空，失败显示服务错误（带服务器的提示） */
    public void response(boolean success, int dataCount, String msg) {
        // Passes a null before, so no per-status hook runs.
        response(success, dataCount, msg, null);
    }

    /** 同上；before 在显示某个状态之前调用，可按状态调整界面 */
    public void response(boolean success, int dataCount, String msg, Function1<Status, Unit> before) {
        // The order of checks matters: a list with rows wins over the result, so a failed refresh
        // of 5 rows picks NONE. Only an empty list separates success (DATA_EMPTY) from failure
        // (SERVICE_ERROR).
        if (dataCount > 0) {
            setStatus(Status.NONE, before, null);
        } else if (success) {
            setStatus(Status.DATA_EMPTY, before, null);
        } else {
            // A null or empty msg keeps whatever subtitle is already stored: the last non-empty
            // msg or a value from setService_error_subtitle.
            if (msg != null && !msg.isEmpty()) {
                serviceErrorSubtitle = msg;
            }
            setStatus(Status.SERVICE_ERROR, before, null);
        }
    }

    /** 请求失败：列表没有数据时显示网络错误 */
    public void failure(int dataCount) {
        // Passes a null before, so no per-status hook runs.
        failure(dataCount, null);
    }

    public void failure(int dataCount, Function1<Status, Unit> before) {
        // Picks NET_ERROR only when dataCount is 0 or less. With rows on screen, a failure picks
        // NONE.
        setStatus(dataCount > 0 ? Status.NONE : Status.NET_ERROR, before, null);
    }

    /** 图片恢复默认大小 */
    public void resetPhotoUI() {
        // The existing params are changed in place, so requestLayout is needed for the new size to
        // take effect.
        photoIv.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        photoIv.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        photoIv.requestLayout();
    }

    /** 副标题恢复默认字号和颜色 */
    public void resetSubTitleUI() {
        // The size is set in sp, so it scales with the user's font-size setting.
        subTitleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        subTitleTv.setTextColor(Color.GRAY);
    }

    /**
     * These underscore-named overrides of AbsStatusView each read or write the matching field
     * above directly, with no checks.
     */
    @Override public Integer getData_empty_icon_res() { return dataEmptyIconRes; }
    @Override public void setData_empty_icon_res(Integer v) { dataEmptyIconRes = v; }
    @Override public String getData_empty_title() { return dataEmptyTitle; }
    @Override public void setData_empty_title(String v) { dataEmptyTitle = v; }
    @Override public String getData_empty_subtitle() { return dataEmptySubtitle; }
    @Override public void setData_empty_subtitle(String v) { dataEmptySubtitle = v; }
    @Override public Integer getNet_error_icon_res() { return netErrorIconRes; }
    @Override public void setNet_error_icon_res(Integer v) { netErrorIconRes = v; }
    @Override public String getNet_error_title() { return netErrorTitle; }
    @Override public void setNet_error_title(String v) { netErrorTitle = v; }
    @Override public String getNet_error_subtitle() { return netErrorSubtitle; }
    @Override public void setNet_error_subtitle(String v) { netErrorSubtitle = v; }
    @Override public Integer getService_error_icon_res() { return serviceErrorIconRes; }
    @Override public void setService_error_icon_res(Integer v) { serviceErrorIconRes = v; }
    @Override public String getService_error_title() { return serviceErrorTitle; }
    @Override public void setService_error_title(String v) { serviceErrorTitle = v; }
    @Override public String getService_error_subtitle() { return serviceErrorSubtitle; }
    @Override public void setService_error_subtitle(String v) { serviceErrorSubtitle = v; }
    @Override public Integer getLoading_icon_res() { return loadingIconRes; }
    @Override public void setLoading_icon_res(Integer v) { loadingIconRes = v; }
    @Override public String getLoading_title() { return loadingTitle; }
    @Override public void setLoading_title(String v) { loadingTitle = v; }
    @Override public String getLoading_subtitle() { return loadingSubtitle; }
    @Override public void setLoading_subtitle(String v) { loadingSubtitle = v; }
    @Override public String getAction_text() { return actionText; }
    @Override public void setAction_text(String v) { actionText = v; }
}
