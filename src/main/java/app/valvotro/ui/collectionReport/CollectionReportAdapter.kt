/*
 * Shows charge collection records in a RecyclerView, one row per ChargesCollection.
 * onCreateViewHolder inflates a row binding and wraps it in the inner CollectionViewHolder.
 * onBindViewHolder then has that holder fill its text views from the list entry at the holder's
 * own position. Because the holder is an inner class, it reads the adapter's current list
 * directly.
 */
package app.valvotro.ui.collectionReport

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.valvotro.databinding.CollectionChldLayoutBinding
import app.valvotro.response.chargeCollectionReport.ChargesCollection

/**
 * collectionSelected is kept but never called by this adapter.
 */
class CollectionReportAdapter(
    val context: Context,
    var list: List<ChargesCollection> = ArrayList(),
    val collectionSelected: (item: ChargesCollection) -> Unit
):
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself, while
        // passing parent still lets the row layout's params apply.
        val inflate = CollectionChldLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
        return CollectionViewHolder(inflate)
    }

    /**
     * The cast holds because onCreateViewHolder only ever returns a CollectionViewHolder; a
     * second view type would need a check here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CollectionViewHolder).bind()
    }

    /**
     * An empty list gives zero rows, so bind never runs and no index is read.
     */
    override fun getItemCount(): Int {
        return list.size
    }

    inner class CollectionViewHolder (val binding: CollectionChldLayoutBinding):
        RecyclerView.ViewHolder(binding.root){


        fun bind(){
            binding.tvCitizenName.text = list[this.layoutPosition].citizenName
            binding.tvHoldingNumber.text = list[this.layoutPosition].holdingNo
            binding.tvWardName.text = list[this.layoutPosition].wardName
            binding.tvPaidAmount.text = list[this.layoutPosition].amount
            binding.date.text = list[this.layoutPosition].paymentDate
            binding.tvPaymentMethod.text = list[this.layoutPosition].paymentName
        }


    }


}
