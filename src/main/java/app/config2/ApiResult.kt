package app.config2

/** An answer of the relay gate (WebRelay/GATE100M): the session configuration or an ErrorResponse. */
interface ApiResult
