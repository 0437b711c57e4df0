// Stand-in for Forge's event base: cancel state (for @Cancelable events) and a result.
package net.minecraftforge.eventbus.api;

public class Event {
    /**
     * Has no ALLOW, which Forge's Event.Result also offers.
     */
    public enum Result { DENY, DEFAULT }

    @java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
    @java.lang.annotation.Target(java.lang.annotation.ElementType.TYPE)
    @java.lang.annotation.Inherited
    public @interface HasResult {
    }

    private boolean canceled;
    private Result result = Result.DEFAULT;

    public boolean isCancelable() {
        return getClass().isAnnotationPresent(Cancelable.class);
    }

    public boolean isCanceled() {
        return canceled;
    }

    public void setCanceled(boolean cancel) {
        if (!isCancelable())
            throw new UnsupportedOperationException("Event " + getClass().getName() + " is not cancelable");
        canceled = cancel;
    }

    public boolean hasResult() {
        return getClass().isAnnotationPresent(HasResult.class);
    }

    public void setResult(Result value) {
        result = value;
    }
}
