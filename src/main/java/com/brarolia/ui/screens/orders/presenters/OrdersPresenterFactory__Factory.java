/*
 * Builds an OrdersPresenterFactory for Toothpick by fetching providers for the food, tickets and
 * store order presenters from the scope and passing them to its constructor. Providers are passed
 * rather than presenters, so the presenters themselves are obtained only when the factory calls
 * get on a provider.
 */
package com.brarolia.ui.screens.orders.presenters;

import toothpick.Factory;
import toothpick.Scope;

public final class OrdersPresenterFactory__Factory implements Factory<OrdersPresenterFactory> {

  @Override public com.brarolia.ui.screens.orders.presenters.OrdersPresenterFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    javax.inject.Provider<com.brarolia.ui.screens.foodOrders.FoodOrdersPresenter> foodOrdersPresenterProvider0 = targetScope.getProvider(com.brarolia.ui.screens.foodOrders.FoodOrdersPresenter.class);
    javax.inject.Provider<com.brarolia.ui.screens.ticketsOrders.presenters.TicketsOrdersPresenter> ticketsOrdersPresenterProvider0 = targetScope.getProvider(com.brarolia.ui.screens.ticketsOrders.presenters.TicketsOrdersPresenter.class);
    javax.inject.Provider<com.brarolia.ui.screens.store_orders.presenters.StoreOrdersPresenter> storeOrdersPresenterProvider0 = targetScope.getProvider(com.brarolia.ui.screens.store_orders.presenters.StoreOrdersPresenter.class);
    // The constructor takes the providers in the order food, tickets, store. Their generic types
    // differ, so putting them in the wrong order would not compile.
    com.brarolia.ui.screens.orders.presenters.OrdersPresenterFactory ordersPresenterFactory = new com.brarolia.ui.screens.orders.presenters.OrdersPresenterFactory(foodOrdersPresenterProvider0, ticketsOrdersPresenterProvider0, storeOrdersPresenterProvider0);
    return ordersPresenterFactory;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
