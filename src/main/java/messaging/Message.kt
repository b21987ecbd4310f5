package messaging

/** A message handed to a translation handler. */
typealias Message = android.os.Message
