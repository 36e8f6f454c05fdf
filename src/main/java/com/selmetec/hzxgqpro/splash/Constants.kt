/*
 * Holds shared string constants for the app: a payment host, API paths for payment, login, account
 * cancellation, membership and orders, legal page URLs, and a few other keys.
 */
package com.selmetec.hzxgqpro.splash

object Constants {
    const val URL            = "https://pay.example"
    const val UM_CHANNEL     = "channelshop"
    /** The WeChat app id that the wxapi activities register with. */
    const val WX_APP_ID      = "YOUR_WX_APP_ID"
    const val ALI_PAY        = "/api/v1/pay/alipay/app"

    const val WX_PAY        = "/api/v1/pay/wechat/app"

    const val LOAD_URL       = "load_url"
    const val URL_AGREEMENT  = "https://legal.example/app/user.html"
    const val URL_PRIVACY    = "https://legal.example/app/privacy.html"

    /**
     * Ends with "?" so a query string can be appended directly.
     */
    const val URLAD          = "http://notes.example/page?"


    const val LOGIN = "/api/v1/auth/wechat/app/login"

    // 微信用户注销+删除数据（会员状态，查询订单,创建订单，订单detail）账号注销+删除
    const val USER_CANCEL = "/api/v1/auth/wechat/app/cancel"
    // 会员状态
    const val MEMBER = "/api/v1/member/status"
    //创建的订单
    const val CREATE_ORDER = "/api/v1/member/orders"

    //查询订单
    const val LIST_ORDER = "/api/v1/member/orders"
    // 订单详情
    const val ORDER_DETAIL = "/api/v1/member/orders/{orderSn}"
}
