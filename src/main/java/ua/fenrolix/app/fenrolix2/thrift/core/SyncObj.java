/*
 * Holds two boolean flags, one public, one package-private; no logic.
 */
package ua.fenrolix.app.fenrolix2.thrift.core;

public class SyncObj {
    public boolean sync;
    boolean sync_del;
}
