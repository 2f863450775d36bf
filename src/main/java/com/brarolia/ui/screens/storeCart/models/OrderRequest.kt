package com.brarolia.ui.screens.storeCart.models

/** Body of the cart creation call; no caller fills it. */
class OrderRequest
