/*
 * Runtime-retained injection qualifier that marks a device identifier binding apart from other
 * bindings of the same type.
 */
package com.brarolia.DI.qualifiers

import javax.inject.Qualifier

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class DeviceId
