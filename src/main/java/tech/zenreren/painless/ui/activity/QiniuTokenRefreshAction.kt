package tech.zenreren.painless.ui.activity

import androidx.work.WorkManager
import com.qiniu.android.http.ResponseInfo

/**
 * Refreshes the Qiniu upload token when an upload fails with status -5.
 */
internal class QiniuTokenRefreshAction(private val activity: ProfileActivity) : (ResponseInfo) -> Unit {
    override fun invoke(info: ResponseInfo) {
        if (info.statusCode == -5) activity.userViewModel.updateQNTokenWork(WorkManager.getInstance(activity))
    }
}
