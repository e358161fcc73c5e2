/*
 * Each call builds and returns a new CircleRequest instance.
 */
package com.valrora.easytoys.mine.viewmodel

import app.circle.network.CircleRequest

object RequestHelperFactory : () -> CircleRequest {

    override fun invoke(): CircleRequest = CircleRequest()
}
