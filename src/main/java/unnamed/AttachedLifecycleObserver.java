/*
 * Ties a keyed state registration to a lifecycle. attach adds this object as an observer and
 * registers the source holder's registration under the key. An ON_DESTROY event clears the
 * attached flag and removes the observer, which allows a later attach.
 */
package unnamed;

public final class AttachedLifecycleObserver implements LifecycleEventObserver, AutoCloseable {
   public final String key;
   public boolean attached;
   public final ComponentSource source;

   public AttachedLifecycleObserver(String key, ComponentSource source) {
      super();
      this.key = key;
      this.source = source;
   }

   /**
    * A second attach while still attached goes to CoroutineGuard.fail instead of registering the
    * key twice.
    */
   public final void attach(StateRegistry stateRegistry, Lifecycle lifecycle) {
      if (!this.attached) {
         this.attached = true;
         lifecycle.addObserver(this);
         ComponentInstance registration = (ComponentInstance)this.source.holder.registration;
         stateRegistry.register(this.key, registration);
      } else {
         CoroutineGuard.fail("Already attached to lifecycleOwner");
      }

   }

   @Override
   public final void close() {
   }

   @Override
   public final void onStateChanged(LifecycleOwner source, Event event) {
      // Only ON_DESTROY changes state; other lifecycle events are ignored.
      if (event == Event.ON_DESTROY) {
         this.attached = false;
         source.getLifecycle().removeObserver(this);
      }

   }
}
