// Stand-in for the app's sign-in and membership server (https://pay.example), which can't be had
// here: it answers the paths in the app's Constants from state kept in memory. It is a billing
// service, so it answers unpaid: only a test's own markPaid call pays an order. Tests point
// pay.example at it through their JVM's settings (see the pom's surefire argLine). As a JUnit rule
// it runs for each test.
package stubs.backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import org.json.JSONArray
import org.json.JSONObject
import java.io.FileInputStream
import java.net.InetSocketAddress
import java.security.KeyStore
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import org.junit.rules.ExternalResource

class BackendStub : ExternalResource() {
    private class User(val id: Long) {
        val token: String = UUID.randomUUID().toString().replace("-", "")
        val orders = mutableListOf<JSONObject>()
        fun memberStatus() = if (orders.any { it.optInt("status") == 1 }) 1 else 0
    }

    private val usersByCode = linkedMapOf<String, User>()
    private val usersByToken = linkedMapOf<String, User>()
    private var nextUserId = 1_234_567L
    private var nextOrder = 1
    private var server: HttpsServer? = null

    /** Serves HTTPS on 127.0.0.1:443 with the key store that the build made (target/stub/stub.p12). */
    @Synchronized
    private fun start() {
        val password = "changeit".toCharArray()
        val keyStore = KeyStore.getInstance("PKCS12")
        FileInputStream("target/stub/stub.p12").use { keyStore.load(it, password) }
        val keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
        keys.init(keyStore, password)
        val ssl = SSLContext.getInstance("TLS")
        ssl.init(keys.keyManagers, null, null)
        server = HttpsServer.create(InetSocketAddress("127.0.0.1", 443), 0).apply {
            httpsConfigurator = HttpsConfigurator(ssl)
            createContext("/") { handle(it) }
            start()
        }
    }

    @Synchronized
    fun stop() {
        server?.stop(0)
    }

    override fun before() {
        start()
    }

    override fun after() {
        stop()
    }

    /** The test's own payment: marks the order paid. False when there is no such order. */
    @Synchronized
    fun markPaid(orderSn: String): Boolean {
        val order = findOrder(orderSn) ?: return false
        order.put("status", 1).put("paid_at", now())
        return true
    }

    /** Logs in as the WeChat code would and returns the token that a signed-in app holds. */
    @Synchronized
    fun tokenFor(code: String): String = userFor(code).token

    @Synchronized
    fun ordersOf(token: String): List<JSONObject> = usersByToken[token]?.orders?.toList() ?: emptyList()

    private fun userFor(code: String) = usersByCode.getOrPut(code) {
        User(nextUserId++).also { usersByToken[it.token] = it }
    }

    private fun handle(exchange: HttpExchange) {
        val answer = synchronized(this) { route(exchange) }
        val bytes = answer.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.write(bytes)
        exchange.close()
    }

    private fun route(exchange: HttpExchange): JSONObject {
        val method = exchange.requestMethod
        val path = exchange.requestURI.path
        val raw = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val body = if (raw.isEmpty()) JSONObject() else JSONObject(raw)
        if (method == "POST" && path == "/api/v1/auth/wechat/app/login") {
            val code = body.optString("code")
            if (code.isEmpty()) return error(1001, "缺少微信授权码")
            val user = userFor(code)
            return ok(
                JSONObject().put("token", user.token).put("user_id", user.id)
                    .put("member_status", user.memberStatus())
            )
        }
        val auth = exchange.requestHeaders.getFirst("Authorization").orEmpty()
        val token = auth.removePrefix("Bearer ")
        if (!auth.startsWith("Bearer ") || token.isEmpty()) return error(401, "请先登录")
        val user = usersByToken[token] ?: return error(401, "登录已失效，请重新登录")
        return when {
            method == "POST" && path == "/api/v1/auth/wechat/app/cancel" -> {
                usersByToken.remove(user.token)
                usersByCode.values.remove(user)
                ok(null)
            }
            method == "GET" && path == "/api/v1/member/status" ->
                ok(JSONObject().put("member_status", user.memberStatus()))
            method == "POST" && path == "/api/v1/member/orders" -> {
                val price = PRICES[body.optString("plan_type")] ?: return error(400, "未知的会员套餐")
                val order = JSONObject()
                    .put("order_sn", String.format("HZ%08d", nextOrder++))
                    .put("plan_type", body.optString("plan_type"))
                    .put("amount", price)
                    .put("status", 0)
                    .put("created_at", now())
                user.orders += order
                ok(order)
            }
            method == "GET" && path == "/api/v1/member/orders" -> ok(JSONArray(user.orders))
            method == "POST" && path == "/api/v1/pay/wechat/app" ->
                user.orders.firstOrNull { it.getString("order_sn") == body.optString("order_sn") }
                    ?.let { ok(payRequest(it)) } ?: error(404, "订单不存在")
            else -> error(404, "接口不存在")
        }
    }

    private fun findOrder(orderSn: String) =
        usersByToken.values.flatMap { it.orders }.firstOrNull { it.getString("order_sn") == orderSn }

    private companion object {
        val PRICES = mapOf("month" to "18.00", "year" to "98.00", "lifetime" to "198.00")

        /** The parameters of a WeChat pay request for the order, signed over their sorted values. */
        fun payRequest(order: JSONObject): JSONObject {
            val params = sortedMapOf(
                "appid" to "YOUR_WX_APP_ID",
                "partnerid" to "1900000109",
                "prepayid" to "wx" + order.getString("order_sn"),
                "package" to "Sign=WXPay",
                "noncestr" to UUID.randomUUID().toString().replace("-", ""),
                "timestamp" to (System.currentTimeMillis() / 1000).toString(),
            )
            val toSign = params.entries.joinToString("&") { "${it.key}=${it.value}" } + "&key=stub"
            val digest = MessageDigest.getInstance("MD5").digest(toSign.toByteArray())
            return JSONObject(params as Map<*, *>).put("sign", digest.joinToString("") { "%02X".format(it) })
        }

        fun ok(data: Any?): JSONObject =
            JSONObject().put("code", 0).put("msg", "success").put("data", data ?: JSONObject.NULL)

        fun error(code: Int, msg: String): JSONObject =
            JSONObject().put("code", code).put("msg", msg).put("data", JSONObject.NULL)

        fun now(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
    }
}
