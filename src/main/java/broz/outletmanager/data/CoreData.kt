package broz.outletmanager.data

/**
 * The core configuration that the splash screen downloads and saves.
 */
data class CoreData(
    val appName: String,
    val appLogo: String,
    val loginLogo: String,
    val langFile: String,
    val countryCode: String,
    val androidKey: String,
    val terms: String,
    val aboutUs: String,
    val noImageUrl: String,
    val errorReportCase: String,
    val socketUrl: String,
    val latestVersion: String,
    val siteCurrency: String,
    val forceUpdateVersion: String,
    val forceMessage: String
)
