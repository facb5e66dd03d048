/*
 * Holds a red-packet result: a close flag, an ecpm string and the packet value.
 */
package com.renrilin.stepaward.module.main.bean

class DoubleRedPackageBean {
     var close: Boolean = false
     var ecpm: String = ""
     var redPacketValue: String = ""
}
