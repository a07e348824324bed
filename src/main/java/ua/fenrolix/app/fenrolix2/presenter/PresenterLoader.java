package ua.fenrolix.app.fenrolix2.presenter;

import ua.fenrolix.app.fenrolix2.exception.DefaultErrorBundle;

/**
 * Interface representing a PresenterLoader in a model view presenter (MVP) pattern.
 */
interface PresenterLoader extends Presenter {
    /**
     * Show a view with a progress bar indicating a loading process.
     */
    void showViewLoading();
    /**
     * Hide a loading view.
     */
    void hideViewLoading();
    /**
     * Show a retry view in case of an error when retrieving data.
     */
    void showViewRetry();
    /**
     * Hide a retry view shown if there was an error when retrieving data.
     */
    void hideViewRetry();
    /**
     * Show an error message
     *
     * @param errorBundle The error to describe.
     */
    void showErrorMessage(DefaultErrorBundle errorBundle);
}
