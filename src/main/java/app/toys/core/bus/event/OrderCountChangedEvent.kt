package app.toys.core.bus.event

/** Bus payload of "order_list_count_changed": the order counts per order type. */
data class OrderCountChangedEvent(val countList: List<*>)
