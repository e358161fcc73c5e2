/*
 * Callback interface delivering a possibly null CommentResult to its implementer.
 */
package app.comment.callback

interface ResultListener {
    fun onResult(result: CommentResult?)
}
