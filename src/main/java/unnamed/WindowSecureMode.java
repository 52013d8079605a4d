/*
 * Three choices for window security: inherit the setting, force secure mode on, or force it off.
 */
package unnamed;

public enum WindowSecureMode {
   Inherit,
   SecureOn,
   SecureOff;
}
