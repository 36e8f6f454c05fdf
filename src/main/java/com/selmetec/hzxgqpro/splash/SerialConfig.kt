package com.selmetec.hzxgqpro.splash

object SerialConfig {
    /** How many views unlock the trial, shown as "0/ 3 观看". */
    var adNum = 3
}
