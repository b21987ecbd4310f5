// Stand-in for the ad SDK's request extras (not rebuilt), under its short name.
package Q1;

import ads.AdExtras;

public class f_2 extends AdExtras {
}
