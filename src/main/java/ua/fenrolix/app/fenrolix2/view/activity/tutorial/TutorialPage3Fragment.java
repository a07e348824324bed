/*
 * Gives the base page number 3, which it shows centred in large text.
 */
package ua.fenrolix.app.fenrolix2.view.activity.tutorial;

/**
 * Tutorial page 3.
 */
public class TutorialPage3Fragment extends TutorialPageBaseFragment {

    @Override
    protected int getPageNumber() {
        return 3;
    }
}
