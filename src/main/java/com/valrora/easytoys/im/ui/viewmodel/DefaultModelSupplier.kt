/*
 * Each call returns a new CircleNetworkModel, so this object can serve as a no-argument factory.
 */
package com.valrora.easytoys.im.ui.viewmodel

import app.circle.network.CircleNetworkModel

object DefaultModelSupplier : () -> CircleNetworkModel {
    override fun invoke(): CircleNetworkModel = CircleNetworkModel()
}
