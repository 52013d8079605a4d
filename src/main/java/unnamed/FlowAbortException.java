/*
 * Cancellation thrown to end a flow early, carrying the element involved. As a
 * CancellationException, coroutine code treats it as cancellation rather than as a failure.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class FlowAbortException extends CancellationException {
   /**
    * transient keeps the carried element out of Java serialization.
    */
   public final transient Object element;

   public FlowAbortException(Element element) {
      super("Flow was aborted, no more elements needed");
      this.element = element;
   }

   // Стек не заполняется: исключение служит только сигналом остановки потока.
   @Override
   public final Throwable fillInStackTrace() {
      this.setStackTrace(new StackTraceElement[0]);
      return this;
   }
}
