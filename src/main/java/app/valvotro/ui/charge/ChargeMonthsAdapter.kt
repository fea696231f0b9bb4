/*
 * Shows chargeable months as rows, each with a checkbox image driven by its is_selected flag,
 * where 1 means checked and any other value means unchecked. A tap flips that flag on the list
 * item in place and passes the item to monthSelected. The icon is set only in bind, so it reflects
 * the new flag once the row is bound again, for example after updateList swaps the list and calls
 * notifyDataSetChanged.
 */
package app.valvotro.ui.charge

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.valvotro.R
import app.valvotro.databinding.MonthsChldLayoutBinding
import app.valvotro.response.SelectChargableMonths

class ChargeMonthsAdapter(val context: Context, var list: List<SelectChargableMonths> = mutableListOf(), val monthSelected: (SelectChargableMonths) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = MonthsChldLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
        return MonthViewHolder(binding)
    }

    /**
     * bind reads its item from layoutPosition, so position goes unused; the cast holds because
     * onCreateViewHolder only creates MonthViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MonthViewHolder).bind()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Replaces the whole list and redraws every row, with no diffing.
     */
    fun updateList(list: List<SelectChargableMonths>) {
        this.list = list
        notifyDataSetChanged()
    }

    inner class MonthViewHolder(val binding: MonthsChldLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.tvCountryName.text = list[layoutPosition].monthYear
            // The listener reads layoutPosition when tapped, not when bound, so it acts on
            // whichever month holds that position at tap time.
            binding.root.setOnClickListener {
                // Toggle the selection of the clicked month
                list.mapIndexed { i, month ->
                    if (i == layoutPosition)
                        month.is_selected = if(month.is_selected == 0) 1 else 0
                }
                monthSelected(list[layoutPosition])
            }
            if (list[layoutPosition].is_selected == 1) {
                binding.checkBox.setImageResource(R.drawable.ic_checked_red)
            } else {
                binding.checkBox.setImageResource(R.drawable.ic_unchecked_white)
            }
        }
    }

}
