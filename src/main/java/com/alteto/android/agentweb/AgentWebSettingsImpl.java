package com.alteto.android.agentweb;

/**
 * 默认设置
 */
public class AgentWebSettingsImpl extends AbsAgentWebSettings {
}
