/*
 * Reports a connected network by delegating to NetworkUtil.hasNetwork.
 */
package network

import android.content.Context

object NetworkChecker {
    fun isOnline(context: Context): Boolean = NetworkUtil.hasNetwork(context)
}
