/*
 * Callbacks shared by the screen interfaces here: loading and retry indicators, error messages, an
 * authorization prompt, and the view's Context.
 */
package ua.fenrolix.app.fenrolix2.view;

import android.content.Context;

public interface LoadDataView {

  void showLoading();

  void needAuth();

  void hideLoading();

  void showRetry();

  void hideRetry();

  void showError(String message);

  Context context();
}
