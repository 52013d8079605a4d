// Stand-in for androidx.lifecycle ReportFragment.ActivityInitializationListener.
package unnamed;

public interface LifecycleCallbacks {
    void onCreate();

    void onStart();

    void onResume();
}
