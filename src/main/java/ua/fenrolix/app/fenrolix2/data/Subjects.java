/*
 * Holds four RxJava BehaviorSubjects, one each for user, basket, city showcase and balance-history
 * values. They are created empty in the constructor and handed out by getters, so every caller
 * with the same Subjects instance shares the same streams. A BehaviorSubject replays its latest
 * value to each new subscriber, so anyone who subscribes late still gets the current value.
 */
package ua.fenrolix.app.fenrolix2.data;

import android.content.Context;

import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;

import ua.fenrolix.app.fenrolix2.thrift.protocol.TBalanceHistory;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TBasketItem;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TCityShowcase;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TUser;

public class Subjects {

    BehaviorSubject<TUser> userReloadSubject;
    BehaviorSubject<ArrayList<TBasketItem>> basketReloadSubject;
    BehaviorSubject<TCityShowcase> cityShowcaseSubject;
    BehaviorSubject<TBalanceHistory> balanceHistorySubject;


    /**
     * The context argument is accepted but not read; all four subjects start with no value, so
     * subscribers receive nothing until the first onNext.
     */
    public Subjects(Context context) {
        userReloadSubject = BehaviorSubject.create();
        basketReloadSubject = BehaviorSubject.create();
        cityShowcaseSubject = BehaviorSubject.create();
        balanceHistorySubject = BehaviorSubject.create();
    }

    /**
     * Getter name and field name differ: this returns the subject stored in userReloadSubject.
     */
    public BehaviorSubject<TUser> getProfileReloadSubject() {
        return userReloadSubject;
    }

    public BehaviorSubject<ArrayList<TBasketItem>> getBasketReloadSubject() {
        return basketReloadSubject;
    }

    public BehaviorSubject<TCityShowcase> getCityShowcaseSubject() {
        return cityShowcaseSubject;
    }

    public BehaviorSubject<TBalanceHistory> getBalanceHistorySubject() {
        return balanceHistorySubject;
    }
}
