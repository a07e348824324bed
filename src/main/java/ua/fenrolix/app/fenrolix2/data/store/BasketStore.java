/*
 * Keeps a local copy of the user's basket for the current city showcase and runs the injected
 * list, add/update and delete use cases against the server. Each successful server result updates
 * the shared list in place. The store then notifies the caller's observer and the basket-reload
 * subject, and the add and error paths also reload the full list. Injection happens inside the
 * constructor, before the showcase subject is used, so that every showcase emission triggers a
 * reload. listLoaded and dataState record whether the last fetch succeeded, for loadBasket and
 * getDataState.
 */
package ua.fenrolix.app.fenrolix2.data.store;

import android.content.Context;
import android.util.Log;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;

import javax.inject.Inject;

import ua.fenrolix.app.fenrolix2.App;
import ua.fenrolix.app.fenrolix2.FirebaseCustomEvent;
import ua.fenrolix.app.fenrolix2.data.DataAddUpdateBasketItem;
import ua.fenrolix.app.fenrolix2.data.DataDeleteBasketItem;
import ua.fenrolix.app.fenrolix2.data.DataGetBasketList;
import ua.fenrolix.app.fenrolix2.thrift.APICache;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TBasketItem;

public class BasketStore {

  private final Context context;
  @Inject
  DataGetBasketList dataGetBasketList;
  @Inject
  DataAddUpdateBasketItem dataAddUpdateBasketItem;
  @Inject
  DataDeleteBasketItem dataDeleteBasketItem;

  @Inject
  ApplicationStore applicationStore;

  /**
   * This list instance is never replaced, only cleared and refilled. The getter and the
   * basket-reload subject therefore hand out a live view that changes with later updates.
   */
  private ArrayList<TBasketItem> basketItemArrayList;

  private boolean listLoaded;
  private DATASTATE dataState;

  public BasketStore(Context context) {
    this.context = context;
    App.getApplicationComponent().inject(this);

    basketItemArrayList = new ArrayList<>();
    // applicationStore is usable here only because the inject call above has already filled it.
    applicationStore.getSubjects().getCityShowcaseSubject().subscribe(tCityShowcase -> reloadBasket(null));

  }

  public void clear() {
    basketItemArrayList.clear();
  }

  /**
   * Linear scan that returns the first item with a matching product id, or null when none match.
   */
  private TBasketItem getItemByProductId(int productId) {
    for (TBasketItem item : basketItemArrayList) {
      if (item.getProduct().getId() == productId) {
        Log.i("PRODUCT", "FOUND " + productId);
        return item;
      }
    }
    Log.i("PRODUCT", "NOT FOUND " + productId);
    return null;
  }

  /**
   * When the product is already in the basket, the counts are merged into the existing item before
   * the request is sent. For example, an existing count of 2 plus an added count of 3 sends that
   * item with a count of 5, and the local item shows 5 before the server answers.
   */
  public void addItem(TBasketItem item, DisposableObserver<TBasketItem> observer) {

    TBasketItem t = getItemByProductId(item.getProduct().getId());
    if (t != null) {
      t.setCount(t.getCount() + item.getCount());
      item = t;
    }
    dataAddUpdateBasketItem.execute(
        new DisposableObserver<TBasketItem>() {

          @Override
          public void onNext(TBasketItem tBasketItem) {
            // Syncs the local count with the server's response, or appends the item when it is
            // new. A full reload and an analytics event follow.
            TBasketItem item = getItemByProductId(tBasketItem.getProduct().getId());
            if (item != null) {
              item.setCount(tBasketItem.getCount());
            } else {
              basketItemArrayList.add(tBasketItem);
            }
            if (observer != null && !observer.isDisposed())
              observer.onNext(tBasketItem);
            reloadBasket(null);
            App.firebaseLogEvent(context, FirebaseCustomEvent.ADDED_TO_BASKET);

          }

          @Override
          public void onError(Throwable e) {
            if (observer != null && !observer.isDisposed())
              observer.onError(e);
            // Reloading on failure replaces any locally merged count with the server's list.
            reloadBasket(null);
          }

          @Override
          public void onComplete() {
          }
        },
        DataAddUpdateBasketItem.Params.forRequest(item));
  }

  /**
   * Matches on the basket item id, not the product id, and copies the count from updateItem rather
   * than from the response. No reload follows success; the subject just gets the current list.
   */
  public void updateItem(TBasketItem updateItem, DisposableObserver<TBasketItem> observer) {
    dataAddUpdateBasketItem.execute(
        new DisposableObserver<TBasketItem>() {
          @Override
          public void onNext(TBasketItem tBasketItem) {
            for (TBasketItem item : basketItemArrayList) {
              if (item.getId() == updateItem.getId()) {
                item.setCount(updateItem.getCount());
                break;
              }
            }
            if (!observer.isDisposed())
              observer.onNext(tBasketItem);
            if (applicationStore.getSubjects().getBasketReloadSubject().hasObservers())
              applicationStore.getSubjects().getBasketReloadSubject().onNext(basketItemArrayList);
          }

          @Override
          public void onError(Throwable e) {
            reloadBasket(null);
            if (!observer.isDisposed())
              observer.onError(e);
          }

          @Override
          public void onComplete() {

          }
        },
        DataAddUpdateBasketItem.Params.forRequest(updateItem)
    );

  }

  /**
   * The server's response is taken as the full remaining basket and replaces the cache. Failure is
   * reported to the caller as onNext(false) rather than onError, followed by a reload.
   */
  public void deleteItem(TBasketItem t, DisposableObserver<Boolean> observer) {
    dataDeleteBasketItem.execute(
        new DisposableObserver<ArrayList<TBasketItem>>() {
          @Override
          public void onNext(ArrayList<TBasketItem> tBasketItems) {
            basketItemArrayList.clear();
            basketItemArrayList.addAll(tBasketItems);
            if (observer != null && !observer.isDisposed())
              observer.onNext(true);
            if (applicationStore.getSubjects().getBasketReloadSubject().hasObservers())
              applicationStore.getSubjects().getBasketReloadSubject().onNext(basketItemArrayList);

          }

          @Override
          public void onError(Throwable e) {
            if (observer != null && !observer.isDisposed())
              observer.onNext(false);
            reloadBasket(null);
          }

          @Override
          public void onComplete() {

          }
        },
        DataDeleteBasketItem.Params.forRequest(t)
    );
  }

  public ArrayList<TBasketItem> getBasketItemArrayList() {
    return basketItemArrayList;
  }


  /**
   * After the first successful fetch, the cached list is returned synchronously without a network
   * call. Until then, or after a failed fetch, it falls through to reloadBasket.
   */
  public void loadBasket(DisposableObserver<ArrayList<TBasketItem>> observer) {
    if (!listLoaded)
      reloadBasket(observer);
    else
      observer.onNext(basketItemArrayList);
  }

  /**
   * Fetches the list for the current showcase id with CACHE_NONE, so the cache is bypassed. This
   * requires ApplicationStore to hold a non-null showcase when it is called.
   */
  public void reloadBasket(DisposableObserver<ArrayList<TBasketItem>> observer) {
    dataGetBasketList.execute(new DisposableObserver<ArrayList<TBasketItem>>() {
          @Override
          public void onNext(ArrayList<TBasketItem> tBasketItems) {
            basketItemArrayList.clear();
            basketItemArrayList.addAll(tBasketItems);
            dataState = DATASTATE.DATA_OK;
            listLoaded = true;
            if (observer != null && !observer.isDisposed())
              observer.onNext(tBasketItems);
            if (applicationStore.getSubjects().getBasketReloadSubject().hasObservers())
              applicationStore.getSubjects().getBasketReloadSubject().onNext(basketItemArrayList);
          }

          @Override
          public void onError(Throwable e) {
            // On failure the cache is emptied, so the next loadBasket fetches again. Subscribers
            // get a fresh empty list rather than the live one.
            basketItemArrayList.clear();
            listLoaded = false;
            dataState = DATASTATE.DATA_ERROR;
            if (observer != null && !observer.isDisposed())
              observer.onError(e);
            if (applicationStore.getSubjects().getBasketReloadSubject().hasObservers())
              applicationStore.getSubjects().getBasketReloadSubject().onNext(new ArrayList<TBasketItem>());
          }

          @Override
          public void onComplete() {

          }
        }, DataGetBasketList.Params.forRequest(applicationStore.getCityShowcase().getId(), 0, 99, APICache.CACHE_NONE)
    );
  }

  /**
   * Disposes all three use cases; the showcase subscription made in the constructor stays active.
   */
  public void destroy() {
    dataGetBasketList.dispose();
    dataAddUpdateBasketItem.dispose();
    dataDeleteBasketItem.dispose();
  }

  /**
   * A successful load with no items is reported as DATA_EMPTY. Before any fetch has finished,
   * dataState is still null and null is returned.
   */
  public DATASTATE getDataState() {
    if (dataState == DATASTATE.DATA_OK) {
      if (basketItemArrayList.size() > 0)
        return DATASTATE.DATA_OK;
      else
        return DATASTATE.DATA_EMPTY;
    }
    return dataState;
  }

  /**
   * Each line adds count × product increment × detail price. For example, a count of 2 with an
   * increment of 0.5 and a price of 40 adds 40.
   */
  public double getTotalAmount() {
    double sum = 0;
    for (TBasketItem basketItem : this.basketItemArrayList)
      sum += basketItem.getCount() * basketItem.getProduct().getIncrement() * basketItem.getProduct().getDetail().getPrice();
    return sum;
  }

  public enum DATASTATE {
    DATA_EMPTY,
    DATA_OK,
    DATA_ERROR
  }
}
