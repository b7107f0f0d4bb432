/*
 * Shows rows of batch progress, each with a name, a progress bar and a details text that a tap
 * shows or hides. The adapter copies the models and passes each one, with the optional callback,
 * to a view holder that fills the row. The showDetails flag sets whether details start visible,
 * and the callback hears taps and each bind.
 */
package app.profile.batch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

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

    /**
     * Copies the rows into its own list, so later changes to the caller's list go unseen until
     * this is called again.
     */
    fun setItems(items: ArrayList<BatchProgressModel>) {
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
     * Rows already bound keep the callback they had until they are bound again.
     */
    fun setCallback(callback: Callback) {
        this.callback = callback
    }

}

class BatchProgressViewHolder(view: View, private val showDetails: Boolean) : RecyclerView.ViewHolder(view) {

    fun bind(item: BatchProgressModel, callback: BatchProgressAdapter.Callback?) {
        val details: TextView = itemView.requireViewById(R.id.details)
        itemView.requireViewById<TextView>(R.id.name).text = item.name
        itemView.requireViewById<ProgressBar>(R.id.progress).progress = item.progress
        details.text = item.text
        // This runs on every bind, so a row toggled by a tap returns to the showDetails state when
        // it is recycled or rebound.
        details.visibility = if (showDetails) View.VISIBLE else View.GONE
        itemView.setOnClickListener {
            // A hidden details view gives isExpand true, so each tap flips the state.
            val isExpand = details.visibility != View.VISIBLE
            details.visibility = if (isExpand) View.VISIBLE else View.GONE
            callback?.onToggle(isExpand, item.name)
        }
        // Sent on every bind, not only when progress changes.
        callback?.onProgressUpdated(bindingAdapterPosition, item.name, item.progress, item.text)
    }
}
