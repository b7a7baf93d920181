package com.alteto.tomato.art.statistics

import com.alteto.tomato.art.entity.content.BaseContent

/** The log server's answer to an upload of statistics events (success and msg). */
class LogContent : BaseContent()
