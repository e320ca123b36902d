// Stand-in for the PlayFab game server (https://YOURTITLEID.playfabapi.com/Client/...), not the real
// thing: a local HTTP server that keeps accounts, session tickets and per-statistic scores in memory.
// Point UserManager at it with System.setProperty("playnook.playfab", server.url).
package stubs

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.UUID

class PlayFabServer {

    private class Account(val playFabId: String, val password: String)

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val accounts = HashMap<String, Account>()          // e-mail -> account
    private val tickets = HashMap<String, String>()            // session ticket -> PlayFabId
    private val statistics = HashMap<String, LinkedHashMap<String, Int>>() // statistic -> PlayFabId -> value

    val url: String get() = "http://localhost:${server.address.port}/"

    init { server.createContext("/Client/") { handle(it) } }

    fun start() = server.start()

    fun stop() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        val body = JsonParser.parseString(exchange.requestBody.reader().readText()).asJsonObject
        val player = tickets[exchange.requestHeaders.getFirst("X-Authorization")]
        val data = JsonObject()
        when (exchange.requestURI.path.removePrefix("/Client/")) {
            "RegisterPlayFabUser" -> {
                val email = body.get("Email").asString
                if (accounts.containsKey(email)) return error(exchange, 400, "EmailAddressNotAvailable", 1006)
                // Only a duplicate e-mail is refused here, and any strings are accepted, unlike
                // PlayFab, which also rejects a badly formed address and a password outside 6 to
                // 100 characters.
                val account = Account(UUID.randomUUID().toString().replace("-", "").take(16).uppercase(), body.get("Password").asString)
                accounts[email] = account
                data.addProperty("PlayFabId", account.playFabId)
                data.addProperty("SessionTicket", newTicket(account.playFabId))
            }
            "LoginWithEmailAddress" -> {
                val account = accounts[body.get("Email").asString] ?: return error(exchange, 400, "AccountNotFound", 1001)
                if (account.password != body.get("Password").asString) return error(exchange, 400, "InvalidEmailOrPassword", 1142)
                data.addProperty("PlayFabId", account.playFabId)
                data.addProperty("SessionTicket", newTicket(account.playFabId))
            }
            "UpdatePlayerStatistics" -> {
                if (player == null) return error(exchange, 401, "NotAuthenticated", 1074)
                for (item in body.getAsJsonArray("Statistics")) {
                    val stat = item.asJsonObject
                    statistics.getOrPut(stat.get("StatisticName").asString) { LinkedHashMap() }[player] = stat.get("Value").asInt
                }
            }
            "GetLeaderboardAroundPlayer" -> {
                if (player == null) return error(exchange, 401, "NotAuthenticated", 1074)
                val target = body.get("PlayFabId")?.asString ?: player
                val max = body.get("MaxResultsCount")?.asInt ?: 10
                val board = (statistics[body.get("StatisticName").asString] ?: LinkedHashMap()).entries.sortedByDescending { it.value }
                val index = board.indexOfFirst { it.key == target }
                val rows = JsonArray()
                if (index >= 0) {
                    val from = (index - (max - 1) / 2).coerceAtMost(board.size - max).coerceAtLeast(0)
                    for (position in from until minOf(board.size, from + max)) rows.add(JsonObject().apply {
                        addProperty("PlayFabId", board[position].key)
                        addProperty("StatValue", board[position].value)
                        addProperty("Position", position)
                    })
                }
                data.add("Leaderboard", rows)
            }
            else -> return error(exchange, 404, "APINotFound", 1123)
        }
        answer(exchange, 200, JsonObject().apply {
            addProperty("code", 200)
            addProperty("status", "OK")
            add("data", data)
        })
    }

    /**
     * Tickets here never expire and each login adds one more, unlike PlayFab, where a session
     * ticket lapses after 24 hours.
     */
    private fun newTicket(playFabId: String) = UUID.randomUUID().toString().also { tickets[it] = playFabId }

    /**
     * This error body carries no errorMessage or status field, unlike PlayFab's error responses,
     * which include both.
     */
    private fun error(exchange: HttpExchange, code: Int, error: String, errorCode: Int) = answer(exchange, code, JsonObject().apply {
        addProperty("code", code)
        addProperty("error", error)
        addProperty("errorCode", errorCode)
    })

    private fun answer(exchange: HttpExchange, code: Int, json: JsonObject) {
        val bytes = json.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
}
