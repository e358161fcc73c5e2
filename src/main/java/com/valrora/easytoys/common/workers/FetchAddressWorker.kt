/*
 * Keeps a locally stored copy of country address data current as a WorkManager coroutine job. Each
 * run reads the stored rows. If there are none, it seeds the table from a bundled asset JSON. It
 * then asks AddressRequest whether a version newer than the stored one exists, and downloads and
 * replaces the data when told to. A null reply or any exception asks for a retry, and runs past
 * the attempt limit fail.
 */
package com.valrora.easytoys.common.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.address.AddressRequest
import app.util2.AssetFileReader
import com.valrora.easytoys.common.data.address.bean.CountryAddress
import com.valrora.easytoys.common.data.database.AppDatabase
import com.google.gson.Gson
import timber.log.Timber

/**
 * Work to fetch the area json file
 */
class FetchAddressWorker(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {

    companion object {
        const val TAG = "FetchAddressWorker"

        const val FILE_NAME_ADDRESS_JSON = "user_basic_data_districts.json"
    }

    private val addressRequest: AddressRequest by lazy { AddressRequest() }

    private val appDatabase: AppDatabase by lazy { AppDatabase.getInstance(applicationContext) }


    override suspend fun doWork(): Result {
        try {
            Timber.e("FetchAddressWorker  retry count-->$runAttemptCount")

            // runAttemptCount is 0 on the first run, so counts 0 to 3 proceed and the fifth run
            // fails at once.
            if (this.runAttemptCount > 3) {
                return Result.failure()
            }

            //获取数据库记录
            val countryAddressArray = appDatabase.countryAddressDao().getFirst()
            Timber.e("FetchAddressWorker  countryAddressArray size-->${countryAddressArray.size}")

            //同步一次asset目录的数据到数据库
            if (countryAddressArray.isEmpty()) {
                saveAssetAddressToDb()
            }
            // The version comes from the list read before seeding, so a run that just seeded from
            // the asset still sends an empty version.
            var lastVersion = ""
            if (countryAddressArray.isNotEmpty()) {
                val first = countryAddressArray[0]
                lastVersion = first.version
            }

            // A null reply is treated as no answer and schedules another run.
            return when (val addressUpdate = addressRequest.checkAddressUpdate(lastVersion)) {
                null -> {
                    //无更新数据
                    Result.retry()
                }
                else -> {
                    // Only needUpdate equal to 1 downloads; any other value succeeds and keeps the
                    // stored data.
                    if (addressUpdate.needUpdate == 1) {
                        //需要更新下载json文件
                        val countryAddress = addressRequest.getCountryAddress(addressUpdate.url)
                        appDatabase.countryAddressDao().replaceAddress(countryAddress)

                        Timber.d("FetchAddressWorker  downloaded json file-->${countryAddress.version}")
                        Result.success()
                    } else {
                        //无更新最新
                        Timber.d("FetchAddressWorker don't need update")
                        Result.success()
                    }
                }
            }

        } catch (e: Exception) {
            Timber.e(e)
            // Database, asset and network errors all end up here as a retry that counts toward the
            // limit above.
            return Result.retry()
        } finally {
            Result.retry()
        }

    }


    /**
     * 读取assets目录的文件json数据，转换成json数据，保存到数据库
     */
    private suspend fun saveAssetAddressToDb() {
        // Parses the asset into one CountryAddress and stores it through replaceAddress, the same
        // path downloaded data takes.
        val json = AssetFileReader.read(applicationContext, FILE_NAME_ADDRESS_JSON)
        val countryAddress: CountryAddress = Gson().fromJson(json, CountryAddress::class.java)
        appDatabase.countryAddressDao().replaceAddress(countryAddress)

    }

}
