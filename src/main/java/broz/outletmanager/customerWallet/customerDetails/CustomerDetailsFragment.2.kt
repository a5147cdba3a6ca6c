package broz.outletmanager.customerWallet.customerDetails

/**
 * Top-level, so these are shared process-wide and stay empty until assigned.
 */
var user_MobileNumber:String=""
var user_ActualWalletBalance:String=""
var user_WalletBalance:String=""
var user_OfferBalance:String=""
var user_Note:String=""
