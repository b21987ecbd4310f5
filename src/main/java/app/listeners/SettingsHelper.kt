package app.listeners

import android.app.Activity

/** Held by each screen for the activity it serves. */
class SettingsHelper(val activity: Activity)
