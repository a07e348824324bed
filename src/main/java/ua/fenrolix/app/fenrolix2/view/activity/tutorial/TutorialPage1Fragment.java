/*
 * Gives the base page number 1, which it shows centred in large text.
 */
package ua.fenrolix.app.fenrolix2.view.activity.tutorial;

/**
 * Tutorial page 1.
 */
public class TutorialPage1Fragment extends TutorialPageBaseFragment {

    @Override
    protected int getPageNumber() {
        return 1;
    }
}
