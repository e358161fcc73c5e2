/*
 * Uploads a toy listing's pictures and then sends a post request built from the chosen toy, code
 * pair and condition. A successful response goes to goodLiveData, while an upload or post failure
 * dismisses loading and shows a toast.
 */
package com.valrora.easytoys.post

import app.livedata.postOrSetValue
import com.valrora.easytoys.R
import com.valrora.easytoys.post.bean.PostGoodReq

suspend fun PostViewModel.postGoods(
    pictures: List<String>,
    toyDescription: String,
    price: Long,
    freeShipping: Boolean
) {
    val urls = ArrayList<String>()
    for (item in pictures) {
        // Pictures uploaded before are reused from the cache
        val url = uploadedUrls[item]
        if (url != null) {
            urls.add(url)
            continue
        }
        val uploadRes = commonRequest.uploadFile(item)
        // Any failed upload aborts the whole post; pictures uploaded before it stay cached, so a
        // retry skips them.
        if (uploadRes == null) {
            showToastById(R.string.upload_failed_and_retry)
            dismissLoading()
            return
        }
        uploadedUrls[item] = uploadRes.url
        urls.add(uploadRes.url)
    }
    // These non-null assertions throw if no toy, code pair or condition has been selected.
    val id = searchToyLiveData.value!!.id
    val pair = pairLiveData.value!!
    val fristCode = pair.first
    val secondCode = pair.second
    val conditionId = qualityLiveData.value!!.conditionId
    // The price is sent multiplied by 100, so 25 becomes 2500.
    val request = PostGoodReq(
        id,
        toyDescription,
        urls,
        fristCode,
        secondCode,
        conditionId,
        price.times(100),
        freeShipping
    )
    val response = postRequest.postGood(request)
    if (response.isSuccess) {
        goodLiveData.postOrSetValue(response.data)
    } else {
        dismissLoading()
        showToast(response.message)
    }
}
