/*
 * Which page a list request asks for, as three fixed choices.
 */
package com.alteto.app.common.netclient

/**
 * 列表请求类型：刷新第一页、加载下一页、最后一页
 */
enum class RequestType {
    REFRESH,
    NEXT,
    LAST
}
