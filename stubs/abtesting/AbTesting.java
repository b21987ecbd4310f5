// Stand-in for Firebase A/B Testing's FirebaseABTesting (not rebuilt): the analytics stand-in is always there and keeps no experiments.
package abtesting;

import java.util.List;

public class AbTesting {
    public void checkAnalyticsAvailable() {
    }

    public void addExperiments(List<ExperimentInfo> experiments) {
    }
}
