/*
 * Main screen. The context is wrapped for locale, notification permission is requested on newer
 * Android, and a Compose UI built from stored preferences is shown. If a ComposeView already sits
 * under the content frame, it gets the new content and nothing else changes. Otherwise a new
 * ComposeView is created, and the activity is tagged on the decor view as lifecycle,
 * view-model-store and saved-state owner wherever no owner exists yet. Only then is the view
 * installed.
 */
package com.ixrovo.vpn;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import unnamed.AppLocale;
import unnamed.ComponentActivity;
import unnamed.ComposableLambdaImpl;
import unnamed.ComposeView;
import unnamed.ContentLayouts;
import unnamed.MainContent;
import unnamed.Prefs;
import unnamed.ViewTreeLifecycleOwner;
import unnamed.ViewTreeSavedStateRegistryOwner;
import unnamed.ViewTreeViewModelStoreOwner;

public final class MainActivity extends ComponentActivity {
    @Override
    public final void attachBaseContext(Context ctx) {
        super.attachBaseContext(AppLocale.wrap(ctx));
    }

    /**
     * Request code sent with the notification permission request; it only needs to differ from any
     * other request code this activity uses.
     */
    public static final int POST_NOTIFICATIONS_REQUEST_CODE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawableResource(R.color.window_bg);
        // На Android 13+ уведомления вообще не показываются, пока пользователь явно не разрешил их приложению.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The request is made on every onCreate, including recreation after a configuration
            // change; if the permission is already granted, the system answers without showing a
            // dialog.
            requestPermissions(new String[]{ "android.permission.POST_NOTIFICATIONS" }, POST_NOTIFICATIONS_REQUEST_CODE);
        }
        Prefs prefs = new Prefs(this);
        MainContent mainContent = new MainContent(prefs, this, (byte) 1);
        ComposableLambdaImpl content = new ComposableLambdaImpl(1202066238, true, mainContent);
        // Переиспользуем уже установленный ComposeView, иначе создаём новый и привязываем владельцев к дереву View.
        View contentChild = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView existing;
        if (contentChild instanceof ComposeView) {
            existing = (ComposeView) contentChild;
        } else {
            existing = null;
        }
        // The reuse path returns early, so the owner tags below are set only when a fresh
        // ComposeView is created.
        if (existing != null) {
            existing.setParentCompositionContext(null);
            existing.setContent(content);
            return;
        }
        ComposeView composeView = new ComposeView(this);
        composeView.setParentCompositionContext(null);
        composeView.setContent(content);
        View decorView = getWindow().getDecorView();
        // Owners go on the decor view before setContentView attaches the view, because a
        // ComposeView looks them up through the view tree when it is attached; tags that already
        // exist are left as they are.
        if (ViewTreeLifecycleOwner.get(decorView) == null) {
            decorView.setTag(R.id.view_tree_lifecycle_owner, this);
        }
        if (ViewTreeViewModelStoreOwner.get(decorView) == null) {
            decorView.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (ViewTreeSavedStateRegistryOwner.get(decorView) == null) {
            decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }
        setContentView(composeView, ContentLayouts.defaultLayoutParams);
    }
}
