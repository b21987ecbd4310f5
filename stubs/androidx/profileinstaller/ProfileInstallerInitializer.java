// Stand-in for AndroidX ProfileInstaller's startup initializer (not rebuilt): no member is used.
package androidx.profileinstaller;

public class ProfileInstallerInitializer {
}
