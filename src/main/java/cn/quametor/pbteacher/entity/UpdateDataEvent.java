/*
 * Mutable event holder with a flag and an int kind, each set through its own setter. Until they
 * are set, the flag is false and the kind is 0, so a sender that skips setUpdate_type posts kind
 * 0.
 */
package cn.quametor.pbteacher.entity;

/**
 * EventBus event telling subscribers that data of one kind changed. update_type takes the
 * AppUtils.EVENT_UPDATE_* values.
 */
public class UpdateDataEvent {
    private boolean update;
    private int update_type;

    public boolean isUpdate() {
        return update;
    }

    public void setUpdate(boolean update) {
        this.update = update;
    }

    public int getUpdate_type() {
        return update_type;
    }

    public void setUpdate_type(int update_type) {
        this.update_type = update_type;
    }
}
