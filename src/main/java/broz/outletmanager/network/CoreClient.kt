/*
 * Declares an empty network-package interface; it has no members to implement.
 */
package broz.outletmanager.network

interface CoreClient {

}
