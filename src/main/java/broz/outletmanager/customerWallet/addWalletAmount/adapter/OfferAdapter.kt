/*
 * Shows each OffersItem as a card with its promotion name, conditions and base amount followed by
 * the session's currency. When a card is tapped, it reports that offer's id through the
 * OnItemClick callback.
 */
package broz.outletmanager.customerWallet.addWalletAmount.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import broz.outletmanager.R
import broz.outletmanager.customerWallet.addWalletAmount.data.OffersItem
import broz.outletmanager.utils.Session

class OfferAdapter(
    val context: Context,
    private val arrayList: ArrayList<OffersItem>, private val onItemClick: OnItemClick
) : RecyclerView.Adapter<OfferAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The row is inflated with the parent so it gets the right layout params, but it is not
        // attached, because RecyclerView adds rows itself.
        val itemView =
            LayoutInflater.from(context)
                .inflate(R.layout.card_view_offer_item, parent, false)
        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.promotionName.text = arrayList[position].promotion_name

        holder.conditions.text =  arrayList[position].conditions

        // The amount and the currency are joined by one space: a base_amount of "50" with a
        // session currency of "USD" shows "50 USD".
        holder.baseAmount.text = String.format("%s %s", arrayList[position].base_amount ,  Session.getSession("siteCurrency", context))

        // Each bind sets a new listener, so a reused row never reports the offer it showed before.
        holder.itemView.setOnClickListener {
            onItemClick.onSelect(arrayList[position].id)
        }

    }

    /**
     * Looks up the three text views once per inflated row, so binding a recycled row does not
     * search the view tree again.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val promotionName: TextView = view.findViewById(R.id.promotion_name)
        val conditions: TextView = view.findViewById(R.id.conditions)
        val baseAmount: TextView = view.findViewById(R.id.base_amount)
    }

}
