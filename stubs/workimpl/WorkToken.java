// Stand-in for AndroidX Work's StartStopToken (not rebuilt): identifies one started work.
package workimpl;

public class WorkToken {
}
