/*
 * Carries a settable flag that has no getter, so receivers can only react to the event arriving.
 */
package cn.quametor.pbteacher.entity;

/**
 * EventBus event telling subscribers that the teacher's profile changed.
 */
public class UpdateUserInfoEvent {
    private boolean update;

    public void setUpdate(boolean update) {
        this.update = update;
    }
}
