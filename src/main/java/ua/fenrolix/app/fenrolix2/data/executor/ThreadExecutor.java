/*
 * An Executor with no added methods, so it can be injected as its own type.
 */
package ua.fenrolix.app.fenrolix2.data.executor;

import java.util.concurrent.Executor;

public interface ThreadExecutor extends Executor {}
