/*
 * Request body filled through setters; Gson writes the private fields by their names, so renaming
 * a field changes the JSON.
 */
package com.ytudia.wwlaksz

class MainUpdateRequest {
    private var appSource = ""
    private var channelName = ""
    private var configKey = ""

    fun setAppSource(appSource: String) { this.appSource = appSource }

    fun setChannelName(channelName: String) { this.channelName = channelName }

    fun setConfigKey(configKey: String) { this.configKey = configKey }
}
