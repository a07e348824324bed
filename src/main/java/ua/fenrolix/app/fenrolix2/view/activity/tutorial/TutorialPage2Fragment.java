/*
 * Gives the base page number 2, which it shows centred in large text.
 */
package ua.fenrolix.app.fenrolix2.view.activity.tutorial;

/**
 * Tutorial page 2.
 */
public class TutorialPage2Fragment extends TutorialPageBaseFragment {

    @Override
    protected int getPageNumber() {
        return 2;
    }
}
