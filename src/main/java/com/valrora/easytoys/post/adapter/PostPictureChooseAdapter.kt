/*
 * Keeps an ordered list of picture paths, capped at MAX_PICTURE_COUNT, and shows them as picture
 * cells followed by one add cell while there is room. addPictures and each delete button change
 * the list and redraw every cell. The add cell passes taps to the view model given by
 * bindViewModel. getPictureList hands out a copy of the list for the caller to submit.
 */
package com.valrora.easytoys.post.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.image.ImageLoaderProxy
import app.util2.setSingleClickListener
import com.valrora.easytoys.R
import com.valrora.easytoys.post.PostViewModel

/**
 * The pictures of the toy for sale (local paths), each with a button that takes it out, and after
 * them an add cell while fewer than [MAX_PICTURE_COUNT] are chosen.
 */
class PostPictureChooseAdapter : RecyclerView.Adapter<PostPictureChooseAdapter.PictureHolder>() {

    private val pictures = ArrayList<String>()

    private var viewModel: PostViewModel? = null

    fun bindViewModel(viewModel: PostViewModel) {
        this.viewModel = viewModel
    }

    fun addPictures(list: List<String>) {
        // Offers beyond the remaining room are dropped from the end: with 7 chosen and 4 offered,
        // only the first 2 are added.
        pictures.addAll(list.take(getRemainCount()))
        notifyDataSetChanged()
    }

    /**
     * Returns a copy, so callers cannot change the adapter's own list.
     */
    fun getPictureList(): List<String> = pictures.toList()

    fun getRemainCount(): Int = MAX_PICTURE_COUNT - pictures.size

    /**
     * With 3 pictures there are 4 cells; with 9 there are 9 cells and no add cell.
     */
    override fun getItemCount(): Int = pictures.size + if (getRemainCount() > 0) 1 else 0

    override fun getItemViewType(position: Int): Int = if (position < pictures.size) TYPE_PICTURE else TYPE_ADD

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PictureHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_post_goods_added_picture, parent, false)
        return PictureHolder(view)
    }

    override fun onBindViewHolder(holder: PictureHolder, position: Int) {
        holder.diy.visibility = View.GONE
        if (getItemViewType(position) == TYPE_ADD) {
            holder.clear.visibility = View.GONE
            holder.picture.setImageResource(R.drawable.iv_add_toy)
            // Before bindViewModel is called, this tap does nothing.
            holder.picture.setSingleClickListener { viewModel?.requestAddPicture() }
            return
        }
        val path = pictures[position]
        holder.clear.visibility = View.VISIBLE
        holder.clear.setImageResource(R.drawable.ic_delete_address)
        // The listener holds the path, not the position, and remove drops the first entry equal to
        // it.
        holder.clear.setSingleClickListener {
            pictures.remove(path)
            notifyDataSetChanged()
        }
        // Clears any add-cell listener a recycled holder may still carry, so tapping a picture
        // does nothing.
        holder.picture.setOnClickListener(null)
        ImageLoaderProxy.getInstance().loadImage(holder.picture.context, holder.picture, path)
    }

    class PictureHolder(view: View) : RecyclerView.ViewHolder(view) {
        val clear: ImageView = view.findViewById(R.id.item_post_goods_added_clear)
        val diy: TextView = view.findViewById(R.id.item_post_goods_added_diy)
        val picture: ImageView = view.findViewById(R.id.item_post_goods_added_picture)
    }

    companion object {
        const val MAX_PICTURE_COUNT = 9
        private const val TYPE_PICTURE = 0
        private const val TYPE_ADD = 1
    }
}
