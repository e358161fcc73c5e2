/*
 * Function object returning the current user name from ChatUtils.emClient().currentUser.
 */
package app.chat

object CurrentUserSupplier : () -> String {
    override fun invoke(): String {
        return ChatUtils.emClient().currentUser
    }
}
