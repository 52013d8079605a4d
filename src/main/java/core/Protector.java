/*
 * Callback that takes a socket file descriptor and reports success as a boolean; Core.setProtector
 * installs one.
 */
package core;

public interface Protector {
    public boolean protect(long fd);
}
