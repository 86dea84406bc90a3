/*
 * Stand-in for Longan's activity-result helper (com.dylanc.longan.activityresult, JitPack only,
 * not served by a registry). Own code written from the app's callers.
 */
package com.dylanc.longan.activityresult

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

fun ActivityResultCaller.registerForStartActivityResult(
  callback: ActivityResultCallback<ActivityResult>
): ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), callback)
