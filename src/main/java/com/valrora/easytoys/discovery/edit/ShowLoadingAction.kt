/*
 * When invoked, shows the model's loading state with cancel set to false, but only if showLoading
 * is true.
 */
package com.valrora.easytoys.discovery.edit

class ShowLoadingAction(private val showLoading: Boolean, private val model: ContentEditViewModel) : () -> Unit {
    override fun invoke() {
        if (showLoading) {
            model.showLoading(cancel = false)
        }
    }

}
