/*
 * Version details; every field is nullable, so any of them may be missing.
 */
package com.ytudia.wwlaksz

class VersionInfo(val versionId: String?, val versionBody: String?, val downloadUrl: String?, val mustUpdate: Boolean?)
