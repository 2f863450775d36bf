/*
 * Abstract base for injectable providers that supply an integer timeout.
 */
package com.brarolia.DI.providers.timeout

import javax.inject.Provider

abstract class TimeoutProvider :  Provider<Int>
