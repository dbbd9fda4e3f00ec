// Stand-in for the host ad framework's splash ad interface.
package com.xm.cmycontrol.adsource

import android.app.Activity
import android.view.ViewGroup

/**
 * A splash ad source that the host drives: init, loadAd, then showAd in a container.
 */
interface ISplashAd {
    fun getADSourceName(): String

    fun init(activity: Activity, adLifecycle: AdLifecycle, posId: String)

    fun loadAd()

    fun showAd(activity: Activity, adContainer: ViewGroup)

    fun getPosId(): String
}
