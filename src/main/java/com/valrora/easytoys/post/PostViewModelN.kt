/*
 * Supplies a lambda that creates a new PostRequest on each call.
 */
package com.valrora.easytoys.post

import app.post.network.PostRequest

private val postRequest: () -> PostRequest = { PostRequest() }
