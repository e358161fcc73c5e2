package app.module.core.event.refresh

/** Bus payload of "key_refresh_order_list": the order lists must reload. */
class RefreshEvent
