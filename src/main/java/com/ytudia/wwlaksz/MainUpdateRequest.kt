package com.ytudia.wwlaksz

class MainUpdateRequest {
    private var appSource = ""
    private var channelName = ""
    private var configKey = ""

    fun setAppSource(appSource: String) = run { this.appSource = appSource }

    fun setChannelName(channelName: String) = run { this.channelName = channelName }

    fun setConfigKey(configKey: String) = run { this.configKey = configKey }
}
