package ua.fenrolix.app.fenrolix2.data;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import ua.fenrolix.app.fenrolix2.data.executor.PostExecutionThread;
import ua.fenrolix.app.fenrolix2.data.executor.ThreadExecutor;

/**
 * Base of every use case. A subclass builds the request Observable; execute runs it on the thread
 * executor, delivers the results on the post-execution thread and keeps the subscription until
 * dispose().
 *
 * @param <T> the type each emission carries
 * @param <Params> the request parameters passed to buildUseCaseObservable
 */
public abstract class UseCase<T, Params> {

    protected final ThreadExecutor threadExecutor;
    protected final PostExecutionThread postExecutionThread;
    private final CompositeDisposable disposables;

    UseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
        this.disposables = new CompositeDisposable();
    }

    /**
     * Builds the Observable that this use case runs for the given params.
     */
    abstract Observable<T> buildUseCaseObservable(Params params);

    /**
     * Subscribes the observer to the use case's Observable: the work runs on the thread executor
     * and the observer is called on the post-execution thread.
     */
    public void execute(DisposableObserver<T> observer, Params params) {
        final Observable<T> observable = this.buildUseCaseObservable(params)
                .subscribeOn(Schedulers.from(threadExecutor))
                .observeOn(postExecutionThread.getScheduler());
        addDisposable(observable.subscribeWith(observer));
    }

    /**
     * Disposes every subscription made so far. A disposed use case disposes any later
     * subscription at once, so it is called when its screen is destroyed.
     */
    public void dispose() {
        if (!disposables.isDisposed()) {
            disposables.dispose();
        }
    }

    /**
     * Keeps the subscription so that dispose() ends it.
     */
    protected void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }
}
