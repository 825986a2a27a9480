/*
 * Polls a condition against the main looper of a Robolectric test: each round drains the queued
 * messages, so results posted from background threads get delivered, then checks, then sleeps 10
 * ms on the test thread. until fails with an AssertionError once its deadline passes, while
 * forMillis keeps draining for a fixed span. Both use the private sleep, which turns an interrupt
 * into a test failure.
 */
package cn.quametor.pbteacher.testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Waiting for work that another thread posts to the main looper, in Robolectric's PAUSED looper
 * mode (the default). An Rx chain with subscribeOn(Schedulers.io()) and
 * observeOn(AndroidSchedulers.mainThread()) runs the call on a real io thread; its result is only
 * a message in the main looper's queue, which runs when the test idles the looper. So: idle the
 * main looper, check, give the io thread a moment, repeat until the condition holds.
 */
public final class Idle {
  private Idle() {}

  public static void until(BooleanSupplier condition) {
    // Ten seconds by default, so a condition that never holds costs a failing test up to that
    // long.
    until(condition, 10_000);
  }

  public static void until(BooleanSupplier condition, long timeoutMillis) {
    // The check comes before the deadline test, so a condition that turns true in the last round
    // still passes; with timeoutMillis 0 there is exactly one idle and one check before the error.
    long deadline = System.nanoTime() + TimeUnit.MILLISECONDS.toNanos(timeoutMillis);
    while (true) {
      shadowOf(Looper.getMainLooper()).idle();
      if (condition.getAsBoolean()) {
        return;
      }
      if (System.nanoTime() > deadline) {
        throw new AssertionError("condition not met within " + timeoutMillis + " ms");
      }
      sleep(10);
    }
  }

  /** Idles the main looper for the given time (lets io threads finish and their results land). */
  public static void forMillis(long millis) {
    long deadline = System.nanoTime() + TimeUnit.MILLISECONDS.toNanos(millis);
    do {
      shadowOf(Looper.getMainLooper()).idle();
      sleep(10);
    } while (System.nanoTime() < deadline);
    // The last idle drains what landed during the final sleep, so forMillis(0) idles twice with
    // one 10 ms sleep between.
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static void sleep(long millis) {
    try {
      Thread.sleep(millis);
    } catch (InterruptedException e) {
      // The interrupt flag is restored before failing, so the runner still sees the interruption.
      Thread.currentThread().interrupt();
      throw new AssertionError(e);
    }
  }
}
