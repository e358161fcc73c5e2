/*
 * Runs as a background coroutine job that asks the privacy policy client whether the named policy
 * changed for this device, package and app version. It hands any parsed update text and version
 * back as the job's output data.
 */
package com.valrora.easytoys.common.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.google.gson.Gson
import app.build.AppBuildInfo
import app.device.DeviceIdManager
import com.valrora.easytoys.mine.bean.PolicyUpdateInfo
import core.privacy.policy.PrivacyPolicyClient
import timber.log.Timber

class PolicyUpdateWorker(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {
    override suspend fun doWork(): Result = try {
        // Ask whether the policy has been updated
        val resultJson = PrivacyPolicyClient.requestPrivacyUpdate(
            applicationContext, POLICY_NAME, DeviceIdManager.getDeviceId(), applicationContext.packageName, AppBuildInfo.VERSION_NAME
        )
        Timber.tag(TAG).d("PolicyUpdateWorker doWork: $resultJson")
        // A reply of exactly "-8" ends the job successfully with empty output, so readers must
        // handle missing UPDATE_TEXT.
        if (resultJson == "-8") {
            Result.success()
        } else {
            // Malformed JSON makes Gson throw, which the catch turns into a failure result.
            val info = Gson().fromJson(resultJson, PolicyUpdateInfo::class.java)
            // Only the bo_CN translation is passed on, with the policy version.
            val data = workDataOf(
                UPDATE_TEXT to info.translation.bo_CN,
                POLICY_VERSION to info.version
            )
            Result.success(data)
        }
    } catch (e: Exception) {
        // Any exception from the request or parsing is logged and reported as failure, which
        // WorkManager does not retry.
        Timber.e(e)
        Result.failure()
    } finally {
        Result.failure()
    }

    companion object {
        internal const val TAG = "PolicyUpdateWorker"
        /**
         * Output keys that observers of the finished work use to read its data.
         */
        const val UPDATE_TEXT = "update_text"
        const val POLICY_VERSION = "policy_version"
        private const val POLICY_NAME = "kewucool"
    }
}
