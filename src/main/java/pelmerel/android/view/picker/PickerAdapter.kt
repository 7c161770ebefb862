/*
 * Base ListAdapter for picker rows, where a subclass supplies the diff callback and getItemName
 * and each item is shown by name in a text row. setHighlightedPosition stores one position and
 * rebinds every row; each holder compares its own adapterPosition with it to choose selected state
 * and text appearance. Row clicks go to a listener that has to be set before holders are created,
 * because onCreateViewHolder passes it on with !!.
 */
package pelmerel.android.view.picker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import pelmerel.android.view.LoadingResIds
import pelmerel.android.view.databinding.SimpleTextBinding

abstract class PickerAdapter<D>(diffUtilCallback: DiffUtil.ItemCallback<D>) : ListAdapter<D, PickerAdapter.PickerViewHolder>(diffUtilCallback) {
    private var itemClickListener: OnItemClickListener? = null
    /**
     * Starts as NO_POSITION (-1), so no row is highlighted until a position is set.
     */
    private var selectedHighlight = RecyclerView.NO_POSITION

    /**
     * Each holder keeps the listener it was created with, so changing the adapter's listener later
     * does not reach existing holders.
     */
    class PickerViewHolder(private val binding : SimpleTextBinding, private val itemClickListener: OnItemClickListener) : BaseViewHolder(binding.root), View.OnClickListener {
        init {
            itemView.setOnClickListener(this)
        }

        /**
         * i is the highlighted position, not this row's; the row is styled as selected only when
         * its own adapterPosition equals it.
         */
        fun bind(itemName: String, i: Int) {
            binding.textView.text = itemName
            if (adapterPosition == i) {
                binding.textView.isSelected = true
                TextViewCompat.setTextAppearance(binding.textView, LoadingResIds.loadingStyleRes)
            } else {
                binding.textView.isSelected = false
                TextViewCompat.setTextAppearance(binding.textView, LoadingResIds.loadingIconRes)
            }
        }

        override fun onClick(view: View) {
            itemClickListener.onItemClick(adapterPosition, view)
        }
    }

    interface OnItemClickListener {

        fun onItemClick(position: Int, view: View)

    }

    override fun onBindViewHolder(holder: PickerViewHolder, position: Int) {
        holder.bind(getItemName(getItem(position)), selectedHighlight)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PickerViewHolder {
        val binding = SimpleTextBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return PickerViewHolder(binding, itemClickListener!!)
    }

    fun setHighlightedPosition(d: Int) {
        selectedHighlight = d
        // Every row is rebound because the previous highlighted row is not tracked and has to be
        // reset as well.
        notifyDataSetChanged()
    }

    /**
     * Delegates to ListAdapter.getItem, which reads the current list and so fails for positions
     * outside it.
     */
    fun getItemAt(position: Int) = getItem(position)

    fun getItemNameAt(position: Int) = getItemName(getItem(position))

    abstract fun getItemName(item: D): String
    abstract class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view)

    fun setItemClickListener(listener: OnItemClickListener?) {
        this.itemClickListener = listener
    }
}
