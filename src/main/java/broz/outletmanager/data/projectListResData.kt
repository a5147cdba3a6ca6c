/*
 * Wraps an integer status around one nested project record.
 */
package broz.outletmanager.data

data class projectListResData (
    val status: Int,
    val data: project
) {
    /**
     * Named from outside as projectListResData.project; all four of its fields are non-null
     * strings.
     */
    data class project(
        val _id:String,
        val packageName:String,
        val packagePath:String,
        val projectName:String
    )
}
