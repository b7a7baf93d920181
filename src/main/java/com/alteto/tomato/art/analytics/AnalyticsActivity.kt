package com.alteto.tomato.art.analytics

import com.alteto.app.common.umeng.AbsUMActivity

/**
 * 统计页面访问的 Activity 基类（友盟页面统计由 AbsUMActivity 上报）
 */
abstract class AnalyticsActivity : AbsUMActivity()
