/*
 * Copies the "toy_id" intent extra into EditPictureActivity.toyId, keeping its current value when
 * absent.
 */
package com.valrora.easytoys.category

import com.alibaba.android.arouter.facade.template.ISyringe

class `EditPictureActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {

        val obj=target as EditPictureActivity
        obj.toyId=obj.intent.getLongExtra("toy_id", obj.toyId)

    }

}
