/*
 * Lists citizens by name and hands the tapped row's CitizenModel to citizenSelected; the adapter
 * keeps no selection state of its own.
 */
package app.valvotro.ui.charge

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.valvotro.databinding.ChildCitizenLayoutBinding
import app.valvotro.response.charge.CitizenModel

class CitizensAdapter(val context: Context, var list: MutableList<CitizenModel> = mutableListOf(), val citizenSelected: (CitizenModel) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ChildCitizenLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
        return CitizenViewHolder(binding)
    }

    /**
     * bind takes its item from layoutPosition, so position goes unused; the cast holds because
     * onCreateViewHolder only creates CitizenViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CitizenViewHolder).bind()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class CitizenViewHolder(val binding: ChildCitizenLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.tvCitizenName.text = list[layoutPosition].name
            // The item is looked up when the row is tapped, not when it is bound, so the callback
            // gets the citizen at that position at tap time.
            binding.root.setOnClickListener {
                citizenSelected(list[layoutPosition])
            }
        }
    }

}
