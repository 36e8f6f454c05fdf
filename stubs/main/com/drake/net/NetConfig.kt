// Stand-in for com.drake.net's NetConfig (no registry serves the library): it only holds the
// application that MyApplication hands it, which StringUtils reads.
package com.drake.net

import android.app.Application

object NetConfig {
    lateinit var app: Application
}
