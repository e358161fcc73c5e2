/*
 * Supplies a lambda that creates a new CommonRequest on each call.
 */
package com.valrora.easytoys.post

import app.network.common.CommonRequest

private val commonRequest: () -> CommonRequest = { CommonRequest() }
