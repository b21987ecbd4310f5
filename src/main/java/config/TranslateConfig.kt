/*
 * Tells whether a network is connected, through NetworkUtil.hasNetwork.
 */
package config

import android.content.Context
import network.NetworkUtil

object TranslateConfig {
    fun isNetworkAvailable(context: Context): Boolean = NetworkUtil.hasNetwork(context)
}
