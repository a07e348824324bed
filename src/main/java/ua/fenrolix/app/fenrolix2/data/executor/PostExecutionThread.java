/*
 * Exposes one RxJava Scheduler; GetStocksList receives an implementation in its constructor.
 */
package ua.fenrolix.app.fenrolix2.data.executor;

import io.reactivex.Scheduler;

public interface PostExecutionThread {

    Scheduler getScheduler();
}
