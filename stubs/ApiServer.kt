/**
 * Stand-in for the api.bgm.tv v0 server, for running the library here: the eight endpoints, served from a
 * data file and kept in memory. Run: ApiServer DATA_FILE PORT; `-` is the data file's user.
 */
package stubs

import com.fasterxml.jackson.module.kotlin.readValue
import com.sun.net.httpserver.HttpServer
import `fun`.zenbelix.bangumiapi.util.om
import `fun`.zenbelix.bangumiapi.util.toJsonString
import java.io.File
import java.net.InetSocketAddress
import java.time.Instant

typealias Json = Map<String, Any?>

class NotFound(message: String) : Exception(message)

fun main(args: Array<String>) {
    val data = om.readValue<Json>(File(args[0]))
    val subjects = (data["subjects"] as List<Json>).associateBy { it["id"].toString() }
    val episodes = (data["episodes"] as List<Json>).associateBy { it["id"].toString() }
    val collections = linkedMapOf<String, MutableMap<String, Any?>>()
    val statuses = mutableMapOf<String, Any?>()

    fun subject(id: String?) = subjects[id] ?: throw NotFound("no subject $id")
    fun episode(id: Any?) = episodes[id.toString()] ?: throw NotFound("no episode $id")
    fun user(name: String) = name == "-" || name == data["user"] || throw NotFound("no user $name")
    fun filter(item: Json, query: Map<String, String>, vararg keys: String) =
        keys.all { query[it] == null || query[it] == item[it].toString() }
    fun page(items: List<Any?>, query: Map<String, String>, limit: Int): Json {
        val size = query["limit"]?.toInt() ?: limit
        val offset = query["offset"]?.toInt() ?: 0
        return mapOf("total" to items.size, "limit" to size, "offset" to offset, "data" to items.drop(offset).take(size))
    }

    // No route reads the Authorization header, so any request, with or without a token, can read
    // and change the collections of -, the data file's user. The api.bgm.tv server answers these -
    // endpoints only for a request that carries a valid access token.
    val routes = mapOf<Regex, (List<String>, Map<String, String>, Json) -> Pair<Int, Any?>>(
        Regex("GET /v0/episodes") to { _, query, _ ->
            subject(query["subject_id"])
            val items = episodes.values.filter { filter(it, query, "subject_id", "type") }
            200 to page(items.map { it - "subject_id" }, query, 100)
        },
        Regex("GET /v0/episodes/(\\d+)") to { path, _, _ -> 200 to episode(path[1]) },
        Regex("GET /v0/users/([^/]+)/collections") to { path, query, _ ->
            user(path[1])
            200 to page(collections.values.filter { filter(it, query, "subject_type", "type") }, query, 30)
        },
        Regex("GET /v0/users/([^/]+)/collections/(\\d+)") to { path, _, _ ->
            user(path[1])
            200 to (collections[path[2]] ?: throw NotFound("subject ${path[2]} is not collected"))
        },
        Regex("POST /v0/users/-/collections/(\\d+)") to { path, _, body ->
            val subject = subject(path[1])
            collections.getOrPut(path[1]) {
                mutableMapOf(
                    "subject_id" to subject["id"], "subject_type" to subject["type"], "rate" to 0, "type" to 1,
                    "comment" to null, "tags" to listOf<String>(), "ep_status" to 0, "vol_status" to 0,
                    "private" to false, "subject" to subject
                )
            }.apply { putAll(body); put("updated_at", Instant.now().toString()) }
            202 to null
        },
        Regex("GET /v0/users/-/collections/-/episodes/(\\d+)") to { path, _, _ ->
            200 to mapOf("episode" to episode(path[1]) - "subject_id", "type" to (statuses[path[1]] ?: 0))
        },
        Regex("PATCH /v0/users/-/collections/(\\d+)/episodes") to { path, _, body ->
            subject(path[1])
            val ids = (body["episode_id"] as List<*>).map { it.toString() }
            ids.forEach { if (episode(it)["subject_id"].toString() != path[1]) throw NotFound("no episode $it in ${path[1]}") }
            ids.forEach { statuses[it] = body["type"] }
            204 to null
        },
        Regex("PUT /v0/users/-/collections/-/episodes/(\\d+)") to { path, _, body ->
            statuses[episode(path[1])["id"].toString()] = body["type"]
            204 to null
        }
    )

    HttpServer.create(InetSocketAddress("127.0.0.1", args[1].toInt()), 0).apply {
        createContext("/") { exchange ->
            val line = "${exchange.requestMethod} ${exchange.requestURI.path}"
            val query = exchange.requestURI.query?.split("&")?.associate { it.substringBefore("=") to it.substringAfter("=") }
            val body = exchange.requestBody.readBytes().decodeToString().ifBlank { "null" }
            val (status, answer) = try {
                routes.firstNotNullOfOrNull { (route, answer) ->
                    route.matchEntire(line)?.let { answer(it.groupValues, query.orEmpty(), om.readValue<Json?>(body).orEmpty()) }
                } ?: throw NotFound("no route $line")
            } catch (e: NotFound) {
                404 to mapOf("title" to "Not Found", "description" to e.message)
            }
            val bytes = answer?.toJsonString()?.toByteArray()
            exchange.responseHeaders["Content-Type"] = "application/json"
            exchange.sendResponseHeaders(status, bytes?.size?.toLong() ?: -1)
            exchange.responseBody.use { out -> bytes?.let(out::write) }
        }
        start()
    }
    println("Serving ${args[0]} on http://127.0.0.1:${args[1]}")
}
