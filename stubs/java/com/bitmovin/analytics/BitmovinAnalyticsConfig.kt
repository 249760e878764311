// A stand-in for the analytics collector's BitmovinAnalyticsConfig (com.bitmovin.analytics), which
// is not served: it keeps the values that the app sets.
package com.bitmovin.analytics

class BitmovinAnalyticsConfig(val key: String) {
    private val values = HashMap<String, Any?>()
    val customData: Array<String?> = arrayOfNulls(9)

    fun get(name: String): Any? = values[name]

    fun setCustomUserId(value: String?) { values["customUserId"] = value }
    fun setCdnProvider(value: String?) { values["cdnProvider"] = value }
    fun setVideoId(value: String?) { values["videoId"] = value }
    fun setTitle(value: String?) { values["title"] = value }
    fun setIsLive(value: Boolean) { values["isLive"] = value }
    fun setCustomData1(value: String?) { customData[0] = value }
    fun setCustomData2(value: String?) { customData[1] = value }
    fun setCustomData3(value: String?) { customData[2] = value }
    fun setCustomData4(value: String?) { customData[3] = value }
    fun setCustomData5(value: String?) { customData[4] = value }
    fun setCustomData6(value: String?) { customData[5] = value }
    fun setCustomData7(value: String?) { customData[6] = value }
    fun setCustomData8(value: String?) { customData[7] = value }
    fun setCustomData9(value: String?) { customData[8] = value }
}
