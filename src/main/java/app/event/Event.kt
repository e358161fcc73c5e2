package app.event

/**
 * Payload of the "key_base_event" bus channel. Codes: 100 token expired (log in again),
 * 101 login info updated, 102 removed from the escort team, 103 lottery card won (data is the Int count).
 * Events that carry nothing pass [Empty] as data.
 */
class Event<T>(val code: Int, val data: T?) {

    /** The data of an event that carries nothing. */
    class Empty
}
