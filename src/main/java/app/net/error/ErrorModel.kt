/*
 * Marker type for serializable error payloads; it declares no members.
 */
package app.net.error

import java.io.Serializable

interface ErrorModel : Serializable
