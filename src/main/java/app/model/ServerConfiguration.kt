package app.model

/** The call-centre server the window (counter) API talks to. */
data class ServerConfiguration(val serverAddress: String, val useSSL: Boolean)
