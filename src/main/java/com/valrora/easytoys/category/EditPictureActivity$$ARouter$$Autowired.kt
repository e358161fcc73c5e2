package com.valrora.easytoys.category

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `EditPictureActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService:SerializationService?=null
    override fun inject(target: Any?) {

        ARouter.getInstance().navigation(SerializationService::class.java).also { serializationService=it }

        val obj=target as EditPictureActivity
        // This falls back to the current toyId, which is 0L by default, when the intent carries no
        // toy_id extra.
        obj.toyId=obj.intent.getLongExtra("toy_id", obj.toyId)

    }

}
