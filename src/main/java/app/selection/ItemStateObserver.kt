/*
 * Callback told when one item's selected state changes, with its key and position.
 */
package app.selection

interface ItemStateObserver<KEY> {
     fun onItemStateChanged(key:KEY,position:Int,isSelected:Boolean)
}
