package com.selmetec.hzxgqpro.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.selmetec.hzxgqpro.splash.Constants
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException

/**
 * Calls the backend at Constants.URL + path with the user's token: a POST of body as JSON, or a
 * GET without one. onResult runs on the main thread with the answer read into an ApiResponse, or
 * null when no readable answer came.
 */
object ApiClient {
    private val client = OkHttpClient()
    private val mainHandler = Handler(Looper.getMainLooper())

    fun call(context: Context, path: String, body: JSONObject? = null, onResult: (ApiResponse<Any>?) -> Unit) {
        val token = context.getSharedPreferences("user_info", Context.MODE_PRIVATE).getString("token", "") ?: ""
        val builder = Request.Builder().url(Constants.URL + path)
        if (token.isNotEmpty()) builder.addHeader("Authorization", "Bearer $token")
        if (body != null) builder.post(body.toString().toRequestBody("application/json".toMediaType()))
        client.newCall(builder.build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                mainHandler.post { onResult(null) }
            }

            override fun onResponse(call: Call, response: Response) {
                val result = runCatching {
                    val obj = JSONObject(response.body?.string() ?: "")
                    ApiResponse<Any>(obj.getInt("code"), obj.optString("msg"), obj.opt("data")?.takeIf { it != JSONObject.NULL })
                }.getOrNull()
                mainHandler.post { onResult(result) }
            }
        })
    }
}
