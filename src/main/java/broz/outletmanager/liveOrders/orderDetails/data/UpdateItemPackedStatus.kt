/*
 * Groups an order id with a list of ItemPackedStatus entries; both properties stay reassignable
 * after construction.
 */
package broz.outletmanager.liveOrders.orderDetails.data

class UpdateItemPackedStatus
{
    var orderId:String
    var packdetails:ArrayList<ItemPackedStatus>


    constructor(orderId: String, packdetails: ArrayList<ItemPackedStatus>) {
        this.orderId = orderId
        this.packdetails = packdetails
    }


}
