package com.brarolia.ui.screens

/** The flow a payment or bonus step belongs to. */
enum class FactoryType { FOOD, STORE, TICKETS }
