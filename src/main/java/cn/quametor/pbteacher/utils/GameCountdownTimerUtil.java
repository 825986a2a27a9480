/*
 * Drives a once-a-second callback for a game screen. startGameTimer schedules a task on a shared
 * java.util.Timer. Each tick moves to the main thread through ThreadUtil.runOnUiThread and calls
 * whatever listener is set at that moment. stopGameTimer cancels both the timer and the task. The
 * one instance holds the timer, the task and the listener, so every caller shares one listener
 * slot and one schedule.
 */
package cn.quametor.pbteacher.utils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Singleton wrapping java.util.Timer. It ticks every 1000 ms after a 10 ms delay, and each tick
 * reaches the listener on the UI thread.
 */
public class GameCountdownTimerUtil {

    private Timer timer;
    /**
     * Only the latest task is kept here, but after two starts in a row stopGameTimer still ends
     * both, because cancelling the Timer discards every task scheduled on it.
     */
    private GameTimerTask gameTimerTask;

    private OnGameTimerRunListener onGameTimerRunListener;

    /**
     * Uses the holder-class idiom: the instance is created on the first call, and class
     * initialisation makes that creation thread-safe.
     */
    public static GameCountdownTimerUtil getInstance() {
        return GameTimerUtilHolder.sInstance;
    }

    public void startGameTimer() {
        if (timer == null) {
            timer = new Timer();
        }
        gameTimerTask = new GameTimerTask();
        // Each call adds a new task to the same timer. Starting twice without stopping gives two
        // ticks per second.
        timer.schedule(gameTimerTask, 10, 1000);
    }

    public void stopGameTimer() {
        if (timer != null) {
            // A cancelled Timer cannot be scheduled again, so it is cleared and the next start
            // creates a new one.
            timer.cancel();
            timer = null;
        }
        if (gameTimerTask != null) {
            gameTimerTask.cancel();
            gameTimerTask = null;
        }
    }

    public void setOnGameTimerRunListener(OnGameTimerRunListener onGameTimerRunListener) {
        this.onGameTimerRunListener = onGameTimerRunListener;
    }

    private static class GameTimerUtilHolder {
        private static final GameCountdownTimerUtil sInstance = new GameCountdownTimerUtil();
    }

    private class GameTimerTask extends TimerTask {

        @Override
        public void run() {
            ThreadUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The listener is read at each tick, so replacing it takes effect on the next
                    // tick.
                    if (onGameTimerRunListener != null) {
                        onGameTimerRunListener.onTimerRun();
                    }
                }
            });
        }
    }

    public interface OnGameTimerRunListener {
        void onTimerRun();
    }
}
