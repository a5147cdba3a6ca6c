package broz.outletmanager

    /**
     * Callback for volume update events, carrying a status and its id.
     */
    interface VolumeUpdateListener {
    // These methods are the different events and
    // need to pass relevant arguments related to the event triggered
    fun onVolumeUpdate(status: String, statusId: Int)
    /**
     * @param status: String corresponding status
     * @param statusId: Int corresponding id of the status
     */
}
