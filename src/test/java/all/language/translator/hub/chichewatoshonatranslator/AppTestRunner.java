package all.language.translator.hub.chichewatoshonatranslator;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

import stubserver.TranslateStubServer;

/**
 * Robolectric, with the web services' stand-in started, and with Apache HttpClient 4.5 and that
 * stand-in taken from the class path as they are: android-all holds a few old org.apache.http
 * classes that would otherwise shadow HttpClient's own, and the stand-in is one per JVM.
 */
public class AppTestRunner extends RobolectricTestRunner {
    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        TranslateStubServer.start();
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("org.apache.http.")
                .doNotAcquirePackage("stubserver.")
                .build();
    }
}
