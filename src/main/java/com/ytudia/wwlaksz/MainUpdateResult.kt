/*
 * Server reply read by Gson; configValue is null when absent.
 */
package com.ytudia.wwlaksz

class MainUpdateResult(val status: Int, val configValue: String?)
