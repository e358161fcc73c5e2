/*
 * Declares a shared no-argument function value whose body is empty.
 */
package com.valrora.easytoys.discovery.detail

val VoidAction = fun() {}
