/*
 * Requests a page of filters for one filter group within one catalog from the store's API and
 * emits them as an ArrayList of TFilter. The five request values travel in an immutable Params
 * built by forRequest. The store field is injected after construction and must be set before
 * buildUseCaseObservable runs.
 */
package ua.fenrolix.app.fenrolix2.data;

import io.reactivex.Observable;

import java.util.ArrayList;

import javax.inject.Inject;

import ua.fenrolix.app.fenrolix2.data.executor.PostExecutionThread;
import ua.fenrolix.app.fenrolix2.data.executor.ThreadExecutor;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TFilter;

/**
 * This class is an implementation of {@link UseCase} that gets the filters of a filter group and catalog.
 */
 public class GetFiltersByGroupList extends UseCase<ArrayList<TFilter>, GetFiltersByGroupList.Params> {

  @Inject
  ApplicationStore applicationStore;

  @Inject
  GetFiltersByGroupList(ThreadExecutor threadExecutor,
                                       PostExecutionThread postExecutionThread) {
    super(threadExecutor, postExecutionThread);
  }

  @Override Observable<ArrayList<TFilter>> buildUseCaseObservable(Params params) {
    // Argument order differs from forRequest: forRequest(7, 3, 0, 20, m) stores catalogId 7 and
    // groupId 3, and this call passes 3, 7, 0, 20, m, group first; since all are ints, swapping
    // positions would compile and send the wrong ids.
    return applicationStore.api.getFiltersByFilterGroupAndCatalog(params.groupId, params.catalogId, params.from, params.count, params.cacheMode);
  }

  public static final class Params {
    /**
     * None of these ints is range-checked; each, including the mode number, is forwarded
     * unchanged.
     */
    private final int groupId;
    private final int catalogId;
    private final int from;
    private final int count;
    private final int cacheMode;

    private Params(final int catalogId, final int groupId, final int from
        , final int count, final int cacheMode) {
      this.groupId = groupId;
      this.catalogId = catalogId;
      this.from = from;
      this.count = count;
      this.cacheMode = cacheMode;
    }

    public static Params forRequest(final int catalogId, final int groupId,
                                    final int from, final int count, final int cacheMode) {
      return new Params(catalogId, groupId, from, count, cacheMode);
    }

    public int getGroupId() {
      return groupId;
    }

    public int getCatalogId() {
      return catalogId;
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
