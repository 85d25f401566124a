package app.zaltaro

/**
 * Parameters of a support request.
 */
data class SupportRequestDetails(
    val uniqueId: String,
    val windowKey: String,
    val name: String?,
    val email: String?,
    val tel: String?,
    val content: String?,
    val date: String?,
    val hour: String?,
    val minute: String?
)
