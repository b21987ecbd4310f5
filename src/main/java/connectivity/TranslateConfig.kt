/*
 * Gives the same connected-network check as NetworkUtil.hasNetwork, under the name isOnline.
 */
package connectivity

import android.content.Context
import network.NetworkUtil

object TranslateConfig {
    fun isOnline(context: Context): Boolean = NetworkUtil.hasNetwork(context)
}
