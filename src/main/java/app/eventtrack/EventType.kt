/*
 * eventName holds the lowercase string each event type reports under.
 */
package app.eventtrack

/**
 * 埋点事件类型及其上报的事件名
 */
enum class EventType(val eventName: String) {
    EXPOSE("expose"),
    LOGIN("login"),
    VIEW("view"),
    CLICK("click")
}
