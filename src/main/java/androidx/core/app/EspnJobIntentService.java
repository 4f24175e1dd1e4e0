package androidx.core.app;

/**
 * The project's JobIntentService: on some devices JobParameters.dequeueWork() throws SecurityException when the job
 * was cancelled while its work was being read; that ends the queue here instead of crashing the process. It lives in
 * androidx.core.app to override the package-private dequeueWork().
 */
public abstract class EspnJobIntentService extends JobIntentService {

    @Override
    GenericWorkItem dequeueWork() {
        try {
            return super.dequeueWork();
        } catch (SecurityException e) {
            return null;
        }
    }
}
