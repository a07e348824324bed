/*
 * Requests a range of the user's orders for one showcase from the store's API and emits them as an
 * ArrayList of TOrderDetail. Params carries the showcase id, from, count and cache mode in the
 * same order forRequest takes them and the API call receives them. The store must have been
 * injected before buildUseCaseObservable is called.
 */
package ua.fenrolix.app.fenrolix2.data;

import io.reactivex.Observable;

import java.util.ArrayList;

import javax.inject.Inject;

import ua.fenrolix.app.fenrolix2.data.executor.PostExecutionThread;
import ua.fenrolix.app.fenrolix2.data.executor.ThreadExecutor;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TOrderDetail;

/**
 * This class is an implementation of {@link UseCase} that gets the user's order list.
 */
 public class GetMyOrdersList extends UseCase<ArrayList<TOrderDetail>, GetMyOrdersList.Params> {

  @Inject
  ApplicationStore applicationStore;

  @Inject
  GetMyOrdersList(ThreadExecutor threadExecutor,
                            PostExecutionThread postExecutionThread) {
    super(threadExecutor, postExecutionThread);
  }

  @Override Observable<ArrayList<TOrderDetail>> buildUseCaseObservable(Params params) {
    // All four values are forwarded unchanged, so from and count are not validated or clamped
    // here; forRequest(5, 20, 10, m) becomes getOrderList(5, 20, 10, m).
    return applicationStore.api.getOrderList(params.showcaseId, params.from, params.count, params.cacheMode);
  }

  public static final class Params {
    private final int showcaseId;
    private final int from;
    private final int count;
    private final int cacheMode;

    private Params(final int showcaseId, final int from
        , final int count, final int cacheMode) {
      this.showcaseId = showcaseId;
      this.from = from;
      this.count = count;
      this.cacheMode = cacheMode;
    }

    public static Params forRequest(final int showcaseId
        , final int from, final int count, final int cacheMode) {
      return new Params(showcaseId, from, count, cacheMode);
    }

    public int getShowcaseId() {
      return showcaseId;
    }

    public int getFrom() {
      return from;
    }

    public int getCount() {
      return count;
    }

    public int getCacheMode() {
      return cacheMode;
    }
  }
}
