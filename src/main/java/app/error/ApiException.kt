package app.error

/**
 * A GraphQL call that answered with errors (the first error's message), or a client that could not
 * get a token.
 */
class ApiException(message: String) : Exception(message)
