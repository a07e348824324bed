package ua.fenrolix.app.fenrolix2.presenter;

/**
 * Interface representing a Presenter in a model view presenter (MVP) pattern.
 */
public interface Presenter {
    /**
     * Method that control the lifecycle of the view. It should be called in the view's
     * resume() method.
     */
    void resume();
    /**
     * Method that control the lifecycle of the view. It should be called in the view's
     * pause() method.
     */
    void pause();
    /**
     * Method that control the lifecycle of the view. It should be called in the view's
     * destroy() method.
     */
    void destroy();


}
