/*
 * Function object reporting whether ChatUtils.emClient() currently has a live connection.
 */
package app.chat

object IsConnectedSupplier : () -> Boolean {
    override fun invoke(): Boolean {
        return ChatUtils.emClient().isConnected
    }
}
