/*
 * Continuation wrapper that can keep one saved thread-context pair in a thread local. The
 * constructor saves that pair when the continuation's interceptor is not a BaseEntity. afterResume
 * restores that pair, switches the thread context for the delegate's context and calls the
 * delegate. It then restores the previous value, unless an undispatched completion's
 * clearThreadContext returns false.
 */
package unnamed;

import kotlin.Pair;

public final class ThreadLocalContinuation extends ScopedCoroutine {
   private volatile boolean threadLocalIsSet;
   public final ThreadLocal threadLocal = new ThreadLocal();

   public ThreadLocalContinuation(Continuation continuation, CoroutineContext context) {
      super(continuation, context.o(UndispatchedKey.INSTANCE) == null ? context.l(UndispatchedKey.INSTANCE) : context);
      if (!(continuation.e().o(CoroutineKeys.interceptor) instanceof BaseEntity)) {
         Object oldValue = Objects2.updateThreadContext(context, (Object)null);
         Objects2.restoreThreadContext(context, oldValue);
         this.saveThreadContext(context, oldValue);
      }

   }

   /**
    * Returns false only when a pair was marked as saved but the thread local holds nothing on the
    * current thread; the thread local is cleared either way.
    */
   public final boolean clearThreadContext() {
      boolean isSet = this.threadLocalIsSet;
      boolean result = true;
      if (isSet && this.threadLocal.get() == null) {
         result = false;
      }

      this.threadLocal.remove();
      return result;
   }

   @Override
   public final void afterResume(Object state) {
      if (this.threadLocalIsSet) {
         Pair saved = (Pair)this.threadLocal.get();
         if (saved != null) {
            Objects2.restoreThreadContext((CoroutineContext)saved.getFirst(), saved.getSecond());
         }

         this.threadLocal.remove();
      }

      Object result = Objects2.toState(state);
      Continuation continuation = this.delegate;
      CoroutineContext context = continuation.e();
      ThreadLocalContinuation completion = null;
      Object oldValue = Objects2.updateThreadContext(context, (Object)null);
      // Only a real previous context value produces a completion, whose state then decides whether
      // the final restore happens.
      if (oldValue != Objects2.noThreadElements) {
         completion = RuntimeHelpers.undispatchedCompletion(continuation, context, oldValue);
      }

      try {
         this.delegate.f(result);
      } catch (Throwable e) {
         // On failure, the context is restored under the same rule as on success before the
         // exception is rethrown.
         if (completion == null || completion.clearThreadContext()) {
            Objects2.restoreThreadContext(context, oldValue);
         }

         throw e;
      }

      if (completion != null && !completion.clearThreadContext()) {
         return;
      }

      Objects2.restoreThreadContext(context, oldValue);
   }

   public final void saveThreadContext(CoroutineContext context, Object value) {
      this.threadLocalIsSet = true;
      this.threadLocal.set(new Pair(context, value));
   }
}
