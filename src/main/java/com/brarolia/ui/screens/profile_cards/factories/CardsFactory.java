/*
 * Turns lists of cards and card transactions into list-post wrappers and passes each one to a
 * BaseInterface callback. parseCards first has the callback clear its data and then adds one
 * CardPM per card. parseTransactions only appends CardTransactionPM items and does not clear. Both
 * return at once when the callback is null.
 */
package com.brarolia.ui.screens.profile_cards.factories;

import com.brarolia.ui.screens.BaseInterface;
import com.brarolia.ui.screens.profile_cards.models.CardModel;
import com.brarolia.ui.screens.profile_cards.models.CardPM;
import com.brarolia.ui.screens.profile_cards.models.CardTransaction;
import com.brarolia.ui.screens.profile_cards.models.CardTransactionPM;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class CardsFactory {

    public static void parseCards(ArrayList<CardModel> cardModels, final BaseInterface parserInterface) {
        if (parserInterface == null)
            return;

        // With no scheduler given, Observable.from emits on the calling thread during subscribe,
        // so onClearData and every onPostAdded call finish, in list order, before this method
        // returns.
        Observable.from(cardModels)
                .doOnSubscribe(parserInterface::onClearData)
                .subscribe(new Subscriber<CardModel>() {

                    @Override
                    public void onCompleted() {
                    }

                    // If onPostAdded throws, the stream stops and the error arrives here, where it
                    // goes no further; cards added before it stay added.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(CardModel cardModel) {
                        parserInterface.onPostAdded(new CardPM(cardModel));
                    }
                });
    }

    public static void parseTransactions(final List<CardTransaction> cardTransactionList, final BaseInterface parserInterface) {
        if (parserInterface == null)
            return;

        Observable.from(cardTransactionList)
                .subscribe(new Subscriber<CardTransaction>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(CardTransaction cardTransaction) {
                        parserInterface.onPostAdded(new CardTransactionPM(cardTransaction));
                    }
                });
    }
}
