/*
 * Sends each task to an executor as a DispatchTask2, choosing by constructor how it reacts. The
 * overload used fixes `state`, and `dispatch` switches on it. State 1 always submits with code 9.
 * State 2 submits with code 10 only while the task is neither done nor cancelled. State 3 submits
 * with code 11 only once the task is done. State 0 submits nothing: for a cancelled task it resets
 * the owner's state while holding `lock`.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorDispatcher implements TaskListener {
  /**
   * Set once by the constructor: 0 for SerialExecutor with StateOwner, 1 for ResultCallback, 2 for
   * ValueCallback, 3 for ValueCallback2.
   */
  public final byte state;
  public final Object lock;
  public final Executor executor;
  /**
   * Kept as Object; state 0 casts it back to StateOwner, so `state` and the target type must
   * match.
   */
  public final Object target;

  public ExecutorDispatcher(Executor executor, ResultCallback target) {
    this.lock = new Object();
    this.state = 1;
    this.executor = executor;
    this.target = target;
  }

  public ExecutorDispatcher(Executor executor, ValueCallback target) {
    this.lock = new Object();
    this.state = 2;
    this.executor = executor;
    this.target = target;
  }

  public ExecutorDispatcher(Executor executor, ValueCallback2 target) {
    this.lock = new Object();
    this.state = 3;
    this.executor = executor;
    this.target = target;
  }

  public ExecutorDispatcher(SerialExecutor executor, StateOwner target) {
    this.lock = new Object();
    this.state = 0;
    this.executor = executor;
    this.target = target;
  }

  /**
   * A done or cancelled task is dropped silently, with nothing queued.
   */
  private void submitIfIdle(Task task) {
    if (!task.isDone() && !task.cancelled) {
      synchronized (lock) {
      }
      DispatchTask2 item = new DispatchTask2(this, task, (byte) 10, false);
      executor.execute(item);
      return;
    }
  }

  @Override
  public void dispatch(Task task) {
    switch (state) {
      case 0:
        {
          SerialExecutor executor = (SerialExecutor) this.executor;
          StateOwner owner = (StateOwner) target;
          if (task.cancelled) {
            synchronized (lock) {
            }
            executor.getClass();
            synchronized (lock) {
              // The reset happens under `lock`, the same monitor the other dispatch paths enter
              // before submitting.
              owner.state.reset();
            }
          }
          return;
        }
      case 1:
        {
          synchronized (lock) {
          }
          var item = new DispatchTask2(this, task, (byte) 9, false);
          executor.execute(item);
          return;
        }
      case 2:
        {
          submitIfIdle(task);
          break;
        }
      // Reached by state 3; any value other than 0, 1 or 2 takes this branch too.
      default:
        {
          if (task.isDone()) {
            synchronized (lock) {
            }
            var item = new DispatchTask2(this, task, (byte) 11, false);
            executor.execute(item);
          }
        }
    }
  }
}
