package app.article

import android.app.Activity

/** The activity that the store-review channel opens the store from. */
class ReviewChannel(val activity: Activity)
