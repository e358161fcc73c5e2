/*
 * Reports the user's privacy policy agreement as a WorkManager coroutine job. Each run sends the
 * fixed policy name, the device id, the package name and the build version name through
 * PrivacyPolicyClient.reportAgree, then logs the returned code.
 */
package com.valrora.easytoys.common.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.build.AppBuildInfo
import app.device.DeviceIdManager
import core.privacy.policy.PrivacyPolicyClient
import timber.log.Timber

/**
 * 同意政策worker
 */
class PolicyAgreeWorker(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {

    companion object {
        const val TAG = "PolicyAgreeWorker"
        private const val POLICY_NAME = "kewucool"
    }

    override suspend fun doWork(): Result {
        return try {
            val policyAgreeCode = PrivacyPolicyClient.reportAgree(
                applicationContext,
                POLICY_NAME,
                DeviceIdManager.getDeviceId(),
                applicationContext.packageName,
                AppBuildInfo.VERSION_NAME
            )
            timber.log.Timber.tag(TAG).d("PolicyAgreeWorker doWork: $policyAgreeCode")
            Result.success()
        } catch (e: Exception) {
            // Errors are only logged and the work still reports success, so WorkManager never
            // retries a failed report.
            Timber.e(e)
            Result.success()
        } finally {
            Result.success()
        }
    }

}
