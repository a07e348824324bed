/*
 * Wraps a single BehaviorSubject of basket item lists, built empty in the constructor. It is a
 * separate instance from the basket subject in Subjects, so values pushed to one do not reach
 * subscribers of the other.
 */
package ua.fenrolix.app.fenrolix2.data;

import android.content.Context;

import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;

import ua.fenrolix.app.fenrolix2.thrift.protocol.TBasketItem;

public class SubjectsBasket {


    BehaviorSubject<ArrayList<TBasketItem>> basketReloadSubject;

    public SubjectsBasket(Context context) {
        basketReloadSubject = BehaviorSubject.create();
    }

    public BehaviorSubject<ArrayList<TBasketItem>> getBasketReloadSubject() {
        return basketReloadSubject;
    }
}
