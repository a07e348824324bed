/*
 * Keeps app-wide state (the current session, user tracking and city showcase) together with the
 * API client and the Subjects that broadcast changes. The constructor builds each state holder
 * from the Context, and the setters write straight into those holders. setCityShowcase and the two
 * profile calls also push the new value onto a subject, so other stores can react; BasketStore
 * reloads its basket on each showcase emission. Profile requests run on a new thread and deliver
 * results on the Android main thread. Each result is stored in the session first, then sent to the
 * subject, then to the caller's observer.
 */
package ua.fenrolix.app.fenrolix2.data.store;

import android.content.Context;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DefaultObserver;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import ua.fenrolix.app.fenrolix2.data.Subjects;
import ua.fenrolix.app.fenrolix2.data.models.RCityShowcase;
import ua.fenrolix.app.fenrolix2.data.models.RSession;
import ua.fenrolix.app.fenrolix2.data.models.RUserTracking;
import ua.fenrolix.app.fenrolix2.thrift.APICache;
import ua.fenrolix.app.fenrolix2.thrift.core.APIImpl;
import ua.fenrolix.app.fenrolix2.thrift.protocol.AuthSession;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TCityShowcase;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TUser;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TUserTracking;
import ua.fenrolix.app.fenrolix2.utils.PreferenceHelper;

public class ApplicationStore {
  private final Context mContext;


  public final APIImpl api;

  private Subjects subjects;
  private RSession currentSession;
  private RUserTracking userTracking;
  private RCityShowcase cityShowcase;

  public ApplicationStore(Context context) {
    this.mContext = context;
    // The API client gets a reference to this store while subjects and the state holders below are
    // still unassigned.
    api = new APIImpl(mContext, this);
    subjects = new Subjects(mContext);
    currentSession = new RSession(mContext);
    userTracking = new RUserTracking(mContext);
    cityShowcase = new RCityShowcase(mContext);
  }

  public Subjects getSubjects() {
    return subjects;
  }

  public RSession getCurrentSession() {
    return currentSession;
  }

  /**
   * RSession.setSession takes the hash and session info in the opposite order to this method's
   * parameters.
   */
  public void setNewUserSession(String login, String hash, AuthSession sessionInfo) {
    currentSession.setSession(login, sessionInfo, hash);
  }


  public TCityShowcase getCityShowcase() {
    return cityShowcase.getCityShowcase();
  }

  /**
   * The value emitted is read back from the holder after storing. The emission is skipped when
   * nobody is subscribed, so a showcase set before any subscriber exists is never delivered
   * through the subject.
   */
  public void setCityShowcase(TCityShowcase cityShowcase) {
    this.cityShowcase.setCityShowcase(cityShowcase);
    if (getSubjects().getCityShowcaseSubject().hasObservers())
      getSubjects().getCityShowcaseSubject().onNext(this.cityShowcase.getCityShowcase());
  }

  public TUserTracking getUserTracking() {
    return userTracking.getUserTracking();
  }

  public void setUserTracking(TUserTracking userTracking) {
    this.userTracking.setUserTracking(userTracking);
  }

  /**
   * Requests the profile with the CACHE_ONERROR cache mode. The session and the profile subject
   * are updated even when the caller's observer is null or already disposed; only the callback to
   * the caller is skipped. onComplete is not forwarded.
   */
  public void reloadProfile(DisposableObserver<TUser> observer) {
    api.getProfile(APICache.CACHE_ONERROR).subscribeOn(Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new DefaultObserver<TUser>() {
          @Override
          public void onNext(TUser user) {
            getCurrentSession().setProfile(user);
            getSubjects().getProfileReloadSubject().onNext(user);
            if (observer != null && !observer.isDisposed())
              observer.onNext(user);
          }

          @Override
          public void onError(Throwable e) {
            if (observer != null && !observer.isDisposed())
              observer.onError(e);
          }

          @Override
          public void onComplete() {

          }
        });
  }

  /**
   * Changes the caller's TUser before sending it: the patronymic is set to an empty string and the
   * date of birth to a fixed string. Success and error are handled the same way as in
   * reloadProfile.
   */
  public void updateProfile(TUser user, DisposableObserver<TUser> observer) {
    user.setPatronymic("");
    user.setDateOfBirth("01-01-1900");
    api.setProfile(user)
        .subscribeOn(Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new DefaultObserver<TUser>() {
          @Override
          public void onNext(TUser user) {
            getCurrentSession().setProfile(user);
            getSubjects().getProfileReloadSubject().onNext(user);
            if (observer != null && !observer.isDisposed())
              observer.onNext(user);
          }

          @Override
          public void onError(Throwable e) {
            if (observer != null && !observer.isDisposed())
              observer.onError(e);
          }

          @Override
          public void onComplete() {

          }
        });

  }

  /**
   * Only the profile is replaced; the login and hash already in the session are left unchanged.
   */
  public void setNewUserProfile(String login, TUser user) {
    getCurrentSession().setProfile(user);
  }

  /**
   * Clears the session, drops the stored showcase without emitting on the showcase subject, and
   * resets the GCM-token-sent preference.
   */
  public void logOut() {
    getCurrentSession().logOut();
    cityShowcase.setCityShowcase(null);
    PreferenceHelper.setGCMTokenSent(mContext, false);
  }

  public void onDestroy() {

  }

}
