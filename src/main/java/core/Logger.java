package core;

/**
 * Logger принимает текст диагностики от движка.
 */
public interface Logger {
    /**
     * May be called with messages coming from the native side.
     */
    public void log(String s);
}
