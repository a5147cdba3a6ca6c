/*
 * Declares top-level values shared across the app: backend and socket addresses, string keys
 * suited to Session.save and getSession, broadcast action names, and integer codes grouped by
 * role. Keys match as exact, case-sensitive strings, so changing one's value strands anything
 * stored under the old value.
 */
package broz.outletmanager.utils

/**
 * Ends with a slash, so a path joined to it by plain concatenation must not start with one.
 */
const val BASEURL = "https://shopapp.example/api/"
const val SOCKETURL = "http://shopapp.example:3030"
/**
 * Unlike SOCKETURL above, this is only a key name, not an address.
 */
const val SOCKET_URL = "SOCKET_URL"
const val VENDOR_ID = "vendorId"
const val VENDOR_NAME = "vendorName"
const val OUTLET_ID = "outletId"
const val OUTLET_NAME = "outletName"
const val OUTLET_LOCATION = "outletAddress"
const val OUTLET_INCHARGE = "inchargeName"
const val OUTLET_PHONE = "Phone"
const val OUTLET_EMAIL = "Email"
const val OUTLET_LAT = "latitude"
const val OUTLET_LONG = "longitude"
const val OUTLET_IMAGE = "image"
const val USER_ID = "id"
const val TERMS = "TERMS"
const val LANG_FILE = "LANG_FILE"
const val APP_LANG = "app_lang"

const val CURRENT_OUTLET_ID = "current_outlet_id"
const val CURRENT_OUTLET_NAME = "current_outlet_name"
const val ABOUT_US = "ABOUT_US"
const val DRIVER_STATUS = "driver_status"
const val USER_NAME = "userName"
const val USER_LNAME = "userLName"
const val SITE_CURRENCY = "siteCurrency"
const val COUNTRY_CODE = "COUNTRY_CODE"
const val ANDROID_KEY = "ANDROID_KEY"
const val APP_NAME = "APP_NAME"
const val APP_LOGO = "APP_LOGO"
const val LOGIN_LOGO = "LOGIN_LOGO"
const val NO_IMAGE_URL = "NO_IMAGE_URL"
const val WEB_LOAD_URL = "toLoad"
const val REDIRECT_TO_CART = "redirectToCart"
const val DELIVERY_ADDRESS = "deliveryLocation"
const val IS_FACEBOOK_LOGIN = "isFacebookLogin"
const val IS_PHONE_VERIFIED = "isPhoneVerified"
const val RETURN_TO = "returnTo"
const val SIGNUP_TYPE = "signUpType"
const val USER_PHONE_NO = "userPno"
/**
 * A literal value with a leading plus sign, not a key like its neighbours.
 */
const val DEFAULT_COUNTRY_CODE = "+91"
const val USER_EMAIL = "userEmail"
const val DATABASE_NAME = "AddressDB"
const val USER_IMG = "userImg"
const val WEBSITE_URL = "shopapp.example"
const val DEVICE_ID = "deviceId"
const val DEVICE_TOKEN = "deviceToken"
const val OTP_UNIQUE = "otpUnique"
const val OTP_PIN = "isSetPin"
const val SHOW_PASSWORD_PAGE = "showPasswordPage"
const val LOCATION_REQUEST_CODE = 600
const val BROADCAST_REFRESHPAGE = "broz.outletmanager.android.action.refreshOrder"
const val BROADCAST_REFRESH_NEWARRIVAL = "broz.outletmanager.android.action.refreshOrderNewArrival"
const val BROADCAST_REFRESH_INPROCESS = "broz.outletmanager.android.action.refreshOrderInProcess"
const val BROADCAST_REFRESH_PROCESSED = "broz.outletmanager.android.action.refreshOrderProcessed"
const val BROADCAST_REFRESH_CANCEL="broz.outletmanager.android.action.refreshOrderCancel"
const val BROADCAST_ALERT_ORDER_CANCELLED="broz.outletmanager.android.action.orderCancelledAlert"
const val ON_NETWORK_CHANGE = "android.net.conn.CONNECTIVITY_CHANGE"

const val ERROR_REPORT_CASE = "ERROR_REPORT_CASE"

/**
 * Order status codes are spread out and not contiguous, so only exact equality tells them apart;
 * more of them follow further down.
 */
const val ORDER_INITIATED = 1
const val ORDER_CANCELLED = 11
const val ORDER_PROCESSED = 10
const val ORDER_COMPLETED = 33
const val ORDER_DELIVERED = 12

const val NET_WEIGHT = "(Net Weight)"
const val UNIT_WEIGHT = "(Unit Weight)"
const val NET_PRICE = "/Net"
const val UNIT_PRICE = "/Unit"

/* TYPE 1 IS HOME 2 IS WORK 3 IS OTHER*/
const val TYPE_HOME = 1
const val TYPE_WORK = 2
const val TYPE_OTHER = 3
/**
 * These extend the numbering in the comment above past the three address types, to 4 and 5.
 */
const val TYPE_RECENT_SEARCHED = 4
const val TYPE_RECENT=5

const val SHIFT_ONLINE=1
const val SHIFT_OFFLINE=2

const val ORDER_RETURN=16
const val ORDER_PACKED=18

const val ORDER_DISPATCHED=19

const val SOCKET_RECONNECT="broz.outletmanager.android.action.socketReconnect"
const val SOCKET_STATUS="broz.outletmanager.android.action.socketStatus"

/**
 * A String, not an Int, so comparing it with the number 1 does not match.
 */
const val DEVICE_TYPE = "1"

/**
 * A mutable var rather than a const, so any code can reassign it and later reads see the new
 * value.
 */
var TIME_LIMIT = 30

/**
 * Format template with two %s slots filled in order; formatting with 10.5 and 20.25 ends the
 * result in loc:10.5,20.25.
 */
val MAPLINK_STRING = "http://maps.google.com/maps?q=loc:%s,%s"

/**
 * Search Start
 * */
const val SEARCH_STARTED = 1

/**
 * Search Completed
 * */
const val SEARCH_COMPLETED = 2

const val OUTLET_MANAGER_ID = "outletsManagerId"

const val ORDER_ASSIGNED = 31

const val SALESPERSON_ASSIGNED=34

const val PACKING_BY_SELLER=36

const val LATEST_VERSION="latestVersion"

const val STORE_STATUS = "Store"

const val CHILD_CATEGORY_KEY="childCatgory"

const val SUB_CATEGORY_ID_KEY="subCategoryId"
