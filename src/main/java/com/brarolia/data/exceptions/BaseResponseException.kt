/*
 * Plain holder of an error message; it does not extend Throwable, so it cannot be thrown.
 */
package com.brarolia.data.exceptions

class BaseResponseException(val errorMessage: String)
