// Stand-in for MagicIndicator abs.IPagerNavigator: what a MagicIndicator drives.
package net.lucode.hackware.magicindicator.abs

interface IPagerNavigator {
    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int)
    fun onPageSelected(position: Int)
    fun onPageScrollStateChanged(state: Int)
    fun onAttachToMagicIndicator()
    fun onDetachFromMagicIndicator()
    fun notifyDataSetChanged()
}
