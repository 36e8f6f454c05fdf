package com.selmetec.hzxgqpro.utils

/**
 * 通用接口响应数据类
 */
data class ApiResponse<T>(
    val code: Int,   // 响应码
    val msg: String, // 消息提示
    val data: T?     // 泛型数据，可为空
)
