// Stand-in for the ad SDK, not the SDK itself: it answers from the options it is given, and a
// show adds one plain coloured View to its container in place of an ad.
package com.xs.vmpnp.sdk

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import org.json.JSONObject

/**
 * Reports command 2000 for initialize, LOAD for each load and SHOW for each show.
 */
class PnpAdSdk private constructor() {
    companion object {
        private const val LOAD = 3000
        private const val SHOW = 3001

        fun load(type: Int, loader: Any?): PnpAdSdk? = PnpAdSdk()
    }

    fun version(): String = "stand-in-1.0"

    fun initialize(context: Context, options: JSONObject, listener: PnpListener) {
        if (options.optString("appId").isEmpty()) {
            listener.onNotify(2000, 4001, "appId is empty", null)
        } else {
            listener.onNotify(2000, 0, "init success", null)
        }
    }

    fun splashLoad(context: Context?, options: JSONObject, listener: PnpListener) =
        load(options, "posId", listener)

    fun splashShow(context: Context?, options: JSONObject?, viewGroup: ViewGroup?, listener: PnpListener) =
        show(options, viewGroup, listener)

    fun rewardLoad(context: Context?, options: JSONObject, listener: PnpListener) =
        load(options, "codeId", listener)

    fun rewardShow(context: Context?, options: JSONObject?, listener: PnpListener) =
        show(options, null, listener)

    fun feedLoad(context: Context?, options: JSONObject, listener: PnpListener) =
        load(options, "codeId", listener)

    fun feedShow(context: Context?, options: JSONObject?, viewGroup: ViewGroup?, listener: PnpListener) =
        show(options, viewGroup, listener)

    fun bannerLoad(context: Context, options: JSONObject, listener: PnpListener) =
        load(options, "PLACEMENTID", listener)

    fun bannerShow(context: Context, options: JSONObject?, viewGroup: ViewGroup, listener: PnpListener) =
        show(options, viewGroup, listener)

    fun videoLoad(context: Context, options: JSONObject, listener: PnpListener) =
        load(options, "codeId", listener)

    fun videoShow(context: Context, options: JSONObject?, listener: PnpListener) =
        show(options, null, listener)

    /**
     * Ready (code 0) when the options carry a non-empty id under key, else 4002.
     */
    private fun load(options: JSONObject, key: String, listener: PnpListener) {
        if (options.optString(key).isEmpty()) {
            listener.onNotify(LOAD, 4002, "$key is empty", null)
        } else {
            listener.onNotify(LOAD, 0, "ad ready", null)
        }
    }

    /**
     * 4003 when nothing was loaded. In a container the ad is shown (5000) until it is clicked
     * (5003), which closes it (5002); without one it is shown and closed at once.
     */
    private fun show(options: JSONObject?, viewGroup: ViewGroup?, listener: PnpListener) {
        if (options == null) {
            listener.onNotify(SHOW, 4003, "no ad loaded", null)
            return
        }
        if (viewGroup == null) {
            listener.onNotify(SHOW, 5000, "ad shown", null)
            listener.onNotify(SHOW, 5002, "ad closed", null)
            return
        }
        val adView = View(viewGroup.context)
        adView.setBackgroundColor(Color.rgb(255, 152, 0))
        adView.setOnClickListener {
            listener.onNotify(SHOW, 5003, "ad clicked", null)
            viewGroup.removeView(adView)
            listener.onNotify(SHOW, 5002, "ad closed", null)
        }
        viewGroup.addView(adView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        listener.onNotify(SHOW, 5000, "ad shown", null)
    }
}
