/*
 * Holds a pair of mutable text fields, androidName and androidVersion.
 */
package broz.outletmanager.androidrecyclerviewdatabinding

class DataModel(var androidName: String, var androidVersion: String)
