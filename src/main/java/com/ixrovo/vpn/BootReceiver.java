/*
 * Handles the boot broadcast. The VPN service starts in the foreground only when three checks
 * pass: the action is BOOT_COMPLETED, the autostart preference is true, and VPN consent was
 * granted earlier.
 */
package com.ixrovo.vpn;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.VpnService;

import unnamed.Prefs;
import unnamed.TesterLog;

// Стартует VPN после перезагрузки телефона, если включён autostart.
public final class BootReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        if (!Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) return;
        Prefs prefs = new Prefs(context);
        // A missing key reads as false, so autostart stays off until the preference has been
        // written once.
        if (!prefs.preferences.getBoolean("autostart", false)) return;
        // Без выданного разрешения на VPN сервис не запускается.
        if (VpnService.prepare(context) != null) {
            TesterLog.log("I", "boot: autostart on, but VPN permission not granted");
            return;
        }
        TesterLog.log("I", "boot: autostart");
        // startForegroundService obliges the started service to call startForeground soon
        // afterwards, or the system stops it.
        context.startForegroundService(new Intent(context, IxrovoVpnService.class));
    }
}
