/*
 * Holds one top-level Rx subject through which cart item views report amount taps.
 */
@file:JvmName("ProductSimpleViewKt")

package com.brarolia.ui.screens.store.views

import com.brarolia.ui.screens.storeCart.models.OrderProductModel

import kotlin.Pair

import rx.subjects.PublishSubject

/**
 * true means add and false means remove; only current subscribers receive each tap.
 */
val productAmountCallback: PublishSubject<Pair<Boolean, OrderProductModel>> = PublishSubject.create()
