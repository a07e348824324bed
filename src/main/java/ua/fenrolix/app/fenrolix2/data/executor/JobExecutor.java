package ua.fenrolix.app.fenrolix2.data.executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The background thread pool on which every use case runs its request.
 */
@Singleton
public class JobExecutor implements ThreadExecutor {

    private static final int POOL_SIZE = 3;

    private final ExecutorService executorService;

    @Inject
    JobExecutor() {
        this.executorService = Executors.newFixedThreadPool(POOL_SIZE);
    }

    /**
     * Queues the runnable on the pool.
     */
    @Override
    public void execute(Runnable runnable) {
        executorService.execute(runnable);
    }
}
