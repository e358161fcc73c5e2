/*
 * Supplies a new CircleApi instance on every call.
 */
package com.valrora.easytoys.im.ui.viewmodel

import app.circle.network.CircleApi

object GroupRepositorySupplier : () -> CircleApi {
    override fun invoke(): CircleApi {
        return CircleApi()
    }
}
