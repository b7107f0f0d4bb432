package app.profile.batch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel
import co.stan.sjtvy.R

class BatchProgressAdapter(private val showDetails: Boolean) : RecyclerView.Adapter<BatchProgressViewHolder>() {

    interface Callback {
        fun onToggle(isExpand: Boolean, name: String)
        fun onProgressUpdated(position: Int, name: String, progress: Int, text: String)
    }

    private var items: ArrayList<BatchProgressModel> = ArrayList(0)
    private var callback: Callback? = null

    override fun getItemCount(): Int = items.size

    fun setItems(items: ArrayList<BatchProgressModel>) {
        // Copies the given list into the adapter's own, so later changes to the caller's list
        // appear only after another setItems call.
        this.items.clear()
        this.items.addAll(items)
        this.notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BatchProgressViewHolder, position: Int) {
        holder.bind(items[position], callback)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BatchProgressViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_user_profile_batch_item, parent, false)
        return BatchProgressViewHolder(view, showDetails)
    }

    /**
     * Rows already bound keep the callback they got, since this triggers no rebind. Call it before
     * setItems.
     */
    fun setCallback(callback: Callback) {
        this.callback = callback
    }

}
