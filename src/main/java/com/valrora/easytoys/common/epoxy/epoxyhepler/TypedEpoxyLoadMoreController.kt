package com.valrora.easytoys.common.epoxy.epoxyhepler

import com.airbnb.epoxy.TypedEpoxyController

/**
 * A typed epoxy controller for paged lists: each build adds the models of the data set through
 * [buildNormalList].
 */
abstract class TypedEpoxyLoadMoreController<T> : TypedEpoxyController<T>() {

    override fun buildModels(data: T) {
        buildNormalList(data)
    }

    abstract fun buildNormalList(data: T)
}
