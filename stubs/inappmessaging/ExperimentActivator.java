// Stand-in for Firebase In-App Messaging's AbtIntegrationHelper (not rebuilt): abTesting is where experiments are reported.
package inappmessaging;

import abtesting.AbTesting;

public class ExperimentActivator {
    public final AbTesting abTesting;

    public ExperimentActivator(AbTesting abTesting) {
        this.abTesting = abTesting;
    }
}
