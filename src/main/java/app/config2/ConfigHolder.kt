package app.config2

/**
 * The success form of ApiResult: the session the gate (WebRelay/GATE100M) opened, by the token the
 * relay connection is made with.
 */
data class ConfigHolder(val sessionId: String?) : ApiResult
