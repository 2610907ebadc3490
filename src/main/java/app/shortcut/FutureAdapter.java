/*
 * Wraps a job as a listenable future. The constructor creates the backing i2.k_2 and then gives
 * the job an ItemKeyLambda that holds this adapter, so the backing object exists before the job
 * can call back. Every method forwards to that backing object, except isCancelled, which inspects
 * its state field.
 */
package app.shortcut;

import f4.d0_2;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import lambda.ItemKeyLambda;

public final class FutureAdapter implements R2.a_2 {
  public final i2.k_2 future;

  public FutureAdapter(d0_2 job) {
    this.future = new i2.k_2();
    job.i(new ItemKeyLambda(20, this));
  }

  @Override
  public final boolean cancel(boolean mayInterruptIfRunning) {
    return this.future.cancel(mayInterruptIfRunning);
  }

  @Override
  public final boolean isCancelled() {
    // This reads the field f directly instead of delegating, so the result depends only on that
    // field holding an i2.a_2 instance.
    return this.future.f instanceof i2.a_2;
  }

  @Override
  public final boolean isDone() {
    return this.future.isDone();
  }

  @Override
  public final Object get() throws InterruptedException {
    return this.future.get();
  }

  @Override
  public final Object get(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
    return this.future.get(timeout, unit);
  }

  @Override
  public final void a(Runnable listener, Executor executor) {
    this.future.a(listener, executor);
  }
}
