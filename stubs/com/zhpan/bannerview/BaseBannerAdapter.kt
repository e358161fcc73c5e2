// Stand-in for zhpan BannerViewPager BaseBannerAdapter / BaseViewHolder: page views inflated from getLayoutId() and
// bound by bindData().
package com.zhpan.bannerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView

abstract class BaseBannerAdapter<T> : RecyclerView.Adapter<BaseViewHolder<T>>() {
    protected val mList: MutableList<T> = ArrayList()

    val data: List<T> get() = mList

    internal fun setData(list: List<T>?) {
        mList.clear()
        if (list != null) mList.addAll(list)
        notifyDataSetChanged()
    }

    fun getListSize() = mList.size

    abstract fun getLayoutId(viewType: Int): Int

    protected abstract fun bindData(holder: BaseViewHolder<T>, data: T, position: Int, pageSize: Int)

    open fun createViewHolder(parent: ViewGroup, itemView: View, viewType: Int) = BaseViewHolder<T>(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T> {
        val view = LayoutInflater.from(parent.context).inflate(getLayoutId(viewType), parent, false)
        return createViewHolder(parent, view, viewType)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<T>, position: Int) = bindData(holder, mList[position], position, mList.size)

    /**
     * This is exactly the list size, so pages do not loop: position runs from 0 to size − 1. The
     * library's adapter reports a much larger count when the banner loops.
     */
    override fun getItemCount() = mList.size
}

open class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun <V : View> findViewById(@IdRes id: Int): V = itemView.findViewById(id)
    fun setText(@IdRes id: Int, text: CharSequence?) { findViewById<TextView>(id).text = text }
    fun setImageResource(@IdRes id: Int, resId: Int) { findViewById<ImageView>(id).setImageResource(resId) }
}
