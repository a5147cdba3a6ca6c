/*
 * Groups fourteen read-only outlet, vendor and contact fields, and the data class gives value
 * equality and copy().
 */
package broz.outletmanager.signIn.data.apiData

/**
 * Latitude and longitude are held as strings, so they must be parsed before any numeric use.
 */
data class Data(val outletsManagerId:String,
                val outletId:String,
                val outletName:String,
                val vendorId:String,
                val vendorName:String,
                val outletAddress:String,
                val outletLat:String,
                val outletLong:String,
                val storeStatus:Int,
                val siteCurrency:String,
                val image:String,
                val Email:String,
                val Phone:String,
                val inchargeName:String)
