/*
 * Mutable holder for a finish flag and the name of the activity it targets. Senders fill both
 * through the setters before posting it.
 */
package cn.quametor.pbteacher.entity;

/**
 * EventBus event asking the named activity to finish (sent by AppUtils.sendFinishActivityEvent).
 */
public class FinishActivityEvent {
    private boolean finish;
    private String activityName;

    public boolean isFinish() {
        return finish;
    }

    public void setFinish(boolean finish) {
        this.finish = finish;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }
}
