/*
 * Toothpick factory for ProductPresenter: createInstance takes StoreRepository from the given
 * scope and constructs a new presenter on each call. The target scope is the passed scope itself,
 * and both scope annotation flags report false.
 */
package com.brarolia.ui.screens.store_product.presenters;

import com.brarolia.data.repositories.StoreRepository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class ProductPresenter__Factory implements Factory<ProductPresenter> {
    @Override
    public ProductPresenter createInstance(Scope scope) {
        StoreRepository repository = ((Scope) getTargetScope(scope)).getInstance(StoreRepository.class);
        ProductPresenter presenter = new ProductPresenter(
            repository);
        return presenter;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }
}
