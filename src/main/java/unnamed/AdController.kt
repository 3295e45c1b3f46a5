package unnamed

import androidx.appcompat.app.AppCompatActivity

/** A page's rewarded-ad controller (the ad SDK's rewarded video at the page's ad position). */
class AdController(private val activity: AppCompatActivity, private val adId: String?)
