// Stand-in for the config server: answers each posted request's configKey from a JSON data file
// (status 1 and the key's value as configValue), status 0 when the file holds no such key.
package configserver

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.HttpURLConnection
import java.net.InetSocketAddress

object ConfigServer {
    fun start(port: Int, data: File): HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
        createContext("/") { exchange ->
            val key = JsonParser.parseReader(exchange.requestBody.reader()).asJsonObject["configKey"]?.asString
            val value = JsonParser.parseString(data.readText()).asJsonObject[key]
            val answer = JsonObject().apply {
                addProperty("status", if (value == null) 0 else 1)
                addProperty("configValue", value?.toString())
            }.toString().toByteArray()
            exchange.sendResponseHeaders(HttpURLConnection.HTTP_OK, answer.size.toLong())
            exchange.responseBody.use { it.write(answer) }
        }
        start()
    }
}
