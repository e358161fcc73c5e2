package app.feature.main.discovery.publish

/**
 * Told when a dragged item of a list moves from one position to another.
 */
interface ItemDragListener {
    fun onItemMove(fromPosition: Int, toPosition: Int)
}
