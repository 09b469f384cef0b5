/*
 * Sends an update request as JSON to the server address held in resources, and publishes the
 * parsed reply through LiveData for observers.
 */
package com.hufiis.aaznxbj

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.nvbdjs.eoaplz.BBXHHSJFNMS
import com.yt.translate.trip.R
import com.ytudia.wwlaksz.MainUpdateRequest
import com.ytudia.wwlaksz.MainUpdateResult
import java.net.URL
import kotlin.concurrent.thread

class MineViewModel : ViewModel() {
    val data = MutableLiveData<MainUpdateResult>()

    /** Posts the request to the config server; its answer arrives in data. */
    fun getMainUpdate(request: MainUpdateRequest) {
        val address = BBXHHSJFNMS.CONTEXT.getString(R.string.config_server)
        // Network work runs on a new thread; postValue hands the result over to the main thread.
        thread {
            // runCatching swallows every failure, so on error data gets no new value and observers
            // hear nothing.
            runCatching {
                // doOutput lets the connection send a body, which makes an HTTP request a POST.
                val connection = URL(address).openConnection().apply { doOutput = true }
                connection.getOutputStream().use { it.write(Gson().toJson(request).toByteArray()) }
                data.postValue(Gson().fromJson(connection.getInputStream().reader(), MainUpdateResult::class.java))
            }
        }
    }
}
