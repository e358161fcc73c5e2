/*
 * Supplies a lambda that creates a new AddressRequest on each call.
 */
package com.valrora.easytoys.post

import app.address.AddressRequest

private val addressRequest: () -> AddressRequest = { AddressRequest() }
