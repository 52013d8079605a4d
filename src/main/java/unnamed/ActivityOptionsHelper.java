/*
 * Two helpers that set the background-activity-start mode for pending intents on the given
 * ActivityOptions, each passing one fixed mode value defined by ActivityOptions.
 */
package unnamed;

import android.app.ActivityOptions;

public abstract class ActivityOptionsHelper {
   public static void allowBackgroundStart(ActivityOptions options) {
      options.setPendingIntentBackgroundActivityStartMode(1);
   }

   public static void allowBackgroundStartIfVisible(ActivityOptions options) {
      options.setPendingIntentBackgroundActivityStartMode(4);
   }
}
