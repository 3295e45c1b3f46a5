package com.quavafen.template.scenead

/**
 * This app's settings for the ad SDK that SdkInitializer starts; the SDK's privacy manager reads the ones below
 * (the app sets none, so each keeps its default: consent is asked, by no attribution source's exception).
 */
class AdConfig {
    /** Whether the consent check runs before the SDK's own start has finished. */
    val isPrivacyBypassed: Boolean = false

    /** Attribution source ids whose users are not asked for consent. */
    val callbackSourceIds: Array<String>? = null

    /** The attribution source this build is for; 0 is the app store's, whose users are asked. */
    val sourceIndex: Int = 0

    /** The privacy policy version the app ships with. */
    val counter: Int = 0

    /** Told when the user withdraws consent. */
    val loggerSettings: LogoutListener? = null

    fun interface LogoutListener {
        fun notifyLogout()
    }
}
