/*
 * Use case that registers the current device with the API under a given push token, and emits the
 * device record the API returns. The request is assembled each time the observable is built. It
 * sets the Android device type, takes the model name from UtilsLib and reads ANDROID_ID through
 * App's static context. Because of that context read, it can only run after App.onCreate has
 * stored the context.
 */
package ua.fenrolix.app.fenrolix2.data;

import android.provider.Settings;

import io.reactivex.Observable;

import javax.inject.Inject;

import ua.fenrolix.app.fenrolix2.App;
import ua.fenrolix.app.fenrolix2.data.executor.PostExecutionThread;
import ua.fenrolix.app.fenrolix2.data.executor.ThreadExecutor;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TDevice;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TDeviceType;
import ua.fenrolix.app.fenrolix2.utils.UtilsLib;

public class DataAddUserDevice extends UseCase<TDevice, DataAddUserDevice.Params> {
    @Inject
    ApplicationStore applicationStore;

    @Inject
    DataAddUserDevice(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    @Override
    Observable<TDevice> buildUseCaseObservable(Params params) {
        TDevice device = new TDevice();
        device.setType(TDeviceType.ANDROID);
        device.setModel(UtilsLib.getDeviceName());
        // ANDROID_ID stays the same across reinstalls for the same signing key and user, and
        // changes after a factory reset. Repeat registrations from one install therefore send the
        // same uuid.
        device.setUuid(Settings.Secure.getString(App.getAppContext().getContentResolver(),
                Settings.Secure.ANDROID_ID));
        device.setToken(params.token);
        return applicationStore.api.addUserDevice(device);
    }

    /**
     * Holds only the token. The device fields are filled in buildUseCaseObservable, not here.
     */
    public static final class Params {

        private final String token;

        private Params(String token) {
            this.token = token;
        }

        public static Params forRequest(String token) {
            return new Params(token);
        }
    }
}
