/*
 * Screen helpers: the ad calls hand off to AdNetwork, checkPermission parks a block until
 * onPermissionsResult delivers the user's answer, and two small helpers cover a random number and
 * clicks.
 */
package com.jjfuhz.qzmxjsd

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import adnetwork.AdNetwork

val permissionsCamera = arrayOf(Manifest.permission.CAMERA)

/** checkPermission's blocks waiting for an answer, by request code. */
private val waiting = HashMap<Int, () -> Unit>()

fun Activity.loadInter(block: () -> Unit) = AdNetwork.showInterstitial(this, block)

/**
 * Gives the plain form its own JVM name, because it would otherwise clash with the extension,
 * which compiles to the same static signature.
 */
@JvmName("loadInterOf")
fun loadInter(activity: Activity, block: () -> Unit) = activity.loadInter(block)

fun loadReward(activity: Activity, block: () -> Unit) = AdNetwork.showReward(activity, block)

fun Activity.loadNative(container: ViewGroup) = AdNetwork.showNative(this, container)

@JvmName("loadNativeOf")
fun loadNative(activity: Activity, container: ViewGroup) = activity.loadNative(container)

/** Runs block once the permissions are held, asking for them first. */
fun Activity.checkPermission(permissions: Array<String>, requestCode: Int, block: () -> Unit) {
    if (permissions.all { ContextCompat.checkSelfPermission(this, it) == PERMISSION_GRANTED }) {
        block()
    } else {
        // Only one block waits per request code; a second request with the same code replaces the
        // first.
        waiting[requestCode] = block
        ActivityCompat.requestPermissions(this, permissions, requestCode)
    }
}

/** The user's answer: the block runs if all were granted. */
fun onPermissionsResult(requestCode: Int, grantResults: IntArray) {
    // remove makes each parked block run at most once, and an unknown code just returns.
    val block = waiting.remove(requestCode) ?: return
    // An empty result array, which arrives when the request is interrupted, counts as denied, so
    // the block is dropped.
    if (grantResults.isNotEmpty() && grantResults.all { it == PERMISSION_GRANTED }) block()
}

/**
 * Both ends are inclusive, so getRandom(1, 3) can return 3; if min is greater than max, the range
 * is empty and random throws.
 */
fun getRandom(min: Int, max: Int) = (min..max).random()

fun View.click(block: () -> Unit) = setOnClickListener { block() }
