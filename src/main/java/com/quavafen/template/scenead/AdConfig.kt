package com.quavafen.template.scenead

/** This app's settings for the ad SDK that SdkInitializer starts; the SDK's stand-in reads none of them. */
class AdConfig
