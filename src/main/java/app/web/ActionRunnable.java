/*
 * Runs one of fifteen branches chosen by an integer kind, on a target object whose runtime type
 * that kind fixes. The jobs are finishing an activity, re-enabling a view, fading out an animator,
 * flushing queued list-item changes, driving a per-frame auto-scroll, showing a toolbar menu,
 * draining a task queue, loading an ad, dropping a service connection, dispatching a result and
 * polling media playback. The constructor only stores the pair, and run() casts target to the type
 * its kind expects, so a mismatched pair fails with a ClassCastException. Several branches re-post
 * this same instance, so one object keeps repeating until its stop condition holds.
 */
package app.web;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.os.Handler;
import android.os.Messenger;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alipay.sdk.app.PayResultActivity;

import app.anim.FadeController;
import app.anim.ItemAnimator;
import app.anim.PendingChanges;
import app.ad.AdLoader;
import app.compat.ViewCompat;
import app.pdf.AppUtils;
import app.playback.PlaybackTicker;
import app.media.MediaController;
import app.result.ResultHandler;
import app.scroll.ScrollController;
import app.scroll.ScrollState;
import app.service.ServiceHolder;
import app.support.LogUtil;
import app.task.QueueTask;
import app.task.TaskQueue;
import app.task.TaskTag;
import app.util.Intrinsics;
import app.widget.EditTextView;
import app.widget.MenuPopup;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class ActionRunnable implements Runnable {

  /**
   * Selects the branch in run(). Values 0 to 13 each have a case, and every other value, negatives
   * included, reaches the media-polling default.
   */
  public final int kind;
  /**
   * The object acted on. Its runtime type must match the cast its kind performs, for example a
   * View for kind 1 or a TaskQueue for kind 8.
   */
  public final Object target;

  public ActionRunnable(final int kn, final Object tg) {
    this.target = tg;
    this.kind = kn;
  }

  @Override
  public void run() {
    switch (kind) {
      case 0:
        //noinspection ConstantConditions
        ((WebContainer) target).activity.finish();
        break;
      // ClickHandler posts this kind 256 ms after it disables a clicked button, which ends that
      // click debounce.
      case 1:
        ((View) target).setEnabled(true);
        break;
      case 2: {
        final FadeController anim = (FadeController) target;
        final ValueAnimator animator = anim.animator;
        //noinspection MagicConstant
        switch (anim.state) {
          case 1:
            animator.cancel();
          case 2:
            anim.state = 3;
            animator.setFloatValues((float) animator.getAnimatedValue(), 0f);
            animator.setDuration(500L);
            animator.start();
          default:
        }
        break;
      }
      case 3: {
        // Acts only when the list has an item animator, which is then treated as PendingChanges.
        final ItemAnimator baseAnim = ((RecyclerView) target).D;
        if (baseAnim != null) {
          boolean movesPending, changesPending, additionsPending, removalsPending;
          final PendingChanges anim = (PendingChanges) baseAnim;
          final ArrayList removals = anim.removals;
          final ArrayList additionLists = anim.additionLists;
          final ArrayList changeLists = anim.changeLists;
          final ArrayList moveLists = anim.moveLists;

          removalsPending = !removals.isEmpty();
          movesPending = !anim.moves.isEmpty();
          changesPending = !anim.changes.isEmpty();
          additionsPending = !anim.additions.isEmpty();

          // Continues only when at least one of removals, moves, changes or additions is queued.
          // Each non-empty queue is copied into a fresh batch, that batch is added to its matching
          // list of batches, and the pending queue is cleared, so items queued afterwards form a
          // new batch.
          if (removalsPending || movesPending || additionsPending || changesPending) {
            final Iterator removalIterator = removals.iterator();
            if (removalIterator.hasNext()) {
              removalIterator.next().getClass();
              throw new ClassCastException();
            }

            removals.clear();
            if (movesPending) {
              final ArrayList moves = new ArrayList<>();
              moves.addAll(anim.moves);
              moveLists.add(moves);
              anim.moves.clear();
              if (removalsPending) {
                android.support.v4.media.j_2.s(moves.get(0));
                throw null;
              }
              final Iterator moveIterator = moves.iterator();
              if (moveIterator.hasNext()) {
                android.support.v4.media.j_2.s(moveIterator.next());
                throw null;
              }
              moves.clear();
              moveLists.remove(moves);
            }

            if (changesPending) {
              final ArrayList changes = new ArrayList<>();
              changes.addAll(anim.changes);
              changeLists.add(changes);
              anim.changes.clear();
              if (removalsPending) {
                android.support.v4.media.j_2.s(changes.get(0));
                throw null;
              }
              if (changes.size() > 0) {
                android.support.v4.media.j_2.s(changes.get(0));
                throw null;
              }
              changes.clear();
              changeLists.remove(changes);
            }

            if (additionsPending) {
              final ArrayList additions = new ArrayList<>();
              additions.addAll(anim.additions);
              additionLists.add(additions);
              anim.additions.clear();
              if (removalsPending || movesPending || changesPending) {
                Math.max(movesPending ? anim.moveDuration : 0L, changesPending ? anim.changeDuration : 0L);
                additions.get(0).getClass();
                throw new ClassCastException();
              }
              final Iterator additionIterator = additions.iterator();
              if (additionIterator.hasNext()) {
                additionIterator.next().getClass();
                throw new ClassCastException();
              }
              additions.clear();
              additionLists.remove(additions);
            }
          }
        }
        break;
      }
      case 4:
        ((StaggeredGridLayoutManager) target).J();
        break;
      case 5: {
        final ScrollController fling = (ScrollController) target;
        final EditTextView view = fling.targetView;
        final ScrollState scroller = fling.scrollState;

        // Does nothing once running is false, so clearing that flag stops the frame loop at its
        // next tick.
        if (fling.running) {
          // The first tick resets the clock. An endTime of -1 means no end is scheduled yet, and
          // lastTime equal to startTime makes the first delta zero or nearly so.
          if (fling.firstRun) {
            fling.firstRun = false;
            scroller.startTime = AnimationUtils.currentAnimationTimeMillis();
            scroller.endTime = -1L;
            scroller.lastTime = scroller.startTime;
            scroller.scale = 0.5f;
          }

          // The loop ends when an end time is set and more than delay ms have passed since it, or
          // when canScroll() reports no room. Only in that case is running cleared.
          boolean more = !(scroller.endTime > 0 && AnimationUtils.currentAnimationTimeMillis() > scroller.endTime + scroller.delay);
          if (more) {
            more = fling.canScroll();
          }

          if (more) {
            // A pending touch is cancelled once with a synthetic ACTION_CANCEL at (0,0), so the
            // view drops its in-progress gesture before the list moves under it. The obtained
            // event is then recycled.
            if (fling.touchPending) {
              fling.touchPending = false;
              long now = SystemClock.uptimeMillis();
              MotionEvent cancelEvent = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0, 0, 0);
              view.onTouchEvent(cancelEvent);
              cancelEvent.recycle();
            }

            // lastTime is set on the first tick, so a value of 0 here means the state was never
            // started.
            if (scroller.lastTime == 0) {
              throw new RuntimeException("Cannot compute scroll delta before calling start()");
            }

            long lastTime;
            final long currentTimeMillis = AnimationUtils.currentAnimationTimeMillis();
            final float ts = scroller.getValueAt(currentTimeMillis);
            lastTime = currentTimeMillis - scroller.lastTime;
            scroller.lastTime = currentTimeMillis;
            // factor = 4ts − 4ts² is 0 at ts=0, peaks at 1 when ts=0.5, and falls back to 0 at
            // ts=1. For ts=0.25 it is 0.75, so a 16 ms frame with scrollFactor 1 scrolls
            // (int)(0.75·16)=12 pixels, and small products truncate to 0.
            final float factor = ts * 4f + -4f * ts * ts;
            final int dlt = (int) ((factor * (float) lastTime) * scroller.scrollFactor);
            fling.list.scrollListBy(dlt);
            // Reading the field initializes ViewCompat.
            Field field = ViewCompat.cachedField;
            // Re-posts itself for the next animation frame, repeating until the check above fails.
            view.postOnAnimation(this);
          } else {
            fling.running = false;
          }
        }
        break;
      }
      case 6:
        final EditTextView view = (EditTextView) target;
        // Clears the view's reference to this runnable, then refreshes the view's drawable state.
        view.pendingRunnable = null;
        view.drawableStateChanged();
        break;

      case 7:
        // Shows the toolbar's action menu popup only when both the menu view and its presenter
        // exist; otherwise it does nothing.
        final ActionMenuView actionMenu = ((Toolbar) target).a_3;
        if (actionMenu != null) {
          final MenuPopup actionMenuPresenter = actionMenu.s;
          if (actionMenuPresenter != null) {
            actionMenuPresenter.show();
          }
        }
        break;

      case 8: {
        final TaskQueue queue = (TaskQueue) target;
        QueueTask currentRunnable;
        // activeCount is raised and the first task is taken under the queue's lock, while the
        // tasks themselves run outside that lock.
        synchronized (queue) {
          queue.activeCount++;
          currentRunnable = queue.nextTask();
        }
        if (currentRunnable != null) {
          final Thread thread = Thread.currentThread();
          final String oldName = thread.getName();
          // Runs tasks back to back on this thread. The thread is renamed to each task's name, and
          // its original name is restored before returning.
          while (true) {
            final QueueTask task = currentRunnable;
            Throwable failure = null;
            try {
              thread.setName(task.name);
              final Logger logger = queue.logger;
              final TaskTag taskName = task.tag;
              Intrinsics.checkNotNull(taskName);
              // Timing and the starting, finished and failed log lines happen only when FINE is
              // loggable; otherwise start is -1 and is never read.
              final boolean logEnabled = logger.isLoggable(Level.FINE);
              final long start;
              if (logEnabled) {
                start = System.nanoTime();
                LogUtil.log(logger, task, taskName, "starting");
              } else {
                start = -1L;
              }
              final long delay;
              try {
                // runOnce returns the delay passed to finishTask. If it throws, the failure is
                // logged with its elapsed time and rethrown to the outer handler.
                delay = task.runOnce();
              } catch (Throwable runFailure) {
                if (logEnabled) {
                  LogUtil.log(logger, task, taskName, "failed a run in " + LogUtil.formatDuration(System.nanoTime() - start));
                }
                throw runFailure;
              }
              if (logEnabled) {
                LogUtil.log(logger, task, taskName, "finished run in " + LogUtil.formatDuration(System.nanoTime() - start));
              }
              synchronized (queue) {
                // Finishing this task and fetching the next share one locked block, so other code
                // synchronizing on the queue cannot run between the two steps.
                TaskQueue.finishTask(queue, task, delay, true);
                currentRunnable = queue.nextTask();
              }
            } catch (Throwable e) {
              failure = e;
            }
            if (failure == null) {
              if (currentRunnable == null) {
                thread.setName(oldName);
                return;
              }
              continue;
            }
            // A failed task is finished without rescheduling; interrupts are restored, anything else is rethrown.
            try {
              synchronized (queue) {
                // Passes -1 and false here, where the success path passes the delay from runOnce
                // and true.
                TaskQueue.finishTask(queue, task, -1L, false);
              }
              if (!(failure instanceof InterruptedException)) {
                throw sneakyThrow(failure);
              }
              Thread.currentThread().interrupt();
            } finally {
              thread.setName(oldName);
            }
            return;
          }
        }
        break;
      }
      case 9:
          try {
            // Any Exception from loading the ad is logged and swallowed, so it does not escape
            // run().
            AdLoader.load((AdLoader) target);
          } catch (Exception e) {
            AppUtils.logThrowable(e);
          }
        break;
      case 10:
          //noinspection ConstantConditions
          ((Activity)target).finish();
        break;
      case 11:
          final ServiceHolder op = (ServiceHolder) target;
          // Removes the entry keyed by the client messenger's binder from the service's
          // connections.
          op.service.connections.remove(((Messenger) op.client.messenger).getBinder());
        break;
      case 12:
          final ResultHandler handlerW = (ResultHandler) target;
          handlerW.dispatch();
        break;
      case 13:
          //noinspection ConstantConditions
          ((PayResultActivity)target).finish();
        break;
      default: {
        // Polls playback and calls refresh() when the current index differs from lastSeen. It then
        // re-posts on the ticker's handler after 200 ms in state 2, after 500 ms in state 3 while
        // playing, and after 1000 ms in state 3 otherwise. Any other state, or a null player, ends
        // the polling.
        final PlaybackTicker ticker = (PlaybackTicker) target;
        final Handler handler = ticker.handler;
        final MediaController mediaWrapper = ticker.player;
        if (mediaWrapper == null) {
          break;
        }
        if (mediaWrapper.getCurrentIndex() != ticker.lastSeen) {
          ticker.refresh();
        }
        switch (ticker.player.getPlaybackState()) {
          case 2:
            handler.postDelayed(this, 200L);
            break;
          case 3:
            if (ticker.player.isPlaying()) {
              handler.postDelayed(this, 500L);
            } else {
              handler.postDelayed(this, 1000L);
            }
            break;
          default:
        }
      }
    }
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the compiler sees only an unchecked T. The
    // RuntimeException return type lets callers write throw sneakyThrow(e), which the compiler
    // treats as ending the branch.
    throw (T) thrown;
  }

}
